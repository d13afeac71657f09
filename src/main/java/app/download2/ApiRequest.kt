/*
 * Synchronizes one course's learning data with the server in both directions. shouldSync decides
 * whether a sync is due. uploadData sends one JSON payload, built by buildPayload from local
 * repositories for each enabled data type, on an IO coroutine and then writes each section of the
 * response back into local storage. The mode chosen in the constructor selects between per-course
 * storage keyed by courseId and character-lesson storage (learningRepo, keyed by courseKey, with
 * its own timestamp keys). buildPayload fills the cache maps with the pending local changes it
 * sends, and the response handler uses the same maps to delete those cache rows, so both must run
 * on the same instance in that order. When applying a response flags some types for a full upload,
 * uploadData calls itself once more, sending only those types.
 */
package app.download2

import android.content.Context
import android.text.TextUtils
import app.config.GlobalPrefs
import app.data.FullScopeOption
import app.data.KpNoteSyncListener
import entity2.BelvoLiaSyncTs
import entity4.KpNote
import entity4.LessonProgress
import entity4.StreakMission
import entity4.UserSyncTime
import app.kp.ReviewMissionManager
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.kp.UserDataRepository2
import app.kp.UserLearnSync
import account.CoinBill
import account.StreakItem
import app.util.AiReviewManager
import app.util.BadgeManager
import app.util.CourseManager
import app.util.CryptoHelper
import app.util.DailyMissionManager
import app.util.DateHelper
import app.util.TimeProvider
import app.util.JsonUtils
import app.util.LessonSelector
import app.util.NetworkChecker
import app.util.SrsUpdater
import app.util.StreakWidgetHelper
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.BadgeRepository
import com.dorsara.cn.data.database.LetterWritingRepository
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.tasks.UploadUserLearnDataTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * needSyncType holds data type names such as "srs" or "xp". In default mode each name turns on one
 * upload flag in createUploadFlags, and it is also passed to getUpdateTimes. MODE_CHARACTER
 * ignores the list and turns on a fixed set of four types. isFullScopeUpload decides, per type,
 * whether the first upload sends all local records or only cached changes.
 */
class ApiRequest(private val scope: CoroutineScope, private val context:Context, private val courseId:String, private val isFullScopeUpload:FullScopeOption = FullScopeOption(), private val needSyncType:List<String>  = CourseManager.getCourseInfo(courseId).needSyncDataType, private val mode:Int = MODE_DEFAULT){
    companion object {
        /**
         * 30 * 60 = 1800 seconds. Once this much time has passed since the last sync, shouldSync
         * returns true whatever is pending.
         */
        const val SYNC_INTERVAL_SECONDS = 30 * 60 // 30分钟同步一次
        /**
         * 10 * 60 = 600 seconds. This is the shortest wait allowed, and shouldSync applies it only
         * when SRS cache entries are waiting to be uploaded.
         */
        const val MIN_SYNC_INTERVAL_SECONDS = 10 * 60 // 至少10分钟
        
        /**
         * Selects the default storage path, which keys its data and timestamps by courseId.
         */
        const val MODE_DEFAULT = 0
        /**
         * Selects the character-lesson storage path, which keys its data and timestamps by
         * courseKey.
         */
        const val MODE_CHARACTER = 1
    }
    /**
     * Read from CourseManager's current course when the object is built, not taken from the
     * courseId argument. Character-mode repository calls use this key, while default-mode calls
     * use courseId, so the two may refer to different courses.
     */
    private val courseKey: String = CourseManager.getCurrentCourseId()
    private val srsRepo = SRSRepository()
    private val progressRepo = UserDataRepository()
    private val learningRepo = UserDataRepository2()
    private val coinRepo = BadgeRepository()
    private val writeRepo = LetterWritingRepository()
    private val userLearnRepo = UserLearnSync()
    /**
     * Captured at construction. The response handler compares it with the current session user and
     * discards the response if the user has logged out (null) or switched accounts.
     */
    private val userId = GlobalPrefs.getInstance().sessionUserId
    /**
     * Set when any response section fails to parse. After all sections are handled it is checked
     * to choose error(101) over end(102), and the second full-scope pass only starts while it is
     * false.
     */
    private var hasFailed:Boolean = false
    /**
     * Cache key to SRS id, filled by buildPayload on an incremental pass. The ids select which SRS
     * records are sent, and the keys are deleted from the cache after the server answers without
     * items.
     */
    private var srsCache: Map<String,String> = HashMap<String,String>()
    /**
     * Cache uuid to date, filled from the daily goal cache DAO. The dates select which daily goals
     * are sent, and the uuids are deleted after the upload is accepted.
     */
    private var dailyGoalCache: Map<String,String> = HashMap<String,String>()
    /**
     * Cache key to note identifier for the current language pair. The values select the notes to
     * upload, and the keys are removed through deleteCachedKpNotes after acceptance.
     */
    private var kpNotesCache: Map<String,String> = HashMap<String,String>()
    /**
     * Dates of locally changed daily missions. buildPayload uses the values to pick missions, and
     * syncChallenge hands a mutable copy to DailyMissionManager.
     */
    private var dailyMissionCache: Map<String,String> = HashMap<String,String>()


    /**
     * Returns the local last-sync timestamp for each type name. Character mode reads all
     * timestamps for courseKey from learningRepo, and default mode asks userLearnRepo for courseId
     * and needSyncType. These values become the "ts" of each payload section, and they are read
     * again before a response is applied so that server and local times can be compared.
     */
    private fun getUpdateTimes(courseId: String, types: List<String>): Map<String, Long>{
        return if(mode== MODE_CHARACTER){
            learningRepo.getAllSyncTime(courseKey)
        }else{
            userLearnRepo.getUpdateTime(courseId, needSyncType)
        }
    }

