/*
 * Shows a full-screen reward screen in one of two layouts, chosen by an intent flag: a chest
 * animation, or a coin animation with fireworks and three background rings. onCreate first stores
 * the screen size, status-bar height and tablet flag, then reads the LessonResult and flags from
 * the intent, and finally calls setupChestMode or setupCoinMode. Both setups read those stored
 * metrics, so they must be filled first. Each setup sizes views as fractions of screen width, then
 * places them vertically through placeView and computeViewTop. It also fills the title texts from
 * the reward data, plays a coin sound and starts the animations.
 */
package com.dorsara.cn.ui.common

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.CoinRewardBinding
import app.model.LessonResult
import app.kp.UserDataRepository
import app.ui.widget.AnimatorFactory
import app.util.ActivityNavigator
import app.util.TimeProvider
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.getStatusBarHeight
import app.util2.hide
import app.util2.logError
import app.util2.makeInvisible
import app.util2.setSize
import app.util2.setTopMargin
import app.util2.show
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R

class CoinRewardActivity : MainActivity() {
     /**
      * Both flags come from intent extras and stay false if an extra is missing or reading the
      * bundle throws.
      */
     var chestMode = false
     var streak = false

     /**
      * Stays null if the bundle cannot be read; both setups then skip the text and sound steps.
      */
     var static: LessonResult? = null
     /**
      * Holds the last formatted title text so it can be assigned to the title view.
      */
     var content: String = ""

    val userRepository = UserDataRepository()


    /**
     * Rewards below 5 play the single-coin sound and larger ones the amount sound; nothing plays
     * while soundPoolManager is null.
     */
    fun playRewardSound(amount: Int) {
        when {
            amount < 5 -> soundPoolManager?.playSingleCoin()
            else -> soundPoolManager?.playAmountCoin()
        }
    }

