/*
 * Room row in daily_review_task keyed by book id and language, whose JSON requireTask parses into
 * DailyTasks.
 */
package entity2

import androidx.room.Entity
import app.util.JsonUtils
import app.model3.DailyTasks

@Entity(tableName = "daily_review_task", primaryKeys = ["bookid", "lang"])
class DailyReviewTask(val bookid: String, val lang: String, val info: String) {
    fun requireTask(): DailyTasks {
        return JsonUtils.fromJson2(info, DailyTasks::class.java)
    }
}