    /**
     * Returns false when offline. In default mode with no stored sync row, lastSyncTime is -1, so
     * the elapsed time is now + 1 seconds, far above 1800, and the result is true. If the last
     * sync was 900 s ago, the result is true only when SRS caches are pending (900 >= 600). At 300
     * s ago it is false even with pending caches. With no pending caches, anything under 1800 s
     * returns false.
     */
    fun shouldSync(): Boolean{
        // 检查网络连接
        if (!NetworkChecker.isConnected(context)) {
            return false
        }
        
        // 当前时间（秒）
        val nowSeconds = TimeProvider.getCurrentTimeMillis() / 1000
        // Character mode reads its last sync time from the common data store under
        // CHAR_LESSON_LAST_SYNC_TIME instead of the per-course UserSyncTime row.
        if(mode== MODE_CHARACTER){
            val updateTime = progressRepo.getCommonDataUpdatetime(BelvoLiaSyncTs.CHAR_LESSON_LAST_SYNC_TIME)
            /**
             * 防止时间异常
             * 如果当前时间 nowSeconds 小于上次同步时间 updateTime，说明时间同步可能出现了异常，此时返回 true，触发同步
             */
            if(nowSeconds<updateTime){
                return true
            }
            val timeSinceLastSync = nowSeconds - updateTime
            if(timeSinceLastSync>=SYNC_INTERVAL_SECONDS) {
                return true
            }
            // Only pending SRS cache entries shorten the wait to the 600 s minimum. Any other
            // pending change waits for the full 1800 s interval.
            if(learningRepo.getALlCacheSRS(courseKey).isNotEmpty()){
                if(timeSinceLastSync < MIN_SYNC_INTERVAL_SECONDS) {
                    return false
                }
                return true
            }
            return false
        }else{
            // Default mode keeps one UserSyncTime row per course. A missing row yields -1, which
            // always counts as overdue.
            val lastSyncTime = progressRepo.getUserSyncTimeDao().getUserSyncTime(courseId)?.syncAt ?: -1
            // 防止时间错误
            if (nowSeconds < lastSyncTime) return true
            val timeSinceLastSync = nowSeconds - lastSyncTime
            // 如果超过SYNC_INTERVAL_SECONDS，则同步
            if (timeSinceLastSync >= SYNC_INTERVAL_SECONDS) {
                return true 
            }
            if (srsRepo.getAllSRSCachesWithToken(courseId).isNotEmpty()){
                // 至少MIN_SYNC_INTERVAL到一段时间后才允许同步，防止频繁同步
                if (timeSinceLastSync < MIN_SYNC_INTERVAL_SECONDS) {
                    return false
                }
                return true
            }
            return false
        }
    }

    /**
     * Records a completed sync so that shouldSync measures from now. Character mode passes only
     * the key to setCommonDataUpdatetime, leaving the stored value to that repository. Default
     * mode writes the current time in seconds into the course's UserSyncTime row, replacing any
     * earlier row.
     */
    fun markSynced() {
        if(mode== MODE_CHARACTER){
            progressRepo.setCommonDataUpdatetime(BelvoLiaSyncTs.CHAR_LESSON_LAST_SYNC_TIME)
        }else{
            val syncTime = TimeProvider.getCurrentTimeMillis() / 1000
            progressRepo.getUserSyncTimeDao().replace(UserSyncTime(courseId, syncTime))
        }
    }

    /**
     * Applies the server's "challenge" section. bet becomes null when the key is absent or null,
     * an empty list when the array is empty, and otherwise a list holding only the first element
     * parsed as StreakMission; later elements are not read. daily is the JSON object or null. The
     * cached mission dates collected in buildPayload are passed as a mutable copy.
     */
    private fun  syncChallenge(json:JSONObject){
        val updatetime = json.getLong("ts")
        val betJSnArr = if(!json.isNull("bet")){
            val betArr = json.getJSONArray("bet")
            if(betArr.length()>0){
                val missJsn = JsonUtils.fromJson2(betArr.getString(0), StreakMission::class.java)
                listOf(missJsn)
            }else{
                listOf()
            }
        }else{
            null
        }
        val dailyJsn = if(!json.isNull("daily")){
            json.getJSONObject("daily")
        }else{
            null
        }
     DailyMissionManager.syncMissionData(updatetime,betJSnArr,dailyJsn, dailyMissionCache.toMutableMap())
    }

    /**
     * totalXp and totalTime arrive as strings holding JSON maps and are parsed by JsonUtils, while
     * dailyXp is an array turned into a daily goal map by SyncPayloadBuilder. All of it is stored
     * together with the server ts, and then a streak widget update is posted with the application
     * context.
     */
    private fun syncXp(json:JSONObject, flags:KpNoteSyncListener){
        val updatetime = json.getLong("ts")
        val totalXp = json.getString("totalXp")
        val totalTime = json.getString("totalTime")
        val dailyXp = json.getJSONArray("dailyXp")
        val dailyGoalMap = SyncPayloadBuilder.parseDailyGoals(dailyXp)
        progressRepo.syncXpAndRecords(JsonUtils.parseIntegerMap(totalXp), dailyGoalMap,JsonUtils.parseGenericMap(totalTime), updatetime, flags)
        StreakWidgetHelper.postWidgetUpdate(MainApp.context)
    }

