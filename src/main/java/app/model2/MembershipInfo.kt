/*
 * Holds a membership type code, expiry value and purchase records.
 */
package app.model2

class MembershipInfo(
    val type: Int,
    val expire: Long,
    val subscriptions: List<PurchaseRecord>
)
