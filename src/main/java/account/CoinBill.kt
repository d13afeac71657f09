/*
 * CoinBill records one coin transaction: a type string, an amount, a creation time in seconds and
 * a nested BillInfo holding mission details such as goal, item, dates and id. Companion factories
 * fill these fields, and convert2UserCoin turns a bill into a CoinRecord that carries the bill's
 * own JSON. equals and hashCode compare type, amount and all five info fields, so bills with the
 * same content match, and removeSelfDupulicatedStreakBill collapses bills that share a goal and a
 * start date.
 */
package account

import app.util.TimeProvider
import app.util.JsonUtils
import entity4.CoinRecord

class CoinBill {
    class BillInfo {
        companion object {
            fun initDailyMissionBillInfo(date: String, goal: Int): BillInfo {
                val info = BillInfo()
                info.date = date
                info.goal = goal
                return info
            }

            fun initGamblingMissionCostBillInfo(id: String): BillInfo {
                val info = BillInfo()
                info.id = id
                return info
            }

            fun initGamblingMissionWonBillInfo(id: String): BillInfo {
                val info = BillInfo()
                info.id = id
                return info
            }
        }

        var item: String? = null
        /**
         * The getter returns 0 when goal is unset, so equals treats an unset goal and a goal of 0
         * as the same, and userCoinInfoItem falls back to "0".
         */
        var goal: Int? = null
            get() = field ?: 0
        var startDate: String? = null
        var date: String? = null
        var id: String? = null
    }

    var type: String = TYPE_STREAK
    var amount = 0
    var createdAt: Long = 0
    var info: BillInfo = BillInfo()

    fun convert2UserCoin(count: Int = 1): CoinRecord {
        // The last argument is this whole bill serialized by JsonUtils, so the record keeps every
        // BillInfo field, not only the item string.
        return CoinRecord(0, type, amount, userCoinInfoItem, count, createdAt, JsonUtils.toJsonString(this))
    }

    override fun equals(other: Any?): Boolean {
        if (other is CoinBill) {
            if (other.type == type && other.info.goal == info.goal && other.info.item == info.item && other.info.id == info.id && other.info.startDate == info.startDate && other.info.date == info.date && other.amount == amount) {
                return true
            }
        }
        return false
    }

    /**
     * Uses item when it is set, otherwise the goal as text; for example, item null and goal 7
     * gives "7".
     */
    val userCoinInfoItem: String
        get() = info.item ?: info.goal.toString()

    /**
     * Null fields are skipped, but goal is read through its getter, which never yields null, so
     * the goal always takes part in the hash.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + amount.hashCode()
        if (info.goal != null) {
            result = result * 31 + info.goal.hashCode()
        }
        if (info.item != null) {
            result = result * 31 + info.item.hashCode()
        }
        if (info.startDate != null) {
            result = result * 31 + info.startDate.hashCode()
        }
        if (info.date != null) {
            result = result * 31 + info.date.hashCode()
        }
        if (info.id != null) {
            result = result * 31 + info.id.hashCode()
        }
        return result
    }

    companion object {
        const val TYPE_DAILY = "daily_xp_reward"
        const val TYPE_STREAK = "streak_days_reward"
        const val TYPE_TOTAL = "total_days_reward"
        const val TYPE_PURCHASE = "purchase"
        const val TYPE_DM_XP_WON = "daily_challenge_xp_award"
        const val TYPE_DM_REVIEW_WON = "daily_challenge_review_item_award"
        const val TYPE_DM_PERFECT_WON = "daily_challenge_perfect_lesson_award"
        const val TYPE_BET_WON = "bet_challenge_award"
        const val TYPE_BET_COST = "bet_challenge_cost"
        private val SUPPORT_TYPES = listOf(
                TYPE_STREAK,
                TYPE_DAILY,
                TYPE_TOTAL,
                TYPE_PURCHASE,
                TYPE_DM_XP_WON,
                TYPE_DM_REVIEW_WON,
                TYPE_DM_PERFECT_WON,
                TYPE_BET_WON,
                TYPE_BET_COST)

        fun getNewCoinBillByDailyReward(amount: Int, date: String, type: String, goal: Int): CoinBill {
            val bill = CoinBill()
            bill.type = type
            bill.amount = amount
            // Milliseconds are divided down to whole seconds, so 5_500 ms is stored as 5.
            bill.createdAt = TimeProvider.instance.getCurrentTimeMillis() / 1000 //second
            bill.info = BillInfo.initDailyMissionBillInfo(date, goal)
            return bill
        }

        val supportTypes: List<String>
            get() = SUPPORT_TYPES

        /**
         * Keeps a single bill per goal and start date: the one created first.
         */
        fun removeSelfDupulicatedStreakBill(list: List<CoinBill>): List<CoinBill> {
            // A LinkedHashMap keeps each key in the order it was first seen, and a replacing bill
            // takes over that same slot.
            val dayIdMap = LinkedHashMap<String, CoinBill>()
            for (bill in list) {
                // Key example: goal 7 and startDate "a" gives "7-a", while a missing startDate
                // gives "7-null", so all such bills with the same goal collapse together.
                val id = bill.info.goal.toString() + "-" + bill.info.startDate
                val existing = dayIdMap[id]
                if (existing != null) {
                    // Strictly greater means a later bill never replaces an earlier one, and on
                    // equal times the bill that came first in the list stays.
                    if (existing.createdAt > bill.createdAt) {
                        dayIdMap[id] = bill
                    }
                } else {
                    dayIdMap[id] = bill
                }
            }
            return dayIdMap.values.toList()
        }
    }
}
