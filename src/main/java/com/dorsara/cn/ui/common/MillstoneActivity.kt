/*
 * Shows a full-screen milestone celebration: each piece is sized from the screen width and placed
 * at a fixed fraction of the usable height, then the badge and background scale up together while
 * fireworks play. onCreate reads the screen metrics, the lesson result and the streak flag, fills
 * the texts and then calls init, which copies those fields into the views once, so they must be
 * set first. The share button builds a share card, straight away if content is cached for the
 * current course or after loading it, and opens a dialog. The dialog's action saves the card image
 * to DCIM once write permission is granted.
 */
package com.dorsara.cn.ui.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ui.widget.AnimatorFactory
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.databinding.SpecialDailyAttendanceBinding
import app.util2.addOnGlobalLayoutOnce
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.getStatusBarHeight
import app.util2.logError
import app.util2.setOnClickAction
import app.util2.setTopMargin
import app.util2.show
import app.util2.showToastRes as showToastMessage
import app.util2.showToastRes
import app.image2.BitmapUtils
import app.image2.LessonPassNavigator
import app.model.LessonResult
import share.MilestoneShareCard
import share.ShareDialog
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.NetworkChecker
import app.util.PermissionHelper
import app.util.ShareCache
import java.util.UUID

class MillstoneActivity : MainActivity() {
    /**
     * Pixel metrics, filled in onCreate before init reads them.
     */
    var screenHeight = 0
    var screenWidth = 0
    var statusBarHeight = 0
    var isTablet = false
    /**
     * Streak reward request count; stays 0 unless the streak flag is set and a lesson result was
     * read.
     */
    var days = 0
    var isStreak = false
    var binding: SpecialDailyAttendanceBinding? = null
    /**
     * Stays null if the intent bundle is missing or the cast fails, and then the continue button
     * and the day count skip it.
     */
    var static: LessonResult? = null
    var shareDialog: ShareDialog? = null
    var subContent = ""
    var content = ""
    private fun computeTopMargin(
        viewHeight: Int,
        positionInHeight: Float,
        totalHeight: Int,
        extraMargin: Int,
    ): Int {
        // The view's centre lands at the given fraction of the height. For example, totalHeight
        // 2000, fraction 0.32 and viewHeight 400 give 640 - 200 = 440, plus an extraMargin of 24
        // for 464.
        return ((totalHeight * positionInHeight).toInt() - viewHeight * 0.5f).toInt() + extraMargin
    }

    // Once laid out, centers the view at the given height fraction, or sizes the step view to that offset
    private fun postLayoutHeight(
        view: View,
        viewHeight: Int?,
        positionInHeight: Float,
        totalHeight: Int,
        extraMargin: Int,
        usingStep: Boolean = false,
        step: View? = null,
    ) {
        // Posting waits for layout, so the measuredHeight fallback holds a real value.
        view.post {
            val height = viewHeight ?: view.measuredHeight

            val topMargin =
                computeTopMargin(height, positionInHeight, totalHeight, extraMargin)
            if (usingStep) {
                val stepLayoutParams = step?.layoutParams
                // In step mode the offset becomes the step view's height, and the positioned
                // view's own margin is left untouched.
                step?.layoutParams = stepLayoutParams?.apply { this.height = topMargin }

            } else {
                view.setTopMargin(topMargin)
            }
        }
    }

