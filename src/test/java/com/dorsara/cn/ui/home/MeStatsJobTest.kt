package com.dorsara.cn.ui.home

import android.view.ViewGroup
import android.widget.TextView
import app.databinding.UserCenterBindingBase
import app.kp.UserDataRepository
import app.util.CourseManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** After a lesson finished today, the "me" tab shows the learner's stats: time learned, active days, streak and total XP (named as XP earned). */
@Config(qualifiers = "w360dp-h800dp")
class MeStatsJobTest : JobTest() {
    @Test
    fun statsShownAfterLesson() {
        val homeCtl = HomeSession.openHome()
        val repo = UserDataRepository()
        // What a lesson finished today leaves: five minutes learned and XP that meets the daily goal.
        val xp = repo.getDailyGoal().goal.coerceAtLeast(1)
        repo.addLearnTime(CourseManager.getCurrentCourseId(), 300)
        repo.addXp(CourseManager.getCurrentCourseId(), xp)

        val me = HomeTabs.fieldOf<UserCenterBindingBase>(HomeTabs.openMeTab(homeCtl))
        assertTrue("stats never shown", AppRun.runUntil(10_000) { me.totalLearnTime.text.isNotEmpty() && me.activeDay.text.isNotEmpty() })
        assertEquals("5 mins", me.totalLearnTime.text.toString())
        assertEquals("1", me.longsetDay.text.toString())
        assertEquals("1", me.continueStreakDay.text.toString())
        assertEquals("$xp", me.activeDay.text.toString())
        assertEquals("XP earned", ((me.activeDay.parent as ViewGroup).getChildAt(1) as TextView).text.toString())
    }
}
