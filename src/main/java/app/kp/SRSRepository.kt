/*
 * Reads and writes per-course spaced-repetition records and their cache rows in the user database,
 * turning stored entities into ReviewCard models. Bulk reads and deletes run inside one
 * transaction and split id lists into chunks of 300 or 900. Each write also adds cache rows that
 * hold a random token and sets the course's "srs" learn-data timestamp. syncSRSs replaces local
 * rows with server rows but keeps local-only ones. CourseDataCleaner.globalSRSMap holds per-course
 * cards in memory, which updates, syncs and deletes evict or reset.
 */
package app.kp

import app.cache.CourseDataCleaner
import app.data.KpNoteSyncListener
import app.model2.ReviewCard
import app.util2.log as logMessage
import com.dorsara.cn.data.database.user.UserDB
import entity4.SrsCache
import entity4.UserSrs
import java.util.UUID

class SRSRepository {
    val srsDao = UserDB.getInstance().srsDao()
    private val srsCacheDao = UserDB.getInstance().srsCacheDao()
    fun getSRSModels(courseID: String, uids: List<String>): List<ReviewCard> {
        return getSRSEntities(courseID, uids).map {
            it.toSRSModel()
        }
    }

    /**
     * Builds a uid-to-card map, so a uid returned more than once keeps only its last row. Example:
     * 650 uids run as queries of 300, 300 and 50.
     */
    fun getUidsToSRSModels(
        courseID: String,
        uids: List<String>,
    ): MutableMap<String, ReviewCard> {
        val result = mutableMapOf<String, ReviewCard>()
        UserDB.getInstance().runInTransaction {
            // 分批查询（每批 300 条）
            val chunks = uids.chunked(300)
            for (part in chunks) {
                srsDao.getSRSs(courseID, part).forEach {
                    result[it.uid] = it.toSRSModel()
                }
            }
        }
        return result
    }

    fun getSRSEntities(courseID: String, uids: List<String>): List<UserSrs> {
        val result = mutableListOf<UserSrs>()
        UserDB.getInstance().runInTransaction {
            val chunks = uids.chunked(300)
            for (part in chunks) {
                result.addAll(srsDao.getSRSs(courseID, part))
            }
        }
        return result
    }

    /**
     * Errors are logged and swallowed, so a failure returns the ids already gathered from earlier
     * chunks instead of throwing.
     */
    fun getMissingSRSIDs(cid: String, uids: List<String>): List<String> {
        val result = mutableListOf<String>()
        try {
            UserDB.getInstance().runInTransaction {
                uids.chunked(900).forEach { part ->
                    result += srsDao.getMissingSRS(cid, part)
                }
            }
        } catch (e: Exception) {
            logMessage("runInTryCatch  "+ e.message)
            e.printStackTrace()
        }

        return result
    }

    fun updateSRS(courseID: String, model: ReviewCard) {
        try {
            UserDB.getInstance().runInTransaction {
                // 写回 SRS 记录
                srsDao.updateSRSEntity(model.toSRSEntity(courseID))
                // 写一条缓存记录
                srsCacheDao.insertCache(courseID, model.uid)
                // 更新本地时间戳
                UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(courseID, "srs")
            }
            // Evicts the card from the in-memory course map only after the transaction succeeds,
            // because an exception jumps past this line.
            CourseDataCleaner.globalSRSMap[courseID]?.remove(model.uid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getSRSModel(courseID: String, uid: String): ReviewCard? {
        return srsDao.getSRSEntity(courseID, uid)?.toSRSModel()
    }

    /**
     * Keys are tokens and values are uids, so if two cache rows share a token the later one wins.
     * On failure the empty map is returned.
     */
    fun getAllSRSCachesWithToken(courseID: String): Map<String?, String> {
        var result: Map<String?, String> = emptyMap()
        try {
            UserDB.getInstance().runInTransaction {
                val caches = srsCacheDao.getAllChacheWithSameCourseId(courseID)
                result = caches.associate { it.token to it.uid }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 在事务中分批删除缓存
     */
    fun deleteSRSCache(uuids: List<String>) {
        // Unlike its neighbours this has no catch, so exceptions reach the caller.
        UserDB.getInstance().runInTransaction {
            // 手写分批（每批 ≤ 300）
            uuids.chunked(300).forEach { part ->
                srsCacheDao.deleteCaches(part)
            }
        }
    }

    fun insertSRSs(courseID: String, entities: List<UserSrs>) {
        try {
            UserDB.getInstance().runInTransaction {
                srsDao.insertAll(entities)
                val caches = mutableListOf<SrsCache>()
                entities.forEach {
                    // Every inserted record gets its own fresh token, which
                    // getAllSRSCachesWithToken later returns as a key.
                    val cache = SrsCache(courseId = courseID, uid = it.uid, token = UUID.randomUUID().toString())
                    caches.add(cache)
                }
                srsCacheDao.insertAll(caches.toList())
                UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(courseID, "srs")
            }
        } catch (e: Exception) {
            logMessage("runInTryCatch  "+ e.message)
            e.printStackTrace()
        }
    }

    /**
     * 同步，指的是先刷新服务器数据，先把本地数据删除，再插入更新
     */
    fun syncSRSs(
        courseID: String,
        server: List<UserSrs>,
        timestamp: Long,
        listener: KpNoteSyncListener? = null,
    ) {
        // The reset runs before the transaction, so the in-memory map is emptied even if the sync
        // then fails.
        CourseDataCleaner.globalSRSMap[courseID] = mutableMapOf()
        try {
            UserDB.getInstance().runInTransaction {
                val existItems = srsDao.getAllSRSEntitiesWithSameCourseId(courseID)
                val serverMap = server.associateBy { it.uid }
                val resultToWrite = mutableListOf<UserSrs>()
                resultToWrite.addAll(server)
                // 把本地有但服务器没有的保留下来，并标记需要上传
                existItems.forEach {
                    // Example: the server has a and b, and local has b and c. The rows written are
                    // a, the server's b, and c, and the listener is flagged once for c.
                    if (!serverMap.containsKey(it.uid)) {
                        resultToWrite.add(it)
                        listener?.setIsSRSUpload(true)
                    }
                }
                // Deleting before inserting inside one transaction means a failure rolls back and
                // the old rows stay. Cache rows are cleared and none are recreated here.
                srsDao.deleteSRSWithSameCourseId(courseID)
                srsCacheDao.deleteAllCacheWithSameCourseId(courseID)
                srsDao.insertAll(resultToWrite)
                // Stamps the server-supplied timestamp instead of the current time, unlike
                // updateSRS and insertSRSs.
                UserLearnSync().updateUserLearnDataTimestamp(
                    courseId = courseID,
                    type = "srs",
                    timestamp = timestamp
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getAllSRSIds(courseID: String): List<String> {
        val entities = srsDao.getAllSRSEntitiesWithSameCourseId(courseID)
        return entities.map { it.uid }
    }

    /**
     * Runs without a transaction, so a failure after the first delete leaves the cache rows gone
     * but the records still present.
     */
    fun deleteAllCourseIdedData(courseId: String) {
        srsCacheDao.deleteAllCacheWithSameCourseId(courseId)
        srsDao.deleteSRSWithSameCourseId(courseId)
        CourseDataCleaner.globalSRSMap[courseId] = mutableMapOf()
    }

    /**
     * get the SRS map of the given course
     */
    fun getSRSMap(courseID: String):Map<String, ReviewCard> {
        // Delegates to CourseDataCleaner, so this method itself performs no database read.
        return CourseDataCleaner.getSRSMap(courseID)
    }
}
