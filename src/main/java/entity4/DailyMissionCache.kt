package entity4

import androidx.room.Entity

/**
 * At most one row per date, holding that day's token.
 */
@Entity(tableName = "daily_mission_cache_table", primaryKeys = ["date"])
class DailyMissionCache(
    val token: String,
    val date: String
)
