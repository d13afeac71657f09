/*
 * Stores review progress per course and per day in ai_review_progress_info. Lookups narrow the
 * rows by courseId, reviewType and date string, while deletion clears a course for every day.
 */
package com.dorsara.cn.data.database.user.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.util.DateHelper
import com.dorsara.cn.data.database.BaseDao
import entity4.AiReviewProgressInfo

@Dao
interface AiReviewProgressDao : BaseDao<AiReviewProgressInfo> {


    /**
     * The date defaults to today's formatted string. The method returns null when that course,
     * type and day have no row.
     */
    @Query("select * from ai_review_progress_info where courseId = :courseId and reviewType = :reviewType and date = :date")
    fun getProgress(
        courseId: String,
        reviewType: Int,
        date: String = DateHelper.formatToday()
    ): AiReviewProgressInfo?

    @Query("delete from ai_review_progress_info where courseId = :courseId")
    fun deleteAllProgress(courseId: String)

    /**
     * The caller supplies the date and gets every reviewType for that course on that day.
     */
    @Query("select * from ai_review_progress_info where courseId = :courseId and date = :date")
    fun getTodayAllProgress(courseId: String, date: String): List<AiReviewProgressInfo>

    /**
     * Room's default conflict strategy is ABORT, so inserting a row whose primary key already
     * exists throws.
     */
    @Insert
    fun insertProgress(progress: AiReviewProgressInfo)

}
