package com.dorsara.cn.ui.challenge

import android.view.ViewGroup
import android.widget.TextView
import app.databinding.HomeFragmentBinding
import app.databinding.MissionEntryViewBinding
import app.me.HomeFragment
import app.util.DateHelper
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.data.database.MissionRepository
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.widget.HeaderBar
import entity4.PerfectLessonMission
import entity4.ReviewItemMission
import entity4.XpMission
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The challenges page lists today's review and perfect-lesson missions; each one's info button
 * opens the page that explains it, and that page's back closes it.
 */
@Config(qualifiers = "w360dp-h800dp")
class ChallengeInfoJobTest : JobTest() {
    @Test
    fun missionInfoPagesOpenFromChallenges() {
        val homeCtl = HomeSession.openHome()
        // Today's missions of a learner with a lesson learned and enough review items.
        MissionRepository().replaceMission(DateHelper.formatToday(), listOf(XpMission(), PerfectLessonMission(), ReviewItemMission()))
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        val entry = HomeTabs.fieldOf<HomeFragmentBinding>(page).missionEntry
        HomeTabs.tap(HomeTabs.fieldOf<MissionEntryViewBinding>(entry).entryView)
        val summaryCtl = HomeTabs.over(homeCtl, MissionSummaryActivity::class.java)
        val summary = (summaryCtl.get() as MissionSummaryActivity).binding!!

        HomeTabs.tap(summary.task2.binding.missionInfo)
        val reviewCtl = HomeTabs.over(summaryCtl, ChallengeInfo2Activity::class.java)
        HomeTabs.tap(HomeTabs.find<HeaderBar>(reviewCtl.get().window.decorView).backView!!)
        assertTrue(reviewCtl.get().isFinishing)
        HomeTabs.back(reviewCtl, summaryCtl)

        HomeTabs.tap(summary.task3.binding.missionInfo)
        val lessonCtl = HomeTabs.over(summaryCtl, ChallengeInfo1Activity::class.java)
        val info = lessonCtl.get()
        val shown = mutableListOf<String>()
        val views = ArrayDeque(listOf(info.window.decorView))
        while (views.isNotEmpty()) when (val v = views.removeFirst()) {
            is TextView -> shown += v.text.toString()
            is ViewGroup -> (0 until v.childCount).forEach { views.add(v.getChildAt(it)) }
        }
        assertTrue(shown.contains(info.getString(R.string.task3_info_note).format(info.getString(R.string.part_corelessons))))
        assertTrue(shown.contains(info.getString(R.string.title_lesson).format(3)))
    }
}
