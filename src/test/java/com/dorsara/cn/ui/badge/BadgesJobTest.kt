package com.dorsara.cn.ui.badge

import account.CoinBill
import android.view.View
import android.widget.TextView
import app.badge2.BadgeListDialog
import app.badge2.BadgeShareCardView2
import app.badge2.BadgeWallAdapter
import share.ShareDialog
import app.databinding.BadgeWallViewBinding
import app.databinding.UserCenterBindingBase
import app.download.RewardCalculator
import app.kp.UserDataRepository
import app.util.DateHelper
import com.dorsara.cn.AppRun
import com.dorsara.cn.ScreenTouch
import com.dorsara.cn.HomeSession
import com.dorsara.cn.JobTest
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.ui.home.HomeTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Coins won reach the coin badge's first level: the "me" tab's badge wall shows it earned, and
 * tapping it opens the badge's levels on the earned one, whose share lays out the badge's card and offers it to share.
 */
@Config(qualifiers = "w360dp-h800dp")
class BadgesJobTest : JobTest() {
    @Test
    fun earnedBadgeOnWallOpensItsLevels() {
        val homeCtl = HomeSession.openHome()
        // The coins of a daily mission won today.
        UserDataRepository().rewardDailyReward(
            CoinBill.getNewCoinBillByDailyReward(20, DateHelper.formatToday(), RewardCalculator.getAwardKey(0), 10),
            emptyList(),
        )
        val me = HomeTabs.openMeTab(homeCtl)
        val wall = HomeTabs.fieldOf<BadgeWallViewBinding>(HomeTabs.fieldOf<UserCenterBindingBase>(me).badgeWall)
        assertTrue("no badge earned", AppRun.runUntil(5_000) { wall.earnedRv.findViewHolderForAdapterPosition(0) != null })
        assertEquals(1, wall.earnedRv.adapter!!.itemCount)
        val badge = wall.earnedRv.findViewHolderForAdapterPosition(0) as BadgeWallAdapter.BadgeWallViewHolder
        assertEquals("Coin collector", badge.binding.badgeName.text.toString())
        // "Show badges" opens the ones not earned yet.
        ScreenTouch.tap(wall.expandLayoutButton)
        assertTrue(wall.unearnedRv.isShown)

        HomeTabs.tap(badge.binding.mainBadge)
        val levels = ShadowDialog.getLatestDialog() as BadgeListDialog
        assertTrue(levels.isShowing)
        assertEquals("Coin collector", levels.findViewById<TextView>(R.id.badge_name).text.toString())
        assertTrue(levels.findViewById<TextView>(R.id.badge_require).text.contains("10"))
        assertEquals(View.VISIBLE, levels.findViewById<View>(R.id.share_button).visibility)
        assertEquals(View.GONE, levels.findViewById<View>(R.id.not_earn_btn).visibility)

        // Shared: Home lays out the badge's card, unseen, and offers its picture in the share dialog.
        HomeTabs.tap(levels.findViewById(R.id.share_button))
        val shown = (homeCtl.get() as HomeActivity).homeBinding.mainContainer
        assertTrue("share dialog never shown", AppRun.runUntil(20_000) { (ShadowDialog.getLatestDialog() as? ShareDialog)?.isShowing == true })
        val card = shown.getChildAt(0) as BadgeShareCardView2
        assertEquals("Coin collector", card.binding.badgeName.text.toString())
    }
}
