/*
 * Runs the challenges screen: daily mission tasks, a gambling mission card, a countdown to the
 * next day and a reward animation. onCreate binds the layout, wires the card's join, extend,
 * dismiss and claim callbacks, and fills the daily tasks once. onResume rebinds the card from
 * MissionRepository every time the screen comes back. Claim and extend go through MissionViewModel
 * while a progress indicator is shown, and end by rebinding the card or, after a successful claim,
 * by playing the box animation and reward list, whose finish callback rebinds the card again.
 */
package com.dorsara.cn.ui.challenge

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.MissionSummaryBinding
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.MissionRepository
import com.dorsara.cn.network.Award
import com.dorsara.cn.ui.challenge.view.RewardListView
import app.util2.hide
import app.util2.show
import app.util2.showToastRes
import entity4.PerfectLessonMission
import entity4.ReviewItemMission
import entity4.XpMission
import app.kp.UserLearnSync
import app.util.ActivityNavigator
import app.util.DailyMissionManager
import app.util.DateHelper
import app.util.TimeProvider
import app.mission.MissionViewModel

/**
 * description ：挑战页
 */
class MissionSummaryActivity : MainActivity() {

    var binding: MissionSummaryBinding? = null
    private val viewModel: MissionViewModel by viewModels()
    val database = MissionRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@MissionSummaryActivity,
            R.layout.activity_mission_summary
        )

        // Inside this block, progress, header and the card resolve against the binding, even
        // within the nested mission run blocks below.
        binding?.run {
            header.setTitle(getString(R.string.challenges))
            header.setButtons { ActivityNavigator.finishActivities(this@MissionSummaryActivity.javaClass) }
            // Called only here, so the countdown range is set once when the activity is created.
            bindCountdown(this)

            gamblingMissionCard.joinCallback = {
                ActivityNavigator.startActivityWithParams(GamblingMissionJoinActivity::class.java)
            }
            // Extending goes ahead only with a stored mission, a network connection and a
            // completed current stage. Level is the next stage, so stage 2 gives level 3 and is
            // claimed, while stage 3 gives 4 and nothing happens.
            gamblingMissionCard.extendCallback = {
                val mission = database.getGamblingMission()
                mission?.run {
                    if (checkNetworkConnected()) {
                        val existData = this.calculateLawfulSuccDaysAndRemainDays()
                        val level = this.getMissionStage() + 1

                        if (this.isMissionComplet(existData) && level <= 3) { // 可以提前解锁下一级
                            progress.show()
                            viewModel.startClaimWithStatus(
                                this@MissionSummaryActivity,
                                level
                            ) { status ->
                                progress.hide()
                                // Status 5 rebinds the card. Status 4 shows a retry toast and then
                                // rebinds. Any other status leaves the card untouched, but the
                                // progress indicator has already been hidden.
                                when (status) {
                                    5 -> {
                                        refreshGamblingMission()
                                    }

                                    4 -> {
                                        showToastRes(
                                            this@MissionSummaryActivity,
                                            R.string.err_and_try
                                        )
                                        refreshGamblingMission()
                                    }

                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Needs no network. The drop time is stored in seconds, and the same seconds value is
            // passed to UserLearnSync as the mission data timestamp before the card is rebound.
            // Nothing happens when no mission is stored.
            gamblingMissionCard.dismissCallback = {
                // 当前不再参与赌博任务
                val timestampInSeconds = TimeProvider.getCurrentTimeMillis() / 1000
                val mission = database.getGamblingMission()
                mission?.run {
                    this.droppedAt = timestampInSeconds
                    database.updateGamblingMission(this)
                    UserLearnSync().updateUserLearnDataTimestamp(
                        "universal",
                        "mission",
                        timestampInSeconds
                    )
                    refreshGamblingMission()
                }

            }

            // box is the tapped view, handed to showClaimRewards on status 5 so the animation
            // starts from it. Status 4 shows a toast and rebinds instead.
            gamblingMissionCard.claimCallback = { box ->
                if (checkNetworkConnected()) {
                    progress.show()
                    viewModel.startClaim(this@MissionSummaryActivity) { status, award ->
                        progress.hide()
                        when (status) {
                            5 -> {
                                showClaimRewards(box, award)
                            }

                            4 -> {
                                showToastRes(
                                    this@MissionSummaryActivity,
                                    R.string.err_and_try
                                )
                                refreshGamblingMission()
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }
        refreshDailyMissions()
    }

    override fun onResume() {
        super.onResume()
        // Rebinding here lets the card reflect changes made while another activity, such as the
        // join screen, was on top.
        refreshGamblingMission()
    }

    /**
     * task1 is bound without an explicit show, while task2 and task3 are shown only when a mission
     * of their type exists today. Missions of any other type are skipped.
     */
    fun refreshDailyMissions() {
        DailyMissionManager.getTodayDailyMissions().forEach {
            when (it) {
                is XpMission -> {
                    binding?.task1?.bindMission(it)
                }

                is ReviewItemMission -> {
                    binding?.task2?.run {
                        this.show()
                        this.bindMission(it)
                    }
                }

                is PerfectLessonMission -> {
                    binding?.task3?.run {
                        this.show()
                        this.bindMission(it)
                    }
                }
            }
        }
    }

    fun refreshGamblingMission() {
        binding?.gamblingMissionCard?.bindMission(database.getGamblingMission())
    }

    /**
     * Once the box animation ends, the box view is shown again and the reward list is reset and
     * shown. Each award field becomes a Reward: coin as type 0, streak_guard as 1,
     * streak_guard_super as 2 and xp_amplifier as 3.
     */
    fun showClaimRewards(view: View, award: Award?) {
        binding?.animation?.show()
        binding?.animation?.animateBoxClaim(view) {
            view.show()
            binding?.animation?.hide()
            binding?.rewardList?.hideRewards()
            binding?.rewardList?.show()
            award?.run {
                val coinReward = RewardListView.Reward().apply {
                    type = 0
                    fromBet = award.coin
                }
                val super_guard = RewardListView.Reward().apply {
                    type = 2
                    fromBet = award.streak_guard_super
                }
                val guard = RewardListView.Reward().apply {
                    type = 1
                    fromBet = award.streak_guard
                }
                val xp_amp = RewardListView.Reward().apply {
                    type = 3
                    fromBet = award.xp_amplifier
                }
                // Entries whose total is zero are dropped, and the list keeps the order coin,
                // super guard, guard, xp amplifier. With a null award nothing is listed, but the
                // finish callback is still set.
                val rList = mutableListOf<RewardListView.Reward>().apply {
                    if (coinReward.total != 0) {
                        add(coinReward)
                    }
                    if (super_guard.total != 0) {
                        add(super_guard)
                    }
                    if (guard.total != 0) {
                        add(guard)
                    }
                    if (xp_amp.total != 0) {
                        add(xp_amp)
                    }
                }
                binding?.rewardList?.showRewards(false, rList)
            }
            binding?.rewardList?.setFinishCB {
                binding?.rewardList?.hide()
                binding?.rewardList?.hideRewards()
                refreshGamblingMission()
            }
        }
    }

    companion object {
        fun bindCountdown(binding: MissionSummaryBinding) {
            val todayStart = DateHelper.parseToMillis(DateHelper.formatToday())
            // todayStart is in milliseconds while the other values are in seconds, so it is
            // divided by 1000 before adding 86400. For example, a todayStart of 1,700,000,000,000
            // gives 1,700,086,400 as the end of the countdown range.
            val nextDayStart = todayStart / 1000 + 24 * 60 * 60L
            val current = TimeProvider.getCurrentTimeMillis() / 1000
            binding.countDownView.setRange(current, nextDayStart)
        }
    }

}
