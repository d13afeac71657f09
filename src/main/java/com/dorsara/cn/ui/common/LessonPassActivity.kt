/*
 * Shows the screen that follows a finished lesson. It reads a mode and a LessonResult from the
 * intent bundle, fills in the title, the total XP and the XP breakdown, and then runs a timed
 * entrance sequence. onCreate binds the layout and parses the extras before populateResultViews,
 * so the texts reflect them. init registers load listeners that set two ready flags, and
 * tryStartAnimations starts the sequence only once, when both flags are set and the one-shot
 * onResume flag is still true. The three create*Animator methods each build an AnimatorSet that
 * makes its views visible when the set starts.
 */
package com.dorsara.cn.ui.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.widget.AnimatorFactory
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.databinding.LessonPassBinding
import app.util.ActivityNavigator
import app.model.LessonResult
import app.image2.LessonPassNavigator
import app.config.PrefKeys
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.setOnClickAction
import app.util2.show
import kotlin.math.roundToInt

class LessonPassActivity : MainActivity() {


    /**
     * Holds one of the MODE_* constants from the bundle key "key_lesson_mode". Any value not
     * matched in populateResultViews keeps the lesson title and the lesson XP label.
     */
    var mode = MODE_DEFAULT
    var screenWidth = 0
    var screenHeight = 0
    var statusBarHeight = 0
    var tablet = false
    var binding: LessonPassBinding? = null
    /**
     * Holds the result passed in through the intent. It stays null when the bundle is missing or
     * the cast fails, and then every XP figure shows 0 and the button only finishes.
     */
    var static: LessonResult? = null


