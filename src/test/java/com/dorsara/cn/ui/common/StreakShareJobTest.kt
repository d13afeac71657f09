/*
 * Passes one lesson from Home so the streak stands at one day, then opens the streak page from
 * Home's streak button and shares from it. Once the dialog shows, the card inside it and the
 * picture file it saved are checked.
 */
package com.dorsara.cn.ui.common

import android.graphics.BitmapFactory
import android.graphics.Color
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
import org.robolectric.annotation.GraphicsMode
import share.StreakShareCard

/**
 * The streak page's share button loads the share texts from the server, saves a picture of the streak card
 * and shows it in the share dialog.
 */
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StreakShareJobTest : JobTest() {
    @Test
    fun streakCardSavedForSharing() {
        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        // This lesson is what makes the streak one day, which is checked on the card.
        HomeTabs.passLesson(homeCtl, "Start", "ja_en_main_l1")
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        ScreenTouch.tap(HomeTabs.fieldOf<HomeFragmentBinding>(page).streakBtn)
        val detail = HomeSession.next(homeCtl, StreakDetailActivity::class.java).get() as StreakDetailActivity
        ScreenTouch.tap(detail.binding.shareBtn)
        // The dialog appears only after the share texts come back from the server, hence the wait
        // of up to 20 s.
        assertTrue("share dialog never shown", AppRun.runUntil(20_000) { detail.shareDialog?.isShowing == true })

        val card = HomeTabs.find<StreakShareCard>(detail.binding.mainContainer)
        assertEquals("1", card.binding.onStreakDays.text.toString())
        // This sentence comes from the server's share texts.
        assertEquals("A journey of a thousand miles begins with a single step.", card.binding.sentenceTrans.text.toString())
        // The picture shows the card: its plain background around the texts, not black.
        val picture = BitmapFactory.decodeFile(card.getLocalFilePath())
        // Every pixel is copied into one array, row by row, width × height long.
        val pixels = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
        // A pixel counts as light when R+G+B exceeds 600 of the possible 765. For example, a
        // 1000×1000 picture needs over 500000 light pixels to pass.
        assertTrue(pixels.count { Color.red(it) + Color.green(it) + Color.blue(it) > 600 } > pixels.size / 2)
    }
}
