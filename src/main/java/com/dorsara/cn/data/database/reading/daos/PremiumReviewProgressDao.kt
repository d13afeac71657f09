/*
 * Reads and deletes rows of premium_review_progress_info, with each row matched by premiumType and
 * a string key, and by review type and day for single lookups.
 */
package com.dorsara.cn.data.database.reading.daos

import androidx.room.Dao
import androidx.room.Query
import app.util.DateHelper
import com.dorsara.cn.data.database.BaseDao
import entity3.PremiumReviewProgress

@Dao
interface PremiumReviewProgressDao : BaseDao<PremiumReviewProgress> {


    /**
     * The date defaults to DateHelper.formatToday(), so callers that leave it out match only
     * today's rows. The method returns null when no row fits.
     */
    @Query("select * from premium_review_progress_info where `key` = :key and premiumType = :premiumTyep and reviewType = :reviewType and date = :date")
    fun getProgress(
        premiumTyep: Int,
        key: String,
        reviewType: Int,
        date: String = DateHelper.formatToday()
    ): PremiumReviewProgress?

    @Query("delete from premium_review_progress_info where `key` = :key and premiumType = :premiumTyep")
    fun deleteAllProgress(premiumTyep: Int, key: String)

    /**
     * Unlike getProgress, the date has no default here. The query matches every reviewType for
     * that day, while deleteAllProgress ignores both date and reviewType.
     */
    @Query("select * from premium_review_progress_info where `key` = :key and premiumType = :premiumTyep and date = :date")
    fun getTodayAllProgress(premiumTyep: Int, key: String,date: String): List<PremiumReviewProgress>
}
