package com.dorsara.cn.ui.challenge

import account.CoinBill
import app.databinding.GamblingInitCardBinding
import app.databinding.HomeFragmentBinding
import app.databinding.MissionEntryViewBinding
import app.kp.UserDataRepository
import app.kp.UserLearnSync
import app.me.HomeFragment
import app.ui.widget2.GamblingFinishedCard
import app.ui.widget2.GamblingInitCard
import app.util.DateHelper
import app.download.RewardCalculator
import app.util.TimeProvider
import com.dorsara.cn.AppRun
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.data.database.MissionRepository
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The streak challenge: from Home's mission entry the user joins it with coins on the server,
 * and once six days of it are done, claims its award, whose coins reach the user's balance.
 */
@Config(qualifiers = "w360dp-h800dp")
class MissionJobTest : JobTest() {
    @Test
    fun challengeJoinedWithCoinsAndClaimed() {
        val homeCtl = HomeSession.openHome()
        val repo = UserDataRepository()
        // The coins of a daily mission won earlier today.
        repo.rewardDailyReward(
            CoinBill.getNewCoinBillByDailyReward(20, DateHelper.formatToday(), RewardCalculator.getAwardKey(0), 10),
            emptyList(),
        )
        val page = HomeTabs.openTab<HomeFragment>(homeCtl.get() as HomeActivity)
        val entry = HomeTabs.fieldOf<HomeFragmentBinding>(page).missionEntry
        HomeTabs.tap(HomeTabs.fieldOf<MissionEntryViewBinding>(entry).entryView)
        val summaryCtl = HomeTabs.over(homeCtl, MissionSummaryActivity::class.java)
        val summary = summaryCtl.get() as MissionSummaryActivity

        val initCard = HomeTabs.find<GamblingInitCard>(summary.binding!!.gamblingMissionCard)
        HomeTabs.tap(HomeTabs.fieldOf<GamblingInitCardBinding>(initCard).joinChallengeButton)
        val joinCtl = HomeTabs.over(summaryCtl, GamblingMissionJoinActivity::class.java)
        val join = joinCtl.get() as GamblingMissionJoinActivity
        AppRun.tapShown(join.binding!!.enableButton)
        assertTrue("join never finished", AppRun.runUntil(20_000) { join.isFinishing })
        val missions = MissionRepository()
        assertNotNull(missions.getGamblingMission())
        assertEquals(15, repo.getCoinAmount())

        // Six days of the challenge done: it started six days ago and each day since was kept.
        val joined = missions.getGamblingMission()!!
        val day = 86_400_000L
        val now = TimeProvider.getCurrentTimeMillis()
        val started = entity4.StreakMission(joined.id, joined.createdAt, DateHelper.formatMillis("yyyy-MM-dd", now - 6 * day))
        (1..6).forEach { started.completedDates.add(DateHelper.formatMillis("yyyy-MM-dd", now - it * day)) }
        missions.updateGamblingMission(started)
        UserLearnSync().updateUserLearnDataTimestamp("universal", "mission", now / 1000)

        // Days later the user opens the challenges page from Home again.
        HomeTabs.back(joinCtl, summaryCtl)
        summary.finish()
        HomeTabs.back(summaryCtl, homeCtl)
        HomeTabs.tap(HomeTabs.fieldOf<MissionEntryViewBinding>(entry).entryView)
        val again = HomeTabs.over(homeCtl, MissionSummaryActivity::class.java).get() as MissionSummaryActivity
        val finished = HomeTabs.find<GamblingFinishedCard>(again.binding!!.gamblingMissionCard)
        assertTrue("no \"Claim\" shown", AppRun.runUntil(5_000) { AppRun.tapText(finished, again.getString(R.string.bet_claim)) })
        assertTrue("claim never answered", AppRun.runUntil(20_000) { missions.getGamblingMission()?.claimedAt != null })
        assertTrue(repo.getCoinAmount() > 15)
    }
}
