/*
 * Models achievement badges whose level comes from a progress count: each subclass reads that
 * count from user data, and a per-badge config turns it into a level. Building a badge reads
 * progress, derives the level, and records award times for newly reached levels, which also
 * persists the badge and posts a notice. Later, updateProgress re-reads the count and returns a
 * LevelProgress describing what changed. toEntity serializes the award times for storage, and the
 * remaining methods pick drawables and unit strings per subclass.
 */
package app.badge

import android.content.Context
import app.kp.UserDataRepository
import app.util.BadgeManager
import app.util.TimeProvider
import com.dorsara.cn.R
import com.dorsara.cn.data.database.BadgeRepository
import entity4.UserBadge
import entity4.UserStuff
import org.json.JSONArray
import java.util.Locale

sealed class Badge(
    val type: String,
    var gotAt: MutableMap<Int, Long> = mutableMapOf()
) {
    /**
     * Property initializers run in declaration order, so config must stay above currentProgress
     * and currentLevel, which depend on it.
     */
    val config: BadgeConfig = BadgeConfig.getBadgeConfig(this)
    /**
     * getCurProgress is open, so the subclass override runs here, during base construction; the
     * shown overrides read only repositories, not subclass fields.
     */
    var currentProgress: Int = getCurProgress()
    /**
     * Starting level is whatever the config assigns to the progress just read.
     */
    var currentLevel: Int = config.findMaximumLevel(currentProgress)

    init {
        // Runs after the initializers above, so currentLevel is set; a freshly built badge may
        // therefore write to storage and post a notice.
        awardBadgeIfNeeded()
    }

    /**
     * 返回是否有更新
     */
    open fun awardBadgeIfNeeded(): Boolean {
        // Level 0 means nothing earned yet, so there is nothing to stamp.
        if (currentLevel < 1) return false
        val nowSeconds = TimeProvider.getCurrentTimeMillis() / 1000
        var hasUpdate = false
        // Every missing level from 1 up to currentLevel is stamped, not just the top one; e.g.
        // going from an empty map to level 3 records levels 1, 2 and 3 with the same second.
        // Existing entries are kept, so earlier award times survive.
        for (i in 1..currentLevel) {
            if (gotAt[i] == null) {
                gotAt[i] = nowSeconds
                hasUpdate = true
            }
        }
        if (hasUpdate) {
            // Reads the stored comma-joined list of types; a missing entry yields an empty list.
            val recentTypes = UserDataRepository().getStuff(
                "recent_update_badges_type"
            )
                ?.stringValue()?.split(",") ?: emptyList()
            // The new type is put first, ahead of the types already stored.
            val newType = mutableListOf(type).apply { addAll(recentTypes) }
            UserDataRepository().setStuff(
                UserStuff(
                    "recent_update_badges_type",
                    newType.joinToString(",")
                )
            )
            // Observers receive the whole updated list, not just this type.
            BadgeManager.badgeUpdateNotice.postValue(newType)
            BadgeRepository().updateBadges(this)
        }
        return hasUpdate
    }

    /**
     * 返回进度变化，是否升级，是否升级
     */
    fun updateProgress(): LevelProgress {
        // Starts from the current type and level, so callers see them even when nothing changes.
        val progress = LevelProgress().apply {
            type = this@Badge.type
            currentLevel = this@Badge.currentLevel
        }
        val progressNew = getCurProgress()
        // require and progreeFromTo are only filled when the progress count actually changed.
        if (currentProgress != progressNew) {
            // With no mentionRequire entry for the current level, neither require nor the progress
            // range is set.
            val alreadyDoneCount = config.mentionRequire[currentLevel]
            if (alreadyDoneCount != null) {
                // require is the next level's lvRequire, or 9999 when the config has no next
                // level.
                val thisLevelRequire = config.lvRequire[currentLevel + 1]
                if (thisLevelRequire != null) {
                    progress.require = thisLevelRequire
                } else {
                    progress.require = 9999
                }
                // The progress range is reported only once the new count reaches the current
                // level's mentionRequire value.
                if (progressNew >= alreadyDoneCount) {
                    progress.progreeFromTo = Pair(currentProgress, progressNew)
                }
            }
        }
        val levelNew = config.findMaximumLevel(progressNew)
        currentProgress = progressNew
        // lvFromTo is set only on a rise; a drop still lowers currentLevel below but is not
        // reported, and gotAt keeps the higher entries.
        if (levelNew > currentLevel) {
            progress.lvFromTo = Pair(currentLevel, levelNew)
        }
        currentLevel = levelNew
        // Stamps any newly reached levels; its result is not used here.
        awardBadgeIfNeeded()
        return progress
    }

    open fun getCurProgress(): Int {
        return 0
    }

    /**
     * Handles levels 0 to 10; level 0 and a never-got level 1 share the locked art, and any other
     * level gives -1, which is not a drawable id.
     */
    open fun getBadgeBg(level: Int, neverGot: Boolean): Int {
        return when (level) {
            0 -> R.drawable.lock_normal_badge_1
            1 -> if (neverGot) R.drawable.lock_normal_badge_1 else R.drawable.normal_badge_1
            2 -> if (neverGot) R.drawable.lock_normal_badge_2 else R.drawable.normal_badge_2
            3 -> if (neverGot) R.drawable.lock_normal_badge_3 else R.drawable.normal_badge_3
            4 -> if (neverGot) R.drawable.lock_normal_badge_4 else R.drawable.normal_badge_4
            5 -> if (neverGot) R.drawable.lock_normal_badge_5 else R.drawable.normal_badge_5
            6 -> if (neverGot) R.drawable.lock_normal_badge_6 else R.drawable.normal_badge_6
            7 -> if (neverGot) R.drawable.lock_normal_badge_7 else R.drawable.normal_badge_7
            8 -> if (neverGot) R.drawable.lock_normal_badge_8 else R.drawable.normal_badge_8
            9 -> if (neverGot) R.drawable.lock_normal_badge_9 else R.drawable.normal_badge_9
            10 -> if (neverGot) R.drawable.lock_normal_badge_10 else R.drawable.normal_badge_10
            else -> -1
        }
    }

    /**
     * The when is exhaustive over the sealed subclasses, so adding a subclass requires a branch
     * here and in getBadgeProgressUnit.
     */
    fun getBadgeForground(neverGot: Boolean): Int {
        return when (this) {
            is TotalXpBadge -> if (neverGot) R.drawable.lock_badge_total_xp else R.drawable.badge_total_xp
            is StreakBadge -> if (neverGot) R.drawable.lock_badge_streak else R.drawable.badge_streak
            is TotalCoinBadge -> if (neverGot) R.drawable.lock_badge_total_coin else R.drawable.badge_total_coin
            is LearnTimeBadge -> if (neverGot) R.drawable.lock_badge_learn_time else R.drawable.badge_learn_time
            is VipBadge -> if (neverGot) R.drawable.lock_badge_vip else R.drawable.badge_vip
            is AiReviewBadge -> if (neverGot) R.drawable.lock_badge_ai_review else R.drawable.badge_ai_review
            is BetBadge -> if (neverGot) R.drawable.lock_badge_take_a_bet else R.drawable.badge_take_a_bet
            is DailyChallengeBadge -> if (neverGot) R.drawable.lock_badge_daily_challenge else R.drawable.badge_daily_challenge
        }
    }

    /**
     * Badges measured by a plain count get an empty unit.
     */
    fun getBadgeProgressUnit(context: Context): String {
        return when (this) {
            is StreakBadge -> context.getString(R.string.days)
            is TotalXpBadge -> context.getString(R.string.xp)
            is TotalCoinBadge -> context.getString(R.string.goldcoins).lowercase(Locale.getDefault())
            is LearnTimeBadge -> context.getString(R.string.hrs)
            is VipBadge -> ""
            is AiReviewBadge -> ""
            is BetBadge -> ""
            is DailyChallengeBadge -> context.getString(R.string.days)
        }
    }

    /**
     * Produces a JSON array of [level, seconds] pairs sorted by level; e.g. {2=200, 1=100} becomes
     * [[1,100],[2,200]]. It iterates a copy of gotAt, not the live map.
     */
    fun toEntity(): UserBadge {
        val jsonArray = JSONArray()
        val snapshot = gotAt.toMap()
        snapshot.keys.sorted().forEach { key ->
            val item = JSONArray()
            item.put(key)
            item.put(snapshot[key])
            jsonArray.put(item)
        }
        return UserBadge(
            type, jsonArray.toString()
        )
    }

    /**
     * Depends only on currentLevel, not on gotAt.
     */
    val isNeverGet: Boolean
        get() = this.currentLevel == 0

    /**
     * Keys used with BadgeRepository.getBadgeProgress and related storage.
     */
    companion object {
        /**
         * 累计学习天数
         */
        const val totalDays = "total_days"

        const val premiumDays = "premium_days"

        /**
         * 累计获得xp
         */
        const val totalXP = "total_xp"

        /**
         * 累计获得coins
         */
        const val totalCoins = "total_coins"

        /**
         * 总学习时长
         */
        const val totalLearnTime = "total_learning_time"

        /**
         * 完成每日挑战天数
         */
        const val dailyChallengeDays = "daily_challenges_completed_days"

        /**
         * 完成review task次数
         */
        const val reviewTaskTimes = "review_task_completed_times"

        /**
         * 完成bet次数
         */
        const val betTimes = "bet_completed_times"
    }

    class TotalXpBadge(
        type: String, gotAt: MutableMap<Int, Long> = mutableMapOf(),
    ) : Badge(type, gotAt) {
        override fun getCurProgress(): Int {
            // Sums XP over every entry of allUserXp.
            return UserDataRepository().allUserXp.values.sum()
        }
    }

    class StreakBadge(
        type: String, gotAt: MutableMap<Int, Long> = mutableMapOf(),
    ) : Badge(type, gotAt) {
        override fun getCurProgress(): Int {
            // Uses the first value of the pair as the progress count.
            return UserDataRepository().activeDaysAndLongestDays.first.toInt()
        }
    }

    class TotalCoinBadge(
        type: String, gotAt: MutableMap<Int, Long> = mutableMapOf(),
    ) : Badge(type, gotAt) {
        override fun getCurProgress(): Int {
            // Only positive bill amounts count, so spending coins never lowers progress.
            return UserDataRepository().getAllCoinBills().filter { it.amount > 0 }
                .sumOf { it.amount }

        }
    }

    class LearnTimeBadge(
        type: String, gotAt: MutableMap<Int, Long> = mutableMapOf(),
    ) : Badge(type, gotAt) {
        override fun getCurProgress(): Int {
            // The total is divided by 3600 and truncated to whole hours; e.g. a total of 7199
            // gives 1.
            return (UserDataRepository().allLearnTime.values.sum() / 3600).toInt()
        }
    }

    class AiReviewBadge(
        type: String, gotAt: MutableMap<Int, Long> = mutableMapOf(),
    ) : Badge(type, gotAt) {
        override fun getCurProgress(): Int {
            // Progress is the number of records stored under reviewTaskTimes.
            return BadgeRepository().getBadgeProgress(reviewTaskTimes).size
        }
    }

    class DailyChallengeBadge(
        type: String, gotAt: MutableMap<Int, Long> = mutableMapOf(),
    ) : Badge(type, gotAt) {
        override fun getCurProgress(): Int {
            // Progress is the number of records stored under dailyChallengeDays.
            return BadgeRepository().getBadgeProgress(dailyChallengeDays).size
        }
    }

    class BetBadge(
        type: String, gotAt: MutableMap<Int, Long> = mutableMapOf(),
    ) : Badge(type, gotAt) {
        override fun getCurProgress(): Int {
            // Progress is the number of records stored under betTimes.
            return BadgeRepository().getBadgeProgress(betTimes).size
        }
    }

    class VipBadge(
        type: String, gotAt: MutableMap<Int, Long> = mutableMapOf(),
    ) : Badge(type, gotAt) {
        override fun getCurProgress(): Int {
            return BadgeRepository().getPremiumDays()
        }

        /**
         * Same level mapping as the base method, but with VIP artwork.
         */
        override fun getBadgeBg(level: Int, neverGot: Boolean): Int {
            return when (level) {
                0 -> R.drawable.unlock_vip_badge_1
                1 -> if (neverGot) R.drawable.unlock_vip_badge_1 else R.drawable.vip_badge_1
                2 -> if (neverGot) R.drawable.unlock_vip_badge_2 else R.drawable.vip_badge_2
                3 -> if (neverGot) R.drawable.unlock_vip_badge_3 else R.drawable.vip_badge_3
                4 -> if (neverGot) R.drawable.unlock_vip_badge_4 else R.drawable.vip_badge_4
                5 -> if (neverGot) R.drawable.unlock_vip_badge_5 else R.drawable.vip_badge_5
                6 -> if (neverGot) R.drawable.unlock_vip_badge_6 else R.drawable.vip_badge_6
                7 -> if (neverGot) R.drawable.unlock_vip_badge_7 else R.drawable.vip_badge_7
                8 -> if (neverGot) R.drawable.unlock_vip_badge_8 else R.drawable.vip_badge_8
                9 -> if (neverGot) R.drawable.unlock_vip_badge_9 else R.drawable.vip_badge_9
                10 -> if (neverGot) R.drawable.unlock_vip_badge_10 else R.drawable.vip_badge_10
                else -> -1
            }
        }
    }

}
