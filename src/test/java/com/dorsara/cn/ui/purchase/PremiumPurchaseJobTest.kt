package com.dorsara.cn.ui.purchase

import android.view.View
import app.databinding.ActivityGlobalPremiumPurchaseBinding
import app.util.ActivityNavigator
import com.dorsara.cn.util.AuthManager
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

/** The premium purchase page opens; with no store the billing stand-in answers unpaid and premium stays off. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PremiumPurchaseJobTest {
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
    fun purchasePageStaysUnpaid() {
        val home = HomeSession.openHome()
        ActivityNavigator.startActivityWithParams(GlobalPremiumPurchaseActivity::class.java)
        val page = HomeSession.next(home, GlobalPremiumPurchaseActivity::class.java).get()
        val binding = HomeSession.bindingOf<ActivityGlobalPremiumPurchaseBinding>(page)
        assertTrue("billing never answered", AppRun.runUntil(20_000) { binding.progress.visibility != View.VISIBLE })
        assertFalse(AuthManager.isVipValid())
        assertFalse(page.isFinishing)
    }
}
