/*
 * Room row storing review progress JSON for each key, premium type, review type and date, where
 * date defaults to DateHelper.formatToday() at construction.
 */
package entity3

import androidx.room.Entity
import app.util.DateHelper
import app.util.JsonUtils
import app.course2.ReviewProgress

@Entity(primaryKeys = ["key", "premiumType", "reviewType", "date"],
        tableName = "premium_review_progress_info")
class PremiumReviewProgress(
        val key: String,
        // Vip type
        val premiumType: Int,
        // Review type
        val reviewType: Int,
        val info: String,
        val date: String = DateHelper.formatToday()
) {

    /**
     * Parses info again on every access with no exception handling, so malformed JSON throws to
     * the caller.
     */
    val infoEntity: ReviewProgress
        get() = JsonUtils.fromJson2(info, ReviewProgress::class.java)

}
