/*
 * Room row caching a category's lesson list as JSON for each key and category, with its update
 * time.
 */
package entity3

import androidx.room.Entity
import app.util.JsonUtils
import app.course2.LessonCategory
import app.util2.logError

@Entity(primaryKeys = ["key", "category"],
tableName = "hsk_reading_list_page_table")
class ReadingListPage(
    val key: String,
    val category: String,
    val updateAt: Long,
    val info: String,
) {

    /**
     * Returns null after logging on any parse exception, so a corrupt row reads as no category.
     */
    fun parseInfo(): LessonCategory? {
        return try {
            JsonUtils.fromJson2(info, LessonCategory::class.java)
        } catch (e: Exception) {
            logError("runInTryCatch  ${e.message}")
            e.printStackTrace()
            null
        }
    }

}