    private fun init() {
        binding?.let {
            it.specialDayView.setContent(days.toString())
            it.subTitleView.text = subContent
            it.titleView.text = content
            // Usable height leaves out a 75dp band and the status bar; each call below adds the
            // status bar back as extraMargin.
            val totalHeight = screenHeight - 75.dpToPx() - statusBarHeight

            it.iconView.layoutParams.width = ((if (isTablet) 0.42f else 0.6f) * screenWidth).toInt()
            it.bgImage.layoutParams.width = ((if (isTablet) 0.725f else 1.036f) * screenWidth).toInt()
            val fireWorksViewH = (screenWidth * 0.587f).toInt()
            postLayoutHeight(it.fireworksView, fireWorksViewH, 0.32f, totalHeight, statusBarHeight)
            // Matches the icon width times 0.78: on a 1080px phone, 1080 * 0.6 * 0.78 gives 505.
            val totalLayoutH = (screenWidth * ((if (isTablet) 0.42f else 0.6f) * 0.78f)).toInt()
            postLayoutHeight(
                it.totalLayout,
                totalLayoutH,
                0.32f,
                totalHeight,
                statusBarHeight,
                true,
                it.stepView,
            )
            // Background height is 0.815 of its width: on a 1080px phone the width is 1118.88 and
            // the height about 911.
            val bgH = 0.815f * ((if (isTablet) 0.725f else 1.036f) * screenWidth)
            postLayoutHeight(it.bgImage, bgH.toInt(), 0.32f, totalHeight, statusBarHeight)
            // Over 600ms the scale stays 0 for the first third, overshoots to 1.1 at two thirds
            // and settles at 1.
            val keyframe1 = Keyframe.ofFloat(0f, 0f)
            val keyframe2 = Keyframe.ofFloat(0.33f, 0f)
            val keyframe3 = Keyframe.ofFloat(0.66f, 1.1f)
            val keyframe4 = Keyframe.ofFloat(1f, 1f)
            val bgAn = AnimatorFactory.scaleWithKeyframes(
                600,
                it.bgImage,
                true,
                true,
                keyframe1,
                keyframe2,
                keyframe3,
                keyframe4,
            )
            val iconAn = AnimatorFactory.scaleWithKeyframes(
                600,
                it.iconView,
                true,
                true,
                keyframe1,
                keyframe2,
                keyframe3,
                keyframe4,
            )
            iconAn.addListener(object : Animator.AnimatorListener {
                // Both views play in the same set, so both are zeroed before they are shown;
                // otherwise they would flash at full size for a frame.
                override fun onAnimationStart(animation: Animator) {
                    it.iconView.scaleX = 0f
                    it.iconView.scaleY = 0f
                    it.bgImage.scaleX = 0f
                    it.bgImage.scaleY = 0f
                    it.iconView.show()
                    it.bgImage.show()
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

            })
            val set = AnimatorSet()
            set.playTogether(bgAn, iconAn)
            // Starts only after the icon has been laid out, so the widths set above are already
            // applied when scaling begins.
            it.iconView.addOnGlobalLayoutOnce {
                set.startDelay = 0
                set.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        it.fireworksView.playAnimation()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                })
                set.start()
            }
        }

    }

    fun showShareLayout() {
        binding?.let {
            val card = MilestoneShareCard(this)
            // Fixed 1082px width. The card stays invisible, so it is laid out and measured without
            // being seen.
            card.layoutParams = LinearLayout.LayoutParams(1082, LinearLayout.LayoutParams.WRAP_CONTENT)
            card.visibility = View.INVISIBLE
            card.bindMilestone(isStreak, days)
            card.binding.shareLayout.show()
            it.mainContainer.removeAllViews()
            it.mainContainer.addView(card)
            // The card has its size only after this layout pass, which saveImage and the later
            // capture need.
            it.mainContainer.addOnGlobalLayoutOnce {
                card.saveImage()
                shareDialog = ShareDialog.ShareDialogBuilder(
                    this,
                    card,
                    { _ ->
                        requestPermissionsWithListener(object : PermissionHelper.OnActionListener {
                            override fun onAction() {
                                val bitmap = card.captureBitmap()

                                if (bitmap != null) {
                                    // A random UUID file name keeps repeated saves from
                                    // overwriting each other.
                                    BitmapUtils.saveToFile(
                                        bitmap,
                                        "${
                                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
                                        }/${
                                            UUID.randomUUID()
                                        }.jpeg"

                                    )
                                    // The toast appears only when a bitmap was captured; the
                                    // dialog is dismissed in either case.
                                    showToastMessage(this@MillstoneActivity, R.string.save_succ, true)
                                }
                                shareDialog?.dismiss()
                            }
                        }, PermissionHelper.WRITE_EXTERNAL_PERMISSIONS)
                    },
                ).createDialog()
                // The layout callback can arrive after finishing has begun, so the dialog is shown
                // only while the activity is still active.
                if (!isFinishing)
                    shareDialog?.show()
            }
        }
    }

    /**
     * Overridden with an empty body, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {
        // forbid back
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_special_daily_attendance,
        )
        screenHeight = getScreenSize(this).y
        screenWidth = getScreenSize(this).x
        statusBarHeight = getStatusBarHeight(this)
        isTablet = TimeProvider.isTablet(this)
        try {
            // A missing bundle throws here and is caught below. Because the flag is read after the
            // cast, any failure leaves isStreak false.
            val bundle = intent.getBundleExtra("key_bundle")!!
            static = bundle.getSerializable("key_lesson_pass_static") as LessonResult
            isStreak = intent.getBooleanExtra("key_is_streak", false)
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
        binding?.button?.setOnClickAction {
            static?.let {
                LessonPassNavigator.startNextJump(it)
            }
            // Finishes activities through the navigator, passing this class, even when no lesson
            // result was read.
            ActivityNavigator.finishActivities(javaClass)
        }
        binding?.shareButton?.setOnClickAction {

            // Cache is keyed by the current course id; otherwise content is fetched, but only with
            // network available.
            if (ShareCache.hasCache(CourseManager.getCurrentCourseId())) {
                showShareLayout()
            } else {
                // load from net work
                if (!NetworkChecker.isNetworkAvailable(this)) {
                    showToastRes(this, R.string.error_network)
                    return@setOnClickAction
                }
                // The callback receives whether loading succeeded.
                ShareCache.loadShareContent(getCoroutineScope(), CourseManager.getCurrentCourseId()) {
                    if (it) {
                        showShareLayout()
                    } else {
                        showToastRes(this, R.string.err_and_try)
                    }
                }
            }
        }
        // Without a streak, days stays 0 and both texts stay empty, so the day view shows "0".
        if (isStreak) {
            static?.let {
                days = it.coinPageInfo.streakReward?.request ?: 0
            }
            content = getString(R.string.streak)
            subContent = getString(R.string.streak_hit_moti)

        }
        // Must run after the texts and days are set, since init copies them into the views only
        // once.
        init()
        // Plays only if the sound manager exists.
        soundPoolManager?.playMillstone()
    }
}
