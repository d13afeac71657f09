/*
 * Bundles a user id, a token and a creation time value.
 */
package app.data

data class UnCompleteAccount(
    val userId: String,
    val token: String,
    val createAt: Long,
)
