/*
 * Contract for looking up lessons and sentence ids for a course and for applying a MappingModel to
 * the mapping table; the companion decides when a course's sentence data is due for refresh.
 */
package com.dorsara.cn.data.database.course.repository

import app.config.GlobalPrefs
import app.util.TimeProvider
import com.dorsara.cn.network.MappingModel

interface MappingRepository {

    fun getKpIdTimeStampMap(courseId: String) : Map<String, Int>

    fun getLessonIdBySentenceId(kpid: String, courseId: String): String

    fun getSentenceIds(lessonIds: List<String>, courseId: String): List<String>

    fun getLessonIdToSentneceIdsMap(lessonIds: List<String>, courseId: String): Map<String, List<String>>

    fun getTotalSentencesCount(courseId: String): Int

    fun updateMappingTable(cid: String, model: MappingModel)



    companion object {

        // 是否需要更新
        fun isTimeToUpdate(cid: String): Boolean {
            val localTime =
                GlobalPrefs.getInstance().getSentenceUpdateTime(cid)
            val period =
                (TimeProvider.getCurrentTimeMillis() / 1000) - localTime
            // The update is due when more than 12 hours (43200 s) have passed since the stored
            // seconds, or when the stored time is later than the clock. For example, stored 1000
            // and now 44201 s gives 43201 > 43200, which is true.
            val shouldUpdate = (period > 12 * 60 * 60) || period < 0
            return shouldUpdate
        }
    }
}
