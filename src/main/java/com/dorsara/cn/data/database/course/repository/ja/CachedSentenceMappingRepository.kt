/*
 * Reads and rewrites each course's lesson-to-sentence mapping rows through the Japanese sentence
 * mapping DAO, and keeps two maps built from them per course in the shared LessonMapCache: lesson
 * id to sentence ids, and sentence id to lesson id. Each map is built from all of the course's
 * rows on its first request and reused afterwards. updateMappingTable replaces the rows and evicts
 * both cached maps, so the next read rebuilds them. getKpIdTimeStampMap reads the DAO directly and
 * does not use the cache.
 */
package com.dorsara.cn.data.database.course.repository.ja

import app.cache.LessonMapCache
import app.room.mapping.KpSentenceMapping
import app.util.JsonUtils
import app.util2.log as logMessage
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.repository.MappingRepository
import com.dorsara.cn.network.MappingModel

class CachedSentenceMappingRepository : MappingRepository {


    private val dao = CourseDB.getInstance().jaSentenceMappingDao()

    // 可变的课程id到lesson内容的map.  外层map的key是courseId
    private val kpCache = LessonMapCache.getInstance()


    /**
     * If loading throws, the error is logged, nothing is cached and an empty map is returned, so
     * the next call tries the database again. Rows with a repeated lesson id overwrite earlier
     * ones.
     */
    private fun getAllLessonIdToSentenceidsMap(courseId: String): Map<String, List<String>> {
        if (kpCache.lessonIdToSentenceIdsMap[courseId] == null) {
            try {
                CourseDB.getInstance().runInTransaction {
                    val list = dao.getAllMapping(courseId)
                    val map = mutableMapOf<String, List<String>>()
                    list.forEach { moduleMapping ->
                        map[moduleMapping.lessonId] = moduleMapping.sentenceIds
                    }
                    kpCache.lessonIdToSentenceIdsMap[courseId] = map
                }
            } catch (e: Exception) {
                logMessage("runInTryCatch  ${e.message}")
                e.printStackTrace()
            }

        }
        // 已经缓存过了
        return kpCache.lessonIdToSentenceIdsMap[courseId] ?: emptyMap()
    }

    private fun getSentenceIdToLessonIdMap(courseId: String): Map<String, String> {
        if (kpCache.sentenceIdToLessonidMap[courseId] == null) {
            try {
                CourseDB.getInstance().runInTransaction {
                    val list = dao.getAllMapping(courseId)
                    // This map is keyed by the whole sentence-id list, so two lessons with equal
                    // lists collapse into the one whose row comes last.
                    val map = mutableMapOf<List<String>, String>()
                    list.forEach { moduleMapping ->
                        map[moduleMapping.sentenceIds] = moduleMapping.lessonId
                    }
                    val mapList: List<Map<String, String>> = map.map { (sentenceIds, lessonId) ->
                        val sentenceToLesson = mutableMapOf<String, String>()
                        sentenceIds.forEach { sentenceId ->
                            sentenceToLesson[sentenceId] = lessonId
                        }
                        sentenceToLesson
                    }
                    // With map + acc, the accumulator's entries win on equal keys, so a sentence
                    // listed under several lessons maps to the earliest one. For example, A=[s1]
                    // and B=[s1] give {s1:B} + {s1:A}, which is {s1:A}.
                    val retMap = mapList.reduceOrNull { acc, map ->
                        map + acc
                    } ?: emptyMap()
                    kpCache.sentenceIdToLessonidMap[courseId] = retMap
                }
            } catch (e: Exception) {
                logMessage("runInTryCatch  ${e.message}")
                e.printStackTrace()
            }

        }
        return kpCache.sentenceIdToLessonidMap[courseId] ?: emptyMap()
    }

    /**
     * Writes one row per entry of model.ss, with the sentence ids stored as a JSON string. It is
     * called only inside the transaction in updateMappingTable.
     */
    private fun loadMapping(model: MappingModel, courseId: String) {
        model.ss.forEach { (moduleId, sentenceIds) ->
            dao.insert(
                KpSentenceMapping(
                    courseId,
                    moduleId,
                    JsonUtils.toJsonString(sentenceIds)
                )
            )
        }
    }

    /**
     * Merges every row's sentenceMap into one map. When a key repeats, the later row's value wins.
     */
    override fun getKpIdTimeStampMap(courseId: String): Map<String, Int> {
        val list = dao.getAllMapping(courseId)
        val map = mutableMapOf<String, Int>()
        list.forEach {
            map += it.sentenceMap
        }
        return map
    }

    /**
     * Returns an empty string when the sentence has no lesson or the mapping failed to load.
     */
    override fun getLessonIdBySentenceId(kpid: String, courseId: String) =
        getSentenceIdToLessonIdMap(courseId)[kpid] ?: ""

    override fun getLessonIdToSentneceIdsMap(
        lessonIds: List<String>, courseId: String
    ): Map<String, List<String>> {
        val fullMap = getAllLessonIdToSentenceidsMap(courseId)
        val retMap = mutableMapOf<String, List<String>>()
        fullMap.forEach { (lessonId, sentenceIds) ->
            if (lessonIds.contains(lessonId)) {
                retMap[lessonId] = sentenceIds
            }
        }
        return retMap
    }

    /**
     * Result order follows the cached map's order, not the order of lessonIds. A sentence listed
     * under two requested lessons appears twice.
     */
    override fun getSentenceIds(
        lessonIds: List<String>, courseId: String
    ): List<String> {
        val fullMap = getAllLessonIdToSentenceidsMap(courseId)
        val retMap = mutableMapOf<String, List<String>>()
        fullMap.forEach { (lessonId, sentenceIds) ->
            if (lessonIds.contains(lessonId)) {
                retMap[lessonId] = sentenceIds
            }
        }
        val retList = mutableListOf<String>()
        retMap.forEach { (_, list) ->
            retList.addAll(list)
        }
        return retList
    }

    /**
     * A sentence id listed under several lessons is counted once per lesson.
     */
    override fun getTotalSentencesCount(courseId: String): Int {
        val map = getAllLessonIdToSentenceidsMap(courseId)
        val list = mutableListOf<String>()
        map.forEach { (t, u) ->
            list.addAll(u)
        }
        return list.size
    }

    override fun updateMappingTable(
        courseId: String, courseData: MappingModel
    ) {
        try {
            // Delete and insert share one transaction, so a failed insert leaves the old rows in
            // place; the course's cached maps are dropped so the next read sees the new rows.
            CourseDB.getInstance().runInTransaction {
                dao.deleteAll(courseId)
                loadMapping(courseData, courseId)
            }
            // This step is reached only after the transaction succeeds, because an exception jumps
            // to the catch block and leaves the cached maps unchanged.
            kpCache.lessonIdToSentenceIdsMap.remove(courseId)
            kpCache.sentenceIdToLessonidMap.remove(courseId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
