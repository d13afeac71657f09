package com.dorsara.cn.ui.challenge

import android.app.Activity
import android.widget.TextView
import app.badge2.BadgeShareCardView
import app.ui.widget2.BetShareCard
import app.util.DateHelper
import app.util.StoragePaths
import app.util.TimeProvider
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.LessonStart
import com.dorsara.cn.R
import com.dorsara.cn.data.database.MissionRepository
import com.dorsara.cn.ui.badge.BadgeUpdatedActivity
import com.dorsara.cn.ui.common.GamblingShareActivity
import com.dorsara.cn.ui.home.HomeTabs
import entity4.StreakMission
import entity4.XpMission
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import share.ShareDialog
import java.io.File

/**
 * A lesson passed on the streak challenge's last needed day: after the lesson pass the challenge's
 * share page shows, whose share saves the challenge card, then the 21-day badge's new level, whose
 * share saves the badge card.
 */
@Config(qualifiers = "w360dp-h800dp")
class ChallengeFinishedJobTest : JobTest() {
    private val cid = "ja_en_main"

    @Test
    fun lastChallengeDayLeadsToShareAndBadgePages() {
        val homeCtl = HomeSession.openHome() // Home loads the learner's badges
        StoragePaths.createAppDirs() // as the app's start (PreloadActivity) does
        val day = 86_400_000L
        val now = TimeProvider.getCurrentTimeMillis()
        fun date(daysAgo: Int) = DateHelper.formatMillis("yyyy-MM-dd", now - daysAgo * day)
        // Today's XP mission one XP short; the challenge in its third week, 14 of its 15 days kept.
        MissionRepository().replaceMission(DateHelper.formatToday(), listOf(XpMission().apply { progress = 29 }))
        MissionRepository().updateGamblingMission(StreakMission("bet1", now / 1000 - 20 * 86_400, date(20)).apply {
            extendedAt.addAll(listOf(now / 1000 - 13 * 86_400, now / 1000 - 6 * 86_400))
            (1..14).forEach { completedDates.add(date(it)) }
        })

        // The lesson ends as the short-cut host ends it.
        val list = AppRun.follow(homeCtl, LessonStart.lessonListIntent(cid, "ja_en_main_t1"))
        LessonStart.passLesson()

        var page: ActivityController<out Activity> = list
        // Each page before it is left by its own button.
        fun nextPage(found: (Activity) -> Boolean) {
            page = LessonStart.pagesUntil(page, found)
        }
        nextPage { it is GamblingShareActivity }
        val share = page.get() as GamblingShareActivity
        HomeTabs.tap(share.binding!!.shareButton)
        assertTrue("share dialog never shown", AppRun.runUntil(20_000) { share.shareDialog?.isShowing == true })
        val card = HomeTabs.find<BetShareCard>(share.binding!!.mainContainer)
        assertTrue(File(card.getLocalFilePath()).length() > 0)
        assertTrue(MissionRepository().getGamblingMission()!!.completedDates.contains(date(0)))

        share.shareDialog!!.dismiss()
        share.binding!!.button.performClick()
        // Pages of other badges that rose with this lesson may come first.
        nextPage { it is BadgeUpdatedActivity && it.findViewById<TextView>(R.id.badge_name).text.toString() == it.getString(R.string.badges_21day) }
        val badge = page.get()
        HomeTabs.tap(badge.findViewById(R.id.share_button))
        assertTrue("badge share never shown", AppRun.runUntil(20_000) { (ShadowDialog.getLatestDialog() as? ShareDialog)?.isShowing == true })
        assertTrue(File(HomeTabs.find<BadgeShareCardView>(badge.findViewById(R.id.main_container)).getLocalFilePath()).length() > 0)
    }
}
