/*
 * MappingRepository with no data: every lookup returns an empty result or zero, and
 * updateMappingTable discards the model it is given.
 */
package com.dorsara.cn.data.database.course.repository

import com.dorsara.cn.network.MappingModel

class NullMappingRepository : MappingRepository {
    override fun getKpIdTimeStampMap(courseId: String): Map<String, Int> {
        return mapOf()
    }

    override fun getLessonIdBySentenceId(kpid: String, courseId: String): String {
        return ""
    }

    override fun getSentenceIds(lessonIds: List<String>, courseId: String): List<String> {
        return listOf()
    }

    /**
     * Empty for any lessonIds, so a lookup for any lesson gives null rather than an empty list.
     */
    override fun getLessonIdToSentneceIdsMap(
        lessonIds: List<String>,
        courseId: String
    ): Map<String, List<String>> {
        return mapOf()
    }

    override fun getTotalSentencesCount(courseId: String): Int {
        return 0
    }

    /**
     * Ignores the model and stores nothing, so later reads stay empty.
     */
    override fun updateMappingTable(cid: String, model: MappingModel) {

    }
}
