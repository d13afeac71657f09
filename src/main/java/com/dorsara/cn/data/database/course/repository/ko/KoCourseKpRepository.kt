/*
 * Answers knowledge-point queries for a course by turning the ko kp mapping rows, one per lesson
 * with grammar and word ids, into lesson-to-kpid and kpid-to-lesson maps. Each map is built on
 * first use per course and kept in LessonMapCache, so later calls skip the DAO. Every read runs
 * initCourseData first, so the course's data is set up before any query. Per-lesson queries filter
 * a cached map by the requested lesson ids and flatten the lists, while kana and character queries
 * always answer empty or zero.
 */
package com.dorsara.cn.data.database.course.repository.ko

import app.cache.LessonMapCache
import app.util2.log
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.repository.CourseDataStore
import com.dorsara.cn.data.database.course.repository.KpidRepository

class KoCourseKpRepository : KpidRepository {
    private var hasInited = false
    private val initedCourseIds = mutableSetOf<String>()
    private val dao = CourseDB.instance.koKpMappingDao()
    /**
     * Maps stored here are keyed by courseId and never cleared or rebuilt by this class, so rows
     * changed after the first read are seen only through getKpIdTimeStampMap.
     */
    private val kpCache = LessonMapCache.getInstance()
    private val courseDataRepository : CourseDataStore = CourseDataRepository()

