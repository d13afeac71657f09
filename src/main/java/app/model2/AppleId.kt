/*
 * Holds an optional given name, family name and email in a mutable data class that can be
 * serialized.
 */
package app.model2

import java.io.Serializable

data class AppleId(var givenName: String? = null,
                   var familyName: String? = null,
                   var email: String? = null) : Serializable {

    override fun toString(): String = "AppleID(givenName=$givenName, familyName=$familyName, email=$email)"
}
