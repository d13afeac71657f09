/*
 * Keeps one user_daily_goal row per date for the daily XP goal. addDailyExp loads today's row,
 * creating a new UserDailyGoal when none exists. It adds the XP to the total and to the current
 * course's share, writes the row back, and reports whether the goal was just reached.
 * getDailyGoalsBeforeIncludeNow gives a fixed window of days and fills days with no row from the
 * goal stored in GlobalPrefs.
 */
package com.dorsara.cn.data.database.user.dao

import android.text.TextUtils
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.config.GlobalPrefs
import app.util.CourseManager
import app.util.DateHelper
import com.dorsara.cn.data.database.BaseDao
import entity4.UserDailyGoal

@Dao
interface UserDailyGoalDao : BaseDao<UserDailyGoal> {


    /**
     * The date defaults to today's formatted string.
     */
    @Query("select * from user_daily_goal where date = :date")
    fun getDailyGoal(date: String = DateHelper.formatToday()): UserDailyGoal?


    @Query("select * from user_daily_goal where date in (:dates)")
    fun getDailyGoals(dates: List<String>): List<UserDailyGoal>

    @Query("select * from user_daily_goal")
    fun getAllDailyGoal(): List<UserDailyGoal>


    @Transaction
    fun setDailyGoal(goal: Int) {
        // This only changes a row that already exists for today. If today has no row, the call
        // does nothing.
        val value = getDailyGoal()
        if (value != null) {
            value.goal = goal
            replace(value)
        }
    }


    /**

     * curXp vs goal
     *    1. <= vs >=           1
     *    2. <= vs <            0
     *    3. > vs >             2
     */
    @Transaction
    fun addDailyExp(exp: Int):Int {
        var value = getDailyGoal()
        if (value == null) {
            value = UserDailyGoal()
        }
        val oldXp = value.curXp
        val newXp = value.curXp + exp
        // Example with goal 50: curXp 40 plus 20 gives 60 and returns 1, curXp 40 plus 5 returns
        // 0, and curXp 60 returns 2 whatever exp is. With goal 0, curXp 0 and exp 0, newXp is not
        // above zero, so the result is 0.
        val state = if (oldXp <= value.goal) {

            if (newXp >= value.goal) {
                if (newXp > 0) {
                    1 // 达成
                } else {
                    0
                }
            } else {
                0 // 未达成
            }
        } else {
            2 // 超额
        }

        value.xp = newXp
        // Adds exp to the current course's entry in the per-course map, starting from 0. For
        // example, {c1: 30} with exp 20 becomes {c1: 50}.
        val map = value.getFormatXpMap()
        val courseId = CourseManager.getCurrentCourseId()
        map[courseId] = (map[CourseManager.getCurrentCourseId()] ?: 0) + exp
        value.setFormatXpMap(map)
        // replace writes the whole row back, including the map it just changed.
        replace(value)
        return state
    }


    /**
     * return: <dailyGoal  key值：需要填充进去的天数 为上面dates中的每个元素>
     */
    @Transaction
    fun getDailyGoalsBeforeIncludeNow(days: Int): HashMap<String, UserDailyGoal> {
        val result = hashMapOf<String, UserDailyGoal>()
        // Today is put in front of the days - 1 dates from DateHelper, and all of these dates are
        // read in one query.
        val dates = DateHelper.getDaysFromToday(days - 1).toMutableList()
        dates.add(0, DateHelper.formatToday())

        val dailyGoals = getDailyGoals(dates)

        // Days with no stored row get a placeholder with xp 0 and the goal from prefs.
        // Placeholders are returned only and are not saved.
        val defaultDailyGoal = GlobalPrefs.getInstance().userCurrentDailyGoal
        for (date in dates) {
            val index = getGoalIndexByDate(date, dailyGoals)
            if (index >= 0) {
                result[date] = dailyGoals[index]
            } else {
                result[date] = UserDailyGoal(date, null, 0, defaultDailyGoal)
            }
        }

        //需要对dailyGoals过滤出来  dates 在 dailyGoals中有的，其余的使用默认的

        return result
    }


    /**
     * A linear search that returns -1 for an empty date, an empty goal list or no match.
     */
    private fun getGoalIndexByDate(date: String?, dailyGoals: List<UserDailyGoal>?): Int {

        if (TextUtils.isEmpty(date) || dailyGoals.isNullOrEmpty()) return -1

        for (i in dailyGoals.indices) {
            if (dailyGoals[i].date == date) {
                return i
            }
        }

        return -1
    }


    @Query("delete from user_daily_goal")
    fun deleteAll()


}
