/*
 * Room entity that stores one StreakMission as JSON text in info, keyed by id.
 */
package entity4

import androidx.room.Entity
import app.util.JsonUtils

@Entity(primaryKeys = ["id"], tableName = "gambling_mission_table")
class GamblingMissionRecord(
    val id: String, val info: String
) {
    /**
     * The getter parses info again on every access, and nothing keeps the parsed result.
     */
    val mission: StreakMission get() {
        return JsonUtils.fromJson2(info, StreakMission::class.java)
    }
}
