/*
 * Room row in daily_learn_task keyed by book id and language, storing learning progress as JSON
 * that requireTask parses into DailyProgress.
 */
package entity2

import androidx.room.Entity
import app.util.JsonUtils
import app.model3.DailyProgress

@Entity(tableName = "daily_learn_task", primaryKeys = ["bookid", "lang"])
class DailyLearnTask(val bookid: String, val lang: String, val info: String) {
    fun requireTask(): DailyProgress {
        return JsonUtils.fromJson2(info, DailyProgress::class.java)
    }
}
