/*
 * Serves lesson-to-sentence and sentence-to-lesson lookups for one course, built from the mapping
 * rows the DAO returns and kept per course id in the shared LessonMapCache. Each lookup map is
 * built on the first read for a course and reused after that. updateMappingTable swaps the
 * course's rows inside one transaction and then drops both cached maps, so the next read rebuilds
 * them from the new rows.
 */
package com.dorsara.cn.data.database.course.repository.ko

import app.cache.LessonMapCache
import app.model.grammar.KoKpSentenceMapping
import app.util.JsonUtils
import app.util2.logError
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.dao.ko.KoKpSentenceMappingDao
import com.dorsara.cn.data.database.course.repository.MappingRepository
import com.dorsara.cn.network.MappingModel

class KoSentenceMappingRepository: MappingRepository {
    private val dao: KoKpSentenceMappingDao = CourseDB.getInstance().koSentenceMappingDao()
    private val kpCache = LessonMapCache.getInstance()

    /**
     * Returns an empty string when the sentence id belongs to no lesson of the course.
     */
    override fun getLessonIdBySentenceId(kpid: String, courseId: String): String {
        val map = getSentenceIdToLessonIdMap(courseId)
        return map[kpid] ?: ""
    }

    /**
     * Map.filter keeps the cached map's row order, not the order of lessonIds, and lesson ids with
     * no rows are left out.
     */
    override fun getLessonIdToSentneceIdsMap(lessonIds: List<String>, courseId: String): Map<String, List<String>> {
        val allMap = getAllLessonIdToSentenceidsMap(courseId)
        return allMap.filter { lessonIds.contains(it.key) }
    }

    override fun getSentenceIds(lessonIds: List<String>, courseId: String): List<String> {
        val allMap = getAllLessonIdToSentenceidsMap(courseId)
        // A sentence listed under two requested lessons appears twice in the result.
        return allMap.filter { lessonIds.contains(it.key) }.flatMap { it.value }
    }

    override fun updateMappingTable(courseId: String, courseData: MappingModel) {
        try {
            CourseDB.getInstance().runInTransaction {
                dao.deleteAll(courseId)
                loadMapping(courseData, courseId)
            }
            // The caches are cleared only after the transaction commits; if it throws, the catch
            // skips this and the old cached maps stay.
            kpCache.lessonIdToSentenceIdsMap.remove(courseId)
            kpCache.sentenceIdToLessonidMap.remove(courseId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getKpIdTimeStampMap(courseId: String): Map<String, Int> {
        val allMapping = dao.getAllMapping(courseId)
        val map = mutableMapOf<String, Int>()
        // putAll lets a later row overwrite an earlier row's value for the same key.
        allMapping.forEach {
            map.putAll(it.sentenceMap)
        }
        return map
    }

    override fun getTotalSentencesCount(courseId: String): Int {
        val map = getAllLessonIdToSentenceidsMap(courseId)
        var list = mutableListOf<String>()
        // Nothing is deduplicated: a sentence in lessons A and B adds 2 to the count.
        map.forEach { (_, v) ->
            list.addAll(v)

        }
        return list.size
    }

    private fun getAllLessonIdToSentenceidsMap(courseId: String): Map<String, List<String>> {
        if (kpCache.lessonIdToSentenceIdsMap[courseId] == null) {
            try {
                CourseDB.getInstance().runInTransaction {
                    val all = dao.getAllMapping(courseId)
                    // LinkedHashMap keeps the DAO's row order; if two rows share a lessonId, the
                    // last one wins.
                    kpCache.lessonIdToSentenceIdsMap[courseId] = LinkedHashMap<String, List<String>>().apply {
                        all.forEach {
                            this[it.lessonId] = it.sentenceIds
                        }
                    }
                }
            } catch (e: Exception) {
                "runInTryCatch  ${e.message}".logError()
                e.printStackTrace()
            }
        }
        return kpCache.lessonIdToSentenceIdsMap[courseId]!!
    }

    private fun getSentenceIdToLessonIdMap(courseId: String): Map<String, String> {
        // Built only once per course; later calls reuse the cached map until updateMappingTable
        // removes it.
        if (kpCache.sentenceIdToLessonidMap[courseId] == null) {
            try {
                CourseDB.getInstance().runInTransaction {
                    val all = dao.getAllMapping(courseId)
                    // Inverts lesson→sentences into sentence→lesson. map.plus(acc) lets earlier
                    // lessons win: with A=[s1,s2] and B=[s2], s2 maps to A. Lessons with equal id
                    // lists collapse to the last one. With no rows, the map is empty.
                    kpCache.sentenceIdToLessonidMap[courseId] = all.associate { it.sentenceIds to it.lessonId }.map {
                        it.key.associate { onesentenceId ->
                            onesentenceId to it.value
                        }
                    } .fold(emptyMap<String, String>()) { acc, map -> map.plus(acc) }
                }
            } catch (e: Exception) {
                "runInTryCatch  ${e.message}".logError()
                e.printStackTrace()
            }
        }
        return kpCache.sentenceIdToLessonidMap[courseId]!!
    }

    private fun loadMapping(data: MappingModel, courseId: String) {
        // Each key/value pair becomes one row, with the value stored as a JSON string; this runs
        // inside updateMappingTable's transaction, after deleteAll.
        data.ss.forEach { (key, value) ->
            val entity = KoKpSentenceMapping(courseId, key, JsonUtils.toJsonString(value))
            dao.insert(entity)
        }
    }
}
