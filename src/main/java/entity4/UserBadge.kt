/*
 * Room row holding a badge type and a JSON array of pairs, which are turned into a badge through
 * BadgeManager.
 */
package entity4

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.BadgeManager
import org.json.JSONArray

/**
 * 用户徽章表
 */
@Entity(tableName = "user_badge_table")
class UserBadge(
    @PrimaryKey val type: String,
    val json: String
) {
    fun convertJson() =
        json.run {
            val map = mutableMapOf<Int, Long>()
            val array = JSONArray(this)
            for (i in 0 until array.length()) {
                val jsonArray = array.getJSONArray(i)
                // Each inner array is [key, count]; a count read as Int or Long is stored as Long
                // and any other count type is skipped, so [[1,5]] maps 1 to 5L.
                val count = jsonArray[1]
                if (count is Int) {
                    map[jsonArray[0] as Int] = count.toLong()
                }
                if (count is Long) {
                    map[jsonArray[0] as Int] = count
                }
            }
            BadgeManager.createBadge(type, map)
        }
}
