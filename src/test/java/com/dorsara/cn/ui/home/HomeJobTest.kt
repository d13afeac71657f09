package com.dorsara.cn.ui.home

import app.adapter.TabAdapter
import app.me.HomeFragment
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
        private val server get() = SharedServer.server
    }

    @Test
    fun homeShowsCourseTabs() {
        val home = HomeSession.openHome().get() as HomeActivity
        val tabs = (home.homeBinding.tabLayout.adapter as TabAdapter).mTabs
        assertTrue(tabs.size >= 2)
        assertEquals(tabs.size, home.homeBinding.viewPager.adapter!!.count)
        assertTrue(home.supportFragmentManager.fragments.any { it is HomeFragment && it.isAdded })
    }
}
