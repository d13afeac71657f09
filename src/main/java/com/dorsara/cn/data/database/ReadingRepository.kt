/*
 * Reads and writes the user database's reading data: bookshelf, history, article progress, word
 * SRS records and their change cache, knowledge-point notes, recommendations and premium review
 * progress. Most calls scope rows by a key that defaults to the current AppPrefs database key.
 * Local edits write the row, and shelf, progress, SRS and note edits also stamp a time through
 * AppPrefs.setCommonTime under a prefix such as "hsk_shelf_". SRS and note edits also add a cache
 * row for the changed item, which getAllCachedHSKWordSRS and getCachedKpNotes read and the delete
 * calls clear. Sync methods rewrite or merge server data inside runInTransaction and stamp the
 * server time instead. Premium review missions are built per category into slot 1 (words) and slot
 * 2 (grammar).
 */
package com.dorsara.cn.data.database

import com.dorsara.cn.data.database.reading.daos.HistoryDao
import com.dorsara.cn.data.database.reading.daos.HskBookshelfDao
import com.dorsara.cn.data.database.reading.daos.HskProgressDao
import com.dorsara.cn.data.database.reading.daos.HskReadingWordSrsDao
import com.dorsara.cn.data.database.reading.daos.WordCacheDao
import com.dorsara.cn.data.database.user.UserDB
import entity3.Bookshelf
import entity3.CategoryScore
import entity3.KpNote
import entity3.KpNoteCache
import entity3.PremiumReviewProgress
import entity3.ReadingHistory
import entity3.ReadingProgress
import entity3.Recommendation
import entity3.WordSrs
import entity3.WordSrsCache
import app.util2.logError
import app.model2.ReviewCard
import org.json.JSONArray
import app.course2.ReviewProgress
import app.data.KpNoteSyncListener
import app.util.AiReviewManager
import app.util.CourseManager
import app.util.DateHelper
import app.util.TimeProvider
import app.util.AppPrefs
import app.util.JsonUtils
import app.util.KpJsonHelper
import app.util.PremiumMissionStore
import app.util.SrsUpdater
import java.util.UUID
import kotlin.math.ln
import kotlin.math.max

class ReadingRepository {

    /**
     * Evaluated on every access, so each default key argument reflects the database key current at
     * call time.
     */
    private val key: String get() = AppPrefs.getDBKey()
    private val currentTime: Long get() = DateHelper.getNow()


    fun getAllCategoryScore(key: String = this.key): List<CategoryScore> {
        // Highest score first, via ScoreDescComparator.
        return UserDB.getInstance().scoreDao().getAllCategroy(key).sortedWith(ScoreDescComparator())
    }

    /**
     * 增加分类分数，已存在时保留原分数
     */
    fun addCategoryScore(key: String = this.key, id: String, score: Int) {
        // An existing score wins over the passed one: stored 30 with score 50 stays 30, and only
        // an absent id gets 50.
        val storedScore = UserDB.getInstance().scoreDao().getCategroy(key, id)
        val newScore = storedScore?.score ?: score
        UserDB.getInstance().scoreDao().replace(CategoryScore(key, id, newScore))
    }

    /**
     * 获取书架
     */
    fun getBookShelf(key: String = this.key): List<Bookshelf> {
        // Returned in DAO order; getBookShelfInfoId is the variant that sorts newest first.
        return hSKBookShelfDao().getHSKBookShelfs(key)
    }

    /**
     * 获取书架的文章id
     */
    fun getBookShelfInfoId(key: String = this.key): List<String> {
        return hSKBookShelfDao().getHSKBookShelfs(key).sortedWith(CreateAtDescComparator()).map { it.id }
    }

    /**
     * 增加书架文章
     */
    fun addBookShelf(key: String = this.key, infoId: String) {
        hSKBookShelfDao().replace(Bookshelf(key, infoId, DateHelper.getNow()))
        // Marks a local shelf change with the current time; syncBookshelf sets the same stamp to
        // the server time instead.
        AppPrefs.setCommonTime(key, "hsk_shelf_", DateHelper.getNow())
    }

    fun deleteBookShelf(key: String = this.key, infoId: String) {
        hSKBookShelfDao().delete(Bookshelf(key, infoId, DateHelper.getNow()))
        AppPrefs.setCommonTime(key, "hsk_shelf_", DateHelper.getNow())
    }

