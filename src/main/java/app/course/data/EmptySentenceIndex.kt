/*
 * Supplies a MappingRepository with no data: lookups return empty maps and lists, an empty string
 * or zero, and mapping updates are dropped.
 */
package app.course.data

import com.dorsara.cn.network.MappingModel
import com.dorsara.cn.data.database.course.repository.MappingRepository

/**
 * A [MappingRepository] without any lessons: every lookup returns an empty result.
 */
class EmptySentenceIndex : MappingRepository {
    override fun getKpIdTimeStampMap(courseId: String): Map<String, Int> = emptyMap()

    override fun updateMappingTable(cid: String, model: MappingModel) {
        // No-op.
    }

    override fun getLessonIdToSentneceIdsMap(lessonIds: List<String>, courseId: String): Map<String, List<String>> = emptyMap()

    /**
     * Callers get an empty string rather than null for any sentence id.
     */
    override fun getLessonIdBySentenceId(kpid: String, courseId: String): String = ""

    override fun getSentenceIds(lessonIds: List<String>, courseId: String): List<String> = emptyList()

    override fun getTotalSentencesCount(courseId: String): Int = 0
}
