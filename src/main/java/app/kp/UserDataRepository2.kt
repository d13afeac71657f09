/*
 * Stores and reads a user's study data in the local UserDB through its DAOs, keyed by id and a
 * language key: SRS vocab items kept as JSON, cached SRS tokens, collected words, learned books,
 * daily learn and review tasks, learning stages and per-type sync timestamps. Many writes also
 * replace the matching sync-time row with the current time in epoch seconds, so a later sync can
 * tell that local data changed. Bulk writes run inside one database transaction. The sync methods
 * take a server JSON payload, merge it with local rows, delete the language's local rows, reinsert
 * the merged set and then record a sync time. isUserSynced reads those timestamps back to tell
 * whether every tracked data type has a recorded sync.
 */
package app.kp

import app.belvolia.manager.BelvoLiaManager
import app.data.KpNoteSyncListener
import app.model3.DailyProgress
import app.model3.DailyTasks
import app.model3.TableSettings
import app.model3.VocabItem
import app.util.JsonUtils
import app.util2.log as logMessage
import app.util2.parseRecord
import com.dorsara.cn.data.database.user.UserDB
import entity2.BelvoLiaSyncTs
import entity2.CollectWord
import entity2.DailyLearnTask
import entity2.DailyReviewTask
import entity2.LearnStage
import entity2.LearnedBook
import entity2.SrsGroup
import entity2.SrsGroupCache
import org.json.JSONObject
import java.util.UUID

class UserDataRepository2 {

    /**
     * Orders learned books newest first by swapping the arguments, so a larger ts sorts earlier;
     * for example ts 200 comes before ts 100.
     */
    private class TsDescComparator : Comparator<LearnedBook> {
        override fun compare(o1: LearnedBook, o2: LearnedBook): Int {
            return compareValues(o2.ts, o1.ts)
        }
    }

    /**
     * Upserts one VocabItem as JSON under its id and language. The SRS sync stamp is refreshed
     * only when isLaunch is true, so batch callers can pass false and stamp on their own.
     */
    fun insertSRSGroup(srs : VocabItem, isLaunch : Boolean, lang: String = BelvoLiaManager.DBKey){
        UserDB.getInstance().srsGroupDao().replace(SrsGroup(srs.id, lang, JsonUtils.toJsonString(srs)));
        if (isLaunch) {
            UserDB.getInstance().syncTimeDao().replace(BelvoLiaSyncTs(BelvoLiaSyncTs.TYPE_SRS,lang, System.currentTimeMillis() / 1000));
        }
    }

    /**
     * Inserts every item in one transaction and passes false to insertSRSGroup so that method
     * writes no stamp of its own. When isLaunch is true the stamp is still replaced once per item
     * inside the loop. An empty list writes nothing, not even the stamp.
     */
    fun insertSRSGroups(srss : List<VocabItem>,  isLaunch : Boolean, lang: String = BelvoLiaManager.DBKey){
       UserDB.getInstance().runInTransaction {
           for (item in srss) {
               insertSRSGroup(item, false, lang)
               if (isLaunch) {
                   UserDB.getInstance().syncTimeDao().replace(BelvoLiaSyncTs(BelvoLiaSyncTs.TYPE_SRS,lang, System.currentTimeMillis() / 1000));
               }
           }
       }
    }

    /**
     * Each call builds its row with a new random UUID next to the given id, so two calls for the
     * same id still produce two different rows.
     */
    fun insertSRSGroupCache(id : String,lang: String){
        UserDB.getInstance().srsGroupCacheDao().replace(SrsGroupCache(UUID.randomUUID().toString(),id,lang));
    }

    fun insertSRSGroupCaches(  ids : List<String>, lang: String){
        UserDB.getInstance().runInTransaction {
            for (item in ids) {
                insertSRSGroupCache(item, lang)
            }
        }
    }

    /**
     * Decodes every stored row for the language back into a VocabItem. An empty table gives an
     * empty list.
     */
    fun getAllSRSGroup(lang: String): List<VocabItem> {
        val srsGroups = UserDB.getInstance().srsGroupDao().getAll(lang);

        val mutableList = mutableListOf<VocabItem>()
        srsGroups.forEach {
            mutableList.add(it.requireSRSGroup())
        }
        return mutableList;
    }

    fun getAllSRSGroupIds(lang: String): List<String> {
        return UserDB.getInstance().srsGroupDao().getAllSRSIDs(lang);
    }

