package com.dorsara.cn.ui.home

import com.dorsara.cn.AppRun
import app.databinding.CalendarActivityBinding
import app.databinding.HomeFragmentBinding
import app.kp.UserDataRepository
import app.me.HomeFragment
import app.util.CourseManager
import app.util.DateHelper
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.common.StreakDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** After a day's goal is met, Home's streak button opens the streak page and its calendar, both showing the day kept. */
@Config(qualifiers = "w360dp-h800dp")
class StreakJobTest : JobTest() {
    @Test
    fun streakShownOnItsPageAndCalendar() {
        val homeCtl = HomeSession.openHome()
        val repo = UserDataRepository()
        // The XP of a lesson finished today, which meets the daily goal.
        repo.addXp(CourseManager.getCurrentCourseId(), repo.getDailyGoal().goal.coerceAtLeast(1))
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        AppRun.tapShown(HomeTabs.fieldOf<HomeFragmentBinding>(page).streakBtn)
        val detailCtl = HomeSession.next(homeCtl, StreakDetailActivity::class.java)
        val detail = detailCtl.get() as StreakDetailActivity
        assertEquals("1 ${detail.getString(R.string.days)}", detail.binding.streakTitle.text.toString())
        assertEquals(detail.getString(R.string.streak_done), detail.binding.curDailyState.text.toString())

        AppRun.tapShown(detail.binding.calendarBtn)
        val calendar = HomeSession.next(detailCtl, CalendarActivity::class.java).get()
        val days = HomeSession.bindingOf<CalendarActivityBinding>(calendar).calendarView.days
        val today = days.values.single { it.dailyGoal?.date == DateHelper.formatToday() }
        assertTrue(today.dailyGoal!!.isHitStreak())
    }
}
