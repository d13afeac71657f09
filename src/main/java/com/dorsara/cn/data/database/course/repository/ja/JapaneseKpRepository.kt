/*
 * Serves knowledge-point id lookups for Japanese courses by reading each course's lesson mapping
 * rows from the database and deriving per-course maps from them. Each private builder first makes
 * sure the course data is initialised. If the shared cache has no map for that courseId, the
 * builder reads all mapping rows inside a transaction and stores the derived map, and later calls
 * reuse it. The public methods filter or flatten those cached maps by lesson id, while the kana,
 * simple-character and traditional-character variants return empty results or zero. The timestamp
 * map is the one lookup rebuilt from the database on every call.
 */
package com.dorsara.cn.data.database.course.repository.ja

import app.cache.LessonMapCache
import app.util2.logError
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.dao.ja.JAKpMappingDao
import com.dorsara.cn.data.database.course.repository.CourseDataStore
import com.dorsara.cn.data.database.course.repository.KpidRepository

class JapaneseKpRepository : KpidRepository {

    /**
     * Set after a check, together with the courseId it was made for; a different courseId is
     * checked and initialised again.
     */
    private var hasInited: Boolean = false
    private var initedCourseId: String? = null
    private val dao: JAKpMappingDao = CourseDB.getInstance().jaKpMappingDao()
    /**
     * Holds the derived maps keyed by courseId; the private builders fill it and read back from
     * it, so entries outlive a single call.
     */
    private val kpCache: LessonMapCache = LessonMapCache.getInstance()
    /**
     * Used only to check and initialise course data before any mapping row is read.
     */
    private val courseDataRepository: CourseDataStore = JaCourseRepository()
    
