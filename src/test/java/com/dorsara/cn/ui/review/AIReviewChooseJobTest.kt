package com.dorsara.cn.ui.review

import android.view.View
import app.util.ActivityNavigator
import com.dorsara.cn.R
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

/** The review chooser opens from the navigator's intent and shows its word and grammar cards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AIReviewChooseJobTest {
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
    fun reviewChooserOpens() {
        val home = HomeSession.openHome()
        ActivityNavigator.startAIReviewChoose()
        val choose = HomeSession.next(home, AIReviewChooseActivity::class.java).get() as AIReviewChooseActivity
        AppRun.runUntil(5_000) { false }
        assertEquals(choose.getString(R.string.review_select), choose.binding.title.text.toString())
        assertEquals(View.VISIBLE, choose.binding.wordCard.visibility)
        assertEquals(View.VISIBLE, choose.binding.grammarCard.visibility)
        assertFalse(choose.isFinishing)
    }
}