    /**
     * Replaces the whole shelf for key with the server array, each element being [infoId,
     * createTime]; an empty array leaves the shelf empty. Clearing and refilling share one
     * transaction.
     */
    fun syncBookshelf(key: String, bs: JSONArray, time: Long) {
        UserDB.getInstance().runInTransaction {
            hSKBookShelfDao().deleteAll(key)
            for (index in 0 until bs.length()) {
                val info = bs.getJSONArray(index)
                val infoId = info.getString(0)
                val createTime = info.getLong(1)
                hSKBookShelfDao().replace(Bookshelf(key, infoId, createTime))
            }
            AppPrefs.setCommonTime(key, "hsk_shelf_", time)
        }
    }

    /**
     * 是否在书架内
     */
    fun isInBookShelf(key: String = this.key, id: String): Boolean {
        // True whenever a row exists for the id.
        return hSKBookShelfDao().getHSKBookShelf(key, id) != null
    }

    /**
     * 获取历史record
     */
    fun getHSKReadingHistroy(key: String = this.key, cnt: Int = 10): List<String> {
        return hSKReadingHistoryDao().getHistorys(key, cnt).map { it.id }
    }


    /**
     * 获取历史
     */
    fun getAllHSKReadingHistory(key: String = this.key): List<String> {
        return hSKReadingHistoryDao().getHistorys(key).map { it.id }
    }

    /**
     * 更新历史
     */
    fun updateHSKReadingHistory(key: String = this.key, id: String) {
        // Re-reading an article overwrites its history row with the current time.
        hSKReadingHistoryDao().replace(ReadingHistory(key, id, DateHelper.getNow()))
    }

    /**
     * 更新进度
     */
    fun setHSKReadingProgress(key: String = this.key, id: String, progress: Int) {
        hSKProgresssDao().replace(ReadingProgress(key, id, progress))
        AppPrefs.setCommonTime(key, "hsk_progress_", DateHelper.getNow())
    }

