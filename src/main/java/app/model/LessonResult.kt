/*
 * Carries a finished lesson's XP, streak and mission outcome, and turns it into two outputs.
 * buildRewardList merges the streak reward from coinPageInfo with the mission reward details into
 * display rows. prepareJumpInfo builds an ordered queue of follow-up activity pages, with optional
 * extras, in jumpInfoMap. Callers should set badgeUpdateInfo, missionStateObj and showVipSalePage
 * before calling prepareJumpInfo, because it reads them.
 */
package app.model

import android.app.Activity
import app.badge.LevelProgress
import app.download.MissionState
import app.kp.UserDataRepository
import app.util.ActivityNavigator
import app.util.StreakWidgetHelper
import com.dorsara.cn.Login.ForceSignUpActivity
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.ui.badge.BadgeUpdatedActivity
import com.dorsara.cn.ui.challenge.view.RewardListView
import com.dorsara.cn.ui.common.GamblingShareActivity
import com.dorsara.cn.ui.common.MillstoneActivity
import com.dorsara.cn.ui.purchase.PremiumAdvantagePageActivity
import com.dorsara.cn.ui.screenwidget.WidgetPitchActivity
import com.dorsara.cn.ui.statics.LessonFinishStaticActivity
import com.dorsara.cn.ui.statics.RewardListActivity
import java.io.Serializable

class LessonResult(
        val xpBefore: Int,
        val xpBasic: Int,
        val xpBonus: Int,
        val streakState: Int,
        val missionState: Int,
        val questionRecord: KpAnswerRecord? = null,
        val backType: Int = 0,
        var payload: Any? = null,
        val forceSignUp: Boolean = false,
) : Serializable {


    /**
     * Filled when the object is constructed, by calling rewardCoinInTransction on a new
     * repository.
     */
    var coinPageInfo = UserDataRepository()
            .rewardCoinInTransction()

    var missionStateObj = MissionState()

    var badgeUpdateInfo = listOf<LevelProgress>()


    /**
     * 经验倍数，默认为1
     */
    var amplifieRate = 1

    /**
     * 是否显示vip购买页
     */
    var showVipSalePage = false


    /**
     * 是否已经生成了跳转数据
     */
    var jumpPageHasInited = false
    /**
     * Sums all three XP parts; for example, 100 before, 10 basic and 5 bonus give 115.
     */
    val totalXp: Int
        get() = xpBasic + xpBonus + xpBefore


    /**
     * Builds four rows: coins (type 0), normal streak guard (1), super streak guard (2) and XP
     * amplifier (3). Only the coin row takes the streak reward. Each rewardDetail entry keyed 0
     * fills the fromDM amounts, and each entry keyed 1 fills the fromBet amounts. Entries with
     * other keys are ignored. A later entry with the same key overwrites an earlier one.
     */
    fun buildRewardList(): List<RewardListView.Reward> {
        val task = coinPageInfo.streakReward

        val fromSteak = task?.reward ?: 0
        val askReward = missionStateObj.rewardDetail


        val coin = RewardListView.Reward()
        coin.type = 0
        coin.fromSteak = fromSteak

        val streakSuper = RewardListView.Reward()
        streakSuper.type = 2

        val streakNormal = RewardListView.Reward()
        streakNormal.type = 1


        val xpAmplifier = RewardListView.Reward()
        xpAmplifier.type = 3

        askReward.forEach {
            when (it.first) {

                0 -> {
                    val award = it.second
                    coin.fromDM = award.coin
                    streakSuper.fromDM = award.streak_guard_super
                    streakNormal.fromDM = award.streak_guard
                    xpAmplifier.fromDM = award.xp_amplifier
                }
                1 -> {
                    val award = it.second
                    coin.fromBet = award.coin
                    streakSuper.fromBet = award.streak_guard_super
                    streakNormal.fromBet = award.streak_guard
                    xpAmplifier.fromBet = award.xp_amplifier
                }
            }
        }


        return ArrayList<RewardListView.Reward>().also {

            // A row is kept only if its total is non-zero, and rows stay in the order coin, super
            // guard, normal guard, amplifier.
            if (coin.total != 0) {
                it.add(coin)
            }
            if (streakSuper.total != 0) {
                it.add(streakSuper)
            }

            if (streakNormal.total != 0) {
                it.add(streakNormal)
            }

            if (xpAmplifier.total != 0) {
                it.add(xpAmplifier)

            }
        }
    }


    // use for jump page
    var jumpInfoMap = mutableListOf<Pair<Class<out Activity>, Map<String, Any>?>>()


    /**
     * Adds entries to jumpInfoMap without clearing it first, so calling this twice queues every
     * page twice. The queue order is: lesson statistics, streak milestone, gambling share, badge
     * levels, reward list, widget pitch, premium page.
     */
    fun prepareJumpInfo() {
        jumpPageHasInited = true
        // add normal progress info
        if (streakState == 1 || missionStateObj.hasAnyMissionFrom()) {
            // The statistics page is shown for a streak state of 1 or for any mission. Otherwise
            // it is shown only when some badge changed progress without changing level.
            jumpInfoMap.add(LessonFinishStaticActivity::class.java to null)
        } else {
            // 不是新获得的badge 也要显示进度，这里只是没有获得新徽章
            if (badgeUpdateInfo.firstOrNull { it.isOnlyProgressChanged } != null)
                jumpInfoMap.add(LessonFinishStaticActivity::class.java to null)
        }

        //check coin page

        if (coinPageInfo.streakReward != null) {
            jumpInfoMap.add(MillstoneActivity::class.java to mapOf("key_is_streak" to true))
        }

        if (missionStateObj.gamblingMissionTotayFinished) {
            jumpInfoMap.add(GamblingShareActivity::class.java to null)
        }

        // add badge info
        for (d in badgeUpdateInfo) {
            if (d.isLevelChanged)
                // One page is added for each badge whose level changed, and the badge type is
                // passed as its extra.
                jumpInfoMap.add(BadgeUpdatedActivity::class.java to mapOf("key_badge_map" to d.type))
        }

        //跳转宝箱页
        if (missionStateObj.rewardDetail.size != 0) {
            jumpInfoMap.add(RewardListActivity::class.java to null)
        }

        //check widget permission
        if (StreakWidgetHelper.isPromptAllowed(MainApp.context)) {
            jumpInfoMap.add(WidgetPitchActivity::class.java to null)
        }

        //检查购买页
        if (showVipSalePage) {
            jumpInfoMap.add(PremiumAdvantagePageActivity::class.java to null)
        }

        //检查强制注册
        if (forceSignUp) {
            // Forced sign-up is not queued. It is started directly here, with the payload set to
            // false and the not-now option shown.
            ActivityNavigator.startActivityWithParams(ForceSignUpActivity::class.java, mapOf("intent_payload" to false,
                    "intent_show_not_now" to true))

        }

    }


}