    /**
     * Each flag is set by its view's composition-loaded listener, and both must be true before the
     * animations can start.
     */
    var lottie1Ready = false
    var lottie2Ready = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<LessonPassBinding>(this, R.layout.activity_lesson_pass)
        statusBarHeight = ViewUtils.getStatusBarHeight(this)
        // With a result, the button hands it to LessonPassNavigator before finishing activities of
        // this class. Without a result, it only finishes them.
        binding?.button?.setOnClickAction {
            static?.let {
                LessonPassNavigator.startNextJump(it)
                ActivityNavigator.finishActivities(this.javaClass)
            } ?: ActivityNavigator.finishActivities(this@LessonPassActivity.javaClass)
        }
        // Both reads share one try block. A missing bundle throws at the first !!, and the error
        // is swallowed, leaving mode at MODE_DEFAULT and static null. If only the cast fails, the
        // mode read has already succeeded and is kept.
        try {
            mode = intent.getBundleExtra("key_bundle")!!.getInt("key_lesson_mode", 0)
            static = intent.getBundleExtra("key_bundle")!!.getSerializable("key_lesson_pass_static") as LessonResult
        } catch (_: Exception) {
        }
        // This must run after the extras are parsed, or the title and XP would use the defaults.
        populateResultViews()
        init()
        soundPoolManager?.playEarnXp()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, but the onResume guard lets the sequence start only once.
        tryStartAnimations()
    }


    /**
     * The empty override swallows back presses, so the button is the only way to leave this
     * screen.
     */
    override fun onBackPressed() {
    }

    /**
     * One-shot guard, not a lifecycle flag: it starts true and is cleared forever at the first
     * start. Because it starts true, the sequence can begin from a load listener before onResume
     * has run.
     */
    var onResume = true


    private fun init() {
        binding?.let {
            // Only in dark theme is the background gradient replaced with yellow at both ends.
            if (PrefKeys.isDarkTheme()) {
                it.normalLessonBg.setGradient(
                    getColorCompat(this, R.color.colorYellow),
                    getColorCompat(this, R.color.colorYellow),
                    0.4f,
                    0f,
                    2
                )
            }
            // The listeners are added before setAnimation, so each ready flag is set whenever its
            // composition finishes loading.
            it.firstLottie.addLottieOnCompositionLoadedListener {
                lottie1Ready = true
                tryStartAnimations()
            }
            it.fourLottie.addLottieOnCompositionLoadedListener {
                lottie2Ready = true
                tryStartAnimations()
            }
            // The body animation first plays once, between the markers named "1" and "3", as its
            // intro part.
            it.firstLottie.setAnimation("lottie/lesson_pass_body.json")
            it.firstLottie.setMaxFrame("3")
            it.firstLottie.setMinFrame("1")
            it.fourLottie.setAnimation("lottie/ribbon_in_pass.json")
        }
    }

    fun tryStartAnimations() {
        // Whichever of the two load listeners fires last normally triggers the start, provided
        // both compositions are loaded.
        if (lottie1Ready && lottie2Ready && onResume) {
            // The guard is cleared before anything is posted, so repeated calls cannot schedule
            // the sequence twice.
            onResume = false
            // 两个lottieview都加载好后才开始动画
            binding?.let { b ->
                b.firstLottie.postDelayed({
                    b.firstLottie.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        // after the intro part, loop the body between markers 3 and 4 and replay the ribbon
                        override fun onAnimationEnd(animation: Animator) {
                            // The intro listener is removed first, so it is not called again when
                            // the looping segment plays.
                            b.firstLottie.removeAllAnimatorListeners()
                            b.firstLottie.setMinFrame("3")
                            b.firstLottie.setMaxFrame("4")
                            // -1 is ValueAnimator.INFINITE, so the segment between markers "3" and
                            // "4" repeats until the view is stopped.
                            b.firstLottie.repeatCount = -1
                            b.firstLottie.addAnimatorListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                    // The ribbon is replayed 330 ms after the loop starts and
                                    // after every repeat, keeping it in step with each cycle.
                                    b.firstLottie.postDelayed({ b.fourLottie.playAnimation() }, 330)
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                    b.firstLottie.postDelayed({ b.fourLottie.playAnimation() }, 330)
                                }

                            })
                            b.firstLottie.playAnimation()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                    b.firstLottie.playAnimation()
                    b.firstLottie.postDelayed({
                        b.fourLottie.playAnimation()
                        val entranceSet = createEntranceAnimator()
                        // a perfect mission also shows the perfect label before the results
                        if (static?.missionStateObj?.perfectLesson == true) {
                            val perfectSet = createPerfectLabelAnimator()
                            val normalSet = createNormalLessonAnimator()
                            b.firstLottie.postDelayed({ perfectSet.start() }, 300)
                            b.firstLottie.postDelayed({ normalSet.start() }, 400)
                            entranceSet.start()
                        } else {
                            val normalSet = createNormalLessonAnimator()
                            b.firstLottie.postDelayed({ normalSet.start() }, 300)
                            entranceSet.start()
                        }
                    }, 330)
                }, 300)
            }
        }
    }


    /**
     * Slides the button, the XP display and the total count together from a 300 dp offset to 0
     * over 500 ms. When binding is null, it returns an empty set.
     */
    public fun createNormalLessonAnimator(): AnimatorSet {
        val normalSet = AnimatorSet()
        binding?.let { b ->
            val normalButton = AnimatorFactory.translateWithKeyframes(
                500,
                b.button,
                false,
                true,
                Keyframe.ofFloat(0f, ViewUtils.dpToPx(300).toFloat()),
                Keyframe.ofFloat(1f, 0f)
            )
            val normalXp = AnimatorFactory.translateWithKeyframes(
                500,
                b.xpDisplay,
                false,
                true,
                Keyframe.ofFloat(0f, ViewUtils.dpToPx(300).toFloat()),
                Keyframe.ofFloat(1f, 0f)
            )

            val normalTotal = AnimatorFactory.translateWithKeyframes(
                500,
                b.totalCountView,
                false,
                true,
                Keyframe.ofFloat(0f, ViewUtils.dpToPx(300).toFloat()),
                Keyframe.ofFloat(1f, 0f)
            )
            // The views are shown when the set actually starts, not when it is built or posted.
            normalSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    b.button.show()
                    b.xpDisplay.show()
                    b.totalCountView.show()
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
            // When the slide ends, the XP display is asked to refresh its children in their final
            // position.
            normalSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    b.xpDisplay.refreshChildren()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
            normalSet.playTogether(normalButton, normalXp, normalTotal)
        }
        return normalSet
    }

    /**
     * Fades the perfect label from 0 to 1 while sliding it from a 300 dp offset to 0, both over
     * 500 ms.
     */
    public fun createPerfectLabelAnimator(): AnimatorSet {
        val perfectSet = AnimatorSet()
        binding?.let { b ->
            val perfectAlpha = AnimatorFactory.fadeWithFloats(500, b.perfectLabel, 0f, 1f)
            val perfectTrans = AnimatorFactory.translateWithKeyframes(
                500,
                b.perfectLabel,
                false,
                true,
                Keyframe.ofFloat(0f, ViewUtils.dpToPx(300).toFloat()),
                Keyframe.ofFloat(1f, 0f)
            )
            perfectSet.playTogether(perfectAlpha, perfectTrans)
            perfectSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    b.perfectLabel.show()
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
        }
        return perfectSet
    }

    /**
     * The title reaches full opacity, a 1.2 scale overshoot and zero offset at 60% of 500 ms (300
     * ms), then settles to scale 1 by 500 ms. It scales up from 0.2 and slides in from a 60 dp
     * offset.
     */
    public fun createEntranceAnimator(): AnimatorSet {
        val entranceSet = AnimatorSet()
        binding?.let { b ->
            val titleFade = AnimatorFactory.fadeWithKeyframes(
                500,
                b.titleView,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.6f, 1f),
                Keyframe.ofFloat(1f, 1f)
            )
            val titleScale = AnimatorFactory.scaleWithKeyframes(
                500,
                b.titleView,
                true,
                true,
                Keyframe.ofFloat(0f, 0.2f),
                Keyframe.ofFloat(0.6f, 1.2f),
                Keyframe.ofFloat(1f, 1f)
            )
            val titleTrans = AnimatorFactory.translateWithKeyframes(
                500,
                b.titleView,
                false,
                true,
                Keyframe.ofFloat(0f, ViewUtils.dpToPx(60).toFloat()),
                Keyframe.ofFloat(0.6f, 0f),
                Keyframe.ofFloat(1f, 0f)
            )

            // The background fade lasts 1000 ms and has a 300 ms start delay, so the whole
            // entrance set runs for 1300 ms.
            val normalFade = AnimatorFactory.fadeWithFloats(1000, b.normalLessonBg, 0f, 1f)
            normalFade.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    b.normalLessonBg.show()
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
            normalFade.startDelay = 300
            // The title is made visible when the entrance set starts.
            entranceSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    b.titleView.show()
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
            entranceSet.playTogether(titleFade, titleScale, titleTrans, normalFade)
        }
        return entranceSet
    }

    fun populateResultViews() {

        binding?.let { b ->
            setStatusBarHeight(b.topStepView)

            var title = getString(R.string.lesson_complt)
            var xpType = getString(R.string.lesson_xp)
            // MODE_DEFAULT and MODE_LESSON both keep the lesson title. Only the two review modes
            // switch the XP label to review XP.
            when (mode) {
                MODE_SHORTCUT -> {
                    title = getString(R.string.shortcut_complt)
                }

                MODE_LESSON -> {
                    title = getString(R.string.lesson_complt)
                }

                MODE_REVIEW -> {
                    title = getString(R.string.review_complt)
                    xpType = getString(R.string.review_xp)
                }

                MODE_REVIEW_TASK -> {
                    title = getString(R.string.reviewtask_done)
                    xpType = getString(R.string.review_xp)
                }
            }

            // totalXp falls back to 0 when there is no result.
            val total = String.format(getString(R.string.xp_today), (static?.totalXp ?: 0).toString())

            val incomeList = ArrayList<IncomeListView.IncomeEntry>()
            val bonus = static?.xpBonus ?: 0
            val basic = static?.xpBasic ?: 0
            // Any rate other than 1 takes the halved branch, including a null result. For example,
            // basic 15 and bonus 5 at rate 2 give rows of basic 8 (7.5 rounds up), bonus 3 (2.5
            // rounds up) and an amplifier row of 11.
            val contents = if (static?.amplifieRate == 1) {
                val basicXp = static?.xpBasic ?: 0
                // The bonus row appears only for a positive bonus, so a zero or negative bonus is
                // left out.
                if (bonus > 0) {
                    linkedMapOf<String, String>(getString(R.string.basic_xp) to basicXp.toString(), getString(R.string.bonus_xp) to bonus.toString())
                } else {
                    linkedMapOf<String, String>(getString(R.string.basic_xp) to basicXp.toString())
                }

            } else {
                val basicXp = ((static?.xpBasic ?: 0).toFloat() * 0.5f).roundToInt()
                val bonusXp = (bonus.toFloat() * 0.5f).roundToInt()
                if (bonus > 0) {
                    linkedMapOf<String, String>(getString(R.string.basic_xp) to basicXp.toString(), getString(R.string.bonus_xp) to bonusXp.toString(), getString(R.string.xp_amp) to (basicXp + bonusXp).toString())
                } else {
                    // With no bonus, the amplifier row repeats the halved basic value.
                    linkedMapOf<String, String>(getString(R.string.basic_xp) to basicXp.toString(), getString(R.string.xp_amp) to basicXp.toString())
                }
            }
            // The list holds a single entry. Its header value is the raw basic plus bonus whatever
            // the rate, so 15 and 5 show 20 while the rows show 8 and 3.
            incomeList.add(
                IncomeListView.IncomeEntry(
                    null,
                    xpType,
                    (bonus + basic).toString(),
                    contents
                )
            )
            b.xpDisplay.populate(incomeList)
            b.titleView.text = title
            b.totalCountView.text = total
        }
    }

    /**
     * These values match the integers read from "key_lesson_mode". 0 is also the fallback when the
     * key is absent.
     */
    companion object {

        const val MODE_DEFAULT = 0
        const val MODE_LESSON = 1
        const val MODE_REVIEW = 2
        const val MODE_SHORTCUT = 3
        const val MODE_REVIEW_TASK = 4

    }
}
