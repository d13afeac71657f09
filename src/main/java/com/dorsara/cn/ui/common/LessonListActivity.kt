/*
 * Hosts the lesson list for one topic. It reads the topic and course ids from the launching intent
 * and builds a view model keyed by them. It lays out a header whose icon, gradients and title
 * react to scrolling. Lessons reach the adapter in onResume, and a row tap either runs a guest
 * session check and then checkAndOpenLesson, or opens a purchase or sign-up screen. Opening a
 * lesson goes through the view model, whose numeric status callbacks show or hide the progress
 * mask and finally pick an opener by lesson type; while the view model reports a download, back
 * presses cancel its jobs and close the mask instead of leaving.
 */
package com.dorsara.cn.ui.common

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.LessonListAdapter
import app.config.GlobalPrefs
import app.config.PrefKeys
import app.databinding.LessonListBinding4
import app.dialog.RateDialog
import app.lesson.topic.TopicLessonViewModel
import app.model2.Lesson
import app.model6.TopicTheme
import app.ui.decoration.FirstItemSpacing
import app.ui.widget.HeaderBarButton
import app.ui.widget.PremiumPurchaseNavigator
import app.util.ActivityNavigator
import app.util.TimeProvider
import app.util.NavigationLiveData
import app.util.RateTipManager
import app.util.ThemeColors
import app.util.TopicImageLoader
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.toHighlightedSpanned as applyTextColor
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import com.dorsara.cn.ui.home.HomeActivity
import com.dorsara.cn.util.AuthManager
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 课程列表页
 *
 * 展示单元（Topic）下的课程列表，点击课程后校验资源并打开对应课程页面。
 *
 * 页面关键职责：
 * 1. 标题区视觉：课程图标、标题、简介、渐变背景。
 * 2. 课程列表：RecyclerView + LessonListAdapter 渲染。
 * 3. 点击处理：点击课程后校验资源 -> 打开对应课程页面。
 * 4. 资源准备中显示进度蒙层，返回时可取消。
 */
class LessonListActivity : MainActivity() {
    // ----------------- ViewBinding + 数据 -----------------
    private lateinit var binding: LessonListBinding4
    private lateinit var adapter: LessonListAdapter
    private lateinit var topicId: String
    private lateinit var courseId: String
    /**
     * Top area height in pixels, the status bar plus 60 dp, set in onCreate; it stays 0 when the
     * topic is missing, and onScroll then does nothing.
     */
    private var topicHeaderHeight = 0
    /**
     * Measured title height, filled after the first layout pass; onScroll returns early while it
     * is still 0.
     */
    private var topicTitleHeight = 0
    /**
     * Kept so onDestroy can dismiss the dialog that showRateDialog created.
     */
    var rateDialog: RateDialog? = null

    /**
     * Only the initial empty list handed to the adapter; onResume replaces the adapter's list with
     * the view model's prepared lessons.
     */
    private var lessons: List<Lesson> = listOf()

    /**
     * Read from the intent with a default of true; when false, leaving this page starts
     * HomeActivity before finishing.
     */
    private var isHomepageInit = true

    private val downloadButton by lazy {
        HeaderBarButton(this).apply {
            setImageResource(AppResources.drawable.ic_download)
            setIconTint(AppResources.attr.colorTextSecondary, true)
            setOnClickCallback { onDownloadClicked() }
        }
    }

    /**
     * Lazy because the factory needs courseId and topicId, which are lateinit and assigned in
     * onCreate; touching viewModel before those assignments would throw.
     */
    private val viewModel: TopicLessonViewModel by lazy {
        ViewModelProvider(
            this,
            TopicLessonViewModel.TopicLessonViewModelFactory(courseId, topicId)
        ).get(TopicLessonViewModel::class.java)
    }

    /**
     *  返回按钮
     */
    fun onBackButton(view: View) {
        handleBackPress()
    }

    /**
     *  打开评分弹窗
     */
    fun onRateDialog(show: Boolean) {
        showRateDialog()
    }

    /**
     *  列表滚动事件，渐变背景透明度
     */
    fun onScroll(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (view == null) {
            return
        }
        val translationY = view.scrollY
        if (topicHeaderHeight == 0 || topicTitleHeight == 0) {
            return
        }
        // Fraction of the header scrolled past, used directly as the gradient alpha. For example,
        // a 200 px header with scrollY 100 gives 0.5, and anything past the full header is clamped
        // to 1.
        val presentScrollY = Math.abs(translationY * 1f / topicHeaderHeight)
        // The bar title switches on all at once, only after scrolling past header plus title. With
        // 200 and 80, scrollY 300 gives alpha 1 and scrollY 250 gives 0.
        binding.header.setTitleAlpha(
            if (translationY > topicHeaderHeight + topicTitleHeight) {
                1f
            } else {
                0f
            }
        )
        binding.titleGradient.setAlpha(if (presentScrollY > 1) 1f else presentScrollY)
    }