    /**
     * Compares the server ts with the local "letter" time. Example: server 500 and local 700 pass
     * isNewer false and time 700. Server 900 and local 700 pass true and 900. The repository
     * receives the larger of the two times either way.
     */
    private fun syncPrivaDor(json:JSONObject, oldUpdatetime:Long, flags:KpNoteSyncListener){
        val updatetime = json.getLong("ts")
        val items = json.getJSONArray("items")
        val finallyTimme = if(updatetime > oldUpdatetime) updatetime else oldUpdatetime
        writeRepo.syncKOWriteInfo(courseId,items,updatetime > oldUpdatetime, finallyTimme, flags)
    }

    /**
     * Passes the items and history arrays with the server ts straight to the repository. Unlike
     * syncPrivaDor, no comparison with the local time happens here.
     */
    private fun syncLetterSrs(json: JSONObject, flags:KpNoteSyncListener){
        val updatetime = json.getLong("ts")
        val items = json.getJSONArray("items")
        val history = json.getJSONArray("history")
        writeRepo.syncLetterWritingInfo(courseId, items, history,updatetime,flags)
    }

    /**
     * Parses the items into records for courseId and lets the repository merge them with the
     * server ts, reporting into flags any type that needs a full re-upload.
     */
    private fun syncKpNotes(json:JSONObject, flags:KpNoteSyncListener){
        val updatetime = json.getLong("ts")
        val itemsJson = json.getJSONArray("items")
        val kpNotes = SyncPayloadBuilder.parseCourseRecords(courseId,itemsJson)
        progressRepo.syncKpNote(courseId, kpNotes, updatetime, flags)
    }

    /**
     * Parses the difficult knowledge point list for courseId and stores it with the server ts.
     * Unlike the other sync helpers, flags is not handed to the repository.
     */
    private fun syncDifficulty(json:JSONObject, flags:KpNoteSyncListener){
        val difJson = json.getJSONArray("items")
        val updatetime = json.getLong("ts")
        val kps = SyncPayloadBuilder.parseDifficultKpList(courseId,difJson)
        progressRepo.syncDifficultKp(courseId, kps, updatetime)
    }

    /**
     * Both arrays are read with getJSONArray, which throws JSONException when the key is absent or
     * null. The caller catches that and marks the sync failed. Each element is re-serialized to a
     * string and parsed by JsonUtils.fromJson2 into CoinBill or StreakItem before being stored
     * with the server ts.
     */
    private fun syncCoinBills(json: JSONObject, flags: KpNoteSyncListener){
        val updatetime = json.getLong("ts")
        val coinBillsJson = json.getJSONArray("coinBills")
        val itemsJson = json.getJSONArray("items")
        val coinBills = ArrayList<CoinBill>()
        val items = ArrayList<StreakItem>()
        for (i in 0 until coinBillsJson.length()) {
            coinBills.add(JsonUtils.fromJson2(coinBillsJson.getJSONObject(i).toString(), CoinBill::class.java))
        }
        for (i in 0 until itemsJson.length()) {
            items.add(JsonUtils.fromJson2(itemsJson.getJSONObject(i).toString(), StreakItem::class.java))
        }
        progressRepo.syncCoinBills(items, coinBills, updatetime, flags)
    }


    /**
     * The whole collection section goes to learningRepo, keyed by courseKey, together with its
     * server ts.
     */
    private fun syncCollectWord(json: JSONObject, flags:KpNoteSyncListener){
        val updatetime = json.getLong("ts")
        learningRepo.syncCollectWord(json,updatetime,flags,courseKey)
    }

    /**
     * isNew is true when the server ts is at least the local one, so equal times count as new.
     * Example: both 100 gives true, and server 99 with local 100 gives false.
     */
    private fun syncLearnedBook(oldUpdatetime: Long, json: JSONObject, flags: KpNoteSyncListener){
        val updatetime = json.getLong("ts")
        val isNew = updatetime >= oldUpdatetime
        learningRepo.syncLearnedBook(isNew,json,updatetime,flags,courseKey)
    }

    /**
     * The badges section is applied entirely by BadgeRepository, without a ts comparison here.
     */
    private fun  syncBadges(json: JSONObject, flags: KpNoteSyncListener){
        coinRepo.syncBadges(json, flags)
    }



    /**
     * Character-mode progress merge. Per lesson, the larger count wins. Example: local {a:3, b:5}
     * and server {a:4, c:1} give {a:4, b:5, c:1}. All rows are replaced, the server ts is stored
     * as the basic-progress time, and the course structure is refreshed so it reads the new
     * counts.
     */
    private fun syncBasicProgress(json:JSONObject, flags:KpNoteSyncListener){
        val progressJson = json.getJSONObject("data")
        val updatetime = json.getLong("ts")
        val newCountMap = SyncPayloadBuilder.jsonToCountMap(progressJson)
        val localCountMap = progressRepo.lessonProgressDao.getAllProgressInCourse(courseId).associate { it.lessonId to it.progress }
        val merged = mergeProgress(newCountMap,localCountMap, incrementMode = true)
        val newest = merged.map { (lessonId, count) -> LessonProgress(courseId, lessonId, count) }
        progressRepo.lessonProgressDao.replaceAll( newest)
        updateSyncTime(updatetime, BelvoLiaSyncTs.TYPE_BASIC_PROGRESS, courseId)
        CourseManager.getCourseInfo(courseId).courseStructureRepository.refresh(courseId)
    }

