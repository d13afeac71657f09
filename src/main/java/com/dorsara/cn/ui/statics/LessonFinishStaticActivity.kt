/*
 * Shows the lesson-finish screen: it reads a LessonResult from the launching intent and builds one
 * card for each event the result reports. The cards are a streak card, a badge-progress card, a
 * daily-mission card and a gambling-mission card, and they are added to a vertical layout one
 * every 300 ms. A LayoutTransition animates each card as it appears, and its listener starts that
 * card's own animation once the appearing transition ends. After the last card the button is
 * shown, and clicking it hands the result to LessonPassNavigator. The back key is swallowed in
 * both onBackPressed and onKeyDown.
 */
package com.dorsara.cn.ui.statics

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LessonFinishStaticBinding
import app.image2.LessonPassNavigator
import app.kp.UserDataRepository
import app.model.LessonResult
import app.util.ActivityNavigator
import app.util.DailyMissionManager
import app.util2.ViewUtils
import app.util2.hide
import app.util2.show
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import ui.finish.BadgeFinishView
import ui.finish.DailyMissionFinishView
import ui.finish.GamblingMissionCard
import ui.finish.StreakFinishView

class LessonFinishStaticActivity : MainActivity() {

    // 禁用返回键
    override fun onBackPressed() {
        // 不调用super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<LessonFinishStaticBinding>(
            this,
            R.layout.activity_lesson_finish_static
        )
        // Any failure here (a missing bundle, a missing key or a wrong type) is swallowed and
        // leaves lpe null, so the early return below skips everything after the content view is
        // set.
        var lpe: LessonResult? = null
        try {
            val passEntityBundle = intent.getBundleExtra("key_bundle")!!
            lpe =
                passEntityBundle.getSerializable("key_lesson_pass_static") as LessonResult


        } catch (e: Exception) {

        }

        if (lpe == null) {
            return
        }

