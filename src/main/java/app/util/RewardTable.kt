/*
 * Holds three fixed reward ladders, for daily XP, streak days and total days, and decides which
 * tier a user can still claim. Each lookup picks a tier from its list, then reads that type's coin
 * bills from a new UserDataRepository to see whether the tier was already paid. The match is on
 * the bill's goal, plus a formatted date for daily and streak tiers. RewardItem turns a chosen
 * tier into a CoinBill, and RewardHolder carries the picked items with consumed flags for streak
 * and total.
 */
package app.util

import account.CoinBill
import app.kp.UserDataRepository
import java.io.Serializable
import kotlin.math.max

object RewardTable {

    class RewardItem(
        val type: String,
        val itemPrefix: String,
        val request: Int,
        val reward: Int
    ) : Serializable {

        /**
         * Copies type and reward onto a new bill and stores createdAt in seconds, so a clock value
         * of 5,999 ms becomes 5.
         */
        fun toCoinBill(info: CoinBill.BillInfo): CoinBill {
            val coinBill = CoinBill()
            coinBill.info = info
            coinBill.type = type
            coinBill.createdAt = TimeProvider.getCurrentTimeMillis() / 1000
            coinBill.amount = reward
            return coinBill
        }
    }

    class RewardHolder(
        var dailyReward: RewardItem?,
        var streakReward: RewardItem?,
        var totalReward: RewardItem?,
        var onGoingReward: RewardItem? = null
    ) : Serializable {

        private var streakConsume = false

        private var totalConsume = false

        fun isStreakConsume(): Boolean = streakConsume

        fun isTotalConsume(): Boolean = totalConsume

        fun setStreakConsume(value: Boolean) {
            streakConsume = value
        }

        fun setTotalConsume(value: Boolean) {
            totalConsume = value
        }
    }

    // ===== 每日奖励 =====
    const val ITEM_PREFIX_100_ALT = "100"
    const val ITEM_PREFIX_50_ALT = "50"
    const val ITEM_PREFIX_20_ALT = "20"

    val dailyRewards = listOf(
        RewardItem("daily_xp_reward", ITEM_PREFIX_100_ALT, 100, 1),
        RewardItem("daily_xp_reward", ITEM_PREFIX_50_ALT, 50, 1),
        RewardItem("daily_xp_reward", ITEM_PREFIX_20_ALT, 20, 1)
    )

    /** 获取当日可领取的每日奖励（过滤已领取的） */
    fun getAvailableDailyRewards(level: Int, timeMillis: Long): List<RewardItem>? {
        val eligible = dailyRewards.filter { it.request <= level }
        val dateKey = DateHelper.formatMillis("yyyy-MM-dd", timeMillis)
        // Today's claimed prefixes are the goal values of daily bills whose info.date equals
        // dateKey; with level 60 and a bill with goal 50 today, only the 20 item is returned.
        val claimedToday = UserDataRepository().getTypedCoinBills("daily_xp_reward")
            .filter { it.info.date == dateKey }
            .mapNotNull { it.info.goal?.toString() }
        return eligible.filter { it.itemPrefix !in claimedToday }
    }

    // ===== 连续学习天数奖励 =====
    const val ITEM_PREFIX_270 = "270"
    const val ITEM_PREFIX_1000 = "1000"
    const val ITEM_PREFIX_500 = "500"
    const val ITEM_PREFIX_100 = "100"
    const val ITEM_PREFIX_180 = "180"
    const val ITEM_PREFIX_800 = "800"
    const val ITEM_PREFIX_7 = "7"
    const val ITEM_PREFIX_50 = "50"
    const val ITEM_PREFIX_365 = "365"
    const val ITEM_PREFIX_650 = "650"
    const val ITEM_PREFIX_20 = "20"

    /**
     * Kept sorted from the largest request down, which firstOrNull with request <= level relies on
     * to pick the highest tier not above level.
     */
    val streakRewards = listOf(
        RewardItem("streak_days_reward", ITEM_PREFIX_1000, 1000, 688),
        RewardItem("streak_days_reward", ITEM_PREFIX_800, 800, 456),
        RewardItem("streak_days_reward", ITEM_PREFIX_650, 650, 420),
        RewardItem("streak_days_reward", ITEM_PREFIX_500, 500, 325),
        RewardItem("streak_days_reward", ITEM_PREFIX_365, 365, 220),
        RewardItem("streak_days_reward", ITEM_PREFIX_270, 270, 188),
        RewardItem("streak_days_reward", ITEM_PREFIX_180, 180, 150),
        RewardItem("streak_days_reward", ITEM_PREFIX_100, 100, 75),
        RewardItem("streak_days_reward", ITEM_PREFIX_50, 50, 35),
        RewardItem("streak_days_reward", ITEM_PREFIX_20, 20, 12),
        RewardItem("streak_days_reward", ITEM_PREFIX_7, 7, 5)
    )

