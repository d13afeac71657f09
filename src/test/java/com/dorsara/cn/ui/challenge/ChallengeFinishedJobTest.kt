package com.dorsara.cn.ui.challenge

import android.app.Activity
import android.widget.TextView
import app.badge2.BadgeShareCardView
import app.ui.widget2.BetShareCard
import app.util.DateHelper
import app.util.TimeProvider
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.R
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.data.database.MissionRepository
import com.dorsara.cn.ui.badge.BadgeUpdatedActivity
import com.dorsara.cn.ui.common.GamblingShareActivity
import com.dorsara.cn.ui.home.HomeTabs
import com.dorsara.cn.widget.HeaderBar
import entity4.StreakMission
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import share.ShareDialog
import java.io.File

/**
 * Lessons played from Home on the streak challenge's last needed day: once today's XP mission is finished, the
 * lesson pass leads to the challenge's share page, whose share saves the challenge card, then to the 21-day badge's new
 * level, whose share saves the badge card.
 */
@Config(qualifiers = "w360dp-h800dp")
class ChallengeFinishedJobTest : JobTest() {
    @Test
    fun lastChallengeDayLeadsToShareAndBadgePages() {
        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        val day = 86_400_000L
        val now = TimeProvider.getCurrentTimeMillis()
        fun date(daysAgo: Int) = DateHelper.formatMillis("yyyy-MM-dd", now - daysAgo * day)
        // The challenge in its third week, 14 of its 15 days kept: joined 20 days ago, which the test cannot wait for
        // (the app's clock follows the server's Date header).
        MissionRepository().updateGamblingMission(StreakMission("bet1", now / 1000 - 20 * 86_400, date(20)).apply {
            extendedAt.addAll(listOf(now / 1000 - 13 * 86_400, now / 1000 - 6 * 86_400))
            (1..14).forEach { completedDates.add(date(it)) }
        })

        var found: ActivityController<out Activity>? = null
        repeat(4) { if (found == null) found = HomeTabs.passLesson(homeCtl, "Start", "ja_en_main_l1") { it is GamblingShareActivity } }
        var page = found ?: error("the challenge's share page never showed")
        val share = page.get() as GamblingShareActivity
        ScreenTouch.tap(share.binding!!.shareButton)
        assertTrue("share dialog never shown", AppRun.runUntil(20_000) { share.shareDialog?.isShowing == true })
        val card = HomeTabs.find<BetShareCard>(share.binding!!.mainContainer)
        assertTrue(File(card.getLocalFilePath()).length() > 0)
        assertTrue(MissionRepository().getGamblingMission()!!.completedDates.contains(date(0)))

        val dialog = share.shareDialog!!
        ScreenTouch.tap(HomeTabs.find<HeaderBar>(dialog.window!!.decorView).backView!!)
        assertFalse(dialog.isShowing)
        ScreenTouch.tap(share.binding!!.button)
        // Pages of other badges that rose with this lesson may come first.
        page = LessonStart.pagesUntil(page) {
            it is BadgeUpdatedActivity && it.findViewById<TextView>(R.id.badge_name).text.toString() == it.getString(R.string.badges_21day)
        }
        val badge = page.get()
        ScreenTouch.tap(badge.findViewById(R.id.share_button))
        assertTrue("badge share never shown", AppRun.runUntil(20_000) { (ShadowDialog.getLatestDialog() as? ShareDialog)?.isShowing == true })
        assertTrue(File(HomeTabs.find<BadgeShareCardView>(badge.findViewById(R.id.main_container)).getLocalFilePath()).length() > 0)
    }
}
