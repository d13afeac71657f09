/*
 * Stores and reads daily missions and the single streak-bet mission record through UserDB DAOs,
 * with daily missions keyed by date string. The bet handlers and syncMissions each run inside one
 * runInTransaction block, replace the stored bet record by deleting and then inserting it, and
 * stamp UserLearnSync under "universal"/"mission", adding "properties" when coins or items change.
 * They and deleteCacheMissionDate catch every Exception, log it and print the stack trace, so
 * callers never see a failure. replaceMission and updateGamblingMission write without a
 * transaction or a timestamp update.
 */
package com.dorsara.cn.data.database

import account.CoinBill
import com.dorsara.cn.data.database.user.UserDB
import com.dorsara.cn.network.BetClaimReturnObj
import entity4.DailyMission
import entity4.DailyMissionTable
import entity4.GamblingMissionRecord
import entity4.PerfectLessonMission
import entity4.ReviewItemMission
import entity4.StreakMission
import entity4.XpMission
import app.util2.logError
import org.json.JSONObject
import app.kp.UserLearnSync
import app.util.DateHelper
import app.util.JsonUtils

class MissionRepository {
    /**
     * DAOs are taken from UserDB.instance once, when the repository is constructed.
     */
    private val missionDao = UserDB.instance.dailyMissionDao()
    private val missionCacheDao = UserDB.instance.dailyMissionCacheDao()
    private val gamblingDao = UserDB.instance.gamblingMissionDao()
    private val userCoinDao = UserDB.instance.userCoinDao()
    private val userItemDao = UserDB.instance.userItemDao2()

    /**
     * 根据日期列表获取每日任务数据（返回 map: 日期 -> 任务列表）
     */
    fun getDailyMissionsByDates(dates: List<String>): Map<String, List<DailyMission>> {
        // Dates with no row or with null dailyMissions are left out of the map rather than mapped
        // to an empty list, and a repeated date is simply put again.
        return mutableMapOf<String, List<DailyMission>>().apply {
            UserDB.instance.runInTransaction {
                for (date in dates) {
                    val item = missionDao.getMission(date)
                    item?.dailyMissions?.let { put(date, it) }
                }
            }
        }
    }

    /**
     * 获取已缓存到本地的日期记录（返回 map: token -> 日期）
     */
    fun getCachedMissionDate(): Map<String, String> {
        // When two cache rows share a token, associateBy keeps the last one.
        return missionCacheDao.getAllChache().associateBy({ it.token }, { it.date })
    }

    /**
     * 获取所有日期和每日任务数据（返回 map: 日期 -> 任务列表）
     */
    fun getAllMissions(): Map<String, List<DailyMission>> {
        // If several rows have the same date, the last one read wins.
        return missionDao.getAllMissions().associateBy({ it.date }, { it.dailyMissions })
    }

    /**
     * 获取对赌任务记录（可能为 null）
     */
    fun getGamblingMission(): StreakMission? {
        return gamblingDao.getMission()?.mission
    }

    /**
     * 获取今天的任务数据
     */
    fun getTodayMissions(): List<DailyMission> {
        val today = DateHelper.formatToday()
        // Returns an empty list when no row exists for today's formatted date.
        val item = missionDao.getMission(today)
        return item?.dailyMissions ?: emptyList()
    }

