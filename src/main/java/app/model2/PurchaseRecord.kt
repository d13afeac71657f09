/*
 * Holds a purchased product id, its platform and an expiry timestamp.
 */
package app.model2

class PurchaseRecord(
    val pid: String,
    val platform: String,
    val expireAt: Long
)
