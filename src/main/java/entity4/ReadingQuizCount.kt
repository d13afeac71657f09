/*
 * Room row counting reading quizzes per course and id.
 */
package entity4

import androidx.room.Entity
import app.util.DateHelper

@Entity(tableName = "reading_quiz_count", primaryKeys = ["courseId", "id"])
class ReadingQuizCount(
        val id: String,
        val courseId: String,
        val lastDate: String,
        val times: Int
) {
    /**
     * Counts from an earlier day read as 0, so stale rows need no reset.
     */
    val todayCount: Int
        get() {
            return if (DateHelper.isToday(lastDate)) {
                times
            } else {
                0
            }
        }
}
