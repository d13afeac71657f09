/*
 * Shows a streak screen with the current streak and total active days from UserDataRepository,
 * placing the animation, fireworks, background rings and content at fractions of the usable screen
 * height once the views are measured. When the lesson-pass data passed in the intent holds a
 * streak reward that is close, a highlighted hint about it is shown. The share button uses cached
 * share content or loads it first if online, then lays out two share cards and opens a dialog.
 * That dialog's save action writes a captured bitmap to DCIM once permission is granted.
 */
package com.dorsara.cn.ui.common

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.data.TextStyle
import app.databinding.DailyAttendanceBinding
import app.image2.BitmapUtils
import app.image2.PunctuationHelper
import app.kp.UserDataRepository
import androidx.lifecycle.lifecycleScope
import app.config.PrefKeys.pickByTheme as selectValue
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.NetworkChecker
import app.util.PermissionHelper
import app.util.ShareCache
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.hide
import app.util2.logError
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.setSize
import app.util2.setTopMargin
import app.util2.show
import app.util2.showToastRes as showToastMessage
import app.util2.showToastRes
import app.util2.toHighlightedSpanned as toStyledSpanned
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.bean.proguard.lesson.LessonPassStaticEntity
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import share.ShareDialog
import share.StreakShareCard

class DailyAttendanceActivity : MainActivity() {
    /**
     * Screen metrics are filled in onCreate before init runs, and all the layout math reads them;
     * they stay 0 until then.
     */
    var screenHeight: Int = 0
    var screenWidth: Int = 0
    var statusBarHeight: Int = 0
    var continueDays = 0
    var totalDays = 0
    var isTablet = false
    /**
     * Set only when a streak reward is 10 or fewer days away; while it is null, the subtitle is
     * hidden.
     */
    var subContent: String? = null
    var binding: DailyAttendanceBinding? = null

    /**
     * Stays null if the bundle is missing or holds another type, and then no reward hint is built.
     */
    var static: LessonPassStaticEntity? = null
    /**
     * Created in addShareCards, then dismissed after a save or in onDestroy.
     */
    var shareDialog: ShareDialog? = null

