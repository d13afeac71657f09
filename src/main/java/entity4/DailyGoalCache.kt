/*
 * Room row keyed by date, defaulting to today, with a fresh random UUID string when no uuid is
 * supplied.
 */
package entity4

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.DateHelper
import java.util.UUID

@Entity(tableName = "daily_goal_cache")
class DailyGoalCache(
    @PrimaryKey
    @ColumnInfo(name = "date")
    var date: String = DateHelper.formatToday(),
    @ColumnInfo(name = "uuid")
    var uuid: String = UUID.randomUUID().toString(),
)
