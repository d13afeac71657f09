package com.dorsara.cn.ui.common

import account.CoinBill
import android.view.View
import app.databinding.ActivityCoinShopBinding
import app.databinding.HomeFragmentBinding
import app.download.RewardCalculator
import app.kp.UserDataRepository
import app.me.HomeFragment
import app.ui.widget.CoinItemCardView
import app.util.DateHelper
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** A streak shield bought with coins in the coin shop: the server charges its price and the card shows the shield held. */
@Config(qualifiers = "w360dp-h800dp")
class CoinShieldJobTest : JobTest() {
    @Test
    fun streakShieldBoughtWithCoins() {
        val homeCtl = HomeSession.openHome()
        val repo = UserDataRepository()
        // The coins of a daily mission won earlier today.
        repo.rewardDailyReward(
            CoinBill.getNewCoinBillByDailyReward(250, DateHelper.formatToday(), RewardCalculator.getAwardKey(0), 10),
            emptyList(),
        )
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        HomeTabs.tap(HomeTabs.fieldOf<HomeFragmentBinding>(page).coinLayout)
        val shop = HomeSession.next(homeCtl, CoinShopActivity::class.java).get() as CoinShopActivity
        val binding = HomeSession.bindingOf<ActivityCoinShopBinding>(shop)
        assertTrue("shop not loaded", AppRun.runUntil(20_000) { binding.progressBar.visibility != View.VISIBLE })

        val card = HomeTabs.field<CoinItemCardView>(shop, "shieldItemView")
        HomeTabs.tap(card)
        val dialog = shop.itemDialog!!
        HomeTabs.tap(dialog.findViewById<View>(R.id.buy_button)!!)
        assertTrue("purchase never answered", AppRun.runUntil(20_000) { !dialog.isShowing })
        assertEquals(50, repo.getCoinAmount())
        assertEquals("50", binding.coinCount.text.toString())
        val held = card.binding!!.equip
        assertEquals(View.VISIBLE, held.binding.equipTxt.visibility)
        assertEquals(String.format(shop.getString(R.string.shield_on), "1", "2"), held.binding.equipTxt.text.toString())
    }
}
