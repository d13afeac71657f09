/*
 * Room row holding one JSON list of sample level pages for each key.
 */
package entity3

import androidx.room.Entity
import app.util.JsonUtils
import app.course2.LevelLessons
import app.util2.logError

@Entity(primaryKeys = ["key"],
tableName = "hsk_reading_sample_page_table")
class ReadingSamplePage(
    val key: String,
    val info: String
) {
    /**
     * Parses info as a list, and a parse failure is logged and yields an empty list rather than
     * null.
     */
    fun parseInfo(): List<LevelLessons> {
        var list: List<LevelLessons> = emptyList()
        try {
            list = JsonUtils.parseList(info,
                LevelLessons::class.java)
        } catch (e: Exception) {
            logError("runInTryCatch  ${e.message}")
            e.printStackTrace()
        }
        return list
    }
}