    /**
     * 处理领取对赌奖励的事务
     */
    fun handleClaimBet(claimObj: BetClaimReturnObj) {
        try {
            UserDB.instance.runInTransaction {
                val bet = claimObj.bet
                val award = claimObj.award
                val timestamp = claimObj.ts
                // The old bet is cleared first, so a claim whose bet is null leaves no bet record
                // at all.
                gamblingDao.deleteMission()
                if (bet != null) {
                    gamblingDao.insert(GamblingMissionRecord(bet.id, JsonUtils.toJsonString(bet)))
                }
                award?.let {
                    // The coin bill and every awarded item replace any existing row with the same
                    // key.
                    it.coinBill?.let { item -> userCoinDao.replace(item.convert2UserCoin(0)) }
                    it.items.forEach { item -> userItemDao.replace(item.convert2UserItemEntity(0)) }
                }
                // Both timestamps are written inside the transaction, so they are rolled back
                // together with the data if any step throws.
                UserLearnSync().updateUserLearnDataTimestamp("universal", "properties", timestamp)
                UserLearnSync().updateUserLearnDataTimestamp("universal", "mission", timestamp)
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    /**
     * 处理延长对赌的事务
     */
    fun handleExtendBet(mission: StreakMission?, timestamp: Long) {
        try {
            UserDB.instance.runInTransaction {
                // Passing a null mission removes the current bet without storing a new one.
                gamblingDao.deleteMission()
                if (mission != null) {
                    gamblingDao.insert(GamblingMissionRecord(mission.id, JsonUtils.toJsonString(mission)))
                }
                UserLearnSync().updateUserLearnDataTimestamp("universal", "mission", timestamp)
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    /**
     * 处理加入新对赌（同时更新本地 coin）
     */
    fun handleJoinBet(mission: StreakMission, coinBill: CoinBill?, timestamp: Long) {
        try {
            UserDB.instance.runInTransaction {
                gamblingDao.deleteMission()
                gamblingDao.insert(GamblingMissionRecord(mission.id, JsonUtils.toJsonString(mission)))
                // Coins are replaced only when a bill is supplied, yet the "properties" timestamp
                // is updated either way.
                coinBill?.let { bill -> userCoinDao.replace(bill.convert2UserCoin(0)) }
                UserLearnSync().updateUserLearnDataTimestamp("universal", "properties", timestamp)
                UserLearnSync().updateUserLearnDataTimestamp("universal", "mission", timestamp)
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    /**
     * 删除本地缓存日期记录
     */
    fun deleteCacheMissionDate(datesMap: Map<String, String>) {
        try {
            UserDB.instance.runInTransaction {
                for ((token, date) in datesMap) {
                    // Each map entry is a token-to-date pair, and deleteCache takes them in date,
                    // token order.
                    missionCacheDao.deleteCache(date, token)
                }
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    /**
     * 同步任务：替换 gambling 记录和每天的任务列表（覆盖已有数据）
     */
    fun syncMissions(timestamp: Long, gamblingFokens: List<StreakMission>?, dailyMissions: JSONObject?) {
        try {
            UserDB.instance.runInTransaction {
                // A null list leaves the bet record untouched, an empty list clears it, and only
                // the first element is stored.
                gamblingFokens?.let {
                    gamblingDao.deleteMission()
                    it.firstOrNull()?.let { item ->
                        gamblingDao.insert(GamblingMissionRecord(item.id, JsonUtils.toJsonString(item)))
                    }
                }
                dailyMissions?.let {
                    // A non-null object wipes every stored day, including dates absent from the
                    // JSON. Dates whose arrays are empty get no row.
                    missionDao.deleteAllMissions()
                    val entityMap = mutableListOf<DailyMissionTable>()
                    for (date in it.keys()) {
                        val dailyAry = it.getJSONArray(date)
                        if (dailyAry.length() > 0) {
                            val missions = mutableListOf<DailyMission>()
                            for (i in 0 until dailyAry.length()) {
                                val item = dailyAry.getJSONObject(i)
                                // Unknown types are skipped, and a missing "type" key throws,
                                // which rolls back the whole sync. For example,
                                // [{"type":"xp"},{"type":"other"}] stores a one-element list.
                                when (item.getString("type")) {
                                    "perfect_lesson" -> missions += JsonUtils.fromJson2(dailyAry.getString(i), PerfectLessonMission::class.java)
                                    "review_item" -> missions += JsonUtils.fromJson2(dailyAry.getString(i), ReviewItemMission::class.java)
                                    "xp" -> missions += JsonUtils.fromJson2(dailyAry.getString(i), XpMission::class.java)
                                }
                            }
                            entityMap          += DailyMissionTable(date, JsonUtils.toJsonString(missions))
                        }
                    }
                    // All days are inserted in one batch after parsing, so a parse error stops the
                    // sync before any insert.
                    missionDao.insertAll(entityMap)
                }
                UserLearnSync().updateUserLearnDataTimestamp("universal", "mission", timestamp)
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    /**
     * 单个更新对赌任务记录（替换）
     */
    fun updateGamblingMission(mission: StreakMission) {
        // Replaces by key outside any transaction and leaves the mission timestamp unchanged.
        gamblingDao.replace(GamblingMissionRecord(mission.id, JsonUtils.toJsonString(mission)))
    }

    /**
     * 替换单天的每日任务
     */
    fun replaceMission(date: String, m: List<DailyMission>) {
        missionDao.replace(DailyMissionTable(date, JsonUtils.toJsonString(m)))
        // The two writes are not in one transaction. The cache row records the date, which
        // getCachedMissionDate later returns and deleteCacheMissionDate removes.
        missionCacheDao.insertCache(date)
    }
}
