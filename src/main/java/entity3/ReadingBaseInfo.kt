/*
 * Room row holding a lesson's JSON under a key and id.
 */
package entity3

import androidx.room.Entity
import app.util.JsonUtils
import app.course2.Lesson

@Entity(primaryKeys = ["key", "id"],
tableName = "hsk_reading_base_info_table")
class ReadingBaseInfo(
    val key: String,
    val id: String,
    val info: String
) {

    /**
     * Parses again on each read and does not catch parse errors.
     */
    val lessonInfo: Lesson get() {
        return JsonUtils.fromJson2(info, Lesson::class.java)
    }

}