    /**
     * Builds a token-to-id map. If two rows shared a token, the one that comes later in DAO order
     * wins.
     */
    fun getALlCacheSRS( lang: String): Map<String,String> {
        val list = UserDB.getInstance().srsGroupCacheDao().getAll(lang);
        val result = mutableMapOf<String,String>()
        list.forEach {
            result.put(it.token,it.id);
        }
        return result;
    }

    fun getAllLearningItem(lang: String): List<LearnStage> {
        return UserDB.getInstance().learningItemDao().getAllLearningItem(lang);
    }

    /**
     * The collect time is stored in epoch seconds, the same unit as the sync stamp written right
     * after it.
     */
    fun addCollectWord(id: String, lang: String){
        UserDB.getInstance().collectWordDao().replace(CollectWord(id, lang, System.currentTimeMillis() / 1000));
        UserDB.getInstance().syncTimeDao().replace(BelvoLiaSyncTs(BelvoLiaSyncTs.TYPE_COLLECT_WORD,lang, System.currentTimeMillis() / 1000));
    }

    fun deleteCollectWord(id: String, lang: String){
        UserDB.getInstance().collectWordDao().deleteCollect(id, lang);
        UserDB.getInstance().syncTimeDao().replace(BelvoLiaSyncTs(BelvoLiaSyncTs.TYPE_COLLECT_WORD,lang, System.currentTimeMillis() / 1000));
    }

    /**
     * All deletes run in one transaction, so an exception part way through rolls back the deletes
     * that came before it.
     */
    fun deleteSRSCache( tokens: List<String>, lang: String){
        UserDB.getInstance().runInTransaction {
            tokens.forEach {
                UserDB.getInstance().srsGroupCacheDao().delete(it,lang)
            }
        }
    }

    /**
     * ts defaults to now in seconds. updateBelvoLiaSyncTime does the same write but requires the
     * time.
     */
    fun updateBelvoLiaTs(   type: String, lang: String, ts : Long = System.currentTimeMillis() / 1000) {
        UserDB.getInstance().syncTimeDao()
            .replace(BelvoLiaSyncTs(type, lang, ts))
    }

    /**
     * Both daily-task writers store the task as JSON under the book id and language. They stamp
     * the book sync type only when isLaunch is true; syncLearnedBook passes false so that its own
     * final stamp decides the value.
     */
    fun replaceDailyReviewTask(bookid : String,task : DailyTasks,isLaunch: Boolean, lang: String) {
        UserDB.getInstance()
            .dailyReviewTaskDao().replace(DailyReviewTask(bookid, lang, JsonUtils.toJsonString(task)));
        if (isLaunch) {
            UserDB.getInstance().syncTimeDao().replace(BelvoLiaSyncTs(BelvoLiaSyncTs.TYPE_BOOK,lang, System.currentTimeMillis() / 1000));
        }
    }

    fun replaceDailyLearnTask(bookid : String,  task : DailyProgress,  isLaunch: Boolean, lang: String) {
        UserDB.getInstance()
            .dailyLearnTaskDao().replace(DailyLearnTask(bookid, lang, JsonUtils.toJsonString(task)));
        if (isLaunch) {
            UserDB.getInstance().syncTimeDao().replace(BelvoLiaSyncTs(BelvoLiaSyncTs.TYPE_BOOK,lang, System.currentTimeMillis() / 1000));
        }
    }
    /**
     * The book sync stamp takes its language from table.lang, not from a separate argument.
     */
    fun addLearnedBookId(id : String,   table: LearnedBook) {
        UserDB.getInstance()
            .learnedBookIdDao().replace(table);
        UserDB.getInstance()
            .syncTimeDao()
            .replace(BelvoLiaSyncTs(BelvoLiaSyncTs.TYPE_BOOK, table.lang, System.currentTimeMillis() / 1000));
    }


    fun getAllCollectWord( lang: String): List<CollectWord> {
        return UserDB.getInstance().collectWordDao().getAllWord(lang);
    }

    fun getAllLearnBook( lang: String): List<LearnedBook> {
        return UserDB.getInstance().learnedBookIdDao().getLearnedBookIds(lang);
    }


