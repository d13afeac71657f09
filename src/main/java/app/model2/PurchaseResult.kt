/*
 * Bundles the returned user properties with an auth string that may be null.
 */
package app.model2

data class PurchaseResult(
    val properties: UserProperty,
    val auth: String?
) {
    override fun toString(): String {
        return "PurchaseResult(properties=$properties, auth=$auth)"
    }
}