    /** 查找匹配等级的连续天数奖励，若本轮连续未领取则返回奖励，否则 null */
    fun findStreakReward(level: Int, timeMillis: Long, isAbove: Boolean = false): RewardItem? {
        // Without isAbove only an exact request match counts, so level 30 returns null; with
        // isAbove, level 30 picks the 20 tier.
        val reward = streakRewards.firstOrNull { if (isAbove) it.request <= level else it.request == level } ?: return null
        // Steps back to the first day of the current run: an exact level 7 goes back 6 days, while
        // isAbove uses the whole level, so level 30 goes back 29.
        val offsetDays = if (isAbove) level - 1 else reward.request - 1
        val targetDate = DateHelper.formatMillis("yyyy-MM-dd", timeMillis - offsetDays * 86400 * 1000L)
        // A tier counts as claimed only when one bill has both this start date and this goal, so
        // the same tier can be paid again for a later run.
        val claimed = UserDataRepository().getTypedCoinBills("streak_days_reward").any {
            it.info.startDate == targetDate && it.info.goal == reward.request
        }
        return if (claimed) null else reward
    }

    /** 查找匹配等级的总天数奖励，若未领取则返回奖励，否则 null */
    fun findTotalReward(level: Int, isAbove: Boolean = false): RewardItem? {
        val reward = totalRewards.firstOrNull { if (isAbove) it.request <= level else it.request == level } ?: return null
        val prefix = reward.itemPrefix
        // Total tiers carry no date, so once any total bill has this goal the tier is not offered
        // again.
        val claimed = UserDataRepository().getTypedCoinBills("total_days_reward").any { it.info.goal.toString() == prefix }
        return if (claimed) null else reward
    }

    /** 获取当前连续天数所处的奖励档位：恰好达到且今日已达标时为该档，否则为更高一档；未达到任何档位时为最低档 */
    fun findStreakRewardAtOrBelow(level: Int): RewardItem {
        val repo = UserDataRepository()
        val stats = repo.getDailyGoal()
        val isHitStreak = stats.isHitStreak()

        // Because the list is descending, idx - 1 is the next higher tier: level 30 lands on 20
        // and returns 50, level 20 with today's goal met returns 20, and max(0, …) keeps level
        // 1200 on 1000.
        val current = streakRewards.firstOrNull { it.request <= level }
        if (current != null) {
            val idx = streakRewards.indexOf(current)
            if (current.request == level && isHitStreak) {
                return current
            }
            return streakRewards[max(0, idx - 1)]
        }
        // Below the lowest request, e.g. level 3, the 7-day tier is the next target.
        return streakRewards.last()
    }

    // ===== 累计学习天数奖励 =====
    const val TOTAL_PREFIX_10 = "10"
    const val TOTAL_PREFIX_30 = "30"
    const val TOTAL_PREFIX_100 = "100"
    const val TOTAL_PREFIX_200 = "200"
    const val TOTAL_PREFIX_365 = "365"
    const val TOTAL_PREFIX_500 = "500"
    const val TOTAL_PREFIX_700 = "700"
    const val TOTAL_PREFIX_1000 = "1000"

    val totalRewards = listOf(
        RewardItem("total_days_reward", "1000", 1000, 420),
        RewardItem("total_days_reward", "700", 700, 333),
        RewardItem("total_days_reward", "500", 500, 188),
        RewardItem("total_days_reward", "365", 365, 166),
        RewardItem("total_days_reward", "200", 200, 96),
        RewardItem("total_days_reward", "100", 100, 60),
        RewardItem("total_days_reward", "30", 30, 15),
        RewardItem("total_days_reward", "10", 10, 5)
    )

    /** 获取当前累计天数所处的奖励档位：恰好达到且今日已达标时为该档，否则为更高一档；未达到任何档位时为最低档 */
    fun findTotalRewardAtOrBelow(level: Int): RewardItem {
        val repo = UserDataRepository()
        val stats = repo.getDailyGoal()
        val isHitStreak = stats.isHitStreak()

        // Same walk as the streak version but over totalRewards, still gated on isHitStreak: level
        // 10 without today's goal met returns the 30 tier.
        val current = totalRewards.firstOrNull { it.request <= level }
        if (current != null) {
            val idx = totalRewards.indexOf(current)
            if (current.request == level && isHitStreak) {
                return current
            }
            return totalRewards[max(0, idx - 1)]
        }
        return totalRewards.last()
    }
}
