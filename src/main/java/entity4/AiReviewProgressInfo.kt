/*
 * Room row storing a JSON review session per course, review type and date, so each day gets its
 * own row.
 */
package entity4

import androidx.room.Entity
import app.util.DateHelper
import app.util.JsonUtils
import app.model2.ReviewSession

@Entity(tableName = "ai_review_progress_info", primaryKeys = ["courseId", "reviewType", "date"])
class AiReviewProgressInfo(
    val courseId: String,
    val reviewType: Int,
    val info: String,
    val date: String = DateHelper.formatToday()
) {

    /**
     * Parses info again on every access and keeps no cached result.
     */
    val infoEntity: ReviewSession get() {
        return JsonUtils.fromJson2(info, ReviewSession::class.java)
    }
}
