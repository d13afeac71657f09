/*
 * Builds a calendar of the user's daily goals and marks the days covered by a streak guard.
 * onCreate sets the binding, sets up the header and then calls loadCalendar. loadCalendar reads
 * goals and items from UserDataRepository, merges them into one goal per date, sets the visible
 * month range and hands the days to the calendar view. guardDates is filled inside loadCalendar
 * before toCalendarDay reads it, so the guard flags depend on that order.
 */
package com.dorsara.cn.ui.home

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import calendar.CalendarDay
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.databinding.CalendarActivityBinding
import entity4.UserDailyGoal
import app.kp.UserDataRepository
import app.util.ActivityNavigator
import app.util.DateHelper
import app.util.StreakGuardManager
import app.util.TimeProvider
import java.util.Calendar
import java.util.Date

class CalendarActivity : MainActivity() {
    private lateinit var binding: CalendarActivityBinding
    private val repository = UserDataRepository()

    /**
     * Orders goals by their date string turned into milliseconds, oldest first, so the earliest
     * goal ends up at index 0.
     */
    class GoalDateComparator: Comparator<UserDailyGoal> {
        override fun compare(o1: UserDailyGoal, o2: UserDailyGoal): Int {
            return compareValues(DateHelper.parseToMillis(o1.date), DateHelper.parseToMillis(o2.date))
        }
    }
    /**
     * Keyed by CalendarDay.toString(); a later day with the same key overwrites the earlier one.
     */
    private var calendarDays = HashMap<String, CalendarDay>()

    /**
     * Calendar.MONTH counts from zero, so one is added; March comes back as 2 and is stored as 3.
     */
    private fun toCalendarDay(userDailyGoal: UserDailyGoal): CalendarDay {
        return CalendarDay().also {
            it.dailyGoal = userDailyGoal
            it.guarded = guardDates.contains(userDailyGoal.date)
            it.year = userDailyGoal.getCalender()[Calendar.YEAR]
            it.month = userDailyGoal.getCalender()[Calendar.MONTH] + 1
            it.day = userDailyGoal.getCalender()[Calendar.DATE]
        }
    }

    private val guardDates = mutableListOf<String>()

    private fun loadCalendar() {
        val allDailyGoal = repository.getDailyGoalDao().getAllDailyGoal()

        // collect the guard dates of all user items that have any
        val allStreakItems = repository.getAllUserItems().filter { StreakGuardManager.instance.hasUsedGuard(it) }

        allStreakItems.forEach {
            // One guardDate entry can hold several dates joined by "/"; splitting and then toSet
            // drops repeats within an item, so ["a/b", "b"] gives [a, b].
            val guardDates = it.info?.guardDate?.flatMap { it.split("/") }?.toSet()?.toList()
            if (guardDates != null) {
                this@CalendarActivity.guardDates.addAll(guardDates)
            }
        }
        // Goals fetched for the guarded dates seed the merge below, and recorded goals are then
        // laid over them.
        val userDailyGoals = repository.getDailyGoals(guardDates)

        // one goal per date
        val usrDailyGoalGroupByDate = userDailyGoals.associateBy { it.date  }
        // merge the recorded goals into the guarded ones
        val targetGoalGroupByDate = mutableMapOf<String, UserDailyGoal>().also {
            it.putAll(usrDailyGoalGroupByDate)
        }
        allDailyGoal.forEach {
            val prev = targetGoalGroupByDate[it.date]
            // A date not yet in the map takes the recorded goal as it is.
            if (prev == null) {
                targetGoalGroupByDate[it.date] = it
            }else {
                // an existing entry is only replaced by a hit-streak record
                if (it.isHitStreak()) {
                    targetGoalGroupByDate[it.date] = it
                }
            }
        }

        // After sorting, targetGoals[0] is the earliest goal, which sets where the visible range
        // starts.
        val targetGoals = targetGoalGroupByDate.values.toList().sortedWith(GoalDateComparator())


        // currentCalendar stands for the shifted current time and gives the year and month where
        // every range ends.
        val currentCalendar = Calendar.getInstance()
        val currentMs = TimeProvider.instance.getCurrentTimeMillis()
        // two hours before the current time
        currentCalendar.time = Date(currentMs - 7200000L)
        binding.calendarView.clear()
        // With no goals, the range starts and ends in the current month.
        if (targetGoals.isEmpty()) {
            binding.calendarView.setRange(currentCalendar[Calendar.YEAR], currentCalendar[Calendar.MONTH] + 1, 1, currentCalendar[Calendar.YEAR], currentCalendar[Calendar.MONTH] + 1, 2)
        } else {
            val firstDate = targetGoals[0]
            val firstCalendar = firstDate.getCalender()
            // If the earliest goal lies after the shifted current time, the range falls back to
            // the current month, so the start never comes after the end.
            if (firstCalendar.after(currentCalendar)) {
                binding.calendarView.setRange(currentCalendar[Calendar.YEAR], currentCalendar[Calendar.MONTH] + 1, 1, currentCalendar[Calendar.YEAR], currentCalendar[Calendar.MONTH] + 1, 2)
            }else {
                // Otherwise the range runs from the earliest goal's month to the current month.
                binding.calendarView.setRange(firstCalendar[Calendar.YEAR], firstCalendar[Calendar.MONTH] + 1, 1, currentCalendar[Calendar.YEAR], currentCalendar[Calendar.MONTH] + 1, 2)
            }

        }

        // Days are assigned only when goals exist; the view was cleared above, and refresh runs in
        // both cases.
        if (targetGoals.isNotEmpty()) {
            for (i in 0 until targetGoals.size) {
                toCalendarDay(targetGoals[i]).let {
                    calendarDays[it.toString()] = it
                }
            }
            binding.calendarView.days = calendarDays
        }
        binding.calendarView.refresh()
    }
    private fun setupHeader() {
        setStatusBarHeight(binding.headStep)

        binding.headerBar.setTitle(getString(R.string.calendar))
        binding.headerBar.backImageResId = R.drawable.ic_arrow_in_item_left
        // The header button closes the activities of this class through ActivityNavigator.
        binding.headerBar.setButtons {
            ActivityNavigator.instance.finishActivities(javaClass)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = DataBindingUtil.setContentView<CalendarActivityBinding>(this, R.layout.activity_calendar)
        // binding has to be set before setupHeader and loadCalendar, because both of them read it.
        binding = viewBinding
        setupHeader()
        loadCalendar()
    }
}
