/*
 * Immutable value pairing a product id with an integer price.
 */
package app.model2

data class PurchaseProduct(
    val id: String,
    val price: Int
) {
    override fun toString(): String {
        return "PurchaseProduct(id=$id, price=$price)"
    }
}
