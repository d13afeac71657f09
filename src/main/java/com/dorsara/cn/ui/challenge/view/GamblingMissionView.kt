/*
 * Shows one mission card for a StreakMission and slides in a replacement when the mission's state
 * changes. bindMission decides which state applies. A create method then builds the matching card,
 * records the target state in gotoState and wires the callbacks. swapMissionView either slides the
 * old card out while the new one slides in, or rebinds the shown card when its type already
 * matches. The callbacks are copied onto cards when they are built or rebound, so assign them
 * before calling bindMission.
 */
package com.dorsara.cn.ui.challenge.view

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.GamblingMissionViewBinding
import app.ui.widget2.GamblingFailedCard
import app.ui.widget2.GamblingFinishedCard
import app.ui.widget2.GamblingInitCard
import app.ui.widget2.GamblingOngoingCard
import app.ui.widget2.MissionItemView
import app.util.DateHelper
import app.util.TimeProvider
import com.dorsara.cn.R
import entity4.StreakMission

class GamblingMissionView : FrameLayout {

    private val binding: GamblingMissionViewBinding
    /**
     * Shared by every swap; its target is reassigned to the outgoing card each time.
     */
    private val slideAnimator: ObjectAnimator
    var currentState = 0
    /**
     * Each create method sets this before swapMissionView reads it, because Kotlin evaluates the
     * card argument before making the call.
     */
    var gotoState = 0

    companion object {
        private const val STATE_IN_PROGRESS = 0
        private const val STATE_FAILED = 1
        private const val STATE_COMPLETED = 2
        private const val STATE_EXPIRED = 3
    }

