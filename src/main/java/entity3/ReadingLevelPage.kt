/*
 * Room row caching a level's lesson page as JSON for each key and level, with its update time.
 */
package entity3

import androidx.room.Entity
import app.util.JsonUtils
import app.course2.LevelLessons
import app.util2.logError

@Entity(primaryKeys = ["key", "level"],
    tableName = "hsk_reading_level_page_table")
class ReadingLevelPage(
        val key: String,
        val level: Int,
        val updateAt: Long,
        // Page json info
        val info: String
) {
    /**
     * Logs the error and returns null when info fails to parse into LevelLessons, so callers must
     * treat the page as absent.
     */
    fun parseInfo(): LevelLessons? {
        return try {
            JsonUtils.fromJson2(info, LevelLessons::class.java)
        } catch (e: Exception) {
            logError("runInTryCatch  ${e.message}")
            e.printStackTrace()
            null
        }
    }
}
