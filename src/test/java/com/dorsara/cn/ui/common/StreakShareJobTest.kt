package com.dorsara.cn.ui.common

import app.databinding.HomeFragmentBinding
import app.me.HomeFragment
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import share.StreakShareCard
import java.io.File

/**
 * The streak page's share button loads the share texts from the server, saves the streak card
 * as an image and shows it in the share dialog.
 */
@Config(qualifiers = "w360dp-h800dp")
class StreakShareJobTest : JobTest() {
    @Test
    fun streakCardSavedForSharing() {
        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        HomeTabs.passLesson(homeCtl, "Start", "ja_en_main_l1")
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        ScreenTouch.tap(HomeTabs.fieldOf<HomeFragmentBinding>(page).streakBtn)
        val detail = HomeSession.next(homeCtl, StreakDetailActivity::class.java).get() as StreakDetailActivity
        ScreenTouch.tap(detail.binding.shareBtn)
        assertTrue("share dialog never shown", AppRun.runUntil(20_000) { detail.shareDialog?.isShowing == true })

        val card = HomeTabs.find<StreakShareCard>(detail.binding.mainContainer)
        assertEquals("1", card.binding.onStreakDays.text.toString())
        assertEquals("A journey of a thousand miles begins with a single step.", card.binding.sentenceTrans.text.toString())
        val saved = File(card.getLocalFilePath())
        assertTrue(saved.length() > 0)
    }
}
