package account

import java.io.Serializable

/**
 * The Google profile a sign-in hands over (id is the account's email), sent to the server as json
 * and kept in UserProfile.google.
 */
data class GoogleAccount(
    var name: String? = null,
    var email: String? = null,
    var avatar: String? = null,
    var familyName: String? = null,
    var givenName: String? = null
) : Serializable
