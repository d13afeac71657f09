package com.dorsara.cn.ui.common

import android.view.View
import app.databinding.ActivityCoinShopBinding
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

/** The coin shop opens from Home's route and shows the served mall items. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CoinShopJobTest {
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
    fun coinShopShowsItems() {
        val home = HomeSession.openHome()
        ActivityNavigator.startActivityWithParams(CoinShopActivity::class.java)
        val shop = HomeSession.next(home, CoinShopActivity::class.java).get()
        val binding = HomeSession.bindingOf<ActivityCoinShopBinding>(shop)
        assertTrue("shop not loaded", AppRun.runUntil(20_000) { binding.progressBar.visibility != View.VISIBLE })
        assertTrue(binding.vipLayout.childCount + binding.itemLayout.childCount > 0)
    }
}