    // The cache is filled once per course inside a transaction; a failure is only logged.
    private fun getAllLessonIdToGrammarKpidsMap(courseId: String): Map<String, List<String>> {
        // Runs even on a cache hit, so the setup check happens once per instance whichever getter
        // is called first.
        initCourseData(courseId)
        if (kpCache.lessonIdToGrammarKpidsMap[courseId] == null) {
            try {
                CourseDB.instance.runInTransaction {
                    val allMapping = dao.getAllMapping(courseId)
                    // If two rows share a lessonId, associate keeps the later row's list.
                    val map = allMapping.associate { it.lessonId to it.grammarIds }
                    kpCache.lessonIdToGrammarKpidsMap[courseId] = map
                }
            } catch (e : Exception){
                log("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
        return kpCache.lessonIdToGrammarKpidsMap[courseId]!!
    }

    private fun getAllLessonIdToKpidsMap(courseId: String): Map<String, List<String>> {
        initCourseData(courseId)
        if (kpCache.lessonIdToAllKpidsMapSimpleCharVersion[courseId] == null) {
            try {
                CourseDB.instance.runInTransaction {
                    val allMapping = dao.getAllMapping(courseId)
                    // Grammar ids come before word ids, e.g. grammarIds [g1] and wordIds [w1, w2]
                    // give [g1, w1, w2].
                    val map = allMapping.associate { it.lessonId to it.grammarIds + it.wordIds }
                    kpCache.lessonIdToAllKpidsMapSimpleCharVersion[courseId] = map
                }
            } catch (e : Exception){
                log("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
        return kpCache.lessonIdToAllKpidsMapSimpleCharVersion[courseId]!!
    }

    private fun getAllLessonIdToWordKpidsMap(courseId: String): Map<String, List<String>> {
        initCourseData(courseId)
        if (kpCache.lessonIdToWordKpidsMap[courseId] == null) {
            try {
                CourseDB.instance.runInTransaction {
                    val allMapping = dao.getAllMapping(courseId)
                    val map = allMapping.associate { it.lessonId to it.wordIds }
                    kpCache.lessonIdToWordKpidsMap[courseId] = map

                }
            } catch (e : Exception){
                log("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
        return kpCache.lessonIdToWordKpidsMap[courseId]!!
    }

    private fun getKpidToLessonIdMap(courseId: String): Map<String, String> {
        initCourseData(courseId)
        if (kpCache.kpidToLessonidMap[courseId] == null) {
            try {
                CourseDB.instance.runInTransaction {
                    val allMapping = dao.getAllMapping(courseId)
                    // Keys here are whole kpid lists, so lessons with identical lists collapse
                    // before splitting. Example: L1 [k1, k2] and L2 [k2, k3] give {k1:L1, k2:L1}
                    // and {k2:L2, k3:L2}; folding with next + acc lets acc win, so k2 maps to L1.
                    val maps = allMapping.associate { (it.grammarIds + it.wordIds) to it.lessonId }
                        .map { (key, value) ->
                            key.associateWith { value }
                        }
                    // On duplicate kpids the earlier lesson wins.
                    kpCache.kpidToLessonidMap[courseId] = maps.fold(mapOf<String, String>()) { acc, next -> next + acc }
                }
            } catch (e : Exception){
                log("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }

        return kpCache.kpidToLessonidMap[courseId]!!
    }

    /**
     * Course data setup runs at most once per course id per instance, before the first mapping
     * read for that course.
     */
    private fun initCourseData(courseId: String) {
        if (initedCourseIds.contains(courseId)) return
        if (!courseDataRepository.isCourseDataInit(courseId)) {
            courseDataRepository.initCourseData(courseId)
        }
        initedCourseIds.add(courseId)
        hasInited = true
    }

    override fun getAllKpids(lessonIds: List<String>, courseId: String): List<String> {
        // Output follows the cached map's lesson order, not the order of lessonIds, and a kpid
        // listed under two requested lessons appears twice.
        return getAllLessonIdToKpidsMap(courseId).filterKeys { it in lessonIds }.values.flatten()
    }

    override fun getGrammarKpids(
        lessonIds: List<String>,
        courseId: String
    ): List<String> {
        return getAllLessonIdToGrammarKpidsMap(courseId).filterKeys { it in lessonIds }.values.flatten()
    }

    /**
     * Queries the DAO on every call and caches nothing; later rows replace earlier keys, and
     * within a row wordsMap replaces grammarsMap on a shared key.
     */
    override fun getKpIdTimeStampMap(
        courseId: String
    ): Map<String, Int> {
        initCourseData(courseId)
        return dao.getAllMapping(courseId).fold(mapOf<String, Int>()) { acc, next ->
            acc + next.grammarsMap + next.wordsMap
        }
    }

    override fun getLessonIdByKpid(kpid: String, courseId: String): String {
        // An unknown kpid yields an empty string rather than null.
        return getKpidToLessonIdMap(courseId)[kpid] ?: ""
    }

    override fun getLessonIdToGrammarKpidsMap(
        lessonIds: List<String>,
        courseId: String
    ): Map<String, List<String>> {
        return getAllLessonIdToGrammarKpidsMap(courseId).filterKeys { it in lessonIds }
    }

    /**
     * This and the simple-char, trad-char and kana getters below ignore their arguments, return
     * empty collections or 0, and skip course setup.
     */
    override fun getLessonIdToKanaMap(courseId: String): Map<String, List<String>> {
        return mapOf()
    }

    override fun getLessonIdToSimpleCharKpidsMap(
        lessonIds: List<String>,
        courseId: String
    ): Map<String, List<String>> {
        return mapOf()
    }

    override fun getLessonIdToTradCharKpidsMap(
        lessonIds: List<String>,
        courseId: String
    ): Map<String, List<String>> {
        return mapOf()
    }

    override fun getLessonIdToWordKpidsMap(
        lessonIds: List<String>,
        courseId: String
    ): Map<String, List<String>> {
        return getAllLessonIdToWordKpidsMap(courseId).filterKeys { it in lessonIds }
    }

    override fun getSimlpeCharKpids(lessonIds: List<String>, courseId: String): List<String> {
        return listOf()
    }

    override fun getTotalGrammarsCount(courseId: String): Int {
        // Counts list entries, so a kpid mapped to two lessons is counted twice;
        // getTotalWordsCount counts the same way.
        return getAllLessonIdToGrammarKpidsMap(courseId).values.flatten().size
    }

    override fun getTotalSimpleCharsCount(courseId: String): Int {
        return 0
    }

    override fun getTotalTradCharsCount(courseId: String): Int {
        return 0
    }

    override fun getTotalWordsCount(courseId: String): Int {
        return getAllLessonIdToWordKpidsMap(courseId).values.flatten().size
    }

    override fun getTradCharKpids(lessonIds: List<String>, courseId: String): List<String> {
        return listOf()
    }

    override fun getWordKpids(lessonIds: List<String>, courseId: String): List<String> {
        return getAllLessonIdToWordKpidsMap(courseId).filterKeys { it in lessonIds }.values.flatten()
    }

    /**
     * Fills all four cached maps up front; maps already cached are not rebuilt.
     */
    override fun preLoadCache(courseId: String) {
        getAllLessonIdToWordKpidsMap(courseId)
        getAllLessonIdToGrammarKpidsMap(courseId)
        getAllLessonIdToKpidsMap(courseId)
        getKpidToLessonIdMap(courseId)
    }
}
