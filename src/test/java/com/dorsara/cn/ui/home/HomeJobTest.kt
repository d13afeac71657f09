/*
 * Opens Home for a signed-in user and checks that the tab adapter and the view pager agree on the
 * number of tabs, and that a HomeFragment is added. It then measures the first screen: the tab
 * bar's height, and the course's topic titles lying above the bar.
 */
package com.dorsara.cn.ui.home

import app.adapter.TabAdapter
import android.graphics.Rect
import android.widget.TextView
import app.databinding.HomeFragmentBinding
import app.me.HomeFragment
import app.util.CourseManager
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.SharedServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import java.io.File

/** Home opens for a signed-in user with a course and shows the course's tabs with their pages. */
@Config(qualifiers = "w360dp-h800dp")
class HomeJobTest : JobTest() {
    companion object {
        /**
         * The getter reads SharedServer.server afresh on each access.
         */
        private val server get() = SharedServer.server
    }

    @Test
    fun homeShowsCourseTabs() {
        val home = HomeSession.openHome().get() as HomeActivity
        val tabs = (home.homeBinding.tabLayout.adapter as TabAdapter).mTabs
        assertTrue(tabs.size >= 2)
        // The pager must have one page for each tab.
        assertEquals(tabs.size, home.homeBinding.viewPager.adapter!!.count)
        assertTrue(home.supportFragmentManager.fragments.any { it is HomeFragment && it.isAdded })

        // The first screen: the tab bar is a bar under the pages, and the course page shows its topics' titles above it.
        val bar = home.homeBinding.tabLayout
        // The limit is 80 dp in pixels: at density 2.0 that is 160 px. A height of zero fails.
        assertTrue("tab bar ${bar.height} px", bar.height in 1..(80 * home.resources.displayMetrics.density).toInt())
        val page = HomeTabs.openTab<HomeFragment>(home)
        // The set holds the titles of every topic in every group of ja_en_main.
        val titles = CourseManager.getCourseInfo("ja_en_main").courseStructureRepository.getTopicGroups("ja_en_main")
            .flatMap { g -> g.topics.map { it.title } }.toSet()
        // Index 1 of the location is the bar's top edge in window coordinates.
        val barTop = IntArray(2).also { bar.getLocationInWindow(it) }[1]
        fun shownTitles() = AppRun.findAll(HomeTabs.fieldOf<HomeFragmentBinding>(page).rv, TextView::class.java).filter {
            val r = Rect()
            // A title counts only if its visible rectangle ends at or above the bar's top, so it
            // is not hidden behind the bar.
            it.isShown && it.text.toString() in titles && it.getGlobalVisibleRect(r) && r.bottom <= barTop
        }
        // The list fills after the page opens, so the titles are polled for up to 10 s.
        assertTrue("topic titles on the first screen", AppRun.runUntil(10_000) { shownTitles().isNotEmpty() })
    }
}
