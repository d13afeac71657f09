/*
 * Shows the rewards earned after a lesson and plays a timed entrance. onCreate reads a
 * LessonResult from the intent, and setupView turns its reward list into icon, name, total and
 * per-source rows for xpDisplay. The companion functions then chain the animations using only the
 * binding. The Lottie view starts 300 ms after setup, the title and background start 330 ms after
 * that, and the button and list start 300 ms later still. The back key is consumed, and the main
 * button hands the result to LessonPassNavigator.
 */
package com.dorsara.cn.ui.statics

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.ui.widget.AnimatorFactory
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.ui.common.CoinIntroActivity
import com.dorsara.cn.ui.common.IncomeListView
import app.databinding.RewardListBinding
import app.util2.dpToPx
import app.util2.setOnClickAction
import app.util2.show
import app.image2.LessonPassNavigator
import app.model.LessonResult
import app.util.ActivityNavigator

class RewardListActivity : MainActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<RewardListBinding>(
            this,
            R.layout.activity_reward_list
        )
        // The bundle lookup, the !! and the cast all sit inside the try, so a missing bundle, a
        // missing entry or a wrong type each become null. onCreate then returns with the layout
        // already set but with no views filled and no click listeners attached.
        val result = try {
            intent.getBundleExtra("key_bundle")!!.getSerializable("key_lesson_pass_static") as LessonResult
        } catch (e: Exception) {
            null
        } ?: return
        setupView(binding, result)


        // The listener captures result, so the next jump always uses the same LessonResult that
        // was shown on this screen.
        binding.button.setOnClickListener {
            ActivityNavigator.finishActivities(this.javaClass)
            LessonPassNavigator.startNextJump(result)
        }

        binding.coinBtn.setOnClickAction {
            ActivityNavigator.startActivityWithParams(CoinIntroActivity::class.java)
        }
    }

    private fun setupView(binding: RewardListBinding, result: LessonResult) {
        // 设置顶部状态栏高度
        val paddingView = binding.topStepView
        setStatusBarHeight(paddingView)
        // 填充金币列表
        val entities = result.buildRewardList().map {
            val iconRes: Int
            val name: Int
            // Types 1, 2 and 3 get their own icon and label; every other value, including 0 or
            // negative numbers, is shown as gold coins.
            when (it.type) {
                1 -> {
                    iconRes = R.drawable.ic_daily_sheild
                    name = R.string.shield
                }

                2 -> {
                    iconRes = R.drawable.ic_super_sheild
                    name = R.string.supershield
                }

                3 -> {
                    iconRes = R.drawable.ic_xp_amp
                    name = R.string.xp_amp
                }

                else -> {
                    iconRes = R.drawable.ic_coin_golden
                    name = R.string.goldcoins
                }
            }
            // Only sources with a positive count become rows, in a fixed order: streak, daily
            // challenges, bet. For example, fromSteak=5, fromDM=0 and fromBet=2 give two rows,
            // streak→"5" and bet→"2", while total is passed separately as the headline value.
            val detailMap = linkedMapOf<String, String>()
            if (it.fromSteak > 0) {
                detailMap[getString(R.string.streak)] = it.fromSteak.toString()
            }
            if (it.fromDM > 0) {
                detailMap[getString(R.string.daily_challenges)] = it.fromDM.toString()

            }
            if (it.fromBet > 0) {
                detailMap[getString(R.string.bet_challenge)] = it.fromBet.toString()
            }
            IncomeListView.IncomeEntry(
                iconRes, getString(name),
                it.total.toString(), detailMap
            )
        }

        binding.xpDisplay.populate(entities)
        binding.lottieView.apply {
            // These string overloads name markers in the Lottie composition, not numeric frame
            // indices, so the first play runs between the markers "1" and "3".
            setMaxFrame("3")
            setMinFrame("1")
            // The intro is posted 300 ms after setup on the Lottie view's handler, so it starts
            // only once the view can run posted work.
            postDelayed({
                startIntroAnimation(binding)
            }, 300)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Returning true consumes the back press, so back never closes this screen; every other
        // key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        /**
         * 开始入场动画
         */
        fun startIntroAnimation(binding: RewardListBinding) {
            // The listener is attached before playAnimation so that the end of the first segment
            // (markers 1→3) switches to the 3→4 loop. It removes all listeners first, so this
            // handler does not run again for the looping play.
            binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    binding.lottieView.apply {
                        removeAllAnimatorListeners()
                        setMinFrame("3")
                        setMaxFrame("4")
                        repeatCount = ObjectAnimator.INFINITE
                        playAnimation()
                    }
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
            binding.lottieView.playAnimation()

            // The rewards start 330 ms after the Lottie intro and overlap its first segment
            // instead of waiting for it to end.
            binding.lottieView.postDelayed({
                startRewardAnimations(binding)
            }, 330L)
        }

        /**
         *  构建动画集
         *  1. 标题动画
         *  2. 列表动画
         *  3. 按钮动画
         */
        fun startRewardAnimations(binding: RewardListBinding) {
            // Both sets are built up front. The title set starts at once and the list and button
            // set starts 300 ms later, so they slide in while the title is still settling.
            val titleAnimatorSet = createTitleAnimation(binding)

            val xpAnimatorSet = createXpAnimation(binding)
            binding.lottieView.postDelayed({
                playAnimatorSet(xpAnimatorSet)
            }, 300L)
            playAnimatorSet(titleAnimatorSet)
        }

        /**
         * 执行动画
         */
        private fun playAnimatorSet(animatorSet: AnimatorSet) {
            animatorSet.start()
        }

        private fun createXpAnimation(binding: RewardListBinding): AnimatorSet {
            // The button and the list each slide from a 300 dp offset to 0 over 500 ms, in
            // parallel.
            val animatorSet = AnimatorSet()
            // 按钮与列表从300dp -> 0
            animatorSet.playTogether(
                AnimatorFactory.translateWithKeyframes(
                    500, binding.button, false, true,
                    Keyframe.ofFloat(0f, dpToPx(300).toFloat()),
                    Keyframe.ofFloat(1f, 0f)
                ),
                // 列表
                AnimatorFactory.translateWithKeyframes(
                    500,
                    binding.xpDisplay,
                    false,
                    true,
                    Keyframe.ofFloat(0f, dpToPx(300).toFloat()),
                    Keyframe.ofFloat(1f, 0f)
                ),
            )
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // The views are shown only when the set starts, so they stay hidden during the
                    // 300 ms delay before it.
                    binding.button.show()
                    binding.xpDisplay.show()
                }

                override fun onAnimationEnd(p0: Animator) {

                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
            // A second listener is added rather than merged into the first; both run, and the list
            // refreshes its children only after the slide has finished.
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    binding.xpDisplay.refreshChildren()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
            return animatorSet
        }

        private fun createTitleAnimation(binding: RewardListBinding): AnimatorSet {
            val animatorSet = AnimatorSet()
            // The fade reaches full opacity at 60% of 500 ms (300 ms) and then holds there.
            val titleFade = AnimatorFactory.fadeWithKeyframes(
                500, binding.title,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.6f, 1f),
                Keyframe.ofFloat(1f, 1f)
            )
            // scale
            val titleScale = AnimatorFactory.scaleWithKeyframes(
                500, binding.title, true, true,
                Keyframe.ofFloat(0f, .2f),
                Keyframe.ofFloat(.6f, 1.2f),
                Keyframe.ofFloat(1f, 1f)
            )
            // translation
            val titleSlide = AnimatorFactory.translateWithKeyframes(
                500, binding.title, false, true,
                Keyframe.ofFloat(0f, dpToPx(60).toFloat()),
                Keyframe.ofFloat(.6f, 0f),
                Keyframe.ofFloat(1f, 0f)
            )
            // 背景透明度变化
            val backgroundFade =
                AnimatorFactory.fadeWithFloats(1000, binding.normalLessonBg, 0f, 1f).apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                            binding.normalLessonBg.show()
                        }

                        override fun onAnimationEnd(p0: Animator) {

                        }

                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                        }
                    })
                    // Inside playTogether this delay applies only to the background fade, so the
                    // set ends at 300 + 1000 = 1300 ms, well after the 500 ms title animations.
                    startDelay = 300L
                }

            animatorSet.playTogether(titleFade, titleScale, titleSlide, backgroundFade)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    binding.title.show()
                }

                override fun onAnimationEnd(p0: Animator) {

                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
            return animatorSet
        }
    }
}
