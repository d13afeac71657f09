/*
 * Room row holding one day's missions as a JSON array, rebuilt on every read into typed
 * DailyMission subclasses chosen by each element's type field.
 */
package entity4

import androidx.room.Entity
import app.util.JsonUtils
import org.json.JSONArray

@Entity(tableName = "daily_mission_table", primaryKeys = ["date"])
class DailyMissionTable(
    val date: String,
    val info: String
) {
    val dailyMissions: MutableList<DailyMission> get() {
        info.run {
            val jsonArray = JSONArray(info)
            val list = mutableListOf<DailyMission>()
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                // Elements whose type matches none of the three mission names are dropped from the
                // list, and an element with no type field makes getString throw.
                when (obj.getString("type")) {
                    DailyMission.PERFECT_MISSION_NAME -> {
                        // The element is read back as a JSON string and parsed again by JsonUtils
                        // into the concrete class.
                        list.add(JsonUtils.fromJson2(jsonArray.getString(i), PerfectLessonMission::class.java))
                    }
                    DailyMission.REVIEW_MISSION_NAME -> {
                        list.add(JsonUtils.fromJson2(jsonArray.getString(i), ReviewItemMission::class.java))
                    }
                    DailyMission.XP_MISSION_NAME -> {
                        list.add(JsonUtils.fromJson2(jsonArray.getString(i), XpMission::class.java))
                    }
                }
            }
            return list
        }
    }
}
