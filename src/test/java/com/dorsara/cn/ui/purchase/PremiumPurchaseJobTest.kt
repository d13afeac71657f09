package com.dorsara.cn.ui.purchase

import android.view.View
import app.config.GlobalPrefs
import app.databinding.ActivityGlobalPremiumPurchaseBinding
import app.databinding.DiscountPremiumPurchaseBinding
import app.databinding.UserCenterBindingBase
import app.util.CourseManager
import app.util.DiscountManager
import app.util.TimeProvider
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.R
import com.dorsara.cn.SharedServer
import com.dorsara.cn.ui.common.LessonListActivity
import com.dorsara.cn.ui.home.Controller
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.util.AuthManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The purchase page the app opens for a locked premium lesson: its billing finds no store on this device, so instead
 * of prices it shows the panel naming the other ways to pay; a tap on a plan or on restore starts no purchase, the
 * page stays, and the learner stays unpaid. While the server offers a sale, the same tap opens the discount page with
 * the sale's days left, which ends unpaid the same way; so does the renewal offer that the "me" tab shows for a year plan
 * about to end, whose page says how many premium days are left.
 */
@Config(qualifiers = "w360dp-h800dp")
class PremiumPurchaseJobTest : JobTest() {
    private val cid = "ja_en_main"

    @After
    fun resetState() {
        SharedServer.server.sale = null
        GlobalPrefs.getInstance().setPrefString("global_discount_info", null)
        GlobalPrefs.getInstance().setAuthInfo(null)
    }

    /** A new learner passes lesson 1 from Home, opens the "Food" topic, whose first row is then its premium lesson, and taps that row. */
    private fun tapPremiumLesson(): Pair<org.robolectric.android.controller.ActivityController<out android.app.Activity>, android.content.Intent?> {
        val home = HomeSession.fromLauncher(cid)
        HomeTabs.passLesson(home, "Start", "ja_en_main_l1")
        HomeTabs.tapTopic(home, "Food")
        val list = HomeTabs.over(home, LessonListActivity::class.java)
        return list to LessonStart.tapFirstLesson(list.get() as LessonListActivity)
    }

    @Test
    fun lockedLessonPurchaseEndsUnpaid() {
        val (list, intent) = tapPremiumLesson()
        assertEquals(GlobalPremiumPurchaseActivity::class.java.name, intent?.component?.className)
        // Nothing of the locked lesson is downloaded.
        assertTrue(CourseManager.getCourseInfo(cid).lessonPackageRepository.getLessonPackage(cid, "ja_en_main_l3")!!.localv < 1)
        val pageCtl = AppRun.follow(list, intent!!)
        val page = HomeSession.bindingOf<ActivityGlobalPremiumPurchaseBinding>(pageCtl.get())
        assertTrue("billing never answered", AppRun.runUntil(20_000) { page.progress.visibility != View.VISIBLE })

        assertEquals(View.VISIBLE, page.infoWindowContainer.visibility)
        assertEquals(View.VISIBLE, page.infoTxt.visibility)
        val noStore = pageCtl.get().getString(R.string.no_google_play)
        assertTrue(page.infoTxt.text.toString(), page.infoTxt.text.startsWith(noStore))
        // The arrow folds the details away.
        ScreenTouch.tap(page.infoArrowBtn)
        assertEquals(View.GONE, page.infoTxt.visibility)

        ScreenTouch.tap(page.yearCard)
        ScreenTouch.tap(page.monthCard)
        ScreenTouch.tap(page.restoreBtn)
        assertNull("a purchase flow opened", AppRun.awaitStartedActivity(1_000))
        assertEquals(View.GONE, page.progress.visibility)
        assertFalse(pageCtl.get().isFinishing)
        assertFalse(AuthManager.isVipValid())
    }

    @Test
    fun saleOpensDiscountPageThatEndsUnpaid() {
        // The server offers a sale for five more days.
        SharedServer.server.sale = JsonObject().apply {
            addProperty("id", "spring")
            addProperty("expire", TimeProvider.getCurrentTimeSeconds() + 5 * 86400 - 60)
            add("list", JsonArray().apply { add("com.dorsara.premium.30off") })
        }
        // The app fetches it as the new learner picks the course (launcher, course and level screens).
        val (list, intent) = tapPremiumLesson()
        assertTrue("sale not fetched", AppRun.runUntil(10_000) { DiscountManager.getGlobalDiscount()?.saleId == "spring" })
        assertEquals(DiscountPremiumPurchaseActivity::class.java.name, intent?.component?.className)
        val pageCtl = AppRun.follow(list, intent!!)
        val page = HomeSession.bindingOf<DiscountPremiumPurchaseBinding>(pageCtl.get())
        assertEquals(pageCtl.get().getString(R.string.days_remaining, "5"), page.countDays.text.toString())
        discountPageEndsUnpaid(pageCtl, page)
    }

    @Test
    fun endingYearOpensDiscountPageWithItsDaysLeft() {
        val homeCtl = HomeSession.fromLauncher(cid)
        // The server's auth, stored as at login: the year plan, not renewed, ends in five days.
        val end = TimeProvider.getCurrentTimeSeconds() + 5 * 86400 - 60
        GlobalPrefs.getInstance().setAuthInfo("""{"list":[{"type":1,"expire":$end}],"yuF":[{"yuG":1,"yuH":"p12","yuI":$end,"yuJ":0}]}""")
        GlobalPrefs.getInstance().authVersion = 1
        // The "me" tab offers the renewal sale (p12_202212).
        val me = HomeTabs.fieldOf<UserCenterBindingBase>(HomeTabs.openMeTab(homeCtl))
        assertTrue("no renewal offer", AppRun.runUntil(10_000) { me.saveMoneyLayout.isShown })
        ScreenTouch.tap(me.saveMoneyLayout)
        val pageCtl = HomeTabs.over(homeCtl, DiscountPremiumPurchaseActivity::class.java)
        val page = HomeSession.bindingOf<DiscountPremiumPurchaseBinding>(pageCtl.get())
        assertTrue(page.subExpire.isShown)
        assertTrue(page.subExpire.text.toString(), page.subExpire.text.contains("5"))
        discountPageEndsUnpaid(pageCtl, page)
    }

    /** Billing on the discount page finds no store: a tap on the year plan or restore starts no purchase, the learner stays unpaid. */
    private fun discountPageEndsUnpaid(pageCtl: Controller, page: DiscountPremiumPurchaseBinding) {
        assertTrue("billing never answered", AppRun.runUntil(20_000) { page.progress.visibility != View.VISIBLE })
        assertEquals(View.VISIBLE, page.infoWindowContainer.visibility)
        assertTrue(page.infoTxt.text.toString(), page.infoTxt.text.startsWith(pageCtl.get().getString(R.string.no_google_play)))
        ScreenTouch.tap(page.infoArrowBtn)
        assertEquals(View.GONE, page.infoTxt.visibility)

        ScreenTouch.tap(page.onlyYearCard)
        ScreenTouch.tap(page.restoreBtn)
        assertNull("a purchase flow opened", AppRun.awaitStartedActivity(1_000))
        assertFalse(pageCtl.get().isFinishing)
        assertFalse(AuthManager.isVipValid())
    }
}
