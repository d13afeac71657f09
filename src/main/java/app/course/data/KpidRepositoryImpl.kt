/*
 * Serves lesson-to-kana mappings for one course from the mapping table that
 * CourseDataRepositoryImpl.loadKps fills. Every other KpidRepository method returns a fixed empty
 * list, empty map, empty string or zero without touching the database. Before reading,
 * getLessonIdToKanaMap passes its derived id to initCourseData. That method asks its own
 * CourseDataRepositoryImpl whether the course is loaded and loads it if not. It then remembers the
 * id so that later calls with the same id skip the check.
 */
package app.course.data

import app.util.CourseManager
import com.dorsara.cn.data.database.course.CourseDB
import com.dorsara.cn.data.database.course.repository.CourseDataStore
import com.dorsara.cn.data.database.course.repository.KpidRepository

class KpidRepositoryImpl: KpidRepository {

    private val dao = CourseDB.getInstance().talraRiaMappingDao()

    /**
     * Set after a check, together with the course id it was made for; another course id is
     * checked again.
     */
    private var hasInited = false
    private var initedCourseId: String? = null

    /**
     * This instance is separate from the repositories used elsewhere, but its DAOs come from the
     * same CourseDB.getInstance().
     */
    private val courseDataRepository: CourseDataStore = CourseDataRepositoryImpl()

    private fun initCourseData(courseId:String) {
        // Only the most recent id is remembered. Alternating between courses A, B and A runs the
        // isCourseDataInit check three times.
        if (hasInited && initedCourseId == courseId) return
        if (!courseDataRepository.isCourseDataInit(courseId)) {
            courseDataRepository.initCourseData(courseId)
        }
        // The flag is set even when the load inside initCourseData failed and only logged, so this
        // instance never retries that course.
        hasInited = true
        initedCourseId = courseId
    }

    override fun getAllKpids(lessonIds: List<String>, courseId: String): List<String> {
        // The lessonIds and courseId arguments are ignored here, as in each getter except
        // getLessonIdToKanaMap.
        return emptyList()
    }

    override fun getGrammarKpids(lessonIds: List<String>, courseId: String): List<String> {
        return emptyList()
    }

    override fun getKpIdTimeStampMap(courseId: String): Map<String, Int> {
        return emptyMap()
    }

    override fun getLessonIdByKpid(kpid: String, courseId: String): String {
        return ""
    }

    override fun getLessonIdToGrammarKpidsMap(
        lessonIds: List<String>,
        courseId: String
    ): Map<String, List<String>> {
        return emptyMap()
    }

    override fun getLessonIdToKanaMap(c: String): Map<String, List<String>> {
        val courseId = CourseManager.getLanguagePairId(c) + "_kana"
        initCourseData(courseId)
        // associate keeps the last row when two rows share a lessonId.
        return dao.getAllMapping(courseId).associate { it.lessonId to it.texts }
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
        return emptyMap()
    }

    override fun getSimlpeCharKpids(lessonIds: List<String>, courseId: String): List<String> {
        return emptyList()
    }

    override fun getTotalGrammarsCount(courseId: String): Int {
        return 0
    }

    override fun getTotalSimpleCharsCount(courseId: String): Int {
        return 0
    }

    override fun getTotalTradCharsCount(courseId: String): Int {
        return 0
    }

    override fun getTotalWordsCount(courseId: String): Int {
        return 0
    }

    override fun getTradCharKpids(lessonIds: List<String>, courseId: String): List<String> {
        return emptyList()
    }

    override fun getWordKpids(lessonIds: List<String>, courseId: String): List<String> {
        return emptyList()
    }

    /**
     * Has an empty body. Mappings are read from the database on every getLessonIdToKanaMap call
     * instead.
     */
    override fun preLoadCache(courseId: String) {

    }

}
