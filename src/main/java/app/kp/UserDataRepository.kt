/*
 * Gives the rest of the app one entry point to the user database for learning records: xp, daily
 * goals, learn time, lesson progress, difficult items, notes, coins, streak items, messages and
 * small key-value settings. Most write methods run inside UserDB.runInTransaction and, in the same
 * block, move the UserLearnSync timestamp for the kind of data they touched; their exceptions are
 * logged and swallowed. The sync methods take a server snapshot and merge it with local rows using
 * a rule per data kind, mostly keeping the larger or newer value per key. They then rewrite the
 * tables, adopt the server's timestamp, and flag a KpNoteSyncListener whenever local data the
 * server lacks was kept. Streak and active-day counts come from daily goals that hit the streak
 * plus the guard dates of used streak items.
 */
package app.kp

import account.CoinBill
import account.StreakItem
import app.config.GlobalPrefs
import app.config.SyncConfigs
import app.data.KpNoteSyncListener
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DateHelper
import app.util.TimeProvider
import app.util.JsonUtils
import app.util.LessonSelector
import app.util.RewardTable
import app.util.StreakGuardManager
import app.util.StreakWidgetHelper
import app.util2.logError
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.LetterWritingRepository
import com.dorsara.cn.data.database.user.UserDB
import com.dorsara.cn.data.database.user.dao.DailyGoalCacheDao
import com.dorsara.cn.data.database.user.dao.DifficultKpDao
import com.dorsara.cn.data.database.user.dao.LessonProgressDao
import com.dorsara.cn.data.database.user.dao.UserDailyGoalDao
import com.dorsara.cn.data.database.user.dao.UserSyncTimeDao
import entity4.AppMessage
import entity4.DailyGoalCache
import entity4.DailyLearnTime
import entity4.DifficultKp
import entity4.KpNote
import entity4.KpNoteCache
import entity4.LastLearningUnit
import entity4.LessonProgress
import entity4.NetworkSession
import entity4.ReadingQuizCount
import entity4.UnitThumb
import entity4.UpdateTime
import entity4.UserDailyGoal
import entity4.UserInfo
import entity4.UserItemV2
import entity4.UserStuff
import entity4.UserXp
import java.util.Date
import kotlin.math.max

/**
 * Holds no state of its own. Every call goes through UserDB.getInstance(), so any number of
 * instances read and write the same tables.
 */
class UserDataRepository {

    // ==================== 每日目标 (UserDailyGoal) ====================

    fun getDailyGoalDao(): UserDailyGoalDao = UserDB.getInstance().dailyGoalDao()

    fun getDailyGoalCacheDao(): DailyGoalCacheDao = UserDB.getInstance().dailyGoalCacheDao()

    /**
     * When no row exists for the date, an unsaved UserDailyGoal(date) is returned and nothing is
     * inserted.
     */
    fun getDailyGoal(date: String = DateHelper.formatToday()): UserDailyGoal {
        return getDailyGoalDao().getDailyGoal(date) ?: UserDailyGoal(date)
    }

    fun getAllDailyGoals(): List<UserDailyGoal> {
        return getDailyGoalDao().getAllDailyGoal()
    }

