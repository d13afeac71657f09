/*
 * Seeds 600 coins as a daily-mission reward, opens the shop from Home's coin count and buys two
 * items in order, each through the dialog its card opens. The balance in the local store and the
 * count on screen are checked after each purchase. The second purchase starts from the balance the
 * first one left, so the two blocks must run in this order.
 */
package com.dorsara.cn.ui.common

import account.CoinBill
import android.view.View
import app.databinding.ActivityCoinShopBinding
import app.databinding.HomeFragmentBinding
import app.kp.UserDataRepository
import app.me.HomeFragment
import app.ui.widget.CoinItemCardView
import app.util.DateHelper
import app.download.RewardCalculator
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The coin shop opens from Home's coin count; an XP amplifier and a streak shield are bought with coins through the
 * server, and the shield's card shows the shield held.
 */
@Config(qualifiers = "w360dp-h800dp")
class CoinShopJobTest : JobTest() {
    @Test
    fun xpAmplifierBoughtWithCoins() {
        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        // The repository reads the balance and held items from the local store, so it shows what
        // the server's purchase answers wrote back.
        val repo = UserDataRepository()
        // The coins of a daily mission won earlier today.
        repo.rewardDailyReward(
            CoinBill.getNewCoinBillByDailyReward(600, DateHelper.formatToday(), RewardCalculator.getAwardKey(0), 10),
            emptyList(),
        )
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        ScreenTouch.tap(HomeTabs.fieldOf<HomeFragmentBinding>(page).coinLayout)
        val shop = HomeSession.next(homeCtl, CoinShopActivity::class.java).get() as CoinShopActivity
        val binding = HomeSession.bindingOf<ActivityCoinShopBinding>(shop)
        // The count is only read once the progress bar has left, which marks the shop as loaded.
        assertTrue("shop not loaded", AppRun.runUntil(20_000) { binding.progressBar.visibility != View.VISIBLE })
        assertEquals("600", binding.coinCount.text.toString())

        HomeTabs.tap(HomeTabs.field<View>(shop, "xpAmpItemView"))
        // The dialog is read after the tap that opened it; the shield's tap below gives a new one.
        val dialog = shop.itemDialog!!
        HomeTabs.tap(dialog.findViewById<View>(R.id.buy_button)!!)
        // The dialog closes once the server has answered the purchase.
        assertTrue("purchase never answered", AppRun.runUntil(20_000) { !dialog.isShowing })
        // 600 − 300 = 300, so the amplifier cost 300 coins.
        assertEquals(300, repo.getCoinAmount())
        assertTrue(repo.getAllUserItems().any { it.type == "xp_amplifier_3" })
        // The shown count may lag behind the stored balance, so it is waited for.
        assertTrue(AppRun.runUntil(5_000) { binding.coinCount.text.toString() == "300" })

        val shield = HomeTabs.field<CoinItemCardView>(shop, "shieldItemView")
        HomeTabs.tap(shield)
        val shieldDialog = shop.itemDialog!!
        HomeTabs.tap(shieldDialog.findViewById<View>(R.id.buy_button)!!)
        assertTrue("purchase never answered", AppRun.runUntil(20_000) { !shieldDialog.isShowing })
        // 300 − 200 = 100, so the shield cost 200 coins.
        assertEquals(100, repo.getCoinAmount())
        assertEquals("100", binding.coinCount.text.toString())
        val held = shield.binding!!.equip
        assertEquals(View.VISIBLE, held.binding.equipTxt.visibility)
        // The held text must be the shield_on string filled with "1" and "2".
        assertEquals(String.format(shop.getString(R.string.shield_on), "1", "2"), held.binding.equipTxt.text.toString())
    }
}