    private fun getAllLessonIdToGrammarKpidsMap(courseId: String): Map<String, List<String>> {
        // Course data is made ready before the mapping rows are read.
        initCourseData(courseId)
        // Only a missing entry triggers a read; a cached empty map counts as present and is not
        // rebuilt.
        if (kpCache.lessonIdToGrammarKpidsMap[courseId] == null) {
            try {
                // Reading the rows and storing the map run in one transaction; an exception is
                // logged and printed here rather than propagated, and the cache entry stays unset.
                CourseDB.getInstance().runInTransaction {
                    // associate keeps row order; if two rows share a lessonId, the later row's
                    // grammar ids replace the earlier ones.
                    val res = dao.getAllMapping(courseId).associate {
                        it.lessonId to it.grammarIds
                    }
                    kpCache.lessonIdToGrammarKpidsMap[courseId] = res
                }
            } catch (e: Exception) {
                logError("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
        return kpCache.lessonIdToGrammarKpidsMap[courseId]!!
    }

    private fun getAllLessonIdToKpidsMap(courseId: String): Map<String, List<String>> {
        initCourseData(courseId)
        if (kpCache.lessonIdToAllKpidsMapSimpleCharVersion[courseId] == null) {
            try {
                CourseDB.getInstance().runInTransaction {
                    val res = dao.getAllMapping(courseId).associate {
                        // Grammar ids come before word ids for each lesson, e.g. grammar [g1] and
                        // words [w1,w2] give [g1,w1,w2].
                        it.lessonId to (it.grammarIds + it.wordIds)
                    }
                    kpCache.lessonIdToAllKpidsMapSimpleCharVersion[courseId] = res
                }
            } catch (e: Exception) {
                logError("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
        return kpCache.lessonIdToAllKpidsMapSimpleCharVersion[courseId]!!
    }

    private fun getAllLessonIdToWordKpidsMap(courseId: String): Map<String, List<String>> {
        initCourseData(courseId)
        if (kpCache.lessonIdToWordKpidsMap[courseId] == null) {
            try {
                CourseDB.getInstance().runInTransaction {
                    val res = dao.getAllMapping(courseId).associate {
                        it.lessonId to it.wordIds
                    }
                    kpCache.lessonIdToWordKpidsMap[courseId] = res
                }
            } catch (e: Exception) {
                logError("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
        return kpCache.lessonIdToWordKpidsMap[courseId]!!
    }

    private fun getKpidToLessonIdMap(courseId: String): Map<String, String> {
        initCourseData(courseId)
        if (kpCache.kpidToLessonidMap[courseId] == null) {
            try {
                CourseDB.getInstance().runInTransaction {
                    // Earlier lessons win when a kpid appears in several lessons
                    val res = dao.getAllMapping(courseId).associate {
                        (it.grammarIds + it.wordIds) to it.lessonId
                    }.map { (kpids, lessonId) ->
                        kpids.associateWith { lessonId }
                    }.fold(emptyMap<String, String>()) { acc, map -> map + acc }
                    // Example: L1=[a,b] and L2=[b,c] give a→L1, b→L1, c→L2. With no rows, an
                    // empty map is cached.
                    kpCache.kpidToLessonidMap[courseId] = res
                }
            } catch (e: Exception) {
                logError("runInTryCatch  " + e.message)
                e.printStackTrace()
            }
        }
        return kpCache.kpidToLessonidMap[courseId]!!
    }

    private fun initCourseData(courseId: String) {
        // Only the last courseId is remembered, so alternating between two courses repeats the
        // check on each switch.
        if (hasInited && initedCourseId == courseId) return
        if (!courseDataRepository.isCourseDataInit(courseId)) {
            courseDataRepository.initCourseData(courseId)
        }
        // The flags are set only after the init call returns, so if it throws, the next call
        // checks again.
        hasInited = true
        initedCourseId = courseId
    }

    override fun getAllKpids(
        lessonIds: List<String>,
        courseId: String
    ): List<String> {
        // The result follows the cached map's lesson order, not the order of lessonIds, and a
        // lessonId given twice adds its kpids once; e.g. lessonIds [L2,L1] yields L1's ids, then
        // L2's.
        return getAllLessonIdToKpidsMap(courseId)
            .filterKeys { it in lessonIds }
            .map { it.value }
            .flatten()
    }

    override fun getGrammarKpids(
        lessonIds: List<String>,
        courseId: String
    ): List<String> {
        return getAllLessonIdToGrammarKpidsMap(courseId)
            .filterKeys { it in lessonIds }
            .map { it.value }
            .flatten()
    }

    override fun getKpIdTimeStampMap(courseId: String): MutableMap<String, Int> {
        initCourseData(courseId)
        // Built fresh from the database on each call; putAll lets a later row overwrite an earlier
        // row's timestamp for the same kpid, and within a row a word entry replaces a grammar
        // entry with the same key.
        return dao.getAllMapping(courseId).map {
            it.grammarsMap + it.wordsMap
        }.fold(mutableMapOf<String, Int>()) { acc, map ->
            acc.putAll(map)
            acc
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
     * This and the other kana and character lookups below return empty results or zero without
     * touching the database.
     */
    override fun getLessonIdToKanaMap(courseId: String): Map<String, List<String>> {
        return emptyMap()
    }

    override fun getLessonIdToSimpleCharKpidsMap(
        lessonIds: List<String>,
        courseId: String
    ): Map<String, List<String>> {
        return emptyMap()
    }

    override fun getLessonIdToTradCharKpidsMap(
        lessonIds: List<String>,
        courseId: String
    ): Map<String, List<String>> {
        return emptyMap()
    }

    override fun getLessonIdToWordKpidsMap(
        lessonIds: List<String>,
        courseId: String
    ): Map<String, List<String>> {
        return getAllLessonIdToWordKpidsMap(courseId).filterKeys { it in lessonIds }
    }

    override fun getSimlpeCharKpids(
        lessonIds: List<String>,
        courseId: String
    ): List<String> {
        return emptyList()
    }

    override fun getTotalGrammarsCount(courseId: String): Int {
        // Counts every listed entry, so a kpid in two lessons counts twice: L1=[g1] and L2=[g1,g2]
        // give 3.
        return getAllLessonIdToGrammarKpidsMap(courseId).map { it.value }.flatten().size
    }

    override fun getTotalSimpleCharsCount(courseId: String): Int {
        return 0
    }

    override fun getTotalTradCharsCount(courseId: String): Int {
        return 0
    }

    override fun getTotalWordsCount(courseId: String): Int {
        return getAllLessonIdToWordKpidsMap(courseId).map { it.value }.flatten().size
    }

    override fun getTradCharKpids(
        lessonIds: List<String>,
        courseId: String
    ): List<String> {
        return emptyList()
    }

    override fun getWordKpids(
        lessonIds: List<String>,
        courseId: String
    ): List<String> {
        return getAllLessonIdToWordKpidsMap(courseId)
            .filterKeys { it in lessonIds }
            .map { it.value }
            .flatten()
    }

    /**
     * Builds all four cached maps for the course so later lookups can skip the database; each
     * builder reads the rows only if its own map is missing.
     */
    override fun preLoadCache(courseId: String) {
        getAllLessonIdToWordKpidsMap(courseId)
        getAllLessonIdToGrammarKpidsMap(courseId)
        getAllLessonIdToKpidsMap(courseId)
        getKpidToLessonIdMap(courseId)
    }

}