    /**
     *  显示汉字课完成页事件
     */
    fun onCloseMask(show: Boolean) {
        // Only shows the finish page; a false event leaves it as it is.
        if (show) {
            binding.belvoLiaFinishPage.show()
        }
    }

    /**
     * Shared by the mask's close button and onBackPressed: running jobs are cancelled before the
     * mask is hidden.
     */
    private fun hideDownloadProgressMask() {
        if (viewModel.isDownloading) {
            viewModel.cancelAllJobs()
        }
        hide(binding.progressMask)
    }

    /**
     * Used by the header back button and by onBackPressed. During a download it only cancels and
     * hides the mask and keeps the page open; otherwise it may start HomeActivity and then asks
     * the navigator to finish LessonListActivity.
     */
    fun handleBackPress() {
        if (viewModel.isDownloading) {
            viewModel.cancelAllJobs()
            hide(binding.progressMask)
            return
        }
        if (!isHomepageInit) {
            ActivityNavigator.instance.startActivityWithParams(HomeActivity::class.java)
        }
        ActivityNavigator.instance.finishActivities(LessonListActivity::class.java)
    }

    private fun showRateDialog() {
        rateDialog = RateDialog.Factory().create(this)
        // The tip time is recorded every time this runs, even when the dialog is not shown because
        // the activity is finishing.
        RateTipManager.recordRateTip(TimeProvider.instance.getCurrentTimeMillis())
        if (!isFinishing) {
            rateDialog?.show()
        }
    }

    private fun onDownloadClicked() {
        // 点击下载按钮：当前不做任何处理
    }

