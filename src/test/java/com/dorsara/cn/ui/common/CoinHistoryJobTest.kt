package com.dorsara.cn.ui.common

import account.CoinBill
import android.widget.TextView
import app.databinding.ActivityCoinShopBinding
import app.databinding.HomeFragmentBinding
import app.kp.UserDataRepository
import app.me.HomeFragment
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.Controller
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.robolectric.annotation.Config

/** The coin shop's balance card opens what was bought with coins, and its earn button how coins work. */
@Config(qualifiers = "w360dp-h800dp")
class CoinHistoryJobTest : JobTest() {
    /** Opens the coin shop from Home's coin count. */
    private fun openShop(): Controller {
        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        ScreenTouch.tap(HomeTabs.fieldOf<HomeFragmentBinding>(page).coinLayout)
        return HomeSession.next(homeCtl, CoinShopActivity::class.java)
    }

    @Test
    fun spentCoinsShowInHistory() {
        val shopCtl = openShop()
        // A shield bought yesterday, as the server's purchase answer left it (the app's clock follows the server's Date
        // header, so no purchase can be made on another day here).
        UserDataRepository().insertCoinBill(CoinBill().apply {
            type = CoinBill.TYPE_PURCHASE
            amount = -200
            createdAt = System.currentTimeMillis() / 1000 - 24 * 3600
            info.item = "streak_guard_1"
        }, 0)
        val shop = HomeSession.bindingOf<ActivityCoinShopBinding>(shopCtl.get())
        ScreenTouch.tapText(shop.mainContainer, shopCtl.get().getString(R.string.buy_records))
        val historyCtl = HomeSession.next(shopCtl, CoinConsumeHistoryActivity::class.java)
        val history = historyCtl.get() as CoinConsumeHistoryActivity
        val list = history.binding!!.recyclerView
        assertTrue(AppRun.runUntil(5_000) { list.childCount == 1 })
        val row = list.getChildAt(0)
        assertEquals(history.getString(R.string.shield), row.findViewById<TextView>(R.id.item_name).text.toString())
        assertEquals("200", row.findViewById<TextView>(R.id.cost).text.toString())
        val yesterday = SimpleDateFormat(history.getString(R.string.date_format), Locale.getDefault())
            .format(Date(System.currentTimeMillis() - 24 * 3600 * 1000L))
        assertTrue(row.findViewById<TextView>(R.id.time).text.toString().startsWith(yesterday))
        ScreenTouch.tap(history.binding!!.header.backView!!)
        assertTrue(history.isFinishing)
    }

    @Test
    fun earnButtonExplainsCoins() {
        val shopCtl = openShop()
        val shop = HomeSession.bindingOf<ActivityCoinShopBinding>(shopCtl.get())
        ScreenTouch.tapText(shop.earnCoinBtn, shopCtl.get().getString(R.string.coins_how))
        val intro = HomeSession.next(shopCtl, CoinIntroActivity::class.java).get() as CoinIntroActivity
        // Three questions and their answers, in the learner's own language (English on ja_en_main), one below another.
        val content = intro.binding!!.content
        ScreenTouch.draw(content)
        assertEquals(6, content.childCount)
        val paragraphs = (0 until content.childCount).map { content.getChildAt(it) as TextView }
        assertTrue(paragraphs.all { it.width == content.width - content.paddingLeft - content.paddingRight })
        assertTrue(paragraphs.zipWithNext().all { (a, b) -> b.top > a.bottom })
        assertEquals("How do you earn gold coins?", paragraphs[4].text.toString())
    }
}
