package com.dorsara.cn.ui.belvolia.activity

import app.util.ActivityNavigator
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

/** The BelvoLia book select opens and lists the books the server serves. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BookSelectJobTest {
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
    fun bookSelectListsServedBooks() {
        val home = HomeSession.openHome()
        ActivityNavigator.startActivityWithParams(BookSelectActivity::class.java)
        val select = HomeSession.next(home, BookSelectActivity::class.java).get() as BookSelectActivity
        assertTrue("books not listed", AppRun.runUntil(20_000) { select.adapter.itemCount >= 2 })
        assertFalse(select.isFinishing)
    }
}