    override fun onBackPressed() {
        // Same outcome as handleBackPress during a download, routed through
        // hideDownloadProgressMask.
        if (viewModel.isDownloading) {
            hideDownloadProgressMask()
            return
        }
        handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the views below are configured.
        binding = DataBindingUtil.setContentView(this@LessonListActivity, AppResources.layout.activity_lesson_list_2)
        topicId = intent.getStringExtra("key_topic_id") ?: ""
        courseId = intent.getStringExtra("key_course_id") ?: ""
        isHomepageInit = intent.getBooleanExtra("key_homepage_init", true)

        // Top padding equal to the status bar height keeps the mask content below the status bar.
        binding.progressMask.binding.mainContainer.setPadding(0, ViewUtils.getStatusBarHeight(this), 0, 0)
        binding.progressMask.setCloseClickCallback {
            hideDownloadProgressMask()
        }

        binding.header.setButtons { onBackButton(it) }
        // First access of viewModel, so it is created here with the ids just read. With no topic
        // the page finishes, and the header, list and scroll listener are never set up.
        val topic = viewModel.topic
        if (topic == null) {
            ActivityNavigator.instance.finishActivities(LessonListActivity::class.java)
        } else {
            val iconParams = binding.topicIcon.layoutParams as FrameLayout.LayoutParams
            val screenWidth = ViewUtils.getScreenSize(this).x
            val rw = screenWidth.toFloat()
            // Icon size and position scale with screen width. For 1080 px this gives width 724,
            // start margin 637 and top margin 173 after rounding.
            iconParams.width = (rw * 0.67f).roundToInt()
            iconParams.marginStart = (rw * 0.59f).roundToInt()
            iconParams.topMargin = (rw * 0.16f).roundToInt()
            TopicImageLoader.instance.loadTopicWithState(topic, binding.topicIcon)
            val stepParams = binding.stepView.layoutParams as LinearLayout.LayoutParams
            topicHeaderHeight = ViewUtils.getStatusBarHeight(this) + ViewUtils.dpToPx(60)

            // The step view sits 44 dp below the header area, so the content starts under the
            // header.
            stepParams.topMargin = topicHeaderHeight + ViewUtils.dpToPx(44)
            binding.header.setTitle(topic?.title ?: "")
            binding.header.setTitleAlpha(0f)

            val p = TopicTheme.forType(topic.color)
            val colors = ThemeColors.getGradientColors(this, p)
            binding.bgGradient.setGradient(
                colors.first,
                colors.second,
                PrefKeys.pickByTheme(p.topicAlpha.first, 1f),
                PrefKeys.pickByTheme(p.topicAlpha.second, 0f),
                2
            )
            binding.titleGradient.setGradient(
                PrefKeys.pickByTheme(p.topicListHeaderGradientColor, colors.first),
                PrefKeys.pickByTheme(p.topicListHeaderGradientColor, colors.second),
                1f,
                0f,
                2
            )
            binding.topicTitle.setText(topic.title)

            // Title height is only known after layout, so it is captured once in a global layout
            // callback for onScroll.
            addOnGlobalLayoutOnce(binding.topicTitle) {
                topicTitleHeight = binding.topicTitle.measuredHeight
            }

            binding.topicSummary.setText(
                topic.summary.applyTextColor(resolveColorAttr(this, AppResources.attr.colorTextSecondary))
            )
            adapter = LessonListAdapter(this, topic.color, viewModel.premiumLevel).apply {
                this.lessons = this@LessonListActivity.lessons
                // Row callback: when the flag is true the lesson is opened, and when it is false
                // the purchase or sign-up flow opens instead.
                cb = cb@{ position, lesson, download ->
                    if (download) {
                        val isGuest = GlobalPrefs.getInstance().sessionIsGuest

                        if (isGuest) {
                            // 游客：检查未通过时终止后续逻辑
                            if (AuthManager.hasAuthInfo() && AuthManager.checkTokenExpired(this@LessonListActivity)) {
                                return@cb
                            }
                        }
                        checkAndOpenLesson(lesson)
                    } else {
                        toggleDownloadPage()
                    }
                }
            }
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(FirstItemSpacing(ViewUtils.dpToPx(10), false))
            binding.scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    onScroll(v, scrollX, scrollY, oldScrollX, oldScrollY)
                }
            )
        }

        // Both observers are tied to this activity's lifecycle, so events are delivered only while
        // it is started and stop once it is destroyed.
        NavigationLiveData.showBelvoLiaFinishPage.observe(this) { onCloseMask(it) }
        RateTipManager.showDialogEvent.observe(this) { onRateDialog(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (rateDialog != null) {
            rateDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, so the premium level and lesson titles pick up changes
        // made elsewhere; the whole list is then redrawn.
        adapter.premiumLevel = viewModel.premiumLevel
        adapter.lessons = viewModel.prepareLessonTitles(this)
        adapter.notifyDataSetChanged()
    }

    private fun startFreeLesson(lesson: Lesson) {
        viewModel.openLessonType3(lesson)
    }

    private fun startPremiumLesson(lesson: Lesson) {
        viewModel.openGrammarLesson(this@LessonListActivity, lesson)
    }

    private fun startTrialLesson(lesson: Lesson) {
        viewModel.openLessonType2(this@LessonListActivity, lesson)
    }

    private fun startLockedLesson(lesson: Lesson) {
        viewModel.openSpeakingLesson(this@LessonListActivity, lesson)
    }

    private fun startReviewLesson(lesson: Lesson) {
        viewModel.openLessonType11(this@LessonListActivity, lesson)
    }

    private fun startQuizLesson(lesson: Lesson) {
        viewModel.openLessonType9(this@LessonListActivity, lesson)
    }

    private fun startListeningLesson(lesson: Lesson) {
        viewModel.openKoreanLetterLesson(this@LessonListActivity, lesson)
    }

    private fun startSpeakingLesson(lesson: Lesson) {
        viewModel.openJapaneseKanaLesson(this@LessonListActivity, lesson)
    }

    private fun checkAndOpenLesson(lesson: Lesson) {
        // The last entered lesson id is saved before the download check. A tap during a running
        // download still records it but opens nothing.
        viewModel.saveLastEnteredLessonId(lesson.id)
        if (viewModel.isDownloading) {
            return
        }
        // The view model reports progress as numeric codes. Each code is handled on the main
        // dispatcher because the mask and toasts touch views.
        viewModel.startLesson(this@LessonListActivity, lesson) {
            coroutineScope.launch(Dispatchers.Main) {
                when (it) {
                    // Code 2 shows the mask; 4 and 7 hide it and show a toast, 6 hides it
                    // silently, 5 hides it and opens the lesson, and any other code does nothing.
                    2 -> {
                        show(binding.progressMask)
                    }

                    4 -> {
                        hide(binding.progressMask)
                        showToastRes(this@LessonListActivity, AppResources.string.err_and_try)
                    }

                    7 -> {
                        hide(binding.progressMask)
                        showToastRes(this@LessonListActivity, AppResources.string.error_network)
                    }

                    6 -> {
                        hide(binding.progressMask)
                    }

                    5 -> {
                        hide(binding.progressMask)
                        // The opener is chosen by lesson type. Types 2, 1, 101, 102, 3, 202 and
                        // 201 each map to one start method, 301 to 303 share the review opener,
                        // and any other type opens nothing.
                        when (lesson.lessonType) {
                            2 -> {
                                startPremiumLesson(lesson)
                            }

                            1 -> {
                                startTrialLesson(lesson)
                            }

                            101 -> {
                                startLockedLesson(lesson)
                            }

                            102 -> {
                                startSpeakingLesson(lesson)
                            }

                            3 -> {
                                startFreeLesson(lesson)
                            }

                            202 -> {
                                startListeningLesson(lesson)
                            }

                            201 -> {
                                startQuizLesson(lesson)
                            }

                            in listOf(303, 302, 301) -> {
                                startReviewLesson(lesson)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun toggleDownloadPage() {
        // Guests who should see the prompt go to forced sign-up; everyone else goes to the
        // discount purchase page.
        if (PremiumPurchaseNavigator.shouldShowGuestPrompt()) {
            PremiumPurchaseNavigator.openForceSignUp()
        } else {
            PremiumPurchaseNavigator.openDiscountPurchase()
        }
    }
}
