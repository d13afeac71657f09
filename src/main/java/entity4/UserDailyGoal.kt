package entity4

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.DateHelper
import app.util.JsonUtils
import java.util.Calendar

@Entity(tableName = "user_daily_goal")
data class UserDailyGoal(
    @ColumnInfo(name = "date")
    @PrimaryKey
    var date: String = DateHelper.formatToday(),
    var xpMap: String? = null,//json
    var xp: Int = 0,
    var goal: Int = 0,
) {
    fun getCalender(): Calendar = DateHelper.parseToCalendar(date)


    /**
     * 获取解析后的XP字典
     */
    fun getFormatXpMap() = xpMap?.run { JsonUtils.parseIntegerMap(this).toMutableMap() } ?: mutableMapOf()

    fun setFormatXpMap(map: Map<String, Int>) {
        // An empty map is stored as null, so getFormatXpMap returns a fresh empty map either way.
        xpMap = if (map.isEmpty()) null else JsonUtils.toJsonString(map)
    }

    fun isHitStreak(): Boolean {
        // With no goal set any XP counts; e.g. goal 30 needs xp of at least 30.
        return if (goal == 0) getCurXp() > 0 else getCurXp() >= goal
    }

    @get:JvmName("curXp")
    val curXp: Int get() = getCurXp()

    fun getCurXp(): Int {
        return xp
    }
}