    /**
     * 同步进度
     */
    fun syncReadingProgress(key: String, updateProgressMap: Map<String,Int>, time: Long) {
        try {
            UserDB.getInstance().runInTransaction {
                // Read inside the transaction so the merge starts from the rows it will overwrite.
                val oldupdateProgressMap = getAllHSKReadingProgress(key).toMutableMap()
                for ((id, progress) in updateProgressMap)  {
                    var oldProgress = oldupdateProgressMap[id]
                    if(oldProgress == null || oldProgress < progress) {
                        oldupdateProgressMap[id] = progress
                    }
                }
                val progressList = oldupdateProgressMap.map {
                    ReadingProgress(key, it.key, it.value)
                }
                // Writes back every merged row, not only the ones the server raised.
                hSKProgresssDao().replaceAll(progressList)
                if(oldupdateProgressMap.size > progressList.size) {
                    AppPrefs.setCommonTime(key, "hsk_progress_", DateHelper.getNow())
                } else {
                    AppPrefs.setCommonTime(key, "hsk_progress_", time)
                }
            }
        }catch (e:Exception){
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * 获取所有进度
     */
    fun getAllHSKReadingProgress(key: String = this.key): Map<String, Int> {
        return hSKProgresssDao().getAllProgress(key).map {
            it.id to it.progress
        }.toMap()
    }

    /**
     * 获取进度
     */
    fun getHSKReadingProgress(key: String = this.key, id: String): Int {
        // Returns -1 when no row exists, so callers can tell an unopened article from progress 0.
        return hSKProgresssDao().getProgress(key, id)?.progress ?: -1
    }

    /**
     * 删除所有的阅读课进度
     */
    fun deleteAllHSKReadingProgress(key: String = this.key) {
        hSKProgresssDao().deleteAllProgress(key)
    }


    /**
     * 是否存在srs
     */
    fun isHSKSRSExist(key: String = this.key, id: String): Boolean {
        return hSKWordSRSDao().getSRS(key, id) != null
    }

    /**
     * srs是否可用
     */
    fun isHSKSRSEnable(key: String = this.key, id: String): Boolean {
        // A missing row counts as deprecated, so this is true only for an existing, non-deprecated
        // record.
        return !(hSKWordSRSDao().getSRS(key, id)?.deprecated ?: true)
    }

    /**
     * 废弃srs
     */
    fun deprecateHSKSRS(key: String = this.key, id: String) {
        // Does nothing when no record exists for the id.
        hSKWordSRSDao().getSRS(key, id)?.let {
            val model = it.parse()
            // The flag is set both in the parsed model and in the row column so the serialized
            // value and the column agree.
            model.deprecate = true
            it.deprecated = true
            it.srsValue = PremiumMissionStore.serializeWordSrs(0, model)
            hSKWordSRSDao().replace(it)
            // 缓存通知更新
            hSKWordCacheDao().replace(WordSrsCache(UUID.randomUUID().toString(), id, key))
            AppPrefs.setCommonTime(key, "hsk_srs_", DateHelper.getNow())
        }
    }

    /**
     * 获取所有的srs
     */
    fun getAllHSKWordSRS(key: String = this.key): List<ReviewCard> {
        return hSKWordSRSDao().getAllSRSs(key).map { it.parse() }
    }

    fun replaceHSKWordSRS(key: String = this.key, srsModel: ReviewCard) {
        // uid, deprecate and createAt are copied into their own columns alongside the serialized
        // model.
        hSKWordSRSDao().replace(WordSrs(key, srsModel.uid, srsModel.deprecate, srsModel.createAt, PremiumMissionStore.serializeWordSrs(0, srsModel)))
        hSKWordCacheDao().replace(WordSrsCache(UUID.randomUUID().toString(), srsModel.uid, key))
    }

    /**
     * Upserts each server record and stores the server string as received. No rows are deleted, so
     * local-only records stay, and no cache row is added for synced records.
     */
    fun syncReadingSRS(key: String, srs: JSONArray, time: Long) {
        UserDB.getInstance().runInTransaction {
            for (i in 0 until srs.length()) {
                var srsStr = srs.getString(i)
                val srsModel = PremiumMissionStore.parseWordSrs(0, srsStr)
                hSKWordSRSDao().replace(WordSrs(key, srsModel.uid, srsModel.deprecate, srsModel.createAt, srsStr))
            }
            AppPrefs.setCommonTime(key, "hsk_srs_", time)
        }
    }

    fun getPremiumEndlessReviewKps(key: String = this.key, category: Int): List<String> {
        return AiReviewManager.getTopReviewKpids(key, category)
    }


    fun addCachedHSKWordSRS(key: String = this.key, id: String) {
        hSKWordCacheDao().replace(WordSrsCache(UUID.randomUUID().toString(), id, key))
    }

    /**
     * 获取所有的缓存srs需要更新的
     */
    fun getAllCachedHSKWordSRS(key: String = this.key): List<WordSrsCache> {
        return hSKWordCacheDao().getNeedUpdaateWordCache(key)
    }

    /**
     * Queries in chunks of 400 ids: 1000 ids run as 400, 400 and 200. Ids without a row are simply
     * absent from the result.
     */
    fun getHSKWordSRS(key: String = this.key, ids: List<String>): List<ReviewCard> {
        val result = ArrayList<ReviewCard>()
        ids.chunked(400).forEach {
            result.addAll(hSKWordSRSDao().getSRSs(key, it).map { it.parse() } )
        }
        return result
    }

    fun getHSKWordSRS(key: String = this.key, uid: String): ReviewCard? {
        return hSKWordSRSDao().getSRS(key, uid)?.let {
            it.parse()
        }
    }

    /**
     * Revives an existing record (clears deprecate, resets createAt to now, and sets
     * relatedSentenceId when a sentence id is given), or creates a default model linked to the
     * sentence when there is none.
     */
    fun addHSKSRSOrEarseSRSFlag(key: String = this.key, id: String, useForSentence: String?) {
        val needCheck = hSKWordSRSDao().getSRS(key, id)?.let {
            val model = it.parse()
            if(useForSentence != null) {
                model.relatedSentenceId = useForSentence
            }
            model.deprecate = false
            WordSrs(key, id, false, DateHelper.getNow(), PremiumMissionStore.serializeWordSrs(0, model))
        } ?: WordSrs(key, id, false, DateHelper.getNow(), PremiumMissionStore.serializeWordSrs(0, SrsUpdater.createDefaultModel(id,
            /** 创建新的srs时若该字词属于句子则关联 */
            useForSentence ?: "")))
        // Both branches above yield a row, so the write, cache row and time stamp happen on every
        // call.
        needCheck?.let {
            hSKWordSRSDao().replace(it)
            hSKWordCacheDao().replace(WordSrsCache(UUID.randomUUID().toString(), id, key))
            AppPrefs.setCommonTime(key, "hsk_srs_", DateHelper.getNow())
        }
    }

    /**
     * 删除缓存
     */
    fun deleteSRSCacheData(key: String, map: Map<String, String>) {
        // Only the map's keys are passed to the DAO; its values are ignored.
        hSKWordCacheDao().deleteWordCache(key, map.map { it.key })
    }
    /**
     * Each accessor fetches the DAO from the UserDB singleton on every call.
     */
    private fun hSKReadingHistoryDao(): HistoryDao {
        return UserDB.getInstance().hSKReadingHistoryDao()
    }

    private fun hSKProgresssDao(): HskProgressDao {
        return UserDB.getInstance().hSKProgresssDao()
    }

    private fun hSKBookShelfDao(): HskBookshelfDao {
        return UserDB.getInstance().hSKBookShelfDao()
    }

    private fun hSKWordCacheDao(): WordCacheDao {
        return UserDB.getInstance().hSKSRSCacheDao()
    }

    private fun hSKWordSRSDao(): HskReadingWordSrsDao {
        return UserDB.getInstance().hSKSRSDao()
    }

    /**
     * 根据可复习数量按对数曲线计算任务数量
     */
    private fun calculate(isTrial: Boolean, k: Int): Int {

        val y0 = if (isTrial) 10 else 25
        val a = if (isTrial) 5 else 10
        val b = if (isTrial) 15 else 40
        val kMax = if (isTrial) 15 else 40
        val minCount =  if (isTrial) 5 else 15
        if (k <= minCount) return minCount
        val value = y0 + a * ln((k.toFloat() / b).toDouble())
        return minOf(kMax, value.toInt())
    }

    /**
     * 获取所有的知识点笔记
     */
    fun getAllKpNotes(langPair: String): List<KpNote> {
        return UserDB.getInstance().readingNoteDao().getAllNote(langPair)
    }

    /**
     * 获取所有的知识点笔记的uuid
     */
    fun getCachedKpNotes(langPair: String = AppPrefs.getDBKey()): Map<String, String> {
        // Maps each cache uuid to its kpId, the shape deleteSRSCacheData and
        // deleteCachedKpNotes(uuids) consume.
        return UserDB.getInstance().readingNoteCacheDao().getAllCache(langPair).map { it.uuid to it.kpId }.toMap()
    }

    /**
     * 新增知识点笔记
     */
    fun insertKpNote(langPair: String = CourseManager.getLanguagePairId(), kpid: String, content: String, time: Long = TimeProvider.getCurrentTimeMillis() / 1000) {
        try {
            UserDB.getInstance().runInTransaction {
                val oldNote = getKpNote(langPair, kpid) ?: KpNote(langPair, kpid, content, time)
                oldNote.content = content
                oldNote.createAt = max(oldNote.createAt, time)
                UserDB.getInstance().readingNoteDao().replace(oldNote)
                // The cache row is keyed by (langPair, kpid), so repeated edits of one note
                // refresh a single entry.
                UserDB.getInstance().readingNoteCacheDao().replace(KpNoteCache(langPair, kpid))

                AppPrefs.setCommonTime(langPair, "hsk_kpnpte_", DateHelper.getNow())
            }
        }catch (e:Exception){
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }

    }

    /**
     * 获取指定知识点笔记
     */
    fun getKpNote(langPair: String = CourseManager.getLanguagePairId(), kpid: String): KpNote? {
        return UserDB.getInstance().readingNoteDao().getNote(langPair, kpid)
    }

    /**
     * 获取知识点笔记
     */
    fun getKpNotes(langPair: String = CourseManager.getLanguagePairId(), kpids: List<String>): List<KpNote> {
        return UserDB.getInstance().readingNoteDao().getNotes(langPair, kpids)
    }

    /**
     * Ids are stored as one comma-joined string; a missing row or null info yields an empty list.
     */
    fun getLastRecommandInfos(key: String = AppPrefs.getDBKey()): List<String> {
        return UserDB.getInstance().recommandDao().getRecommand(key)?.let {
            if(it.info != null) {
                it.info.split(",")
            } else emptyList()
        } ?: emptyList()
    }

    fun deleteLastRecomand(key: String = AppPrefs.getDBKey()) {
        UserDB.getInstance().recommandDao().deleteRecommand(key)
    }

    fun updateLastRecomand(key: String = AppPrefs.getDBKey(), ids: List<String>) {
        UserDB.getInstance().recommandDao().replace(Recommendation(key, ids.joinToString(",")))
    }

    /**
     * 同步知识点笔记
     */
    fun syncKpNote(courseId: String, kpnotes: List<KpNote>, time: Long, listener: KpNoteSyncListener?) {
        try {
            UserDB.getInstance().runInTransaction {
                val langPair = CourseManager.getLanguagePairId(courseId)
                val allLocalkpNotes = getAllKpNotes(langPair)
                val adds = mutableListOf<KpNote>()
                val kpIdRepeat = kpnotes.map { it.kpId to it }.toMap()
                adds.addAll(kpnotes)
                allLocalkpNotes.forEach {
                    if (!kpIdRepeat.containsKey(it.kpId)) {
                        adds.add(it)
                        listener?.setIsKpNotesUpload(true)
                    }
                }
                // Cache rows and all notes for the pair are cleared and the merged list is then
                // inserted, inside the same transaction.
                deleteCachedKpNotes(langPair)
                deleteAllKpNotes(langPair)
                UserDB.getInstance().readingNoteDao().insertAll(adds.toList())
                AppPrefs.setCommonTime(langPair, "hsk_kpnpte_", DateHelper.getNow())
            }
        }catch (e:Exception){
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }

    }

    /**
     * 删除缓存
     */
    fun deleteCachedKpNotes(langPair: String = CourseManager.getLanguagePairId()) {
        UserDB.getInstance().readingNoteCacheDao().deleteAll(langPair)
    }

    /**
     * 删除缓存
     */
    fun deleteCachedKpNotes(langPair: String = CourseManager.getLanguagePairId(), uuids: List<String>) {
        UserDB.getInstance().readingNoteCacheDao().delete(langPair, uuids)
    }

    /**
     * 删除所有知识点笔记
     */
    fun deleteAllKpNotes(langPair: String) {
        UserDB.getInstance().readingNoteDao().deleteAllNote(langPair)
    }


    /**
     * @param date 日期
     */
    fun generatePremiumReviewMissions(key: String = this.key, category: Int, date: String) {
        UserDB.getInstance().runInTransaction {
            try {
                val premiumDao = UserDB.getInstance().premiumReviewDao()
                premiumDao.deleteAllProgress(category, key)
                val dataPair = AiReviewManager.getPrioritizedKpids(key, category)
                var count = calculate(false, dataPair.first)
                // dataPair.first is the reviewable count that drives the mission size;
                // dataPair.second is the ordered id list cut to that size.
                val byIds = PremiumMissionStore.getWordSrsByIds(key, category, dataPair.second.take(count))
                val grammars = byIds.filter {
                    KpJsonHelper.isGrammarUid(it.uid)
                }.map { it.uid }

                val words = byIds.filter {
                    KpJsonHelper.isWordUid(it.uid)
                }.map { it.uid }

                val grammar  = ReviewProgress(key, category, grammars,  mutableSetOf<String>() )
                val word  = ReviewProgress(key, category, words,  mutableSetOf<String>() )
                premiumDao.replace(PremiumReviewProgress(key, category, 1, word.toJson()))
                premiumDao.replace(PremiumReviewProgress(key, category, 2, grammar.toJson()))
                PremiumMissionStore.updateSrsTimestamp(key, category)
            } catch (e:Exception){
                logError("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * 如果没创建就创建
     */
    fun getPremiumMissionsIfNeedCreated(key: String = this.key, category: Int, date: String, onCreated: (() -> Unit)? = null): PremiumMissionStore.MissionPair {
        val premiumDao = UserDB.getInstance().premiumReviewDao()
        val mistakePro = premiumDao.getProgress(category, key, 1, date)
        val grammarPro = premiumDao.getProgress(category, key, 2, date)
        // Generates only when both slots are missing for the date. Both slots are then re-read, so
        // a slot stays null if generation wrote nothing for it.
        if(mistakePro == null && grammarPro == null) {
            generatePremiumReviewMissions(key, category, date)
        }
        val target = premiumDao.getProgress(category, key, 1, date)?.infoEntity
        val target2 = premiumDao.getProgress(category, key, 2, date)?.infoEntity
        return PremiumMissionStore.MissionPair(target, target2)
    }

    /**
     * 获取当天所有的premium任务
     */
    fun getAllPremiumMission(key: String, category: Int, date: String): List<ReviewProgress> {
        return UserDB.getInstance().premiumReviewDao().getTodayAllProgress(category, key, date).map {
            it.infoEntity
        }
    }

    /**
     * 是否完成
     */
    fun isPremiumMissionFinished(key: String, category: Int, date: String): Boolean {
        val premiumDao = UserDB.getInstance().premiumReviewDao()
        // A missing slot counts as unfinished, so both slots must exist and report finished.
        val mistakePro = premiumDao.getProgress(category, key, 1, date)?.infoEntity?.isFinished ?: false
        val grammarPro = premiumDao.getProgress(category, key, 2, date)?.infoEntity?.isFinished ?: false
        return mistakePro && grammarPro

    }

    /**
     * 更新
     */
    fun updatePremiumMission(key: String = this.key, category: Int, slot: Int, date: String, entity: ReviewProgress) {
        // slot is 1 for words or 2 for grammar, matching generatePremiumReviewMissions. The entity
        // is stored as JSON for the given date.
        UserDB.getInstance().premiumReviewDao().replace(PremiumReviewProgress(key, category, slot, JsonUtils.toJsonString(entity),   date))
        PremiumMissionStore.updateSrsTimestamp(key, category)
    }

}
