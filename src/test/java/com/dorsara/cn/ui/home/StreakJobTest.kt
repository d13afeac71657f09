/*
 * Passes lesson ja_en_main_l1 of topic "Start" through HomeTabs.passLesson, which answers every
 * question right and comes back to Home, then follows the streak button to StreakDetailActivity
 * and its calendar button to CalendarActivity. The streak title must read one day, the daily state
 * must show the done text, and today's calendar day must count as a hit streak.
 */
package com.dorsara.cn.ui.home

import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import app.databinding.CalendarActivityBinding
import app.databinding.HomeFragmentBinding
import app.me.HomeFragment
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
        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        // A lesson passed today meets the daily goal.
        HomeTabs.passLesson(homeCtl, "Start", "ja_en_main_l1")
        // passLesson ends with Home resumed, so the course page is reached again from its tab.
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        ScreenTouch.tap(HomeTabs.fieldOf<HomeFragmentBinding>(page).streakBtn)
        val detailCtl = HomeSession.next(homeCtl, StreakDetailActivity::class.java)
        val detail = detailCtl.get() as StreakDetailActivity
        assertEquals("1 ${detail.getString(R.string.days)}", detail.binding.streakTitle.text.toString())
        assertEquals(detail.getString(R.string.streak_done), detail.binding.curDailyState.text.toString())

        ScreenTouch.tap(detail.binding.calendarBtn)
        val calendar = HomeSession.next(detailCtl, CalendarActivity::class.java).get()
        val days = HomeSession.bindingOf<CalendarActivityBinding>(calendar).calendarView.days
        // single fails when no day, or more than one, is dated today, so the calendar must hold
        // today exactly once.
        val today = days.values.single { it.dailyGoal?.date == DateHelper.formatToday() }
        assertTrue(today.dailyGoal!!.isHitStreak())
    }
}