    /**
     * These lambdas are handed to cards as they are built or rebound, so reassigning one later
     * does not reach a card already shown until the next bindMission.
     */
    var joinCallback: () -> Unit = {}
    var dismissCallback: () -> Unit = {}
    var claimCallback: (View) -> Unit = {}
    var extendCallback: () -> Unit = {}

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_gambling_mission_view,
            this,
            true
        )

        // Moves the outgoing card from its resting spot to 1500 px left over 300 ms. The incoming
        // animator mirrors this, going from 1500 px on the right to 0.
        val slideOut = PropertyValuesHolder.ofFloat("translationX", 0f, -1500f)
        // Created without a target because LayoutTransition uses the appearing child as the target
        // when it runs.
        val slideIn = ObjectAnimator.ofPropertyValuesHolder(
            null as Any?,
            PropertyValuesHolder.ofFloat("translationX", 1500f, 0f)
        )
        val slideOutAnima = ObjectAnimator.ofPropertyValuesHolder(
            null as Any?,
            slideOut
        ).apply {
            duration = 300
        }
        this.slideAnimator = slideOutAnima
        // New cards slide in from the right; the old card is slid out by slideAnimator
        val transition = LayoutTransition()
        transition.setAnimator(LayoutTransition.APPEARING, slideIn)
        transition.setDuration(LayoutTransition.APPEARING, 300)
        // Zero start delays make the old card's slide-out and the new card's slide-in run together
        // instead of one after the other.
        transition.setStartDelay(LayoutTransition.DISAPPEARING, 0)
        transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
        transition.setStartDelay(LayoutTransition.APPEARING,0)
        binding.missionContainer.layoutTransition = transition
        // Lets children draw past this view's edges while they are translated.
        clipChildren = false
    }


    /**
     * Replaces the card's layout params with full width, height from content, and the
     * mission_margin dimension on both start and end.
     */
    private fun applyMissionMargins(view: View) {
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            marginStart = context.resources.getDimensionPixelSize(
                R.dimen.mission_margin
            )
            marginEnd = context.resources.getDimensionPixelSize(
                R.dimen.mission_margin
            )
        }
    }

    private fun swapMissionView(mission: StreakMission?, view: View) {
        val container = binding.missionContainer

        // An empty container means this is the first bind, so the card is added at once with no
        // slide.
        val currentView = container.children.lastOrNull() ?: run {
            container.addView(view)
            return
        }
        // When the last child is not a MissionItemView, neither branch runs and the new card is
        // not added.
        if (currentView is MissionItemView) {
            val currentState = currentView.getViewType()
            // A differing type triggers the swap. Otherwise the card the caller just built is
            // dropped and the shown card is rebound with the new mission.
            if (gotoState != currentState) {

                slideAnimator.target = currentView
                slideAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // The outgoing card stays in the container until its slide finishes, so
                        // both cards are briefly children at once.
                        binding.missionContainer.removeView(currentView)
                        // Removing the listener stops the shared animator from collecting
                        // listeners, so a later swap does not also try to remove this card again.
                        animator.removeListener(this)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
                slideAnimator.start()
                // Adding the card starts the APPEARING animator set in the constructor, so it
                // slides in while the old card slides out.
                container.addView(view)
            } else {
                // Same card type: refresh the shown card in place
                if (currentView is GamblingFinishedCard) {
                    currentView.bindState(mission)
                } else if (currentView is GamblingFailedCard) {
                    currentView.bindState(mission)
                    currentView.setJoinCallBack(joinCallback)
                    currentView.setDismissCallBack(dismissCallback)
                    currentView.setClaimCallback(claimCallback)
                    currentView.setExtendCallback(extendCallback)
                } else if (currentView is GamblingInitCard) {
                    currentView.bindState(mission)
                    currentView.setJoinCallBack(joinCallback)
                    currentView.setDismissCallBack(dismissCallback)
                    currentView.setClaimCallback(claimCallback)
                    currentView.setExtendCallback(extendCallback)
                } else if (currentView is GamblingOngoingCard) {
                    currentView.bindState(mission)
                    // Retrying re-runs bindMission with the same captured mission, which
                    // recomputes its state and may swap the card.
                    currentView.setRetryCallback {
                        bindMission(mission)
                    }
                }
            }
        }
    }

    private fun createFailedView(mission: StreakMission?): GamblingFailedCard {
        gotoState = STATE_FAILED
        val failedView = GamblingFailedCard(context)
        applyMissionMargins(failedView)
        failedView.bindState(mission)
        failedView.setJoinCallBack(joinCallback)
        failedView.setDismissCallBack(dismissCallback)
        failedView.setClaimCallback(claimCallback)
        failedView.setExtendCallback(extendCallback)
        return failedView
    }

    private fun createInProgressView(mission: StreakMission?): GamblingInitCard {
        gotoState = STATE_IN_PROGRESS
        val initCard = GamblingInitCard(context)
        applyMissionMargins(initCard)
        initCard.bindState(mission)
        initCard.setJoinCallBack(joinCallback)
        initCard.setDismissCallBack(dismissCallback)
        initCard.setClaimCallback(claimCallback)
        initCard.setExtendCallback(extendCallback)
        return initCard
    }

    private fun createRetryView(mission:StreakMission?): GamblingOngoingCard {
        // The ongoing card is tagged STATE_EXPIRED. Its retry callback is its only wiring, unlike
        // the other three cards.
        gotoState = STATE_EXPIRED
        val retryCard = GamblingOngoingCard(context)
        applyMissionMargins(retryCard)
        retryCard.bindState(mission)
        retryCard.setRetryCallback {
            bindMission(mission)
        }
        return retryCard
    }

    private fun createClaimedView(mission: StreakMission?): GamblingFinishedCard {
        gotoState = STATE_COMPLETED
        val finishedCard = GamblingFinishedCard(context)
        applyMissionMargins(finishedCard)
        finishedCard.bindState(mission)
        finishedCard.setJoinCallBack(joinCallback)
        finishedCard.setDismissCallBack(dismissCallback)
        finishedCard.setClaimCallback(claimCallback)
        finishedCard.setExtendCallback(extendCallback)
        return finishedCard
    }

    /**
     * Checks run in a fixed order: missing or dropped missions first, then claimed missions, then
     * completion, then failure. Whatever remains gets the retry card. Because the claimed check
     * returns early, a claimed mission never reaches the completion or failure checks.
     */
    fun bindMission(mission: StreakMission?) {
        if (mission == null) {
            return swapMissionView(mission, createInProgressView(mission))
        }

        if (mission.droppedAt != null) {
            return swapMissionView(mission, createInProgressView(mission))
        }


        // Computed once and shared by the completion and failure checks below.
        val detail = mission.calculateLawfulSuccDaysAndRemainDays()
        // A mission claimed today keeps showing the claimed card
        mission.claimedAt?.let {
            // claimedAt is in seconds, hence the multiplication; for example 1_700_000_000 becomes
            // 1_700_000_000_000 ms before formatting.
            val claimedDay =
                DateHelper.formatMillis(timeMillis = it.toLong() * 1000)
            val currentDay =
                DateHelper.formatMillis(timeMillis = TimeProvider.getCachedTime())
            // Equal formatted strings mean the claim fell on the same day as the cached current
            // time. A claim from an earlier day falls back to the init card.
            if (claimedDay == currentDay) {
                swapMissionView(mission, createClaimedView(mission))
            } else {
                swapMissionView(mission, createInProgressView(mission))
            }

            return
        }



        if (mission.isMissionComplet(detail)) {
            return swapMissionView(mission, createClaimedView(mission))

        }

        if (mission.isMissionFailed(detail)) {
            return swapMissionView(mission, createFailedView(mission))
        }

        return swapMissionView(mission, createRetryView(mission))
    }
}
