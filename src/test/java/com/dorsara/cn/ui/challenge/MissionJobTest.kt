package com.dorsara.cn.ui.challenge

import account.CoinBill
import app.databinding.GamblingOngoingCardBinding
import app.databinding.HomeFragmentBinding
import app.databinding.MissionEntryViewBinding
import app.kp.UserDataRepository
import app.kp.UserLearnSync
import app.me.HomeFragment
import app.ui.widget2.GamblingFinishedCard
import app.ui.widget2.GamblingInitCard
import app.ui.widget2.GamblingOngoingCard
import app.util.DailyMissionManager
import app.util.DateHelper
import app.download.RewardCalculator
import app.util.TimeProvider
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.data.database.MissionRepository
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.HomeTabs
import entity4.XpMission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The streak challenge: from Home's mission entry the user joins it with coins on the server, the challenges page
 * shows it, and the lessons played from Home that finish a daily mission keep its day; once six days of it are done,
 * the user claims its award, whose coins reach the user's balance.
 */
@Config(qualifiers = "w360dp-h800dp")
class MissionJobTest : JobTest() {
    @Test
    fun challengeJoinedWithCoinsKeptByLessonsAndClaimed() {
        val homeCtl = HomeSession.fromLauncher("ja_en_main")
        val repo = UserDataRepository()
        // The coins of a daily mission won yesterday (the app's clock follows the server's Date header: no day passes).
        val yesterday = DateHelper.formatMillis("yyyy-MM-dd", TimeProvider.getCurrentTimeMillis() - 86_400_000L)
        repo.rewardDailyReward(
            CoinBill.getNewCoinBillByDailyReward(20, yesterday, RewardCalculator.getAwardKey(0), 10),
            emptyList(),
        )
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        val entry = HomeTabs.fieldOf<HomeFragmentBinding>(page).missionEntry
        ScreenTouch.tap(HomeTabs.fieldOf<MissionEntryViewBinding>(entry).entryView)
        val summaryCtl = HomeTabs.over(homeCtl, MissionSummaryActivity::class.java)
        val summary = summaryCtl.get() as MissionSummaryActivity

        ScreenTouch.tapText(HomeTabs.find<GamblingInitCard>(summary.binding!!.gamblingMissionCard), summary.getString(R.string.btn_bet_join))
        val joinCtl = HomeTabs.over(summaryCtl, GamblingMissionJoinActivity::class.java)
        val join = joinCtl.get() as GamblingMissionJoinActivity
        ScreenTouch.tap(join.binding!!.enableButton)
        assertTrue("join never finished", AppRun.runUntil(20_000) { join.isFinishing })
        val missions = MissionRepository()
        assertNotNull(missions.getGamblingMission())
        assertEquals(15, repo.getCoinAmount())

        // Back on the challenges page the joined challenge shows, with today not yet kept.
        HomeTabs.back(joinCtl, summaryCtl)
        fun ongoingState(page: MissionSummaryActivity) =
            HomeTabs.fieldOf<GamblingOngoingCardBinding>(HomeTabs.find<GamblingOngoingCard>(page.binding!!.gamblingMissionCard)).subInfo.text.toString()
        assertEquals(summary.getString(R.string.bet_task_undone), ongoingState(summary))
        ScreenTouch.tap(summary.binding!!.header.backView!!)
        HomeTabs.back(summaryCtl, homeCtl)

        // Lessons played from Home earn today's 30 XP, which finishes a daily mission and so keeps the challenge's day.
        val xp = { DailyMissionManager.getTodayDailyMissions().filterIsInstance<XpMission>().single() }
        repeat(4) { if (!xp().isMissionFinished()) HomeTabs.passLesson(homeCtl, "Start", "ja_en_main_l1") }
        assertTrue(xp().isMissionFinished())
        assertTrue(missions.getGamblingMission()!!.completedDates.contains(DateHelper.formatToday()))
        ScreenTouch.tap(HomeTabs.fieldOf<MissionEntryViewBinding>(entry).entryView)
        val keptCtl = HomeTabs.over(homeCtl, MissionSummaryActivity::class.java)
        val kept = keptCtl.get() as MissionSummaryActivity
        assertEquals(kept.getString(R.string.bet_task_done), ongoingState(kept))
        ScreenTouch.tap(kept.binding!!.header.backView!!)
        HomeTabs.back(keptCtl, homeCtl)

        // Six days of the challenge done: it started six days ago and each day since was kept.
        val joined = missions.getGamblingMission()!!
        val day = 86_400_000L
        val now = TimeProvider.getCurrentTimeMillis()
        val started = entity4.StreakMission(joined.id, joined.createdAt, DateHelper.formatMillis("yyyy-MM-dd", now - 6 * day))
        (1..6).forEach { started.completedDates.add(DateHelper.formatMillis("yyyy-MM-dd", now - it * day)) }
        missions.updateGamblingMission(started)
        UserLearnSync().updateUserLearnDataTimestamp("universal", "mission", now / 1000)

        // Days later the user opens the challenges page from Home again.
        ScreenTouch.tap(HomeTabs.fieldOf<MissionEntryViewBinding>(entry).entryView)
        val again = HomeTabs.over(homeCtl, MissionSummaryActivity::class.java).get() as MissionSummaryActivity
        val finished = HomeTabs.find<GamblingFinishedCard>(again.binding!!.gamblingMissionCard)
        ScreenTouch.tapText(finished, again.getString(R.string.bet_claim))
        assertTrue("claim never answered", AppRun.runUntil(20_000) { missions.getGamblingMission()?.claimedAt != null })
        assertTrue(repo.getCoinAmount() > 15)
    }
}
