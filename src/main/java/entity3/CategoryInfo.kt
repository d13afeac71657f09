/*
 * Room row storing category JSON under a key and id, which parse turns into the course category
 * model.
 */
package entity3

import androidx.room.Entity
import app.util.JsonUtils
import app.util2.logError

@Entity(primaryKeys = ["key", "id"],
    tableName="hsk_category_table"
)
class CategoryInfo(
    val key: String,
    val id:String,
    val info:String
) {
    /**
     * Logs the error and returns null when the JSON fails to deserialize, so callers must handle a
     * missing category.
     */
    fun parse():app.course2.CategoryInfo?{
        return try {
            JsonUtils.fromJson2(info, app.course2.CategoryInfo::class.java)
        } catch (e: Exception) {
            logError("runInTryCatch  ${e.message}")
            e.printStackTrace()
            null
        }
    }
}
