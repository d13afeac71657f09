package calendar

import entity4.UserDailyGoal

/**
 * One day of the goal calendar: its date (month 1 to 12), the daily goal recorded for it and
 * whether a streak guard kept the streak that day.
 */
class CalendarDay {
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var dailyGoal: UserDailyGoal? = null
    var guarded: Boolean = false

    /** "year-month-day", the key under which CalendarView looks the day up. */
    override fun toString(): String = "$year-$month-$day"
}
