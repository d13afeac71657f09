package com.dorsara.cn.ui.challenge

import com.dorsara.cn.AppRun
import android.widget.TextView
import app.databinding.HomeFragmentBinding
import app.databinding.MissionEntryViewBinding
import app.me.HomeFragment
import app.util.DailyMissionManager
import app.util.DateHelper
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.data.database.MissionRepository
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.widget.HeaderBar
import entity4.PerfectLessonMission
import entity4.ReviewItemMission
import entity4.XpMission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The challenges page, opened from Home's mission entry, names each daily mission by what it counts and is left by its
 * header's back; the review and perfect-lesson missions' info buttons open the pages that explain them.
 */
@Config(qualifiers = "w360dp-h800dp")
class ChallengeInfoJobTest : JobTest() {
    @Test
    fun missionsNamedAndExplainedOnChallenges() {
        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        // A lesson passed today earns XP toward the XP mission.
        HomeTabs.passLesson(homeCtl, "Start", "ja_en_main_l1")
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        val entry = HomeTabs.fieldOf<MissionEntryViewBinding>(HomeTabs.fieldOf<HomeFragmentBinding>(page).missionEntry).entryView
        ScreenTouch.tap(entry)
        val todayCtl = HomeTabs.over(homeCtl, MissionSummaryActivity::class.java)
        val today = (todayCtl.get() as MissionSummaryActivity).binding!!
        val xp = DailyMissionManager.getTodayDailyMissions().filterIsInstance<XpMission>().single()
        assertTrue(xp.progress > 0)
        assertEquals("Earn 30 XP", today.task1.binding.missionName.text.toString())
        assertEquals("${xp.progress} / 30", today.task1.binding.missionProgressTxt.text.toString())
        ScreenTouch.tap(today.header.backView!!)
        assertTrue(todayCtl.get().isFinishing)
        HomeTabs.back(todayCtl, homeCtl)

        // The missions of a later day, when the learner has a lesson learned and enough review items: the app makes
        // them at the day's first Home load (DailyMissionManager.createDailyMissions), and the app's clock follows the
        // server's Date header, so the test cannot wait for that day.
        MissionRepository().replaceMission(DateHelper.formatToday(), listOf(XpMission(), PerfectLessonMission(), ReviewItemMission()))
        ScreenTouch.tap(entry)
        val summaryCtl = HomeTabs.over(homeCtl, MissionSummaryActivity::class.java)
        val summary = (summaryCtl.get() as MissionSummaryActivity).binding!!
        assertEquals("Review 30 items", summary.task2.binding.missionName.text.toString())
        assertEquals("Finish 2 perfect lessons", summary.task3.binding.missionName.text.toString())

        ScreenTouch.tap(summary.task2.binding.missionInfo)
        val reviewCtl = HomeTabs.over(summaryCtl, ChallengeInfo2Activity::class.java)
        ScreenTouch.tap(HomeTabs.find<HeaderBar>(reviewCtl.get().window.decorView).backView!!)
        assertTrue(reviewCtl.get().isFinishing)
        HomeTabs.back(reviewCtl, summaryCtl)

        ScreenTouch.tap(summary.task3.binding.missionInfo)
        val lessonCtl = HomeTabs.over(summaryCtl, ChallengeInfo1Activity::class.java)
        val info = lessonCtl.get()
        val shown = AppRun.findAll(info.window.decorView, TextView::class.java).filter { it.isShown }.map { it.text.toString() }
        assertTrue(shown.contains(info.getString(R.string.task3_info_note).format(info.getString(R.string.part_corelessons))))
        assertTrue(shown.contains(info.getString(R.string.title_lesson).format(3)))
    }
}