    /**
     * Default-mode progress leaves merging to progressRepo.syncProgress, which receives the parsed
     * counts and the server ts. The course structure is then refreshed for courseId.
     */
    private fun syncProgress(json:JSONObject, flags:KpNoteSyncListener){
        val progressJson = json.getJSONObject("data")
        val updatetime = json.getLong("ts")
        val newCountMap = SyncPayloadBuilder.jsonToCountMap(progressJson)
        progressRepo.syncProgress(courseId, newCountMap,updatetime)
        CourseManager.getCourseInfo(courseId).courseStructureRepository.refresh(courseId)
    }

    /**
     * If one map is empty, the other map is returned as is, and two empty maps give an empty map.
     * With incrementMode, a server value replaces a local one only when it is larger or the key is
     * new. Otherwise every server value overwrites. The only caller passes true.
     */
    private fun mergeProgress(newL: Map<String, Int>, localL: Map<String, Int>, incrementMode: Boolean): Map<String, Int> {
        if(newL.isEmpty() && localL.isNotEmpty()) return localL
        if(newL.isNotEmpty() && localL.isEmpty()) return newL
        if(newL.isEmpty() && localL.isEmpty()) return emptyMap()
        val result = localL.toMutableMap()
        newL.forEach { (k, v) ->
            if (incrementMode) {
                if(!result.containsKey(k) || result[k]!!<v){
                    result[k] = v
                }
            } else {
                result[k] = v
            }
        }
        return result
    }

    /**
     * SrsUpdater parses the whole section from its string form into course items, which are stored
     * for courseId with the server ts.
     */
    private fun syncSrs(json:JSONObject, flags:KpNoteSyncListener){
        val updatetime = json.getLong("ts")
        val items = SrsUpdater.parseCourseItems(courseId,json.toString())
        srsRepo.syncSRSs(courseId, items, updatetime)
    }

    /**
     * Character mode ignores ownerId and stores the time under courseKey. Default mode stores it
     * under ownerId, which callers pass as courseId for course data or "universal" for the
     * account-wide mission, xp and badges types.
     */
    private fun updateSyncTime(timestamp:Long, type: String, ownerId:String){
        if(mode== MODE_CHARACTER){
            learningRepo.updateBelvoLiaTs(type,courseKey, timestamp)
        }else{
            userLearnRepo.updateUserLearnDataTimestamp(ownerId,type,timestamp)
        }
    }


    /**
     * Public entry point for one sync round. Any exception thrown while creating the flags or
     * starting the upload is reported as error(101). Failures after launch are reported from
     * inside uploadData.
     */
    fun uploadInternal(callBack: TaskBlock? = null) {
        try {
            val flags = createUploadFlags()
            uploadData(callBack, flags, true, isFullScopeUpload)
        }catch (e:Exception){
            callBack?.error(101)
        }
    }

    /**
     * Character mode enables exactly four types: progress, SRS, book and collection. Default mode
     * enables each flag whose type name is in needSyncType. Example: ["srs", "xp"] turns on only
     * isSRSUpload and isExpUpload.
     */
    private fun createUploadFlags(): KpNoteSyncListener {
        return KpNoteSyncListener().apply {
            if(mode== MODE_CHARACTER){
                isProgressUpload = true
                isSRSUpload = true
                isBookUpload = true
                isColloctUpload = true
            }else{
                this.isDifficultUpload = needSyncType.contains("difficulty")
                this.isProgressUpload = needSyncType.contains("progress")
                this.isSRSUpload = needSyncType.contains("srs")
                this.isExpUpload = needSyncType.contains("xp")
                this.isCoinUpload = needSyncType.contains("properties")
                this.isKpNotesUpload = needSyncType.contains("kpnotes")
                this.isLetterSRSUpload = needSyncType.contains("letter-srs")
                this.isMissionUpload = needSyncType.contains("mission")
                this.isBadgeUpload = needSyncType.contains("badges")
                this.storyProgressUpload = needSyncType.contains("reading/progress")
                this.storySRSUpload = needSyncType.contains("reading/srs")
                this.storyShelfUpload = needSyncType.contains("reading/shelf")
                this.isPrivaDorUpload = needSyncType.contains("letter")
            }

        }
    }

