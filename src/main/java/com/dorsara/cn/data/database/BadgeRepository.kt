/*
 * Stores badge levels and badge progress in the user database and merges them with the server's
 * copy. Each level's time is JSON of [level, seconds] pairs, sorted by level. Progress lists are
 * JSON string arrays keyed by badge type, and premium time is a number string. Every write through
 * updateBadges or updateProgress stamps the universal/badges sync data with the current time.
 * syncBadges instead stamps the server's "ts" after merging, all in one transaction.
 */
package com.dorsara.cn.data.database

import app.badge.Badge
import app.data.KpNoteSyncListener
import app.kp.UserLearnSync
import app.util.BadgeManager
import app.util.JsonUtils
import com.dorsara.cn.data.database.user.UserDB
import entity4.BadgeProgress
import entity4.UserBadge
import org.json.JSONArray
import org.json.JSONObject

/**
 * The badges the user got (level to time got, in seconds) and the progress lists some badges
 * count (the dates or ids of finished challenges, review tasks and bets). Premium time is kept
 * in seconds under "premium_days".
 */
class BadgeRepository {
    private val badgeDao = UserDB.getInstance().badgeDao()
    private val progressDao = UserDB.getInstance().badgeProgressDao()

    /**
     * Without the rename the getter would compile to getAllSupportBadges and clash with the
     * function below on the JVM.
     */
    @get:JvmName("allSupportBadges")
    val allSupportBadges: List<Badge> get() = getAllSupportBadges()

    /**
     * Every supported badge in BadgeManager's order, with the levels stored for it.
     */
    fun getAllSupportBadges(): List<Badge> {
        // If two rows had the same type, the later one would win.
        val stored = badgeDao.getAllBadge().associateBy { it.type }
        // A type with no stored row, or whose row converts to null, gets a badge made with no
        // levels. mapNotNull drops only types where createBadge also returns null.
        return BadgeManager.supportBadges.mapNotNull { type ->
            stored[type]?.convertJson() ?: BadgeManager.createBadge(type, mutableMapOf())
        }
    }

    fun updateBadges(badge: Badge) {
        // Levels are written sorted: {2: 500, 1: 100} is stored as [[1,100],[2,500]].
        badgeDao.replace(UserBadge(badge.type, gotAtToJson(badge.gotAt)))
        UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp("universal", "badges")
    }

    fun getBadgeProgress(type: String): List<String> {
        // No row, or a row with null json, gives an empty list.
        val json = progressDao.getBadgeProgress(type)?.json ?: return emptyList()
        return JsonUtils.parseList(json, String::class.java)
    }

    fun updateProgress(type: String, json: String) {
        progressDao.replace(BadgeProgress(type, json))
        UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp("universal", "badges")
    }

    @get:JvmName("premiumDaysInSec")
    val premiumDaysInSec: Long
        get() = progressDao.getBadgeProgress(BadgeProgress.KEY_PREMIUM_DAYS)?.json?.toLongOrNull() ?: 0L

    /**
     * Whole days by integer division: 129600 seconds give 1.
     */
    fun getPremiumDays(): Int = (premiumDaysInSec / 86400).toInt()

    /**
     * Merges the server's badges into the local ones: each level keeps its earliest time, the
     * progress lists are joined and the larger premium time wins. When the local side held
     * something the server lacked, the listener asks for another upload.
     */
    fun syncBadges(json: JSONObject, listener: KpNoteSyncListener?) {
        // Read before the transaction; a missing "ts" throws JSONException before anything is
        // written.
        val timestamp = json.getLong("ts")
        UserDB.getInstance().runInTransaction {
            val got = json.getJSONArray("got")
            // Local levels are read once up front, so the checks below compare against the state
            // before this merge.
            val local = badgeDao.getAllBadge().associate { it.type to gotAtOf(JSONArray(it.json)) }.toMutableMap()
            val types = mutableSetOf<String>()
            for (i in 0 until got.length()) {
                val badge = got.getJSONObject(i)
                val type = badge.getString("type")
                types.add(type)
                val remote = gotAtOf(badge.getJSONArray("gotAt"))
                val mine = local[type] ?: mutableMapOf()
                // Local levels the server lacks mean the server is behind: local {1, 2} against
                // remote {1} flags an upload.
                if (!remote.keys.containsAll(mine.keys)) listener?.isBadgeUpload = true
                // The earliest time wins per level: local level 1 at 300 and remote at 200 store
                // 200. Levels only local stay as they were.
                remote.forEach { (level, time) -> mine[level] = minOf(mine[level] ?: time, time) }
                badgeDao.replace(UserBadge(type, gotAtToJson(mine)))
            }
            // Local types with at least one level that the server did not send flag an upload.
            // Their rows are left unchanged.
            if (!types.containsAll(local.filterValues { it.isNotEmpty() }.keys)) listener?.isBadgeUpload = true

            val progress = json.getJSONObject("progress")
            mapOf(
                Badge.betTimes to "bets",
                Badge.dailyChallengeDays to "dailyChallenges",
                Badge.reviewTaskTimes to "reviewTasks"
            ).forEach { (type, field) ->
                val remote = progress.optJSONArray(field)?.let { arr -> (0 until arr.length()).map { arr.getString(it) } } ?: emptyList()
                val mine = getBadgeProgress(type)
                if (!remote.containsAll(mine)) listener?.isBadgeUpload = true
                // Server entries come first, then local ones not yet present: remote [a,b] and
                // local [b,c] store [a,b,c]. The upload flag is set because c was missing on the
                // server.
                progressDao.replace(BadgeProgress(type, JsonUtils.toJsonString((remote + mine).distinct())))
            }
            val remoteSec = progress.optLong("premiumDays", 0L)
            // premiumDaysInSec reads the stored value on each access. It is read here before the
            // replace below, so local 172800 against remote 86400 flags an upload and keeps
            // 172800.
            if (remoteSec < premiumDaysInSec) listener?.isBadgeUpload = true
            progressDao.replace(BadgeProgress(BadgeProgress.KEY_PREMIUM_DAYS, maxOf(remoteSec, premiumDaysInSec).toString()))
            // Stamped with the server's time, not the current one, so this merge does not itself
            // look like a fresh local change.
            UserLearnSync().updateUserLearnDataTimestamp("universal", "badges", timestamp)
        }
    }

    /**
     * Each element must be a two-item array of level and seconds; a level given twice keeps its
     * last time.
     */
    private fun gotAtOf(arr: JSONArray): MutableMap<Int, Long> {
        val map = mutableMapOf<Int, Long>()
        for (i in 0 until arr.length()) {
            val pair = arr.getJSONArray(i)
            map[pair.getInt(0)] = pair.getLong(1)
        }
        return map
    }

    private fun gotAtToJson(gotAt: Map<Int, Long>): String {
        val arr = JSONArray()
        // Sorting by level keeps the stored JSON in the same order whichever map order the caller
        // used.
        gotAt.entries.sortedBy { it.key }.forEach { arr.put(JSONArray().put(it.key).put(it.value)) }
        return arr.toString()
    }
}
