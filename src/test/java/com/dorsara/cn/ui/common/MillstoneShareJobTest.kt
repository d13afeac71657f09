package com.dorsara.cn.ui.common

import android.graphics.BitmapFactory
import android.graphics.Color
import app.kp.UserDataRepository
import app.util.DateHelper
import app.util.TimeProvider
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.ui.home.HomeTabs
import entity4.UserDailyGoal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import share.MilestoneShareCard

/**
 * The lesson that makes a seven-day streak: after the lesson pass the streak milestone page shows
 * the seven days, and its share saves a picture of the milestone card with the server's share texts.
 */
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MillstoneShareJobTest : JobTest() {
    @Test
    fun sevenDayStreakMilestoneShared() {
        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        // The six days before today each met their goal: the app's clock follows the server's Date header, so the
        // test cannot learn on those days.
        val now = TimeProvider.getCurrentTimeMillis()
        (1..6).forEach {
            UserDataRepository().getDailyGoalDao().replace(UserDailyGoal(DateHelper.formatMillis("yyyy-MM-dd", now - it * 86_400_000L), null, 30, 10))
        }

        // Each page before the milestone is left by its own button.
        val page = HomeTabs.passLesson(homeCtl, "Start", "ja_en_main_l1") { it is MillstoneActivity } ?: error("no milestone page")
        val milestone = page.get() as MillstoneActivity
        val screen = milestone.binding!!
        assertEquals(7, milestone.days)
        ScreenTouch.draw(screen.root)
        assertTrue("day count not shown", screen.specialDayView.isShown && screen.specialDayView.width > 0 && screen.specialDayView.height > 0)
        assertEquals(milestone.getString(R.string.streak), screen.titleView.text.toString())

        ScreenTouch.tapText(screen.buttonsLayout, milestone.getString(R.string.share))
        assertTrue("share dialog never shown", AppRun.runUntil(20_000) { milestone.shareDialog?.isShowing == true })
        val card = HomeTabs.find<MilestoneShareCard>(screen.mainContainer)
        assertEquals(milestone.getString(R.string.streak), card.binding.specialDayType.text.toString())
        assertEquals("A journey of a thousand miles begins with a single step.", card.binding.sentenceTrans.text.toString())
        // The picture shows the card: its plain background around the texts, not black.
        val picture = BitmapFactory.decodeFile(card.getLocalFilePath())
        val pixels = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
        assertTrue(pixels.count { Color.red(it) + Color.green(it) + Color.blue(it) > 600 } > pixels.size / 2)
    }
}
