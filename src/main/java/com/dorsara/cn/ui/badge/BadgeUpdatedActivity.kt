/*
 * Shows a badge-progress screen. onCreate reads an optional lesson-pass entity and a badge key
 * from the intent and fills the badge views from BadgeManager. On the first onResume it plays a
 * one-time entrance AnimatorSet. When that set ends, it starts an infinite loop set, and a
 * separate background rotation runs alongside. The main button finishes this screen, first
 * continuing the lesson flow when a pass entity was read. The share button makes sure ShareCache
 * holds content for the current course, then calls showBadge, which lays out share cards and opens
 * a ShareDialog. The three stored animators are cancelled in onDestroy.
 */
package com.dorsara.cn.ui.badge

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.badge2.BadgeShareCardView
import app.databinding.ActivityBadgeBinding
import app.image2.BitmapUtils
import app.image2.LessonPassNavigator
import app.ui.widget.AnimatorFactory
import app.util.ActivityNavigator
import app.util.BadgeManager
import app.util.CourseManager
import app.util.NetworkChecker
import app.util.PermissionHelper
import app.util.ShareCache
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.logError
import app.util2.makeInvisible
import app.util2.setOnClickAction
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.bean.proguard.lesson.LessonPassStaticEntity
import share.ShareDialog
import java.util.UUID

@Suppress("ktlint:standard:property-naming")
class BadgeUpdatedActivity() : MainActivity() {
    private lateinit var binding: ActivityBadgeBinding

    /**
     * Stays null when the bundle or serializable extra is missing or of the wrong type. The main
     * button then only finishes the screen.
     */
    private var lessonPassStatic: LessonPassStaticEntity? = null

    private var dialog: ShareDialog? = null

    /**
     * Both the view setup and showBadge look up the badge with this key. It keeps the "total_xp"
     * default when the extra is absent, and also when an exception skips the assignment.
     */
    private var badgeMapKey: String = "total_xp"

    /**
     * The three animators are kept in fields only so that onDestroy can cancel them.
     */
    private var enterAnimator: AnimatorSet? = null

    private var loopAnimator: AnimatorSet? = null

