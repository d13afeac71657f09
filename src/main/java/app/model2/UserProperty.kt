/*
 * Groups coin bills and streak items with a ts value.
 */
package app.model2

import account.CoinBill
import account.StreakItem

data class UserProperty(
    val coinBills: List<CoinBill>,
    val items: List<StreakItem>,
    val ts: Long
)
