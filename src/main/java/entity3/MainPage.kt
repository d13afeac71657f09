/*
 * Room row caching a course catalog as JSON for each key and level, along with its update
 * timestamp.
 */
package entity3

import androidx.room.Entity
import app.util.JsonUtils
import app.course2.CourseCatalog
import app.util2.logError

@Entity(primaryKeys = ["key", "level"],
    tableName = "hsk_main_page_table")
class MainPage(
        val key: String,
        val level: Int,
        val info: String,
        val updateTimeStamp: Long
) {
    /**
     * Starts from an empty CourseCatalog, so a failed parse is logged and that empty catalog is
     * returned instead of null.
     */
    fun parse(): CourseCatalog {
        var catalog = CourseCatalog()
        try {
            catalog = JsonUtils.fromJson2(info, CourseCatalog::class.java)
        } catch (e: Exception) {
            logError("runInTryCatch  ${e.message}")
            e.printStackTrace()
        }
        return catalog
    }
}