    /**
     * Returns only ids, newest ts first. For example, books with ts 300, 100 and 200 give their
     * ids in the order 300, 200, 100.
     */
    fun getAllLearnedBookId( lang : String): List<String> {
        val list = UserDB.getInstance().learnedBookIdDao().getLearnedBookIds(lang).sortedWith(
            TsDescComparator()
        )
        return list.map { it.id };
    }

    /**
     * Maps each sync type to its stored ts. isUserSynced relies on this map having one entry per
     * type.
     */
    fun getAllSyncTime( lang: String): Map<String, Long> {
        val list = UserDB.getInstance().syncTimeDao().getAllSyncTime(lang);
        val result = mutableMapOf<String,Long>();
        list.forEach {
            result.put(it.type, it.ts);
        }
        return result;
    }

    fun getAllDailyLearnTasks(lang: String = BelvoLiaManager.DBKey): List<DailyLearnTask> {
        return UserDB.getInstance().dailyLearnTaskDao().getAllDailyLearnTasks(lang);
    }

    fun getAllDailyReviewTasks(lang: String = BelvoLiaManager.DBKey): List<DailyReviewTask> {
        return UserDB.getInstance().dailyReviewTaskDao().getAllDailyReviewTasks(lang);
    }

    /**
     * Learning stages count as SRS data, so changing one also replaces the SRS sync stamp for the
     * item's language.
     */
    fun updateLearningItem(item : LearnStage) {
        UserDB.getInstance().learningItemDao()
            .replace(item);
        UserDB.getInstance().syncTimeDao()
            .replace(BelvoLiaSyncTs(BelvoLiaSyncTs.TYPE_SRS, item.lang, System.currentTimeMillis() / 1000));
    }


    /**
     * Returns null when no row exists; otherwise it decodes the stored JSON back into
     * DailyProgress.
     */
    fun getDailyLearnTask(bookid : String, lang: String = BelvoLiaManager.DBKey) : DailyProgress? {
        val result = UserDB.getInstance()
            .dailyLearnTaskDao().getDailyLearnTask(bookid, lang);
        return result?.requireTask();
    }

    fun getDailyReviewTask(bookid : String, lang: String): DailyTasks? {
        val result = UserDB.getInstance()
            .dailyReviewTaskDao().getDailyReviewTask(bookid, lang);
        return result?.requireTask();
    }

    fun getLearningItem(id: String, lang: String): LearnStage? {
        return UserDB.getInstance().learningItemDao().getLearingItem(id,lang);
    }

    fun updateBelvoLiaSyncTime( type: String, lang: String, lastSyncTs: Long) {
        UserDB.getInstance()
            .syncTimeDao()
            .replace(BelvoLiaSyncTs(type, lang, lastSyncTs));
    }