    private val repo = UserDataRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_attendance)
        screenHeight = app.util2.ViewUtils.getScreenSize(this).y
        screenWidth = app.util2.ViewUtils.getScreenSize(this).x
        statusBarHeight = app.util2.ViewUtils.getStatusBarHeight(this)
        isTablet = TimeProvider.isTablet(this)
        // A missing bundle fails at !! and a wrong type fails at the cast; both are only logged,
        // so the screen still renders without lesson data.
        try {
            val b = intent.getBundleExtra("key_bundle")!!
            static = b.getSerializable("key_lesson_pass_static") as LessonPassStaticEntity
        } catch (e: Exception) {
            ("runInTryCatch  " + e.message).logError()
            e.printStackTrace()
        }
        // Must follow the metric and intent reads above, because init depends on both.
        init()
        binding?.button?.setOnClickAction {
            ActivityNavigator.finishActivities(javaClass)
        }
        binding?.shareButton?.setOnClickAction {
            // Cached content skips the network check; otherwise loading runs only when connected,
            // and its callback reports success as a boolean.
            if (ShareCache.hasCache(CourseManager.getCurrentCourseId())) {
                addShareCards()
            } else {
                if (!NetworkChecker.isConnected(this)) {
                    showToastRes(R.string.error_network)
                    return@setOnClickAction
                }
                ShareCache.loadShareContent(lifecycleScope, CourseManager.getCurrentCourseId()) {
                    if (it) {
                        addShareCards()
                    } else {
                        showToastRes(R.string.err_and_try)
                    }
                }
            }
        }
        soundPoolManager?.playOnStreak()
    }

    /**
     * Centers a view of viewHeight on the point at position × topMargin, then shifts it down by
     * bmTopMargin. For example, topMargin 2000, position 0.32, viewHeight 480 and bmTopMargin 60
     * give 640 − 240 + 60 = 460.
     */
    private fun calculateTop(viewHeight: Int, position: Float, topMargin: Int, bmTopMargin: Int): Int {
        return ((topMargin * position).toInt() - viewHeight * 0.5f).toInt() + bmTopMargin
    }

    /**
     * Makes the view square with a side that is a fraction of the screen width, for example 1080 ×
     * 0.7 = 756 px.
     */
    private fun View.sizeByScreenWidth(percent: Float) {
        val tabSize = (screenWidth * percent).toInt()
        setSize(tabSize, tabSize)
    }

    // Once measured, places the view (or sizes the step spacer) at the given fraction of the available height.
    private fun View.postLayout(viewHeight: Int? = null, percent: Float, topMargin: Int, bmTopMargin: Int, usingStep: Boolean = false, step: View? = null) {
        // Posting defers the math until after layout, so measuredHeight is valid when viewHeight
        // is null. With usingStep, the result becomes the spacer's height instead of this view's
        // margin, and nothing changes if step is null.
        post {
            val top = calculateTop(viewHeight ?: measuredHeight, percent, topMargin, bmTopMargin)
            if (usingStep) {
                val params = step?.layoutParams?.apply { height = top }
                step?.layoutParams = params
            } else {
                setTopMargin(top)
            }
        }
    }

    private fun init() {
        // Uses the first value of the pair, truncated to Int.
        totalDays = repo.activeDaysAndLongestDays.first.toInt()
        continueDays = repo.getStreakDay()
        binding?.let { b ->
            val textColorTopic = resolveColorAttr(this, R.attr.colorTopicGroup)
            val areaClr = ViewUtils.withAlpha(textColorTopic, 0.6f)
            b.subTitle.setTextColor(areaClr)
            b.streakTotalTitle.alpha = selectValue(0.6f, 1.0f)
            b.streakTitle.alpha = selectValue(0.6f, 1.0f)
            val streak = getString(R.string.streak)
            val lb = PunctuationHelper.getParenthesis()
            val day = getString(R.string.days)
            val rb = PunctuationHelper.getParenthesis(false)
            b.streakTitle.text = "$streak$lb$day$rb"
            val streakTotal = getString(R.string.streak_total)
            b.streakTotalTitle.text = "$streakTotal$lb$day$rb"

            b.fireWorks.show()
            // Usable height is the screen minus 75 dp and the status bar; most placements are
            // fractions of it.
            val pageHeight = screenHeight - ViewUtils.dpToPx(75) - statusBarHeight

            // The width is 60% of the screen on phones and 42% on tablets; the height passed below
            // assumes the animation is 0.8 times that width.
            b.animationView.layoutParams.width = ((if (isTablet) 0.42f else 0.6f) * screenWidth).toInt()
            b.animationView.postLayout(percent = 0.32f, viewHeight = ((if (isTablet) 0.42f else 0.6f) * 0.8f * screenWidth).toInt(), topMargin = pageHeight, bmTopMargin = statusBarHeight, usingStep =  true, step = b.step2)
            b.fireWorks.postLayout(percent = 0.32f, viewHeight = (screenWidth * 0.587f).toInt(), topMargin = pageHeight, bmTopMargin = statusBarHeight)
            // Equals the animation's bottom edge: the status bar plus half its height plus 32% of
            // pageHeight. With width 1000, pageHeight 2000 and status bar 60, that is 60 + 240 +
            // 640 = 940, the top of 460 plus a height of 480.
            val contentTop = (statusBarHeight + (if (isTablet) 0.42f else 0.6f) * 0.8f * screenWidth * 0.5f + pageHeight * 0.32f).toInt()
            val contentPageHeight = screenHeight - contentTop - ViewUtils.dpToPx(75)
            // Centers the content at 46% of the space left below the animation.
            b.contentLayout.postLayout(percent = 0.46f, viewHeight = null, topMargin = contentPageHeight, bmTopMargin = contentTop, usingStep = true, step = b.step)
            // The rings grow outward, and the two larger phone fractions exceed 1, so those rings
            // are wider than the screen.
            b.bg1.sizeByScreenWidth(if (isTablet) 0.49f else 0.7f)
            b.bg2.sizeByScreenWidth(if (isTablet) 0.64f else 0.913f)
            b.bg3.sizeByScreenWidth(if (isTablet) 0.79f else 1.126f)
            b.bgLayout.postLayout(percent = 0.35f, viewHeight = null, topMargin = pageHeight, bmTopMargin = statusBarHeight)
            b.continueDays.text = continueDays.toString()
            b.totalDays.text = totalDays.toString()
            static?.let { lsr ->
                val onGoing = lsr.coinPageInfo.onGoingReward
                // Only rewards of type streak_days_reward produce a hint; a gap of exactly 1 uses
                // the singular string, and any other gap of 10 or less uses the plural one.
                if (onGoing != null && onGoing.type == "streak_days_reward") {
                    val leftDays = onGoing.request - continueDays
                    if (leftDays <= 10) {
                        subContent = if (leftDays == 1) {
                            // The <hl> markers are turned into bold, theme-colored spans by
                            // toStyledSpanned below.
                            String.format(getString(R.string.streak_ms_1day), "<hl> ${onGoing.reward}</hl> ")
                        } else {
                            String.format(getString(R.string.streak_ms), "<hl> $leftDays</hl> ", "<hl> ${onGoing.reward}</hl> ")
                        }
                    }
                }
            }
            if (subContent == null) {
                b.subTitle.hide()
            } else {
                b.subTitle.show()
                b.subTitle.text = subContent?.toStyledSpanned(color = resolveColorAttr(this@DailyAttendanceActivity, R.attr.colorThemeText), style = TextStyle().apply { setBold(true) })
            }

            // Waits 500 ms off the main thread, then starts both animations on Main;
            // lifecycleScope cancels this if the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(500L)
                launch(Dispatchers.Main) {
                    b.fireWorks.playAnimation()
                    b.animationView.playAnimation()
                }
            }
        }

    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open share dialog so it does not outlive the activity.
        shareDialog?.dismiss()
    }

    // Adds an off-screen card used for the saved image and a preview card for the share dialog.
    fun addShareCards() {
        binding?.let { b ->
            val card = StreakShareCard(this)
            // Both cards use a fixed 1082 px width and are invisible, so they take part in layout
            // without being seen; only the first keeps its share layout visible.
            card.layoutParams = LinearLayout.LayoutParams(1082, LinearLayout.LayoutParams.WRAP_CONTENT)
            card.visibility = View.INVISIBLE
            card.binding.shareLayout.show()
            val preview = StreakShareCard(this)
            preview.layoutParams = LinearLayout.LayoutParams(1082, LinearLayout.LayoutParams.WRAP_CONTENT)
            preview.visibility = View.INVISIBLE
            preview.binding.shareLayout.hide()
            // Clearing first keeps repeated share taps from stacking cards.
            b.mainContainer.removeAllViews()
            b.mainContainer.addView(card)
            b.mainContainer.addView(preview)
            // Runs once after layout, when the card is measured and can be saved. The dialog is
            // shown only if the activity is not finishing.
            b.mainContainer.addOnGlobalLayoutOnce {
                card.saveImage()
                shareDialog = ShareDialog.ShareDialogBuilder(this, preview) { onSaveClick(this, card) }.createDialog()
                if (!isFinishing) {
                    shareDialog?.show()
                }
            }
        }

    }

    /**
     * After the permission listener fires, this captures the card and writes it as a JPEG named by
     * a random UUID under DCIM, then shows a toast. The dialog is dismissed even when the capture
     * returns null.
     */
    private fun onSaveClick(activity: DailyAttendanceActivity, card: StreakShareCard) {
        activity.requestPermissionsWithListener(object : PermissionHelper.OnActionListener {
            override fun onAction() {
                val bitmap = card.captureBitmap()
                if (bitmap != null) {
                    val file = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath}/${UUID.randomUUID()}.jpeg"
                    BitmapUtils.saveToFile(bitmap, file)
                    activity.showToastMessage(R.string.save_succ, true)
                }
                activity.shareDialog?.dismiss()
            }
        }, PermissionHelper.WRITE_EXTERNAL_PERMISSIONS)
    }
}