    private var rotationAnimator: ObjectAnimator? = null

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_badge_updated)
        try {
            val bundle = intent.getBundleExtra("key_bundle")!!
            lessonPassStatic = bundle.getSerializable("key_lesson_pass_static") as LessonPassStaticEntity
            badgeMapKey = intent.getStringExtra("key_badge_map") ?: "total_xp"
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
        setStatusBarHeight(binding.step)
        // With no badge for the key, the badge, name and requirement views are left untouched.
        val badge = BadgeManager.currentBadges[badgeMapKey]
        if (badge != null) {
            binding.badge.setBadge(badge)
            binding.badgeName.setText(badge.config.titleRes)
            // The requirement text is built for the badge's current level.
            binding.badgeRequire.text = badge.config.getHighlightRequireTxt(this, badge.currentLevel)
        }
        // Both branches finish this activity class through ActivityNavigator. Only the non-null
        // branch starts the next lesson step before that.
        binding.button.setOnClickAction {
            val passStatic = lessonPassStatic
            if (passStatic != null) {
                LessonPassNavigator.startNextJump(passStatic)
                ActivityNavigator.finishActivities(this.javaClass)
            } else {
                ActivityNavigator.finishActivities(this.javaClass)
            }
        }
        binding.shareButton.setOnClickAction {
            // A cached course skips the network check entirely, so sharing still works offline
            // once content is cached.
            if (ShareCache.hasCache(CourseManager.getCurrentCourseId())) {
                showBadge()
            } else {
                // This check fails fast with a toast instead of starting a load that cannot
                // succeed.
                if (!NetworkChecker.isNetworkAvailable(this)) {
                    showToastRes(this, R.string.error_network)
                    return@setOnClickAction
                }
                // Share resources are fetched first, then the share dialog is built
                ShareCache.loadShareContent(getCoroutineScope(), CourseManager.getCurrentCourseId()) { success ->
                    if (success) {
                        showBadge()
                    } else {
                        showToastRes(this, R.string.err_and_try)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // firstResume makes the entrance and loops run once per activity instance. Later resumes,
        // such as returning from the share dialog, replay nothing.
        if (firstResume) {
            firstResume = false
            val gradientFade =
                AnimatorFactory.fadeWithFloats(300, binding.gradientBg, 0f, 1f).also {
                    it.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // The gradient is made visible only as its fade starts, so it appears
                            // at alpha 0 rather than popping in.
                            show(binding.gradientBg)
                        }

                        override fun onAnimationEnd(animation: Animator) {}

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
            // Over 500 ms the title grows from 0.2 to an overshoot of 1.1 at 330 ms, then settles
            // at 1.
            val titleScale =
                AnimatorFactory.scaleWithKeyframes(
                    500,
                    binding.title,
                    x = true,
                    y = true,
                    Keyframe.ofFloat(0f, 0.2f),
                    Keyframe.ofFloat(0.66f, 1.1f),
                    Keyframe.ofFloat(1.0f, 1f),
                )
            val titleFade =
                AnimatorFactory.fadeWithKeyframes(
                    500,
                    binding.title,
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(1f, 1f),
                )
            // The 0.25 keyframe holds scale 0.2 for the first 150 ms. The badge then overshoots to
            // 1.1 at 300 ms and settles at 1 by 600 ms. badgeFade uses the same fractions, so the
            // badge stays transparent during that hold.
            val badgeScale =
                AnimatorFactory.scaleWithKeyframes(
                    600,
                    binding.badge,
                    x = true,
                    y = true,
                    Keyframe.ofFloat(0f, 0.2f),
                    Keyframe.ofFloat(0.25f, 0.20f),
                    Keyframe.ofFloat(0.5f, 1.1f),
                    Keyframe.ofFloat(1.0f, 1f),
                )
            val badgeFade =
                AnimatorFactory.fadeWithKeyframes(
                    600,
                    binding.badge,
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.25f, 0f),
                    Keyframe.ofFloat(0.5f, 1f),
                    Keyframe.ofFloat(1.0f, 1f),
                )
            // The background stays invisible for about 150 ms (0.33 × 450) and fades in over the
            // remaining 300 ms.
            val backgroundFade =
                AnimatorFactory.fadeWithKeyframes(
                    450,
                    binding.background,
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.33f, 0f),
                    Keyframe.ofFloat(1f, 1f),
                )
            // The pillow starts one full screen height below its place, waits 150 ms, then rises
            // to 0 over the remaining 450 ms.
            val pillowSlide =
                AnimatorFactory.translateWithKeyframes(
                    600,
                    binding.pillow,
                    x = false,
                    y = true,
                    Keyframe.ofFloat(0f, ViewUtils.getScreenSize(this).y.toFloat()),
                    Keyframe.ofFloat(0.25f, ViewUtils.getScreenSize(this).y.toFloat()),
                    Keyframe.ofFloat(1.0f, 0f),
                )
            // The main layout is hidden for 450 ms, then fades in by 600 ms. mainLayoutScale pops
            // it from 0.4 to 1.1 in that same window before easing to 1.
            val mainLayoutFade =
                AnimatorFactory.fadeWithKeyframes(
                    1000,
                    binding.mainLayout,
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.45f, 0f),
                    Keyframe.ofFloat(0.6f, 1f),
                    Keyframe.ofFloat(1f, 1f),
                )
            val mainLayoutScale =
                AnimatorFactory.scaleWithKeyframes(
                    1000,
                    binding.mainLayout,
                    x = true,
                    y = true,
                    Keyframe.ofFloat(0f, 0.4f),
                    Keyframe.ofFloat(0.45f, 0.4f),
                    Keyframe.ofFloat(0.6f, 1.1f),
                    Keyframe.ofFloat(1.0f, 1f),
                )
            // The buttons sit 68 dp lower for the same 450 ms hold, then slide up to their place
            // by 1000 ms.
            val buttonsSlide =
                AnimatorFactory.translateWithKeyframes(
                    1000,
                    binding.buttonsLayout,
                    x = false,
                    y = true,
                    Keyframe.ofFloat(0f, ViewUtils.dpToPx(68).toFloat()),
                    Keyframe.ofFloat(0.45f, ViewUtils.dpToPx(68).toFloat()),
                    Keyframe.ofFloat(1.0f, 0f),
                )
            // The lights fade in one after another. light3 starts at 600 ms and ends at 1000,
            // light2 starts at about 748 ms (0.65 × 1150) and ends at 1150, and light1 starts at
            // 988 ms (0.76 × 1300) and ends at 1300.
            val light3Fade =
                AnimatorFactory.fadeWithKeyframes(
                    1000,
                    binding.light3,
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.6f, 0f),
                    Keyframe.ofFloat(1f, 1f),
                )
            val light2Fade =
                AnimatorFactory.fadeWithKeyframes(
                    1150,
                    binding.light2,
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.65f, 0f),
                    Keyframe.ofFloat(1f, 1f),
                )
            val light1Fade =
                AnimatorFactory.fadeWithKeyframes(
                    1300,
                    binding.light1,
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.76f, 0f),
                    Keyframe.ofFloat(1f, 1f),
                )
            // This breathing loop animates badge scale, as badgeScale does. It is only started after the
            // enter set ends, so the two never drive the same property at once.
            val badgeBreath =
                AnimatorFactory.scaleWithKeyframes(
                    2000,
                    binding.badge,
                    x = true,
                    y = true,
                    Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(0.5f, 1.02f),
                    Keyframe.ofFloat(1f, 1f),
                )
            // INFINITE repeats mean this animator only stops when the loop set is cancelled.
            badgeBreath.repeatCount = ValueAnimator.INFINITE
            // The badge bobs 5 dp down at the midpoint of each 2 s cycle and returns to 0.
            val badgeBob =
                AnimatorFactory.translateWithKeyframes(
                    2000,
                    binding.badge,
                    x = false,
                    y = true,
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.5f, ViewUtils.dpToPx(5).toFloat()),
                    Keyframe.ofFloat(1f, 0f),
                )
            badgeBob.repeatCount = ValueAnimator.INFINITE
            val animatorSetLoop = AnimatorSet()
            // The loop set is stored before it ever starts, so onDestroy can cancel it even if the
            // entrance never finished.
            loopAnimator = animatorSetLoop
            animatorSetLoop.playTogether(
                badgeBob,
                badgeBreath,
                createPulseAnimator(binding.light1),
                createPulseAnimator(binding.light2),
                createPulseAnimator(binding.light3),
            )
            val animatorSetEnter = AnimatorSet()
            // All thirteen children start together. Their staggering comes from keyframe holds,
            // not start delays. The set ends when its longest child, light1Fade at 1300 ms, ends.
            animatorSetEnter.playTogether(
                titleFade,
                titleScale,
                gradientFade,
                badgeFade,
                badgeScale,
                backgroundFade,
                pillowSlide,
                mainLayoutFade,
                mainLayoutScale,
                buttonsSlide,
                light1Fade,
                light2Fade,
                light3Fade,
            )
            animatorSetEnter.addListener(
                object : Animator.AnimatorListener {
                    // Every animated view is made visible here, as the set starts, so none is
                    // shown before its first keyframe applies.
                    override fun onAnimationStart(animation: Animator) {
                        show(binding.title)
                        show(binding.badge)
                        show(binding.background)
                        show(binding.pillow)
                        show(binding.mainLayout)
                        show(binding.buttonsLayout)
                        show(binding.light1)
                        show(binding.light2)
                        show(binding.light3)
                    }

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                },
            )
            // The looping animations start once the enter animations are done
            animatorSetEnter.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // AnimatorSet.cancel also delivers onAnimationEnd, so cancelling the entrance
                    // set starts the loop set as well.
                    override fun onAnimationEnd(animation: Animator) {
                        animatorSetLoop.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                },
            )
            enterAnimator = animatorSetEnter
            animatorSetEnter.start()

            // The rotation is not part of either set. It starts on its own and repeats forever.
            val backgroundRotation =
                ObjectAnimator.ofFloat(
                    binding.background,
                    View.ROTATION,
                    0f,
                    360f,
                ).also {
                    it.repeatCount = ValueAnimator.INFINITE
                    // A linear interpolator keeps the 6 s turn at constant speed across repeats,
                    // with no easing seam at each 360°. The 150 ms delay roughly matches the hold
                    // in backgroundFade (0.33 × 450 ms).
                    it.interpolator = LinearInterpolator()
                    it.duration = 6000L
                    // The 150 ms delay roughly matches the hold in backgroundFade (0.33 × 450 ms).
                    it.startDelay = 150L
                    it.start()
                }
            rotationAnimator = backgroundRotation
        }
    }

    override fun onDestroy() {
        // The order matters. Cancelling enterAnimator fires its end listener, which starts
        // loopAnimator. The next line then cancels that loop.
        enterAnimator?.cancel()
        loopAnimator?.cancel()
        rotationAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * Builds a horizontal-only pulse. Scale X drops to 0.81 at 1200 ms of each 2 s cycle and
     * returns to 1, repeating forever, while scale Y is untouched.
     */
    private fun createPulseAnimator(target: View): ObjectAnimator {
        return AnimatorFactory.scaleWithKeyframes(
            2000,
            target,
            x = true,
            y = false,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.6f, 0.81f),
            Keyframe.ofFloat(1f, 1f),
        ).apply {
            repeatCount = ValueAnimator.INFINITE
        }
    }

    fun showBadge() {
        // A missing badge makes the share tap a silent no-op, after any share content has already
        // been loaded.
        val badge = BadgeManager.currentBadges[badgeMapKey] ?: return
        // Two identical invisible cards, 1082 px wide, are built. One is used for saving and
        // capture, the other is handed to the dialog, because one view cannot sit in two parents.
        val savedCard = BadgeShareCardView(this).apply {
            layoutParams = LinearLayout.LayoutParams(1082, LinearLayout.LayoutParams.WRAP_CONTENT)
            makeInvisible(this)
            setSingleBadge(badge)
        }
        val dialogCard = BadgeShareCardView(this).apply {
            layoutParams = LinearLayout.LayoutParams(1082, LinearLayout.LayoutParams.WRAP_CONTENT)
            makeInvisible(this)
            setSingleBadge(badge)
        }
        // Clearing the container first stops repeated share taps from piling up cards. `savedCard` is
        // the card that is saved and captured; `dialogCard` is handed to the dialog.
        binding.mainContainer.run {
            removeAllViews()
            addView(savedCard)
            addView(dialogCard)
        }
        // The share dialog is built once the cards have been laid out
        addOnGlobalLayoutOnce(binding.mainContainer) {
            savedCard.saveImage()
            // The builder callback asks for write permission. Only once it is granted does it
            // capture the saved card and write a JPEG under a random UUID name. A null bitmap
            // saves nothing and shows no toast, but the dialog is still dismissed.
            dialog = ShareDialog.ShareDialogBuilder(this, dialogCard) { _ ->
                requestPermissionsWithListener(
                    object : PermissionHelper.OnActionListener {
                        override fun onAction() {
                            val bitmap = savedCard.captureBitmap()
                            if (bitmap != null) {
                                BitmapUtils.saveToGallery(this@BadgeUpdatedActivity, bitmap, "/${UUID.randomUUID()}.jpeg")
                                showToastRes(this@BadgeUpdatedActivity, R.string.save_succ, true)
                            }
                            dialog?.dismiss()
                        }
                    },
                    PermissionHelper.WRITE_EXTERNAL_PERMISSIONS,
                )
            }.createDialog()
            // The layout callback can arrive after the activity began finishing. Showing a dialog
            // then is skipped.
            if (!isFinishing) {
                dialog?.show()
            }
        }
    }

    /**
     * Public and initialised at construction, so it is already true when onResume first runs even
     * though it is declared last.
     */
    var firstResume = true
}