    /**
     * Reads every date inside one transaction and returns one goal per date in input order,
     * defaults included. If any read throws, addAll never runs and the list comes back empty.
     */
    fun getDailyGoals(dates: List<String>): List<UserDailyGoal> {
        val list = ArrayList<UserDailyGoal>()
        try {
            UserDB.getInstance().runInTransaction {
                list.addAll(dates.map { getDailyGoal(it) })
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
        return list
    }

    /**
     * Adds xp to the pair's encoded total and to the daily goal through addDailyExp in one
     * transaction, then updates badges. Returns what addDailyExp returned, or -1 if the
     * transaction failed before reaching it; a return of 1 also triggers the total_days badge.
     * Example: a stored total of 120 plus 30 is saved as encodeXp(150).
     */
    fun addXp(
        courseId: String,
        xp: Int,
        courseLang: String = CourseManager.parseLanguage(courseId),
        mother: String = CourseManager.getTargetLanguage(courseId)
    ): Int {
        var code = -1
        try {
            UserDB.getInstance().runInTransaction {
                // xp
                val oldxp =
                    UserDB.getInstance().userXpDao().getUserXp(courseLang, mother) ?: UserXp(courseLang, mother, "0")
                val newXp = oldxp.decodeXp() + xp
                val entity = oldxp.apply {
                    encryptedXP = UserXp.encodeXp(newXp)
                }
                UserDB.getInstance().userXpDao().replace(entity)

                // daily goal
                code = getDailyGoalDao().addDailyExp(xp)
                getDailyGoalCacheDao().insert(DailyGoalCache())

                StreakWidgetHelper.postWidgetUpdate(MainApp.context)
                UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp("universal", "xp")
            }
            // Badge updates run after the transaction, so a failure inside it skips them.
            BadgeManager.updateBadgeProgress("total_xp")
            if (code == 1) {
                BadgeManager.updateBadgeProgress("total_days")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return code
    }

    // ==================== 用户经验 (UserXp) ====================

    fun getXp(courseId: String): Int {
        // Looks up the language pair derived from courseId and decodes its xp; a missing row gives
        // 0.
        val oldxp = UserDB.getInstance().userXpDao().getUserXp(
            CourseManager.parseLanguage(courseId),
            CourseManager.getTargetLanguage(courseId)
        )
        return oldxp?.decodeXp() ?: 0
    }

    /**
     * Recomputed on every access. Keys have the form courseLang + "_" + motherLang, the same form
     * syncXpAndRecords splits back through CourseManager.
     */
    @get:JvmName("allUserXp")
    val allUserXp: Map<String, Int> get() = getAllUserXp()

    fun getAllUserXp(): Map<String, Int> {
        val map = LinkedHashMap<String, Int>()
        val entities = UserDB.getInstance().userXpDao().getAllUserXp()
        entities.forEach { xp ->
            map[xp.courseLang + "_" + xp.motherLang] = xp.decodeXp()
        }
        return map
    }

    // ==================== 错题/收藏 (DifficultKp) ====================

    fun getDifficultKpDao(): DifficultKpDao = UserDB.getInstance().difficultDao()

    fun getAllDifficultKps(courseId: String): List<DifficultKp> {
        return getDifficultKpDao().getAllDifficultKps(courseId)
    }

    /**
     * Maps each difficult uid to whether its auto flag is non-zero, in DAO order.
     */
    fun getDifficultKpMap(courseId: String): Map<String, Boolean> {
        val map = LinkedHashMap<String, Boolean>()
        val difficults = getAllDifficultKps(courseId)
        difficults.forEach { map[it.uid] = it.auto != 0 }
        return map
    }

    fun getDiffficultCount(courseId: String): Int {
        return getDifficultKpDao().getAllDifficultKpIds(courseId).size
    }

    fun getDifficultIds(courseId: String): List<String> {
        return getDifficultKpDao().getAllDifficultKpIds(courseId)
    }

    /**
     * auto is stored as 1 or 0, with a timestamp in seconds from TimeProvider.
     */
    fun addDifficult(courseId: String, uid: String, auto: Boolean = false) {
        // Writes the row through replace and, in the same transaction, moves the difficulty sync
        // timestamp to now.
        try {
            UserDB.getInstance().runInTransaction {
                getDifficultKpDao().replace(DifficultKp(
                    courseId,
                    uid,
                    if (auto) 1 else 0,
                    TimeProvider.getCurrentTimeMillis() / 1000
                ))
                UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(courseId, "difficulty")
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Each entry gets its own timestamp from TimeProvider at write time. With sync false, the rows
     * are written but the difficulty sync timestamp stays as it was.
     */
    fun addDifficults(courseId: String, uidAutoMap: Map<String, Boolean>, sync: Boolean = true) {
        try {
            UserDB.getInstance().runInTransaction {
                uidAutoMap.forEach { (uid, isAuto) ->
                    getDifficultKpDao().replace(
                        DifficultKp(
                            courseId,
                            uid,
                            if (isAuto) 1 else 0,
                            TimeProvider.getCurrentTimeMillis() / 1000
                        )
                    )
                }
                if (sync) {
                    UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(courseId, "difficulty")
                }
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Removes one uid and marks difficulty data as changed now; the timestamp moves even when no
     * row matched.
     */
    fun deleteDifficult(courseId: String, uid: String) {
        try {
            UserDB.getInstance().runInTransaction {
                getDifficultKpDao().deleteKp(courseId, uid)
                UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(courseId, "difficulty")
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    // ==================== 学习时长 (DailyLearnTime) ====================

    fun getLearnTime(courseId: String): Long {
        // Returns the stored total for the pair. When no row exists, it returns the time of a new
        // DailyLearnTime built with 0L, and nothing is saved.
        val courseLang = CourseManager.parseLanguage(courseId)
        val motherLang = CourseManager.getTargetLanguage(courseId)
        val ret = UserDB.getInstance().userLearnTimeDao().getLearnTime(courseLang, motherLang)
        return ret?.time ?: DailyLearnTime(courseLang, motherLang, 0L).time
    }

    /**
     * The read, the addition and the replace happen in one transaction. The total_learning_time
     * badge is updated only after that transaction completes without throwing.
     */
    fun addLearnTime(courseId: String, time: Long) {
        val courseLang = CourseManager.parseLanguage(courseId)
        val motherLang = CourseManager.getTargetLanguage(courseId)
        try {
            UserDB.getInstance().runInTransaction {
                val ret = UserDB.getInstance().userLearnTimeDao().getLearnTime(courseLang, motherLang)
                    ?: DailyLearnTime(courseLang, motherLang, 0L)
                ret.time += time
                UserDB.getInstance().userLearnTimeDao().replace(ret)

            }
            BadgeManager.updateBadgeProgress("total_learning_time")
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    @get:JvmName("allLearnTime")
    val allLearnTime: Map<String, Long> get() = getAllLearnTime()

    /**
     * Keys use the same courseLang + "_" + motherLang form as getAllUserXp.
     */
    fun getAllLearnTime(): Map<String, Long> {
        val map = LinkedHashMap<String, Long>()
        val allLearnTimes = UserDB.getInstance().userLearnTimeDao().getAllLearnTimes()
        allLearnTimes.forEach { map[it.courseLang + "_" + it.motherLang] = it.time }
        return map
    }

    /**
     * Sums time over every language pair; an empty table gives 0.
     */
    fun getTotalLearnTime(): Long {
        var total = 0L
        for (learnTime in UserDB.getInstance().userLearnTimeDao().getAllLearnTimes()) {
            total += learnTime.time
        }
        return total
    }

    // ==================== 课程进度 (LessonProgress) ====================

    @get:JvmName("lessonProgressDao")
    val lessonProgressDao: LessonProgressDao get() = getLessonProgressDao()

    fun getLessonProgressDao(): LessonProgressDao = UserDB.getInstance().lessonProgressDao()

    /**
     * Overwrites the stored value even when the new one is lower, unlike syncProgress, which keeps
     * the larger of the two.
     */
    fun updateProgress(courseId: String, lessonId: String, progress: Int) {
        try {
            UserDB.getInstance().runInTransaction {
                getLessonProgressDao().replace(LessonProgress(courseId, lessonId, progress))
                UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(courseId, "progress")
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * The map's keys are lesson ids. All rows and a single progress timestamp update share one
     * transaction.
     */
    fun updateProgresses(courseId: String, lessonId2progressMap: Map<String, Int>) {
        try {
            UserDB.getInstance().runInTransaction {
                lessonId2progressMap.forEach { (cid, progress) ->
                    getLessonProgressDao().replace(
                        LessonProgress(courseId, cid, progress)
                    )
                }
                UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(courseId, "progress")
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Clears every per-course learning record: difficult items, lesson progress, SRS data, AI
     * review progress and missions, and reading quiz counts. Letter-writing data is also cleared
     * where the course type calls for it. The difficulty, progress and srs sync timestamps are set
     * to 0 rather than to now. Because the AI review rows are gone, the next
     * getMissionsIfNeedCreated call builds a fresh plan.
     */
    fun resetProgress(courseId: String) {
        try {
            UserDB.getInstance().runInTransaction {
                getDifficultKpDao().deleteAll(courseId)
                getLessonProgressDao().deleteAllProgress(courseId)
                SRSRepository().deleteAllCourseIdedData(courseId)
                UserDB.getInstance().aiReviewProgressInfoDao().deleteAllProgress(courseId)
                UserDB.getInstance().aiReviewMissionDao().deleteAllMissions(courseId)
                // For a course that SyncConfigs does not count as kana, the letter data of the
                // kana course mapped from courseId is reset, and the course's letter-srs timestamp
                // is set to 0.
                if (SyncConfigs.isNotKanaCourse(courseId)) {
                    LetterWritingRepository().reset(LessonSelector.mapCidToKanaCourse(courseId))
                    UserLearnSync().updateUserLearnDataTimestamp(courseId, "letter-srs", 0)
                }
                if (SyncConfigs.isKoreanCourse(courseId)) {
                    LetterWritingRepository().resetPrivaDor(courseId)
                    UserLearnSync().updateUserLearnDataTimestamp(courseId, "letter", 0)
                }
                UserDB.getInstance().readingQuizCounterDao().deleteAllReadingQuizCount(courseId)

                UserLearnSync().updateUserLearnDataTimestamp(courseId, "difficulty", 0)
                UserLearnSync().updateUserLearnDataTimestamp(courseId, "progress", 0)
                UserLearnSync().updateUserLearnDataTimestamp(courseId, "srs", 0)
                // The last entered lesson is stored as the string "null" rather than left as a
                // missing row.
                setStuff(UserStuff(UserStuff.getCourseIdPrefixedCategory(category = "last_enter_lesson_id"), "null"))
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    // ==================== UI 偏好 (UserStuff) ====================

    fun getStuff(category: String): UserStuff? {
        // Returns null when no row has the category; ReviewMissionManager reads its review-count
        // switches through here.
        return UserDB.getInstance().userStuffDao().getStuff(category)
    }

    /**
     * Failures are logged and swallowed, so a caller cannot tell whether the value was stored.
     */
    fun setStuff(stuff: UserStuff) {
        try {
            UserDB.getInstance().userStuffDao().replace(stuff)
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    // ==================== 课文点赞 (UnitThumb) ====================

    fun getThumbInfo(courseId: String = CourseManager.getCurrentCourseId(), unitId: String): UnitThumb? {
        return UserDB.getInstance().ttThumbInfoDao().getUnitThumbInfo(courseId, unitId)
    }

    fun updateThumbState(
        courseId: String = CourseManager.getCurrentCourseId(),
        unitId: String,
        thumb: Int,
        hasThumb: Boolean
    ) {
        // UnitThumb's constructor takes unitId before courseId, the reverse of the order used for
        // the DAO lookup.
        UserDB.getInstance().ttThumbInfoDao().replace(UnitThumb(unitId, courseId, thumb, hasThumb))
    }

    fun updateThumbInfoThumbNum(
        courseId: String = CourseManager.getCurrentCourseId(),
        unitId: String,
        thumb: Int
    ) {
        // A missing row is created with hasThumb false. An existing row keeps its hasThumb, and
        // only thumbs changes.
        var info = getThumbInfo(courseId, unitId)
        if (info == null) {
            info = UnitThumb(unitId, courseId, 0, false).apply { thumbs = thumb }
        }
        info.thumbs = thumb
        UserDB.getInstance().ttThumbInfoDao().replace(info)
    }

    // ==================== 最后学习记录 (LastLearningUnit) ====================

    fun getLastLearnInfo(
        courseId: String = CourseManager.getCurrentCourseId(),
        lessonId: String
    ): LastLearningUnit? {
        return UserDB.getInstance().ttLastLearningUnitDao().getLastLearnedUnitInfo(courseId, lessonId)
    }

    fun updateLastLearnInfoProgress(
        courseId: String = CourseManager.getCurrentCourseId(),
        lessonId: String,
        unitId: String,
        progress: Float
    ) {
        val info = LastLearningUnit(courseId, lessonId, unitId, progress)
        UserDB.getInstance().ttLastLearningUnitDao().replace(info)
    }

    // ==================== 用户信息 (UserInfo) ====================

    @get:JvmName("userInfo")
    val userInfo: UserInfo get() = getUserInfo()

    /**
     * With no session user, returns a placeholder whose userId is the string "null". With a
     * session but no stored row, returns an unsaved UserInfo for that id.
     */
    fun getUserInfo(): UserInfo {
        val sessionUserId = GlobalPrefs.getInstance().sessionUserId
        return if (sessionUserId != null) {
            UserDB.getInstance().userInfoDao().getUserInfo(sessionUserId) ?: UserInfo(userId = sessionUserId)
        } else {
            UserInfo(userId = "null")
        }
    }

    fun updateUserInfo(info: UserInfo) {
        try {
            // The placeholder from getUserInfo is never written, so no row is stored under the id
            // "null" through this method.
            if (info.userId == "null") {
                return
            }
            UserDB.getInstance().userInfoDao().replace(info)
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    // ==================== 消息 (AppMessage) ====================

    fun getAllMessages(): List<AppMessage> {
        return UserDB.getInstance().appMsgDao().getAllMessages()
    }

    /**
     * Returns 0 when the DAO finds no messages.
     */
    fun getMessageMaxCreatTime(): Long {
        return UserDB.getInstance().appMsgDao().getMessageMaxCreateTime() ?: 0L
    }

    fun addMessage(msgs: List<AppMessage>) {
        return UserDB.getInstance().appMsgDao().replaceAll(msgs)
    }

    fun markAllRead() {
        return UserDB.getInstance().appMsgDao().markAllRead()
    }

    fun deleteAllMsgs() {
        return UserDB.getInstance().appMsgDao().deleteAll()
    }

    fun markMsgRead(id: String) {
        return UserDB.getInstance().appMsgDao().markRead(id)
    }

    // ==================== 金币 (UserCoin) ====================

    fun deleteAllCoinBills() {
        UserDB.getInstance().userCoinDao().deleteAll()
    }

    /**
     * Sums the amount of every stored bill across all types; no bills gives 0.
     */
    fun getCoinAmount() = UserDB.getInstance().userCoinDao().getAllAmount().sum()

    /**
     * Bills are stored as JSON rows and parsed back into CoinBill one by one; the typed and
     * unsynced variants below do the same on filtered rows.
     */
    fun getAllCoinBills(): List<CoinBill>{
        return UserDB.getInstance().userCoinDao().getAllJson().map { JsonUtils.fromJson2(it, CoinBill::class.java) }
    }

    /**
     * Local inserts default to syncState 1, while syncCoinBills rewrites merged bills with 0. The
     * total_coins badge is updated only for positive amounts.
     */
    fun insertCoinBill(bill: CoinBill, syncState: Int = 1) {
        UserDB.getInstance().userCoinDao().insert(bill.convert2UserCoin(syncState))
        if(bill.amount > 0) BadgeManager.updateBadgeProgress("total_coins")
    }

    fun getAllUnSyncedCoinBills(): List<CoinBill>{
        return UserDB.getInstance().userCoinDao().getAllUnSyncJson().map { JsonUtils.fromJson2(it, CoinBill::class.java) }
    }


    fun getTypedCoinBills(type: String): List<CoinBill>{
        return UserDB.getInstance().userCoinDao().getTypedJsons(type).map { JsonUtils.fromJson2(it, CoinBill::class.java) }
    }

    fun updateAllCoinBillsSynced(){
        UserDB.getInstance().userCoinDao().setAllSynced()
    }
    // ==================== 用户物品 (UserItemV2) ====================

    fun deleteAllUserItems() {
        UserDB.getInstance().userItemDao2().deleteAll()
    }

    fun getAllUnSyncedUserItems(): List<StreakItem>{
        return UserDB.getInstance().userItemDao2().getAllUnSyncJson().map { JsonUtils.fromJson2(it, StreakItem::class.java) }
    }

    fun getAllUserItems(): List<StreakItem>{
        return UserDB.getInstance().userItemDao2().getAllJsons().map { JsonUtils.fromJson2(it, StreakItem::class.java) }
    }

    /**
     * Items also default to syncState 1; syncCoinBills reinserts merged items with 0.
     */
    fun insertUserItem(items: StreakItem, syncState: Int = 1) {
        UserDB.getInstance().userItemDao2().insert(items.convert2UserItemEntity(syncState))
    }

    /**
     * Rebuilds the stored entity from the item's fields and its full JSON, so the columns and the
     * JSON stay in step.
     */
    fun updateUserItem(item: StreakItem, syncState: Int) {
        UserDB.getInstance().userItemDao2().replace(
            UserItemV2(item.id, item.type, item.state, JsonUtils.toJsonString(item), item.createdAt, syncState)
        )
    }

    fun getAllUserItems(type: List<String>): List<StreakItem>{
        return UserDB.getInstance().userItemDao2().getTypedItemsJson(type).map { JsonUtils.fromJson2(it, StreakItem::class.java) }
    }

    fun updateUserItemsSynced(){
        UserDB.getInstance().userItemDao2().setAllSynced()
    }

    // ==================== 通用数据更新时间 (CommonDataUpdatetime) ====================

    fun getCommonDataUpdatetime(type: String): Long {
        // -1 marks a type whose update time was never stored.
        val updateTime = UserDB.getInstance().userCommonDataUpdateTimeDao().getUserLearnDataUpdateTime(type)
        return updateTime?.updateAt ?: -1L
    }

    /**
     * Defaults to the current time in seconds, the same unit used for difficult item timestamps
     * and note createAt.
     */
    fun setCommonDataUpdatetime(type: String, updatetime: Long = System.currentTimeMillis() / 1000) {
        UserDB.getInstance().userCommonDataUpdateTimeDao().replace(UpdateTime(type, updatetime))
    }

    fun getUserSyncTimeDao(): UserSyncTimeDao = UserDB.getInstance().userSyncTimeDao()

    // ==================== 同步相关 (Sync Helpers) ====================

    fun syncDifficultKp(courseId: String, difficultKps: List<DifficultKp>, timestamp: Long) {
        // The server list replaces the course's difficult items outright: local-only items are
        // dropped and the listener is not involved. The sync timestamp is set to the server's
        // value.
        try {
            UserDB.getInstance().runInTransaction {
                getDifficultKpDao().deleteAll(courseId)
                getDifficultKpDao().insertAll(difficultKps)
                UserLearnSync().updateUserLearnDataTimestamp(courseId, "difficulty", timestamp)
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Merges server lesson progress into local progress, keeping the larger value for each lesson.
     */
    fun syncProgress(
        courseId: String,
        updateProgressMap: Map<String, Int>,
        timestamp: Long,
        synclistener: KpNoteSyncListener? = null
    ) {
        try {
            UserDB.getInstance().runInTransaction {
                try {
                    // remoteMap is built from the local rows, so finalMap starts as the local
                    // state, and server values overwrite it only where they are higher.
                    val allProgress = getLessonProgressDao().getAllProgressInCourse(courseId)
                    val remoteMap = allProgress.associate { it.lessonId to it.progress }
                    val finalMap = remoteMap.toMutableMap()
                    updateProgressMap.forEach { (lessonId, progress) ->
                        val oldProgress = finalMap[lessonId]
                        if (oldProgress == null || oldProgress < progress) {
                            finalMap[lessonId] = progress
                        } else if(oldProgress > progress){
                            // A local value above the server's is kept and the listener is told to
                            // upload progress; equal values change nothing.
                            synclistener?.setIsProgressUpload(true)
                        }
                    }
                    val finalSet = finalMap.map { (key, value) ->
                        LessonProgress(courseId, key, value)
                    }
                    getLessonProgressDao().replaceAll(finalSet)
                    // finalMap can be larger than the server map only when some lesson exists
                    // locally but not on the server. In that case the timestamp is set to now;
                    // otherwise the server timestamp is adopted. Example: local {a:50, b:80} and
                    // server {a:70, b:60} give {a:70, b:80}, an upload flag for b, and the server
                    // timestamp. An extra local lesson c would make the timestamp now.
                    if (finalMap.size > updateProgressMap.size) {
                        UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(courseId, "progress")
                    } else {
                        UserLearnSync().updateUserLearnDataTimestamp(courseId, "progress", timestamp)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }


    /**
     * For each pair, server xp and learn time replace the local values when they are at least as
     * large. A smaller server value leaves the local one and sets the xp upload flag. Pairs
     * present only locally are left untouched and unflagged. Daily goals go through mergeGoals,
     * and the goal and goal cache tables are then rewritten with the merged list.
     */
    fun syncXpAndRecords(
        xp: Map<String, Int>,
        goals: List<UserDailyGoal>,
        userLearnTime: Map<String, Long>,
        timestamp: Long,
        listener: KpNoteSyncListener? = null
    ) {
        try {
            UserDB.getInstance().runInTransaction {
                val localXpMap = UserDB.getInstance().userXpDao().getAllUserXp().associate { it.courseLang + "_" + it.motherLang to it.decodeXp() }
                // Example: local 300 against server 250 keeps 300 and flags an upload, while
                // server 300 rewrites the same value.
                xp.forEach { (key, value) ->
                    val oldXp = localXpMap[key] ?: 0
                    if (value >= oldXp) {
                        UserDB.getInstance().userXpDao().replace(UserXp(CourseManager.parseLanguage(key), CourseManager.getTargetLanguage(key), UserXp.encodeXp(value)))
                    } else {
                        listener?.setIsExpUpload(true)
                    }
                }
                val localTimeMap = UserDB.getInstance().userLearnTimeDao().getAllLearnTimes().associate { it.courseLang + "_" + it.motherLang to it.time }
                userLearnTime.forEach { (key, value) ->
                    val oldTime = localTimeMap[key] ?: 0L
                    if (value >= oldTime) {
                        UserDB.getInstance().userLearnTimeDao().replace(DailyLearnTime(CourseManager.parseLanguage(key), CourseManager.getTargetLanguage(key), value))
                    } else {
                        listener?.setIsExpUpload(true)
                    }
                }
                val mergeData = mergeGoals(getDailyGoalDao().getAllDailyGoal(), goals, listener)
                getDailyGoalDao().deleteAll()
                getDailyGoalCacheDao().deleteAll()
                getDailyGoalDao().insert(*mergeData.toTypedArray())
                UserLearnSync().updateUserLearnDataTimestamp("universal", "xp", timestamp)
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Merges server coin bills and streak items with local ones, rebuilds both tables with
     * syncState 0, and sets the properties sync timestamp to the server's. Each bill type has its
     * own identity key and tie rule, set out below, and items are matched by id and type.
     */
    fun syncCoinBills(
        serverItems: List<StreakItem>,
        server: List<CoinBill>,
        timestamp: Long,
        listener: KpNoteSyncListener? = null
    ) {
        try {
            UserDB.getInstance().runInTransaction {
                // Local purchase bills are ignored, so purchases come only from the server. Streak
                // bills are deduplicated within each side first and keyed by goal and start date.
                val allCoin = getAllCoinBills().filter { it.type != "purchase" }
                val freshStreak = CoinBill.removeSelfDupulicatedStreakBill(server.filter { it.type == "streak_days_reward" }).associateBy { it.info.goal.toString() + "-" + it.info.startDate }
                val localStreak = CoinBill.removeSelfDupulicatedStreakBill(allCoin.filter { it.type == "streak_days_reward" }).associateBy { it.info.goal.toString() + "-" + it.info.startDate }
                // The remaining bills from both sides are pooled with distinct(), which drops
                // bills equal as objects, and then split by type. Types outside
                // CoinBill.supportTypes pass through unmerged in others.
                val allSync = (server.filter { it.type != "streak_days_reward" } + allCoin.filter { it.type != "streak_days_reward" }).distinct()
                val dailyChallngeXpAward = allSync.filter { it.type == "daily_challenge_xp_award" }
                val dailyChallngePerfectAward = allSync.filter { it.type == "daily_challenge_perfect_lesson_award" }
                val dailyChallngeReviewAward = allSync.filter { it.type == "daily_challenge_review_item_award" }
                val bet = allSync.filter { it.type == "bet_challenge_cost" }
                val betAward = allSync.filter { it.type == "bet_challenge_award" }
                val totalDay = allSync.filter { it.type == "total_days_reward" }
                val dailyReward = allSync.filter { it.type == "daily_xp_reward" }
                val purchase = allSync.filter { it.type == "purchase" }
                val others = allSync.filter { !CoinBill.supportTypes.contains(it.type) }

                // Each of the three daily challenge types keeps one bill per info.date, the one
                // with the later createdAt. An upload is flagged each time a later bill replaces
                // an earlier one, and bills without a date are dropped.
                val bydailyChallngeXpAward = mutableMapOf<String, CoinBill>()
                dailyChallngeXpAward.forEach { bill ->
                    val date = bill.info.date ?: return@forEach
                    val oldBill = bydailyChallngeXpAward[date]
                    if(oldBill == null){
                        bydailyChallngeXpAward[date] = bill
                    }else if(bill.createdAt > oldBill.createdAt) {
                        listener?.setIsCoinUpload(true)
                        bydailyChallngeXpAward[date] = bill
                    }
                }
                val bydailyChallngePerfectAward = mutableMapOf<String, CoinBill>()
                dailyChallngePerfectAward.forEach { bill ->
                    val date = bill.info.date ?: return@forEach
                    val oldBill = bydailyChallngePerfectAward[date]
                    if(oldBill == null){
                        bydailyChallngePerfectAward[date] = bill
                    }else if(bill.createdAt > oldBill.createdAt) {
                        listener?.setIsCoinUpload(true)
                        bydailyChallngePerfectAward[date] = bill
                    }
                }
                val bydailyChallngeReviewAward = mutableMapOf<String, CoinBill>()
                dailyChallngeReviewAward.forEach { bill ->
                    val date = bill.info.date ?: return@forEach
                    val oldBill = bydailyChallngeReviewAward[date]
                    if(oldBill == null){
                        bydailyChallngeReviewAward[date] = bill
                    }else if(bill.createdAt > oldBill.createdAt) {
                        listener?.setIsCoinUpload(true)
                        bydailyChallngeReviewAward[date] = bill
                    }
                }
                // Bet awards follow the same rule keyed by info.id, and bills without an id are
                // dropped.
                val bybetAward = mutableMapOf<String, CoinBill>()
                betAward.forEach { bill ->
                    val id = bill.info.id ?: return@forEach
                    val oldBill = bybetAward[id]
                    if(oldBill == null){
                        bybetAward[id] = bill
                    }else if(bill.createdAt > oldBill.createdAt) {
                        listener?.setIsCoinUpload(true)
                        bybetAward[id] = bill
                    }
                }

                // Server streak bills seed the map. A local bill wins when its key is missing or
                // its createdAt is later, and both cases flag an upload.
                val byAllStreak = freshStreak.toMutableMap()
                localStreak.values.forEach {
                    val old = byAllStreak[it.info.goal.toString() + "-" + it.info.startDate]
                    if (old != null) {
                        if (old.createdAt < it.createdAt) {
                            listener?.setIsCoinUpload(true)
                            byAllStreak[it.info.goal.toString() + "-" + it.info.startDate] = it
                        }
                    } else {
                        listener?.setIsCoinUpload(true)
                        byAllStreak[it.info.goal.toString() + "-" + it.info.startDate] = it
                    }
                }
                // Total-day bills keep one per goal, with a null goal counted as 0. Any duplicate
                // flags an upload, and the later createdAt wins.
                val byTotalDay = mutableMapOf<Int, CoinBill>()
                totalDay.forEach { bill ->
                    val goal = bill.info.goal ?: 0
                    val old = byTotalDay[goal]
                    if(old == null){
                        byTotalDay[goal] = bill
                    }else {
                        listener?.setIsCoinUpload(true)
                        if(old.createdAt < bill.createdAt) byTotalDay[goal] = bill
                    }
                }
                // Daily xp rewards keep one bill per date and goal using the key "$date-$goal",
                // with the same duplicate rule as total-day bills. A null goal appears as "null"
                // in the key.
                val byDailyReward = mutableMapOf<String, CoinBill>()
                dailyReward.forEach { bill ->
                    val goal = bill.info.goal
                    val date = bill.info.date ?: return@forEach
                    val key = "$date-$goal"
                    val old = byDailyReward[key]
                    if(old == null){
                        byDailyReward[key] = bill
                    }else {
                        listener?.setIsCoinUpload(true)
                        if(old.createdAt < bill.createdAt) byDailyReward[key] = bill
                    }
                }
                // Purchases and bet costs are keyed by info.id with no time rule. associateBy
                // keeps the last bill in the pooled list for each id, and a null id becomes the
                // key "null".
                val byPurchase = purchase.associateBy { it.info.id.toString() }
                val byBet = bet.associateBy { it.info.id.toString() }
                val mergedCoin  = others + byPurchase.values + byDailyReward.values + byTotalDay.values +
                        byAllStreak.values + byBet.values + bydailyChallngeXpAward.values +
                        bydailyChallngePerfectAward.values + bydailyChallngeReviewAward.values +
                        bybetAward.values
                // All bills are deleted and the merged set is inserted with syncState 0 in the
                // same transaction.
                deleteAllCoinBills()
                mergedCoin.forEach { bill -> UserDB.getInstance().userCoinDao().insert(bill.convert2UserCoin(0)) }
                val localItems = getAllUserItems()
                val items = mutableListOf<StreakItem>()
                val remoteItems = serverItems.associateBy { "${it.id}-${it.type}" }
                val localItemsMap = localItems.associateBy { "${it.id}-${it.type}" }
                // For items present on both sides, equal items and unrecognized types take the
                // server copy, streak guard types go through mergeSheild, and xp amplifier types
                // go through mergeXpAmp. Server-only items are taken as they are.
                remoteItems.forEach { (_, remoteItem) ->
                    val localItem = localItemsMap["${remoteItem.id}-${remoteItem.type}"]
                    if(localItem == null){
                        items.add(remoteItem)
                    }else if(remoteItem == localItem){
                        items.add(remoteItem)
                    }else {
                        val type = remoteItem.type
                        when {
                            type in listOf("streak_guard_super", "streak_guard", "streak_guard_1") -> {
                                items.add(mergeSheild(remoteItem, localItem, listener))
                            }
                            type in listOf("xp_amplifier", "xp_amplifier_3") -> {
                                items.add(mergeXpAmp(remoteItem, localItem, listener))
                            }
                            else -> {
                                items.add(remoteItem)
                            }
                        }
                    }
                }
                // Local-only items are kept and flag an upload.
                localItemsMap.forEach { (key, localItem) ->
                    if(remoteItems[key] == null){
                        items.add(localItem)
                        listener?.setIsCoinUpload(true)
                    }
                }

                // The item table is rebuilt from the merged list with syncState 0.
                deleteAllUserItems()
                items.forEach { item -> insertUserItem(item, 0) }

                UserLearnSync().updateUserLearnDataTimestamp("universal", "properties", timestamp)
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Every server note is kept as it is and replaces any local note with the same kpId. Local
     * notes whose kpId the server lacks are appended and flag an upload. The pair's notes and note
     * cache rows are then cleared, and the merged list is inserted.
     */
    fun syncKpNote(
        courseId: String,
        kpnotes: List<KpNote>,
        timestamp: Long,
        listener: KpNoteSyncListener?
    ) {
        try {
            UserDB.getInstance().runInTransaction {
                val langPair = CourseManager.getLanguagePairId(courseId)
                val localAllNotes = getAllKpNotes(langPair)
                val remoteByKpId = kpnotes.associateBy { it.kpId }
                val finalKps = mutableListOf<KpNote>()
                finalKps.addAll(kpnotes)
                localAllNotes.forEach {
                    val remote = remoteByKpId[it.kpId]
                    if(remote == null){
                        finalKps.add(it)
                        listener?.setIsKpNotesUpload(true)
                    }
                }
                deleteCachedKpNotes(langPair)
                deleteAllKpNotes(langPair)
                UserDB.getInstance().kpNoteDao().insertAll(finalKps)
                UserLearnSync().updateUserLearnDataTimestamp(courseId, "kpnotes", timestamp)
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Merges daily goals by date. The side with more curXp wins and ties go to the server; a
     * higher local value, or a date present only locally, is kept and flags an xp upload. Example:
     * local {d1: 40, d2: 10} and server {d1: 30, d3: 20} give d1 from local with a flag, d3 from
     * the server, and d2 from local with a flag.
     */
    private fun mergeGoals(left: List<UserDailyGoal>, right: List<UserDailyGoal>, listener: KpNoteSyncListener? = null): List<UserDailyGoal> {
        val merged = ArrayList<UserDailyGoal>()
        val leftDates = left.associateBy { it.date }
        val rightDates = right.associateBy { it.date }
        right.forEach { remote ->
            val local = leftDates[remote.date]
            when {
                local == null -> merged.add(remote)
                local.curXp < remote.curXp -> merged.add(remote)
                local.curXp > remote.curXp -> {
                    merged.add(local)
                    listener?.setIsExpUpload(true)
                }
                else -> merged.add(remote)
            }
        }
        left.forEach { local ->
            if (local.date !in rightDates) {
                merged.add(local)
                listener?.setIsExpUpload(true)
            }
        }
        return merged
    }

    /**
     * Merges two streak guard items by their guard dates, where one guardDate entry may hold
     * several dates joined by "/". The server item wins when the local item adds no dates and the
     * numbers match. Otherwise the raw entries are unioned, and number becomes the larger of the
     * two, with a null side counting as 1.
     */
    private fun mergeSheild(remote: StreakItem, local: StreakItem, listener: KpNoteSyncListener? = null): StreakItem {
        if(remote == local) return remote

        val remoteDates = remote.info?.guardDate?.flatMap { it.split("/") }?.distinct() ?: emptyList()
        val localDates = local.info?.guardDate?.flatMap { it.split("/") }?.distinct() ?: emptyList()
        val remoteNum = remote.info?.number
        val localNum = local.info?.number

        if(localDates.minus(remoteDates).isEmpty() && remoteNum == localNum) return remote

        val remoteGuards = remote.info?.guardDate ?: emptySet()
        val localGuards = local.info?.guardDate ?: emptySet()
        val merged = remoteGuards + localGuards
        val newDates = merged.flatMap { it.split("/") }
        val newNum = if(remoteNum != null || localNum != null) maxOf(remoteNum ?: 1, localNum ?: 1) else null

        // In the last branch the server item is changed in place. Example: server {"A"} with
        // number 2 and local {"A/B"} with number 1 fail both earlier checks. They merge to {"A",
        // "A/B"} with number 2, which is written into the server item and flags an upload.
        return when {
            // 本地已包含合并后的全部日期且数量相同，使用本地的
            newDates.minus(localDates).isEmpty() && newNum == localNum -> {
                listener?.setIsCoinUpload(true)
                local
            }
            // 远程已包含合并后的全部日期且数量相同，使用远程的
            newDates.minus(remoteDates).isEmpty() && newNum == remoteNum -> remote
            // 使用合并的
            else -> {
                remote.info?.guardDate = merged.toMutableSet()
                remote.info?.number = newNum
                listener?.setIsCoinUpload(true)
                remote
            }
        }
    }

    /**
     * Merges xp amplifier items by their appliedAt lists. merged keeps server entries first and
     * drops repeats, and number is the larger of the two with null counting as 1, or null when
     * both are null. The list comparisons depend on order. Server [10, 20] and local [20, 10] with
     * equal numbers fail the first check, but they merge to [10, 20], which equals the server
     * list, so the server item is returned unflagged.
     */
    private fun mergeXpAmp(remote: StreakItem, local: StreakItem, listener: KpNoteSyncListener? = null): StreakItem {
        if(remote == local) return remote

        val remoteDates = remote.info?.appliedAt ?: emptyList<Long>()
        val localDates = local.info?.appliedAt ?: emptyList<Long>()
        val merged = (remoteDates + localDates).distinct()
        val remoteNum = remote.info?.number
        val localNum = local.info?.number
        val newNum = if(remoteNum == null && localNum == null) null else maxOf(remoteNum ?: 1, localNum ?: 1)

        return when {
            remoteDates == localDates && remoteNum == localNum -> remote

            newNum == local.info?.number && merged == local.info?.appliedAt -> {
                listener?.setIsCoinUpload(true)
                local
            }
            newNum == remote.info?.number && merged == remote.info?.appliedAt -> remote
            // 使用合并的
            else -> {
                remote.info?.appliedAt = merged.toMutableList()
                remote.info?.number = newNum
                listener?.setIsCoinUpload(true)
                remote
            }
        }
    }

    // ==================== 每日奖励/连胜守护 ====================

    fun applySheildAndRewardCoin(items: List<StreakItem>) {
        // Saves the given items with syncState 1, runs the streak reward check as of 24 hours ago
        // with consume set, and moves the properties timestamp to now. The reward holder is
        // discarded, and this transaction has no try around it, so failures reach the caller.
        val result = RewardTable.RewardHolder(null, null, null, null)
        UserDB.getInstance().runInTransaction {
            items.forEach {
                updateUserItem(it, 1)
            }
            rewardCoin(result, TimeProvider.getCurrentTimeMillis() - 24 * 3600 * 1000, true)
            UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp("universal", "properties")
        }
    }

    /**
     * Returns the holder that rewardCoin filled. If the transaction throws, the holder keeps
     * whatever fields were set before the failure.
     */
    fun rewardCoinInTransction(): RewardTable.RewardHolder {
        val result = RewardTable.RewardHolder(null, null, null, null)
        try {
            UserDB.getInstance().runInTransaction {
                rewardCoin(result)
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
        return result
    }

    /**
     * Inserts the optional bill and every item with the default syncState 1 in one transaction,
     * then sets the properties timestamp to now in seconds.
     */
    fun rewardDailyReward(reward: CoinBill?, items: List<StreakItem>) {
        try {
            UserDB.getInstance().runInTransaction {
                reward?.let {
                    insertCoinBill(it)
                }
                items.forEach {
                    insertUserItem(it)
                }
                UserLearnSync().updateUserLearnDataTimestamp("universal", "properties", TimeProvider.getCurrentTimeMillis() / 1000)
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Looks up a streak reward for the current streak at the given time and records it both as a
     * bill and in holder.streakReward. If none is granted, it fills holder.onGoingReward with the
     * nearer upcoming reward.
     */
    private fun rewardCoin(holder: RewardTable.RewardHolder, time: Long =  TimeProvider.getCurrentTimeMillis(), consume: Boolean = false) {
        // This local helper stores the reward as a bill with syncState 1 and moves the properties
        // timestamp to now.
        fun rewardCoin(item: RewardTable.RewardItem, billInfo: CoinBill.BillInfo) {
            insertCoinBill(item.toCoinBill(billInfo), 1)
            UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp("universal", "properties")
        }

        val totalDays = getActiveDaysAndLongestDays().first
        val activeDay = getStreakDay()
        val targetStreak = activeDay
        val item = RewardTable.findStreakReward(activeDay, time, consume)
        if(item != null){
            // Example: a streak of 7 at time T dates the bill to T minus 6 days, formatted as
            // yyyy-MM-dd, so each streak run gets its own key in syncCoinBills.
            val billInfo = CoinBill.BillInfo().apply {
                this.goal = item.request
                this.startDate = DateHelper.formatMillis("yyyy-MM-dd", time - (targetStreak - 1) * 86400 * 1000L)  // 连胜开始的那一天
            }

            rewardCoin(item, billInfo)

            holder.streakReward = item

        }

        // 没有新达成的奖励时，显示剩余天数更少的那个奖励
        if (holder.totalReward == null && holder.streakReward == null) {
            // The holders created in this class start with totalReward null, and nothing here sets
            // it, so this branch runs whenever no streak reward was granted. tn and sn are each
            // reward's request minus the current count. A side at 0 is skipped, and when both are
            // non-zero the smaller one wins, with ties going to the streak reward. Example: a
            // total of 12 against 15 gives tn 3, and a streak of 4 against 7 gives sn 3, so the
            // streak reward is chosen.
            val tr = RewardTable.findTotalRewardAtOrBelow(totalDays)
            val sr = RewardTable.findStreakRewardAtOrBelow(targetStreak)
            val tn = tr.request - totalDays
            val sn = sr.request - targetStreak

            holder.onGoingReward = if (tn != 0 && sn == 0) tr
            else if (tn == 0 && sn != 0) sr
            else if (tn != 0 && sn != 0) {
                if (tn >= sn) sr else tr
            } else {
                null
            }
        }
    }

    // ==================== 活跃天数/连胜统计 ====================

    fun getStreakDay(): Int {
        // Counts the current streak. Dates whose goal hits the streak, plus the guard dates of
        // used streak items, are marked. Today counts if it is marked, and then days are walked
        // back from yesterday until an unmarked day. An unmarked today does not break the streak:
        // hits on the two previous days with none today give 2.
        val map = HashMap<String?, Boolean>()
        getAllDailyGoals().forEach {
            map[it.date] = it.isHitStreak()
        }
        val freezedDay = getAllUserItems().filter { StreakGuardManager.hasUsedGuard(it) }.mapNotNull {
            it.info?.allGuardDates
        }.flatten()
        freezedDay.forEach {
            map[it] = true
        }
        var currentStreak = 0
        val today = DateHelper.formatToday()

        if (map.containsKey(today) && map[today] == true) {
            currentStreak++
        }

        var previousDay = DateHelper.getPreviousDay(today)
        while (map.containsKey(previousDay) && map[previousDay] == true) {
            currentStreak++
            previousDay = DateHelper.getPreviousDay(previousDay)
        }
        return currentStreak
    }

    @get:JvmName("activeDaysAndLongestDays")
    val activeDaysAndLongestDays: Pair<Int, Int> get() = getActiveDaysAndLongestDays()

    /**
     * @return 返回 活跃天数 和 最长连胜
     */
    fun getActiveDaysAndLongestDays(): Pair<Int, Int> {
        // Hit days and used guard dates are pooled, deduplicated as strings, parsed with
        // unparseable ones dropped, and sorted ascending, so totalDays counts distinct marked
        // days.
        val allGoals = getAllDailyGoals().filter { it.isHitStreak() }.mapNotNull { it.date }
        val freezedDay = getAllUserItems().filter { StreakGuardManager.hasUsedGuard(it) }.mapNotNull {
            it.info?.allGuardDates  // 从用户item中拿
        }
        val list = allGoals + freezedDay.flatten()
        val days = list.toSet().mapNotNull { DateHelper.parseDate(it) }.sortedBy { it }
        val totalDays = days.size
        var longestStreak = 0
        var currentStreak = 0
        var prevDate: Date? = null
        // A run continues while DateHelper.isYesterday holds for the previous and current date.
        // Otherwise a new run starts at 1. Four dates where the first three are consecutive give
        // totalDays 4 and longestStreak 3.
        days.forEach {
            if(prevDate == null){
                currentStreak++
                prevDate = it
            }else {
                if (DateHelper.isYesterday(prevDate!!, it)) {
                    currentStreak++
                } else {
                    longestStreak = max(currentStreak, longestStreak)
                    currentStreak = 1
                }
            }
            prevDate = it
        }
        // The last run is counted only when at least one day exists; with none, both values stay
        // 0.
        longestStreak = if(totalDays == 0) longestStreak else max(currentStreak, longestStreak)
        return totalDays to longestStreak
    }

    // ==================== 笔记 (KpNote) ====================

    fun getKpNote(langPair: String = CourseManager.getLanguagePairId(), kpid: String): KpNote? {
        return UserDB.getInstance().kpNoteDao().getNote(langPair, kpid)
    }

    fun getKpNotes(langPair: String = CourseManager.getLanguagePairId(), kpids: List<String>): List<KpNote> {
        return UserDB.getInstance().kpNoteDao().getNotes(langPair, kpids)
    }

    fun getAllKpNotes(langPair: String): List<KpNote> {
        return UserDB.getInstance().kpNoteDao().getAllNote(langPair)
    }

    /**
     * Maps each cache row's uuid to its kpId, in DAO order.
     */
    fun getCachedKpNotes(langPair: String = CourseManager.getLanguagePairId()): Map<String, String> {
        val ret = LinkedHashMap<String, String> ()
        val data = UserDB.getInstance().kpNoteCacheDao().getAllCache(langPair)
        data.forEach { ret[it.uuid] = it.kpId }
        return ret
    }

    fun deleteCachedKpNotes(langPair: String = CourseManager.getLanguagePairId(), uuids: List<String>) {
        UserDB.getInstance().kpNoteCacheDao().delete(langPair, uuids)
    }

    fun deleteCachedKpNotes(langPair: String = CourseManager.getLanguagePairId()) {
        UserDB.getInstance().kpNoteCacheDao().deleteAll(langPair)
    }

    fun deleteAllKpNotes(langPair: String) {
        UserDB.getInstance().kpNoteDao().deleteAllNote(langPair)
    }

    /**
     * Creates or updates the note for the pair and kpid. content is always replaced, while
     * createAt keeps the later of the stored and given values, so a stored 500 with a given 400
     * stays 500. A KpNoteCache row for the note is written alongside it. The kpnotes timestamp
     * moves on the current course rather than on one derived from langPair.
     */
    fun insertKpNote(
        langPair: String = CourseManager.getLanguagePairId(),
        kpid: String,
        content: String,
        createAt: Long = TimeProvider.getCurrentTimeMillis() / 1000
    ) {
        try {
            UserDB.getInstance().runInTransaction {
                val old = getKpNote(langPair, kpid)
                val kp = old ?: KpNote(langPair, kpid, content, createAt)
                kp.content = content
                kp.createAt = max(kp.createAt, createAt)
                UserDB.getInstance().kpNoteDao().replace(kp)
                UserDB.getInstance().kpNoteCacheDao().replace(KpNoteCache(langPair, kpid))
                UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(CourseManager.getCurrentCourseId(), "kpnotes")
            }
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    fun getCachedSession(): List<NetworkSession> {
        return UserDB.getInstance().userCachedNetworkSessionDao().getAll()
    }

    fun deleteCachedSession() {
        try {
            UserDB.getInstance().userCachedNetworkSessionDao().deleteAll()
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    fun insertSession(session: NetworkSession) {
        UserDB.getInstance().userCachedNetworkSessionDao().insert(session)
    }

    /**
     * Returns the stored todayCount for the quiz, or 0 when no row exists.
     */
    fun isCurrentReadingQuizRedoTime(courseId: String, id: String): Int {
        val count = UserDB.getInstance().readingQuizCounterDao().getReadingQuizCount(courseId, id)
        return count?.todayCount ?: 0
    }

    fun updateQuizRedo(count: ReadingQuizCount) {
        UserDB.getInstance().readingQuizCounterDao().replace(count)
    }

    /**
     * Orders dates ascending by epoch milliseconds.
     */
    class DateTimeComparator : Comparator<Date> {
        override fun compare(o1: Date, o2: Date): Int {
            return o1.time.compareTo(o2.time)
        }
    }
}
