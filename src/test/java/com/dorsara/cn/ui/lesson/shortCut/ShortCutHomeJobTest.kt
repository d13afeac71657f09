package com.dorsara.cn.ui.lesson.shortCut

import androidx.fragment.app.FragmentPagerAdapter
import app.adapter.TabAdapter
import app.adapter.TopicExpandableAdapter
import app.databinding.HomeFragmentBinding
import app.databinding.ShortcutPrepareBinding
import app.me.HomeFragment
import app.util.CourseManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Home shows the short-cut the course's topic group names (ja_en_main: "shortcuts" [2], before
 * "Travel") as a "Skip Basics" row while the topics before it are not done; a tap opens the
 * short-cut's prepare screen for the topics before "Travel".
 */
@Config(qualifiers = "w360dp-h800dp")
class ShortCutHomeJobTest : JobTest() {
    @Test
    fun homeShortCutOpensItsPrepareScreen() {
        val home = HomeSession.openHome()
        val activity = home.get() as HomeActivity
        val pages = activity.homeBinding.viewPager.adapter as FragmentPagerAdapter
        val index = (0 until pages.count).first { pages.getItem(it) is HomeFragment }
        val tabs = activity.homeBinding.tabLayout
        tabs.scrollToPosition(index)
        AppRun.runUntil(5_000) { tabs.findViewHolderForAdapterPosition(index) != null }
        (tabs.findViewHolderForAdapterPosition(index) as TabAdapter.TabViewHolder).mContainer.performClick()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val rv = (HomeFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(page) as HomeFragmentBinding).rv
        fun holders() = (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
        var row: TopicExpandableAdapter.ShortCutViewHolder? = null
        val shown = AppRun.runUntil(10_000) {
            if (holders().none { it is TopicExpandableAdapter.TopicViewHolder }) {
                holders().filterIsInstance<TopicExpandableAdapter.LeftGroupViewHolder>().firstOrNull()?.binding?.groupMain?.performClick()
                AppRun.runUntil(500) { false }
            }
            // The list shows a few rows at a time: scrolled on, row by row, as a user does.
            (0 until (rv.adapter?.itemCount ?: 0)).firstOrNull { p ->
                rv.scrollToPosition(p)
                AppRun.runUntil(100) { false }
                holders().any { it is TopicExpandableAdapter.ShortCutViewHolder }
            }
            row = holders().filterIsInstance<TopicExpandableAdapter.ShortCutViewHolder>().firstOrNull()
            row != null && row!!.binding.mainView.isShown
        }
        val groups = CourseManager.getCourseInfo("ja_en_main").courseStructureRepository.getTopicGroups("ja_en_main")
        assertTrue("short-cut row shown: holders=${holders().map { it.javaClass.simpleName }} " +
            "topics=${groups.map { g -> g.topics.map { it.javaClass.simpleName + ":" + it.title + ":" + it.topicState + ":" + it.flatIndex } }} " +
            "row=${row?.binding?.mainView?.visibility} n=${rv.adapter?.itemCount} h=${rv.height}", shown)
        assertEquals(activity.getString(R.string.skip_level, "Basics"), row!!.binding.titleView.text.toString())
        row!!.binding.mainView.performClick()

        val prepare = HomeSession.next(home, ShortCutPrepareActivity::class.java)
        val travel = CourseManager.getCourseInfo("ja_en_main").courseStructureRepository.getTopicById("ja_en_main", "ja_en_main_t3")!!
        assertEquals(travel.flatIndex, prepare.get().intent.getIntExtra("key_topic_flat_index", 0))
        assertFalse("prepare screen stays for a topic in the course", prepare.get().isFinishing)
        val screen = HomeSession.bindingOf<ShortcutPrepareBinding>(prepare.get())
        assertTrue(screen.info.text.toString(), screen.info.text.toString().contains("Basics"))
    }
}