        val staticLayout = binding.staticLayout
        // The spacer's height is the status bar height in pixels, whatever the variable name says.
        val onePx = ViewUtils.getStatusBarHeight(this)
        val emptySpaceView =
            View(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    onePx
                )
            }
        // The spacer is added before the layout transition is installed, so it appears without
        // animation and never reaches the transition listener.
        staticLayout.addView(emptySpaceView)


        // No target is given here; LayoutTransition applies this animator to each view as it is
        // added.
        // The target is typed so that ObjectAnimator's (target, values) form is called, not the
        // inherited ValueAnimator form that would take the null as one of the values.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            null as Any?,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f),
            PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        ).apply {
            duration = 300L // 动画时长300ms
        }
        val layoutTransition = LayoutTransition().apply {
            // 新增元素使用自定义进入动画
            setAnimator(LayoutTransition.APPEARING, animator)
            // APPEARING needs both the custom animator and a matching duration, because
            // LayoutTransition keeps a duration per transition type.
            setDuration(LayoutTransition.APPEARING, 300L)
            // 取消启动延迟
            setStartDelay(LayoutTransition.DISAPPEARING, 0)
            setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
            // With no start delay, each card begins scaling in as soon as scheduleNextCard adds
            // it, instead of waiting for the default delay.
            setStartDelay(LayoutTransition.APPEARING, 0)
        }
        binding.staticLayout.layoutTransition = layoutTransition


        val uDataRepository = UserDataRepository()


        val eventCards = mutableListOf<View>()
        // The listener chooses what to do by the view's class alone, so any of the four card types
        // added to this layout starts its animation when its transition ends.
        val listener = LessonFinishTransitionListener(uDataRepository, lpe)
        binding.staticLayout.layoutTransition
            .addTransitionListener(
                listener
            )


        // 连续打卡显示
        if (lpe.streakState == 1) {
            // The order of these adds is the display order: streak, badges, daily missions, then
            // the gambling mission.
            eventCards.add(
                StreakFinishView(this).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = ViewUtils.dpToPx(10)
                        bottomMargin = ViewUtils.dpToPx(0)
                    }
                }
            )
        }


        // 仅显示进度更新的点
        val onlyProgressUpdateBadges =
            lpe.badgeUpdateInfo
                .filter { it.isOnlyProgressChanged }
        // All badges whose only change is progress share one BadgeFinishView, and with none of
        // them no badge card is made.
        if (onlyProgressUpdateBadges.isNotEmpty()) {
            eventCards.add(
                BadgeFinishView(this).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = ViewUtils.dpToPx(10)
                        bottomMargin = ViewUtils.dpToPx(0)
                    }
                    setBadgeInfos(onlyProgressUpdateBadges)
                }
            )
        }


        // 每日任务显示
        if (lpe.missionStateObj.hasAnyMissionFrom()) {
            eventCards.add(
                DailyMissionFinishView(this).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = ViewUtils.dpToPx(10)
                        bottomMargin = ViewUtils.dpToPx(0)
                    }
                }
            )
        }


        // 每日挑战显示
        val mission = DailyMissionManager.getGamblingMisson()
        // The gambling card needs both a current mission from DailyMissionManager and a flag on
        // the result saying its progress changed.
        if (mission != null && lpe.missionStateObj.gamblingMissionProgressChanged) {
            eventCards.add(
                GamblingMissionCard(this).apply {

                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = ViewUtils.dpToPx(10)
                        bottomMargin = ViewUtils.dpToPx(0)
                    }
                    bind(mission)


                }
            )
        }

        // Every card's margins are set before it is added, so changing the last one here still
        // takes effect. With two cards, the second card's bottom margin goes from 0 to 90 dp.
        if (eventCards.size >= 1) {
            val last = eventCards.last()
            (last.layoutParams as LinearLayout.LayoutParams).bottomMargin = ViewUtils.dpToPx(90)
        }
        // scheduleNextCard empties eventCards as it goes, so the list must not be used after this
        // call.
        scheduleNextCard(binding, eventCards)
        binding.button.apply {

            setOnClickListener(
                LessonFinishStaticActivity.NextButtonClickListener(
                    lpe,
                    this@LessonFinishStaticActivity
                )
            )
        }
        // The button stays hidden until scheduleNextCard finds no cards left. With an empty list
        // it shows after a single 300 ms delay.
        binding.button.hide()
    }

    // 每隔300ms添加一张卡片，全部添加后显示按钮
    private fun scheduleNextCard(b: LessonFinishStaticBinding, allCards: MutableList<View>) {
        // Each posted callback takes the head of the list, adds it and schedules itself again, so
        // with three cards the adds happen at about 300, 600 and 900 ms and the button shows at
        // about 1200 ms.
        b.staticLayout.postDelayed({
            allCards.firstOrNull()?.let {
                allCards.remove(it)
                b.staticLayout.addView(it)
                scheduleNextCard(b, allCards)
            } ?: b.button.show()
        }, 300L)
    }

    /**
     * Returning true for BACK consumes the event before the default handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true
        return super.onKeyDown(keyCode, event)
    }

    class LessonFinishTransitionListener(
        private val userDataRepository: UserDataRepository,
        private val lessonResult: LessonResult
    ) : LayoutTransition.TransitionListener {
        override fun startTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {

        }

        /**
         * transitionType is not checked, so the same dispatch runs for every kind of transition
         * that ends on one of these views.
         */
        override fun endTransition(transition: LayoutTransition?, container: ViewGroup?, view: View, transitionType: Int) {
            if (view is StreakFinishView) {
                // The streak day is read from the repository when the card's appearing animation
                // ends, not when the card is built.
                view.start(userDataRepository.getStreakDay(), StreakAnimationEndCallback())
            } else if (view is DailyMissionFinishView) {
                // A null mission-from index becomes -1 for playFinishAnimation, and the same holds
                // for each of the three indexes.
                val xpEndIndex =
                    lessonResult.missionStateObj.xpMissionFrom ?: -1
                val reviewEndIndex =
                    lessonResult.missionStateObj.reviewMissionFrom ?: -1
                val perfectEndIndex =
                    lessonResult.missionStateObj.perfectMissionFrom ?: -1
                view.playFinishAnimation(
                    xpEndIndex,
                    reviewEndIndex,
                    perfectEndIndex,
                    MissionAnimationEndCallback()
                )
            } else if (view is GamblingMissionCard) {

            } else if (view is BadgeFinishView) {
                view.playFinishAnimation(BadgeAnimationEndCallback())
            }
        }


        class BadgeAnimationEndCallback : () -> Unit {
            override fun invoke() {

            }

        }


        class MissionAnimationEndCallback : () -> Unit {
            override fun invoke() {

            }

        }


        class StreakAnimationEndCallback : () -> Unit {
            override fun invoke() {

            }

        }
    }

    class NextButtonClickListener(
        private val lessonResult: LessonResult,
        private val activity: LessonFinishStaticActivity
    ) : View.OnClickListener {


        override fun onClick(v: View?) {
            // The next navigation is started before activities of this class are finished through
            // ActivityNavigator, so the activity is still live when startNextJump runs.
            LessonPassNavigator.startNextJump(lessonResult)
            ActivityNavigator.finishActivities(activity.javaClass)
        }
    }


}
