/*
 * Keeps a map of badges keyed by type, loaded lazily from BadgeRepository, and records progress
 * snapshots for those badges. updateBadgeProgress stores snapshots in progressMap, and
 * takeProgressList hands them out in supportBadges order and then empties the map.
 * addBadgeProgress adds a key (today's date by default) to a stored set of progress keys and
 * writes the set back only when the key is new. Badge clicks and shares go out as SingleLiveEvent
 * values, and badgeUpdateNotice is a LiveData list of strings.
 */
package app.util

import androidx.lifecycle.MutableLiveData
import app.badge.Badge
import app.badge.LevelProgress
import app.kp.UserDataRepository
import com.dorsara.cn.data.database.BadgeRepository
import entity4.UserStuff

object BadgeManager {

    /**
     * The getter reloads from the repository whenever the map is empty, so assigning an empty map
     * forces a reload on the next read. If the repository returns no badges, every read queries it
     * again.
     */
    var currentBadges: Map<String, Badge> = mapOf()
        get() {
            if (field.isEmpty()) {
                field = BadgeRepository().getAllSupportBadges().associateBy {
                    it.type
                }
            }
            return field
        }

    val badgeClickedEvent = SingleLiveEvent<Badge>()
    val badgeShareEvent = SingleLiveEvent<BadgeFilter>()
    /**
     * Keyed by badge type: updateBadgeProgress fills it, and takeProgressList and clearProgress
     * empty it.
     */
    private val progressMap = mutableMapOf<String, LevelProgress>()
    val badgeUpdateNotice = MutableLiveData<List<String>>()

    /**
     * This order sets the order of takeProgressList's output, and a progress entry whose type is
     * not listed here is never returned.
     */
    val supportBadges = listOf(
        "total_xp",
        "total_days",
        "total_coins",
        "premium_days",
        "total_learning_time",
        "review_task_completed_times",
        "bet_completed_times",
        "daily_challenges_completed_days"
    )

    fun clearProgress() {
        progressMap.clear()
    }

    fun clearRecentUpdateBadgesType() {
        // Stores the literal string "null" under the key rather than removing the entry.
        UserDataRepository().setStuff(
            UserStuff(
                "recent_update_badges_type",
                "null"
            )
        )
    }

    fun resetCurrentBadges() {
        currentBadges = mapOf()
    }

    /**
     * Returns null for any type outside the eight handled here, and passes gotAt to the badge
     * constructor as given.
     */
    fun createBadge(type: String, gotAt: MutableMap<Int, Long>): Badge? {
        return when (type) {
            "total_xp" -> Badge.TotalXpBadge(type, gotAt)
            "total_coins" -> Badge.TotalCoinBadge(type, gotAt)
            "total_days" -> Badge.StreakBadge(type, gotAt)
            "premium_days" -> Badge.VipBadge(type, gotAt)
            "total_learning_time" -> Badge.LearnTimeBadge(type, gotAt)
            "review_task_completed_times" -> Badge.AiReviewBadge(type, gotAt)
            "bet_completed_times" -> Badge.BetBadge(type, gotAt)
            "daily_challenges_completed_days" -> Badge.DailyChallengeBadge(type, gotAt)
            else -> null
        }
    }

    fun loadCurrentBadges() {
        // Unlike the currentBadges getter, this reloads even when the map already has entries.
        currentBadges = BadgeRepository().getAllSupportBadges().associateBy {
            it.type
        }
    }

    fun takeProgressList(): List<LevelProgress> {
        val list = mutableListOf<LevelProgress>()
        // For example, stored progress for "total_coins" and "total_xp" comes out as [total_xp,
        // total_coins].
        supportBadges.forEach {
            progressMap[it]?.let { levelProgress ->
                list.add(levelProgress)
            }
        }
        // Clearing after the copy makes a second call with no updates in between return an empty
        // list.
        clearProgress()
        return list
    }

    fun updateBadgeProgress(type: String) {
        // Stores the progress only when lvFromTo or progreeFromTo is non-null. If both are null,
        // any earlier entry for that type stays, and types missing from currentBadges are ignored.
        currentBadges[type]?.updateProgress()?.let { badgeProgress ->
            badgeProgress.lvFromTo?.also { _ ->
                progressMap[type] = badgeProgress
            } ?: badgeProgress.progreeFromTo?.also { _ ->
                progressMap[type] = badgeProgress
            }
        }
    }

    fun addBadgeProgress(type: String, newKey: String = DateHelper.formatToday(), suffix: String? = null) {
        BadgeRepository().getBadgeProgress(type).toMutableSet().let {
            // Set add returns false for a key already stored, so repeats cause no write. With
            // suffix "_2" the key is formatToday() + "_2", and a null suffix appends nothing.
            if (it.add(newKey + (suffix ?: ""))) {
                BadgeRepository().updateProgress(type, JsonUtils.toJsonString(it))
            }
        }
    }

    class BadgeFilter(val allBadge: Boolean = true, val badge: Badge? = null, val level: Int? = null)

}