    /**
     * Replaces the language's collected words wholesale with the server list, where each entry of
     * items is an array of wordId then ts. The delete, the inserts and the stamp set to last all
     * run in one transaction. A malformed record therefore throws, rolls everything back, and the
     * exception is only logged.
     */
    fun syncCollectWord(json: JSONObject, last: Long, option: KpNoteSyncListener, lang: String) {
       try {
           UserDB.getInstance().runInTransaction(Runnable {
                 // Read inside the transaction before deleteAll, so a payload with no items key
                 // throws before any local row is removed.
                 val records = json.getJSONArray("items")
                 UserDB.getInstance()
                    .collectWordDao().deleteAll(lang);
                 if (records.length() != 0) {
                     for (i in 0 until records.length()) {
                         val record = records.getJSONArray(i)
                         val wordId = record.getString(0)
                         val ts = record.getLong(1)
                         UserDB.getInstance()
                             .collectWordDao().replace(CollectWord(wordId, lang, ts));
                     }
                 }

               UserDB.getInstance()
                    .syncTimeDao()
                    .replace(BelvoLiaSyncTs(BelvoLiaSyncTs.TYPE_COLLECT_WORD, lang, last));
            })
           } catch (e: Exception) {
            logMessage("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Merges the server's learned books, daily learn tasks and daily review tasks with local rows
     * in three passes of the same shape. Each pass starts from the cloud map and adds any local
     * key the cloud lacks. On a non-launch sync, local values also overwrite cloud ones. Any local
     * contribution sets option.isBookUpload. Each table is then cleared for the language and
     * refilled from its merged map, all within one transaction.
     */
    fun syncLearnedBook(isLaunch: Boolean, json: JSONObject, ts: Long, option: KpNoteSyncListener, lang: String) {
        try {
            UserDB.getInstance().runInTransaction(Runnable {
                // 学习过的书籍
                val learn = json.getString("learned")
                val learnedFromCloud = JsonUtils.parseList(learn, TableSettings::class.java)
                val learnListFromCloud = learnedFromCloud.associate { (it.id to it.parseTable(lang)) }
                // 获取本地数据库的学习列表
                val learnListFromLocal = getAllLearnBook(lang).associate { (it.id to it) }
                //整合
                val listNeedUpload = mutableMapOf<String, LearnedBook>()
                listNeedUpload.putAll(learnListFromCloud)

                // Worked example: cloud holds A and B, local holds B and C. C is added and marks
                // the upload flag. B keeps the cloud value when isLaunch is true, but takes the
                // local value and marks the flag when it is false.
                learnListFromLocal.forEach { (k, v) ->
                    if (listNeedUpload[k] == null) {
                        logMessage("本地没有" + k);
                        listNeedUpload[k] = v;
                        option.isBookUpload = true;
                    } else {
                        if (!isLaunch) {
                            listNeedUpload[k] = v
                            logMessage("本地有 但是服务器更新" + k);
                            option.isBookUpload = true;
                        }

                    }
                }
                //直接全部删除重建最后的数据
                UserDB.getInstance().learnedBookIdDao().deleteAll(lang)
                // The deleteAll above runs first, so any local book missing from the merged map is
                // gone after this loop.
                listNeedUpload.forEach {
                    UserDB.getInstance().learnedBookIdDao().replace(it.value)
                }
                val learnTasks = json.getString("dailyLearn")
                val learnTaskFromCloud = JsonUtils.parseCountMap(learnTasks)
                // requireTask decodes each stored JSON task, so local and cloud values share the
                // DailyProgress type before merging.
                val learnTaskFromLocal =
                    getAllDailyLearnTasks(lang).associate { (it.bookid to it.requireTask()) }
                val learnTaskNeedUpload = mutableMapOf<String, DailyProgress>()
                learnTaskNeedUpload.putAll(learnTaskFromCloud)
                learnTaskFromLocal.forEach { (k, v) ->
                    if (learnTaskNeedUpload[k] == null) {
                        logMessage("本地mei有 learnTaskFromLocal " + k);
                        learnTaskNeedUpload[k] = v;
                        option.isBookUpload = true
                    } else {
                        if (!isLaunch) {
                            logMessage("本地有 但是服务器更新 learnTaskFromLocal " + k);
                            learnTaskNeedUpload[k] = v
                            option.isBookUpload = true
                        }
                    }
                }
                UserDB.getInstance().dailyLearnTaskDao().deleteAll(lang)
                // Calls replaceDailyLearnTask with isLaunch false so no intermediate stamp is
                // written; the stamp is set once at the end.
                learnTaskNeedUpload.forEach { (k, v) ->
                    replaceDailyLearnTask(k, v, false, lang)
                }
                // 复习记录
                val reviewTasks = json.getString("dailyReview")
                val reviewTaskFromCloud = JsonUtils.parseDetailMap(reviewTasks)
                val reviewTaskFromLocal =
                    getAllDailyReviewTasks(lang).associate { (it.bookid to it.requireTask()) }
                val reviewTaskNeedUpload = mutableMapOf<String, DailyTasks>()
                reviewTaskNeedUpload.putAll(reviewTaskFromCloud)
                reviewTaskFromLocal.forEach { (k, v) ->
                    if (reviewTaskNeedUpload[k] == null) {
                        logMessage("本地mei有 但是服务器更新 review " + k);
                        reviewTaskNeedUpload[k] = v;
                        option.isBookUpload = true
                    } else {
                        if (!isLaunch) {
                            logMessage("本地有 但是服务器更新 review " + k);
                            reviewTaskNeedUpload[k] = v
                            option.isBookUpload = true
                        }
                    }
                }
                UserDB.getInstance().dailyReviewTaskDao().deleteAll(lang)
                reviewTaskNeedUpload.forEach { (k, v) ->
                    replaceDailyReviewTask(k, v, false, lang)

                }
                // The book stamp becomes the current time if the flag is true, otherwise it takes
                // the server's ts. The flag is only ever set to true in this method, never
                // cleared, so a true value passed in by the caller also forces the current time.
                UserDB.getInstance().syncTimeDao().replace(
                    BelvoLiaSyncTs(BelvoLiaSyncTs.TYPE_BOOK,
                    lang,
                        if (option.isBookUpload) System.currentTimeMillis() / 1000 else ts))
            })
        } catch (e: Exception) {
            logMessage("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Merges server SRS items with local ones. Each items entry is decoded by parseRecord and
     * keyed by id, so a later duplicate replaces an earlier one. Cloud items win for any shared
     * id. Local-only items are appended and set isSRSUpload.
     */
    fun syncSRS(
        isUnionNeed: Boolean,
        json: JSONObject,
        ts: Long,
        uploadOption: KpNoteSyncListener,
        lang: String
    ) {
        try {
            val learnSrsFromCloud = mutableMapOf<String, VocabItem>()
            val srsRecords = json.getJSONArray("items")
            val srsSize = srsRecords.length();

            for (i in 0 until srsSize) {

                val record = srsRecords.getJSONArray(i)
                val fromJson = record.parseRecord();
                learnSrsFromCloud[fromJson.id] = fromJson;
            }
            // Local items are read before anything is deleted, because the merge below needs them.
            val srsFromLocal = getAllSRSGroup(lang);

            val srsNeedToUpload = mutableListOf<VocabItem>()
            srsNeedToUpload.addAll(learnSrsFromCloud.values);

            srsFromLocal.forEach {
                if (!learnSrsFromCloud.containsKey(it.id)) {
                    srsNeedToUpload.add(it);
                    uploadOption?.let { opt -> opt.isSRSUpload = true }
                }
            }
            // 直接删除数据重新插入
            UserDB.getInstance().srsGroupDao().deleteAll(lang)
            // The language's SRS cache rows are cleared as well, so tokens returned earlier by
            // getALlCacheSRS no longer map to ids after a sync.
            UserDB.getInstance().srsGroupCacheDao().deleteAll(lang);
            srsNeedToUpload.forEach {
                insertSRSGroup(it, false)
            }
                // The SRS stamp is set to the server's ts even when local-only items were added.
                UserDB.getInstance().syncTimeDao()
                    .replace(BelvoLiaSyncTs(BelvoLiaSyncTs.TYPE_SRS, lang, ts))
        } catch (e: Exception) {
            logMessage("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }



    fun getLearnedBookID(id: String, lang: String): LearnedBook? {
        return UserDB.getInstance().learnedBookIdDao().getLearnedBook(id,lang);
    }

    /**
     * A word counts as collected whenever a row exists for the id and language.
     */
    fun isWordCollect(id: String, lang: String): Boolean {
        val collectWord = UserDB.getInstance().collectWordDao().getWord(id,lang);
        return collectWord != null
    }

    /**
     * Returns null when no row exists; otherwise it decodes the stored JSON into a VocabItem.
     */
    fun getSRS(id: String, lang: String): VocabItem? {
        val item = UserDB.getInstance().srsGroupDao().getSRSGroupTable(id,lang)
        return item?.requireSRSGroup()
    }

    /**
     * Looks up every id inside one transaction. Ids with no row are left out, so the map can be
     * smaller than ids, and duplicate ids collapse into one entry.
     */
    fun getSRSs( ids: List<String>, lang: String): Map<String, VocabItem> {
        val map = mutableMapOf<String, VocabItem>();
        UserDB.getInstance().runInTransaction {
            ids.forEach { id ->
                val fromDb = getSRS(id, lang);
                fromDb?.let {
                    map[id] = fromDb;
                }
            }
        }


        return map;
    }

    /**
     * Returns true only when all four listed sync types have a stored ts other than -1. The size
     * check is an early exit: fewer stamps than types means at least one type is missing, so three
     * stamps return false at once.
     */
    fun isUserSynced(lang: String): Boolean {
        val needSynced = listOf(
            BelvoLiaSyncTs.TYPE_COLLECT_WORD,
            BelvoLiaSyncTs.TYPE_BOOK,
            BelvoLiaSyncTs.TYPE_BASIC_PROGRESS,
            BelvoLiaSyncTs.TYPE_SRS,
        )
        val all = getAllSyncTime(lang)
        if(all.size < needSynced.size){
            return false
        }

        // Each missing or -1 entry sets res to false. The loop does not stop early, but the result
        // is the same either way.
        var res = true;
        needSynced.forEach {
            val ts = all[it]
            if (ts == null || ts == -1L) {
                res = false;
            }
        }
        return res
    }
}