    /**
     * Ends with 102 when no flag is set and reports 101 if the payload cannot be built. On a
     * successful response, each enabled section is either applied or only has its timestamp and
     * caches updated. Repositories record in localListener the types that need a full upload. If
     * any are recorded and nothing failed, this method runs again with isFirstTime false, so every
     * section on that pass only stores the server ts and clears caches.
     */
    private fun uploadData(callBack: TaskBlock?, flags:KpNoteSyncListener, isFirstTime:Boolean, fullScope: FullScopeOption){
        if(!flags.hasAnyUpload()){
            callBack?.end(102)
            return
        }
        val data = try {
            buildPayload(fullScope,flags)
        }catch(e:Exception){
            e.printStackTrace()
            callBack?.error(101)
            return
        }
        // Collects, from the repository sync calls, the types that need a full re-upload. It
        // becomes the flag set for the second pass.
        val localListener = KpNoteSyncListener()
        val task = UploadUserLearnDataTask(data)
        // The request and the whole response handling run on an IO coroutine of the given scope,
        // so callbacks are invoked from that background thread.
        scope.launch(Dispatchers.IO) {
            // excute takes a success handler followed by two failure handlers, and both failure
            // handlers report error(101).
            task.excute({ response->
                val res = if(response is String) response else JsonUtils.toJsonString(response)
                /**
                 * 用户已登出（userId为null）或者已切换账号时，忽略对应的逻辑
                 */
                if(userId!=null && userId==GlobalPrefs.getInstance().sessionUserId) {
                    /**
                     * 本地的ts需要在写入同步数据之前获取
                     */
                    val oldUpdateTimes = getUpdateTimes(courseId, needSyncType)
                    // A response that is not valid JSON ends the round with error(101) before any
                    // section is touched.
                    val jsonObject = try {
                        JSONObject(res)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        null
                    }
                    if(jsonObject == null) {
                        callBack?.error(101)
                        return@excute
                    }
                    // Each section follows the same pattern. Read it and its ts. On the first pass
                    // with data present, apply the server data. Otherwise store the server ts and
                    // drop the local caches that were just uploaded. A missing section or ts
                    // throws JSONException, which is caught per section, so the later sections
                    // still run. Missions store the ts in both cases.
                    if (flags.isMissionUpload) {
                        try {
                            val missionJson = jsonObject.getJSONObject("challenge")
                            val updatetime = missionJson.getLong("ts")
                            if (isFirstTime) {
                                syncChallenge(missionJson)
                            }
                            updateSyncTime(updatetime, "mission", "universal")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            hasFailed = true
                        }
                    }
                    if(flags.isLetterSRSUpload){
                        try {
                            // The section key is the course's language pair id followed by the
                            // fixed suffix, matching the key buildPayload used.
                            val letSrsJson = jsonObject.getJSONObject("${CourseManager.getLanguagePairId(courseId)}_kana/write")
                            val updatetime = letSrsJson.getLong("ts")
                            if(!letSrsJson.isNull("items") && isFirstTime){
                                syncLetterSrs(letSrsJson, localListener)
                            }else{
                                updateSyncTime(updatetime, "letter-srs", courseId)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            hasFailed = true
                        }
                    }
                    if(flags.isPrivaDorUpload){
                        try {
                            val privadorJson = jsonObject.getJSONObject("$courseId/letter")
                            val updatetime = privadorJson.getLong("ts")
                            // The local "letter" time defaults to 0 when none was stored, so any
                            // positive server ts counts as newer in syncPrivaDor.
                            val oldKols = oldUpdateTimes["letter"] ?: 0
                            if(!privadorJson.isNull("items") && isFirstTime){
                                syncPrivaDor(privadorJson,oldKols, localListener)
                            }else{
                                updateSyncTime(updatetime, "letter", courseId)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            hasFailed = true
                        }
                    }
                    if (flags.isExpUpload) {
                        try {
                            val expJson = jsonObject.getJSONObject("records")
                            val updatetime = expJson.getLong("ts")
                            if (!expJson.isNull("dailyXp") && isFirstTime) {
                                syncXp(expJson,localListener)
                            } else {
                                updateSyncTime(updatetime, "xp", "universal")
                                // Deletes the uploaded daily goal cache rows in groups of 300
                                // keys. Example: 650 keys are deleted as 300, 300 and 50.
                                dailyGoalCache.keys.toList().chunked(300).forEach { chunk ->
                                    progressRepo.getDailyGoalCacheDao().delete(chunk)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            hasFailed = true
                        }
                    }
                    if (flags.isKpNotesUpload) {
                        try {
                            val kpNotesJson = jsonObject.getJSONObject("$courseId/kpnotes")
                            val updatetime = kpNotesJson.getLong("ts")
                            if (!kpNotesJson.isNull("items") && isFirstTime) {
                                syncKpNotes(kpNotesJson, localListener)
                            } else {
                                updateSyncTime(updatetime, "kpnotes", courseId)
                                // Removes the uploaded note cache entries for this course's
                                // language pair, using the keys captured in buildPayload.
                                progressRepo.deleteCachedKpNotes(CourseManager.getLanguagePairId(courseId),kpNotesCache.keys.toList())
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            hasFailed = true
                        }
                    }
                    if (flags.isSRSUpload) {
                        if(mode== MODE_CHARACTER){
                            try {
                                val srsJson = jsonObject.getJSONObject("${CourseManager.getLanguagePairId(courseId)}_kanji/srs")
                                val updatetime = srsJson.getLong("ts")
                                if (!srsJson.isNull("items") && isFirstTime) {
                                    // With no local SRS time the default is -1, so any server ts
                                    // counts as new.
                                    val oldTime = oldUpdateTimes[BelvoLiaSyncTs.TYPE_SRS] ?: -1
                                    val isNew = srsJson.getLong("ts") >= oldTime
                                    learningRepo.syncSRS(isNew, srsJson, updatetime, localListener, courseKey)
                                } else {
                                    // The current course id is passed as owner, but in this mode
                                    // updateSyncTime stores under courseKey regardless.
                                    updateSyncTime(updatetime, BelvoLiaSyncTs.TYPE_SRS, CourseManager.getCurrentCourseId())
                                    learningRepo.deleteSRSCache(srsCache.keys.toList(), courseKey)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                hasFailed = true
                            }
                        }else {
                            try {
                                val srsJson = jsonObject.getJSONObject("$courseId/srs")
                                val updatetime = srsJson.getLong("ts")
                                if (!srsJson.isNull("items") && isFirstTime) {
                                    syncSrs(srsJson,localListener)
                                    // When the server reports completed review task dates, they
                                    // are passed on to AiReviewManager after the SRS items are
                                    // stored.
                                    if(!srsJson.isNull("completedTaskDate")){
                                        AiReviewManager.syncFinishedTask(courseId, srsJson)
                                    }
                                } else {
                                    updateSyncTime(updatetime, "srs", courseId)
                                    srsRepo.deleteSRSCache(srsCache.keys.toList())
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                hasFailed = true
                            }
                        }
                    }
                    if (flags.isDifficultUpload) {
                        try {
                            val difficultJson = jsonObject.getJSONObject("$courseId/difficulty")
                            // optLong does not throw on a missing ts, so this section falls back
                            // to -1, and that value can be stored as its sync time.
                            val updatetime = difficultJson.optLong("ts",-1)
                            if (!difficultJson.isNull("items") && isFirstTime) {
                                syncDifficulty(difficultJson,localListener)
                            } else {
                                updateSyncTime(updatetime, "difficulty", courseId)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            hasFailed = true
                        }
                    }
                    if (flags.isProgressUpload) {
                        if(mode== MODE_CHARACTER){
                            try {
                                val progressJson = jsonObject.getJSONObject("${CourseManager.getLanguagePairId(courseId)}_kanji/progress")
                                val updatetime = progressJson.getLong("ts")
                                if (!progressJson.isNull("data") && isFirstTime) {
                                    // Character-mode progress is merged locally by taking the
                                    // maximum count per lesson, not overwritten.
                                    syncBasicProgress(progressJson,localListener)
                                } else {
                                    updateSyncTime(updatetime, BelvoLiaSyncTs.TYPE_BASIC_PROGRESS, CourseManager.getCurrentCourseId())
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                hasFailed = true
                            }
                        }else {
                            try {
                                val progressJson = jsonObject.getJSONObject("$courseId/progress")
                                val updatetime = progressJson.getLong("ts")
                                if (!progressJson.isNull("data") && isFirstTime) {
                                    syncProgress(progressJson,localListener)
                                } else {
                                    updateSyncTime(updatetime, "progress", courseId)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                hasFailed = true
                            }
                        }
                    }
                    if(flags.isBookUpload) {
                        try {
                            val bookJson = jsonObject.getJSONObject("${CourseManager.getLanguagePairId(courseId)}_kanji/books")
                            val updatetime = bookJson.optLong("ts",-1)
                            val oldUpdatetime = oldUpdateTimes[BelvoLiaSyncTs.TYPE_BOOK] ?: -1
                            // Book data is applied when any one of learned, dailyLearn or
                            // dailyReview is present. This catch handles every Exception, not only
                            // JSONException, so any failure here marks the round failed.
                            if((!bookJson.isNull("learned") || !bookJson.isNull("dailyLearn") || !bookJson.isNull("dailyReview")) && isFirstTime){
                                syncLearnedBook(oldUpdatetime,bookJson,localListener)
                            }else{
                                updateSyncTime(updatetime, BelvoLiaSyncTs.TYPE_BOOK, CourseManager.getCurrentCourseId())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            hasFailed = true
                        }
                    }
                    if(flags.isColloctUpload) {
                        try {
                            val colloctJson = jsonObject.getJSONObject("${CourseManager.getLanguagePairId(courseId)}_kanji/collection")
                            val updatetime = colloctJson.optLong("ts",-1)
                            if(!colloctJson.isNull("items") && isFirstTime){
                                syncCollectWord(colloctJson,localListener)
                            }else{
                                updateSyncTime(updatetime, BelvoLiaSyncTs.TYPE_COLLECT_WORD, CourseManager.getCurrentCourseId())
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            hasFailed = true
                        }
                    }
                    if (flags.isCoinUpload) {
                        try {
                            val propsJson = jsonObject.getJSONObject("properties")
                            val updatetime = propsJson.getLong("ts")
                            if ((!propsJson.isNull("coinBills") || !propsJson.isNull("items")) && isFirstTime) {
                                syncCoinBills(propsJson,localListener)
                            } else {
                                // When nothing is applied, every local coin bill and user item is
                                // marked as synced before the server ts is stored.
                                progressRepo.updateAllCoinBillsSynced()
                                progressRepo.updateUserItemsSynced()
                                updateSyncTime(updatetime, "properties", courseId)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            hasFailed = true
                        }
                    }


                    if(flags.isBadgeUpload) {
                        try {
                            // This shadows the outer jsonObject with the badges section for the
                            // rest of this block.
                            val jsonObject = jsonObject.getJSONObject("badges")
                            val updatetime = jsonObject.getLong("ts")
                            // Badges are applied only on the first pass when both got and progress
                            // are present. Otherwise only the ts is stored.
                            if((jsonObject.isNull("got") || jsonObject.isNull("progress") || !isFirstTime)){
                                updateSyncTime(updatetime, "badges", "universal")
                            }else{
                                syncBadges(jsonObject, localListener)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            hasFailed = true
                        }
                    }
                    // On failure, the current badges are reloaded and the round ends in error, and
                    // no second pass runs.
                    if (hasFailed) { // 如果有失败的地方
                        BadgeManager.loadCurrentBadges()
                        callBack?.error(101)
                    } else {
                        if (localListener.hasAnyUpload()) { // 如果本次同步有全量更新的内容，再次同步
                            try {
                                // The second payload carries only the types the repositories
                                // flagged, built with a FullScopeOption after setFullSync. Because
                                // isFirstTime is false, that pass never applies server data again,
                                // which stops the recursion after one more round.
                                uploadData(callBack, localListener, false, FullScopeOption().apply { setFullSync() })
                            } catch (e: Exception) {
                                BadgeManager.loadCurrentBadges()
                                callBack?.error(101)
                            }
                        } else {
                            BadgeManager.loadCurrentBadges()
                            callBack?.end(102)
                        }
                    }
                }else{
                    // The session user changed while the request was in flight, so nothing from
                    // this response is written.
                    callBack?.error(101)
                    return@excute
                }
            },{
                callBack?.error(101, null)
            },{
                callBack?.error(101, null)
            })
        }
    }

    /**
     * Returns an empty string when no flag is set. Each section sends its local timestamp as "ts",
     * defaulting to 0 for default-mode keys and -1 for character-mode keys. Incremental sections
     * also send a flag marking the data as partial. The serialized body is passed through
     * CryptoHelper.passThroughWithContext with argument 0, and a null result also yields an empty
     * string.
     */
    fun buildPayload(fullScope: FullScopeOption, flags: KpNoteSyncListener): String {
        val dataKeys = getUpdateTimes(courseId, needSyncType)
        val jsonBody = JSONObject()
        if (!flags.hasAnyUpload()) {
            return ""
        }
        if (flags.isMissionUpload) {
            val gambing = DailyMissionManager.getGamblingMisson()
            // The cached mission dates are always refreshed here, even on a full pass, because
            // syncChallenge later reads this map.
            dailyMissionCache = DailyMissionManager.getCachedDailyMissionDates()
            // An incremental pass sends only missions on the cached dates, and a full pass sends
            // every mission.
            val missions = if(fullScope.isMissionFull()) DailyMissionManager.getAllMissions() else DailyMissionManager.getMissionsByDates(dailyMissionCache.values.toMutableList())
            val missionJson = DailyMissionManager.buildMissionsJson(gambing, missions)
            val updatetime = dataKeys["mission"] ?: 0
            missionJson.put("ts", updatetime)
            missionJson.put("v", 0)
            jsonBody.put("challenge", missionJson)
        }
        if (flags.isLetterSRSUpload) {
            val kanaCourse = LessonSelector.mapCidToKanaCourse(courseId)
            val infos = writeRepo.getAllLetterWritingInfos(kanaCourse)
            // Only the first three entries of the static data are included.
            val staticData = writeRepo.getStatic(kanaCourse).take(3)
            val infosJson = LessonSelector.writingInfosToJson(infos)
            val staticJson = LessonSelector.pairsToJson(staticData)
            val updatetime = dataKeys["letter-srs"] ?: 0
            val json = SyncPayloadBuilder.buildItemsHistoryJson(infosJson, staticJson, updatetime)
            jsonBody.put("${CourseManager.getLanguagePairId(courseId)}_kana/write", json)
        }
        if(flags.isPrivaDorUpload) {
            val kols = writeRepo.getAllPrivaDor(courseId)
            val kolsJsn = LessonSelector.kanaScoresToJson(kols)
            val updatetime = dataKeys["letter"] ?: 0
            val json = SyncPayloadBuilder.buildSimpleItemsJson(kolsJsn, updatetime)
            jsonBody.put("${courseId}/letter", json)
        }
        if (flags.isKpNotesUpload) {
            val currentLang = CourseManager.getLanguagePairId(courseId)
            // The cache is refreshed only on an incremental pass. On a full pass the map keeps
            // what the earlier pass captured.
            if (!fullScope.isKpNotesFull()) {
                kpNotesCache = progressRepo.getCachedKpNotes(currentLang)
            }
            val finalKpNotes = if (fullScope.isKpNotesFull()) {
                progressRepo.getAllKpNotes(currentLang)
            } else {
                progressRepo.getKpNotes(currentLang,kpNotesCache.values.toList())
            }
            val notesJson = KpNote.convert2JsonArray(finalKpNotes)
            val updatetime = dataKeys["kpnotes"] ?: 0
            val json = SyncPayloadBuilder.buildPartialItemsJson(notesJson, updatetime, !fullScope.isKpNotesFull())
            jsonBody.put("$courseId/kpnotes", json)
        }
        if (flags.isSRSUpload) {
            if(mode== MODE_CHARACTER){
                if(!fullScope.isSrsFull()) {
                    srsCache = learningRepo.getALlCacheSRS(courseKey)
                }
                val srsIds = if(fullScope.isSrsFull()) learningRepo.getAllSRSGroupIds(courseKey) else srsCache.values.toList()
                val srs = learningRepo.getSRSs(srsIds, courseKey).values.toList()
                val learnItems = learningRepo.getAllLearningItem(courseKey)
                // Only learning items that are not yet finished are sent along with the SRS
                // records.
                val unokLearnItems = learnItems.filter { !it.chekcFinished() }
                val updatetime = dataKeys[BelvoLiaSyncTs.TYPE_SRS] ?: -1
                val json = SyncPayloadBuilder.buildSrsJson(srs, unokLearnItems, !fullScope.isSrsFull(), updatetime)
                jsonBody.put("${CourseManager.getLanguagePairId(courseId)}_kanji/srs", json)
            }else {
                if(!fullScope.isSrsFull()) {
                    // Entries with a null key are dropped before the map is treated as Map<String,
                    // String>.
                    srsCache = srsRepo.getAllSRSCachesWithToken(courseId).filterKeys { it != null } as Map<String, String>
                }
                val srsKps = if(fullScope.isSrsFull()) srsRepo.getAllSRSIds(courseId) else srsCache.values.toList()
                val srsEntities = srsRepo.getSRSEntities(courseId, srsKps)
                val srsJson = SrsUpdater.toJsonArray(srsEntities)
                val rMission = ReviewMissionManager()
                // If today's review mission is finished, today's formatted date goes into the
                // payload as the completed date. Otherwise null is passed.
                val isMissionUpdate = rMission.isMissionFinished(courseId, DateHelper.formatToday())
                val updatetime = dataKeys["srs"] ?: 0
                val json = SyncPayloadBuilder.buildCompletedItemsJson(srsJson, updatetime, !fullScope.isSrsFull(), if (isMissionUpdate) DateHelper.formatToday() else null)
                jsonBody.put("$courseId/srs", json)
            }
        }
        if (flags.isProgressUpload) {
            // Progress is always sent in full in both modes. Only the section key and the default
            // ts differ between modes.
            val progressMap = progressRepo.lessonProgressDao.getAllProgressInCourse(courseId).associate { it.lessonId to it.progress }
            if(mode== MODE_CHARACTER){
                val updatetime = dataKeys[BelvoLiaSyncTs.TYPE_BASIC_PROGRESS] ?: -1
                val json = SyncPayloadBuilder.buildProgressJson(progressMap, updatetime)
                jsonBody.put("${CourseManager.getLanguagePairId(courseId)}_kanji/progress", json)
            }else {
                val updatetime = dataKeys["progress"] ?: 0
                val json = SyncPayloadBuilder.buildProgressJson(progressMap, updatetime)
                jsonBody.put("$courseId/progress", json)
            }
        }
        if (flags.isExpUpload) {
            if (!fullScope.isXpFull()) {
                // Maps cache uuid to date. The dates pick which daily goals are uploaded, and the
                // uuids are deleted after the server accepts them.
                dailyGoalCache = progressRepo.getDailyGoalCacheDao().getAllCache().associate { it.uuid to it.date }
            }
            val todayGoals = if (fullScope.isXpFull()) {
                progressRepo.getAllDailyGoals()
            } else {
                progressRepo.getDailyGoals(dailyGoalCache.values.toList())
            }
            val updatetime = dataKeys["xp"] ?: 0
            // Besides the selected daily goals, all user xp and all learn time totals are sent
            // every time, with a partial flag on incremental passes.
            val json = SyncPayloadBuilder.buildDailyGoalsJson(
                todayGoals,
                updatetime,
                progressRepo.getAllUserXp(),
                progressRepo.getAllLearnTime(),
                !fullScope.isXpFull()
            )
            jsonBody.put("records", json)
        }
        if (flags.isDifficultUpload) {
            val difficultKps = progressRepo.getAllDifficultKps(courseId)
            val updatetime = dataKeys["difficulty"] ?: 0
            val json = SyncPayloadBuilder.buildDifficultKpJson(difficultKps, updatetime)
            jsonBody.put("${courseId}/difficulty", json)
        }
        if (flags.isCoinUpload) {
            // An incremental pass sends only unsynced items and bills, and those become synced
            // when the server answers without data.
            val userItems = if (fullScope.isCoinFull()) {
                progressRepo.getAllUserItems()
            } else {
                progressRepo.getAllUnSyncedUserItems()
            }
            val coinBills = if (fullScope.isCoinFull()) {
                progressRepo.getAllCoinBills()
            } else {
                progressRepo.getAllUnSyncedCoinBills()
            }
            val updatetime = dataKeys["properties"] ?: 0
            val json = SyncPayloadBuilder.buildItemsAndCoinsJson(userItems, coinBills, updatetime, !fullScope.isCoinFull())

            jsonBody.put("properties", json)
        }
        if (flags.isBadgeUpload) {
            val updatetime = dataKeys["badges"] ?: 0
            // Only the local ts is passed, so SyncPayloadBuilder gathers the badge data itself.
            val json = SyncPayloadBuilder.buildBadgeSyncJson(updatetime)
            jsonBody.put("badges", json)
        }
        if (flags.isBookUpload) {
            val bookItems = learningRepo.getAllLearnBook(courseKey)
            val today = DateHelper.formatToday()
            // Keyed by bookid, so if two tasks share a bookid only the last one is kept. Only
            // tasks dated today are sent.
            val allDailyLearns = learningRepo.getAllDailyLearnTasks(courseKey).associate{it.bookid to it.requireTask()}
            val dailyLearns = allDailyLearns.filter{it.value.date == today }
            val allDailyReviews = learningRepo.getAllDailyReviewTasks(courseKey).associate{it.bookid to it.requireTask()}
            val dailyReviews = allDailyReviews.filter { it.value.date == today }

            val updatetime = dataKeys[BelvoLiaSyncTs.TYPE_BOOK] ?: -1
            val json = SyncPayloadBuilder.buildLearnProgressJson(bookItems, dailyLearns, dailyReviews, updatetime)
            jsonBody.put("${CourseManager.getLanguagePairId(courseId)}_kanji/books", json)
        }
        if (flags.isColloctUpload) {
            val collectWords = learningRepo.getAllCollectWord(courseKey)
            val updatetime = dataKeys[BelvoLiaSyncTs.TYPE_COLLECT_WORD] ?: -1
            val json = SyncPayloadBuilder.buildCollectJson(collectWords,updatetime)
            jsonBody.put("${CourseManager.getLanguagePairId(courseId)}_kanji/collection", json)
        }
        val jsonPayload = jsonBody.toString()
        // jsonBody.toString() is never empty here, since it yields at least "{}".
        if (!TextUtils.isEmpty(jsonPayload)) {
            val encryptedPayload = CryptoHelper.passThroughWithContext(jsonPayload, 0, context)
            if (encryptedPayload != null) {
                return encryptedPayload
            }
        }
        return ""
    }



}