    /**
     * Falls back to the view's measuredHeight when viewHeight is null. With usingStep, the
     * computed top becomes the height of the step spacer view instead of a top margin on the view.
     */
    fun placeView(
        view: View,
        viewHeight: Int?,
        postionInHeight: Float,
        totalHeight: Int,
        extraMargin: Int,
        usingStep: Boolean = false,
        step: View? = null,
    ) {
        val top = computeViewTop(viewHeight ?: view.measuredHeight, postionInHeight, totalHeight, extraMargin)
        if (usingStep) {
            step?.layoutParams?.height = top
            // Reassigning layoutParams makes the view apply the changed height.
            step?.layoutParams = step?.layoutParams
        } else {
            view.setTopMargin(top)
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    /**
     * Centres the view on a point at postionInHeight of totalHeight, then shifts it down by
     * extraMargin. For example, totalHeight 1000, position 0.32, viewHeight 200 and margin 50 give
     * 320 - 100 + 50 = 270.
     */
    fun computeViewTop(
        viewHeight: Int,
        postionInHeight: Float,
        totalHeight: Int,
        extraMargin: Int
    ) : Int {
        return ((totalHeight * postionInHeight).toInt() - viewHeight * 0.5F).toInt() + extraMargin
    }

    var screenHeight: Int = 0
    var screenWidth = 0
    var statusBarHeight = 0

    var tablet = false

    var binding: CoinRewardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coin_reward)

        screenHeight = getScreenSize(this).y
        screenWidth = getScreenSize(this).x
        statusBarHeight = getStatusBarHeight(this)
        tablet = TimeProvider.isTablet(this)


        try {
            // The !! throws when the bundle is missing; the catch below then leaves static null
            // and both flags false, so coin mode shows without reward text.
            var bundle = intent.getBundleExtra("key_bundle")!!
            static = bundle.getSerializable("key_lesson_pass_static") as LessonResult
            chestMode = intent.getBooleanExtra("key_is_chest_mode", false)
            streak = intent.getBooleanExtra("key_is_streak", false)
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
        if (chestMode) {
            setupChestMode()
        } else {
            setupCoinMode()
        }
        // Tapping the coin detail area opens CoinIntroActivity.
        binding?.coinDetailLayout?.setOnClickListener {
            ActivityNavigator.startActivityWithParams(CoinIntroActivity::class.java)
        }
    }

    fun setupChestMode() {
        binding?.apply {
            fireWorks.hide()
            coinBackground.makeInvisible()
            coinDetailLayout.setTopMargin(statusBarHeight)
            backgroundLayout.hide()
            animationView.setAnimation("lottie/chest.json")
            // Vertical space below the status bar, minus a 75dp strip.
            val fullStep = screenHeight - 75.dpToPx() - statusBarHeight
            // The animation takes 60% of the screen width on phones and 42% on tablets.
            animationView.layoutParams.width = ((if (tablet) 0.42F else 0.6F) * screenWidth).toInt()
            val times = if (tablet) 0.9F else 1.33F
            // Keeps a 0.719 height-to-width ratio; on a 1000px-wide phone this is 1330 by 956.
            coinBackground.setSize(
                (screenWidth * times).toInt(),
                (screenWidth * times * 0.719F). toInt()
            )
            placeView(coinBackground, (screenWidth * times * 0.719F).toInt(), 0.32F, fullStep, statusBarHeight)


            // Uses 80% of the animation width as its height and positions it through the step
            // spacer rather than a margin.
            placeView(animationView, (0.8F * ((if (tablet) 0.42F else 0.6F) * screenWidth)).toInt(), 0.32F, fullStep, statusBarHeight, true, step)

            // Scales the background from 0 past 1.2 to rest at 1.1 over 400ms. onAnimationStart
            // shows the background and starts the chest animation, so both appear together after
            // the 300ms delay.
            val animator = AnimatorFactory.animateWithHolders(
                coinBackground,
                400L,
                AnimatorFactory.createFloatHolder(View.SCALE_X, 0F, 1.2F, 1.1F),
                AnimatorFactory.createFloatHolder(View.SCALE_Y, 0F, 1.2F, 1.1F)
            )
            animator.startDelay = 300
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    coinBackground.show()
                    animationView.playAnimation()
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            animator.start()

            static?.let {
                val coinPageInfo = it.coinPageInfo
                // Streak mode shows streakReward, otherwise totalReward; when that is null the
                // texts keep their layout values.
                val info = if (streak) coinPageInfo.streakReward else coinPageInfo.totalReward

                info?.let {
                    val reward = it.reward
                    playRewardSound(reward)
                    content =  when {
                        // Rewards below 20 use mscoins_less, and 20 or more use mscoins_more.
                        reward < 20 -> getString(R.string.mscoins_less).format(reward)
                        else -> getString(R.string.mscoins_more).format(reward)
                    }
                    subTitle.text = getString(R.string.ms_moti_1)
                    title.text = content
                }
            }
        }
    }

    fun setupCoinMode() {
        // Square-sizes a view relative to the screen width
        fun View.sizeViewByScreenWidth(times: Float) {
            // Produces a square, e.g. 0.7 on a 1080px screen gives 756 by 756.
            val size = (screenWidth * times).toInt()
            setSize(size, size)
        }

        binding?.apply {
            coinBackground.hide()
            fireWorks.show()
            coinDetailLayout.setTopMargin(statusBarHeight)
            animationView.setAnimation("lottie/coin.json")
            val fullStep = screenHeight - 75.dpToPx() - statusBarHeight
            animationView.layoutParams.width = ((if (tablet) 0.42F else 0.6F) * screenWidth).toInt()
            placeView(animationView,((if (tablet) 0.42F else 0.6F) * screenWidth).toInt(), 0.32F, fullStep, statusBarHeight)

            placeView(fireWorks,(screenWidth * 0.587F).toInt(), 0.32F, fullStep, statusBarHeight)
            backgroundLayout.show()

            // Each ring is larger than the last, with separate factors for tablets and phones.
            background1.sizeViewByScreenWidth( if (tablet)0.49F else 0.7F)
            background2.sizeViewByScreenWidth( if (tablet)0.64F else 0.913F)
            background3.sizeViewByScreenWidth( if (tablet)0.79F else 1.126F)


            // Posted so that backgroundLayout has been measured before placeView reads its measuredHeight.
            // The three rings are sized just before this.
            backgroundLayout.post {
                placeView(backgroundLayout, null, 0.35F, fullStep, statusBarHeight)
                backgroundLayout.requestLayout()
            }

            static?.let {
                val info = it.coinPageInfo.dailyReward
                // Without a daily reward the block ends here; the animations below still play.
                val dailyReward = info ?: return@let
                val reward = dailyReward.reward
                playRewardSound(reward)
                // An itemPrefix of exactly "20" selects the daycoins strings; any other value
                // selects moredaycoins.
                val single = dailyReward.itemPrefix == "20"
                // A reward of 0 or 1 uses the variant without a number.
                val singleCoin = reward <= 1
                content =
                    when {
                        single -> {
                            when {
                                singleCoin -> {
                                    getString(R.string.daycoins_1)
                                }
                                else -> {
                                    getString(R.string.daycoins).format(reward)
                                }
                            }
                        }
                        else -> {
                            when {
                                singleCoin -> {
                                    getString(R.string.moredaycoins_1)
                                }
                                else -> {
                                    getString(R.string.moredaycoins).format(reward)
                                }
                            }
                        }
                    }

                val xp = dailyReward.request
                title.text = content
                subTitle.text = when {
                    // Below 50 uses dayxp_moti_1, and 50 or more uses dayxp_moti_2.
                    xp < 50 -> {
                        getString(R.string.dayxp_moti_1).format(xp)
                    }
                    else -> {
                        getString(R.string.dayxp_moti_2).format(xp)
                    }
                }
            }

            // Unlike chest mode, these start at once rather than waiting for a delayed animator.
            fireWorks.playAnimation()
            animationView.playAnimation()
        }

    }
}
