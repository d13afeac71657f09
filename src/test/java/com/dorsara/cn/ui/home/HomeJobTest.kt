package com.dorsara.cn.ui.home

import app.adapter.TabAdapter
import app.me.HomeFragment
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File

/** Home opens for a signed-in user with a course and shows the course's tabs with their pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeJobTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = com.dorsara.cn.SharedServer.server
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
        }
    }

    @After
    fun closeScreens() = AppRun.closeAll()

    @Test
    fun homeShowsCourseTabs() {
        val home = HomeSession.openHome().get() as HomeActivity
        val tabs = (home.homeBinding.tabLayout.adapter as TabAdapter).mTabs
        assertTrue(tabs.size >= 2)
        assertEquals(tabs.size, home.homeBinding.viewPager.adapter!!.count)
        assertTrue(home.supportFragmentManager.fragments.any { it is HomeFragment && it.isAdded })
    }
}
