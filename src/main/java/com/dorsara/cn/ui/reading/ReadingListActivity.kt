/*
 * Shows a topic's lesson list for the course and topic ids passed in the launching intent, fades a
 * header title and gradient as the user scrolls, and sends lesson taps through a download step
 * before a lesson opens. onCreate builds the screen only when the view model has a topic and
 * otherwise finishes, and onResume then fills the adapter with the view model's premium level and
 * lessons. A tap goes to requestLessonAccess, which starts the view model's download and reacts to
 * its status codes by showing or hiding a progress mask, showing an error toast, or opening the
 * lesson. A back press or the mask's close button cancels a running download before anything else.
 * headerOffset and titleHeight, set during onCreate, drive the scroll handler.
 */
package com.dorsara.cn.ui.reading

import adapter.LessonListAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.util.AuthManager
import app.config.GlobalPrefs
import app.config.PrefKeys
import app.databinding.ReadingListBinding
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model2.LessonItem
import app.ui.widget.PremiumPurchaseNavigator
import app.model6.TopicTheme
import app.util.ActivityNavigator
import app.util.ThemeColors
import app.util.TopicImageLoader
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import app.util2.hide
import app.util2.show
import app.util2.showToastRes
import kotlin.math.abs
import kotlin.math.roundToInt

class ReadingListActivity : MainActivity() {
    lateinit var binding: ReadingListBinding
    private lateinit var courseId: String
    private lateinit var topicId: String
    private lateinit var adapter: LessonListAdapter
    /**
     * Status bar height plus 60dp, set in onCreate. It stays 0 when there is no topic, and then
     * the scroll fade is skipped.
     */
    private var headerOffset = 0
    /**
     * Measured height of the topic title, filled in after its first layout pass. Until then it is
     * 0 and updateHeaderAlpha does nothing.
     */
    private var titleHeight = 0
    /**
     * Never reassigned here. It only gives the adapter an empty starting list, and the real
     * lessons arrive in onResume.
     */
    private var lessons: List<LessonItem> = listOf()
    /**
     * Lazy because courseId and topicId must be read from the intent first. Any use before
     * onCreate sets them would fail on the uninitialized lateinit properties.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            TopicViewModel.Factory(courseId, topicId)
        ).get(TopicViewModel::class.java)
    }

    private fun openLessonPage(lesson: LessonItem, gotoQuestion: Boolean) {
        viewModel.openLesson(lesson, gotoQuestion)
    }

    private fun requestLessonAccess(lesson: LessonItem, gotoQuestion: Boolean) {
        // While a download is running, a tap is ignored, so it cannot start a second download.
        if (viewModel.downloading) {
            return
        }
        viewModel.startDownload(this, lesson) { code ->
            coroutineScope.launch(Dispatchers.Main) {
                // Code 2 shows the mask. 5 hides it and opens the lesson. 4 and 7 hide it and
                // toast a general or a network error. 6 only hides it. Any other code is ignored.
                when (code) {
                    2 -> {
                        binding.progressMask.show()
                    }
                    5 -> {
                        binding.progressMask.hide()
                        openLessonPage(lesson, gotoQuestion)
                    }
                    4 -> {
                        binding.progressMask.hide()
                        showToastRes(
                            this@ReadingListActivity,
                            R.string.err_and_try
                        )
                    }
                    7 -> {
                        binding.progressMask.hide()
                        showToastRes(
                            this@ReadingListActivity,
                            R.string.error_network
                        )
                    }
                    6 -> {
                        binding.progressMask.hide()
                    }
                }
            }
        }
    }

    fun onBackClick(v: View) {
        onExitRequested()
    }
    /**
     * Reads v.scrollY, and the other parameters go unused. Gradient alpha is scroll distance over
     * headerOffset, capped at 1: with headerOffset 240 px, 120 px of scroll gives 0.5 and 300 px
     * gives 1. The title is either fully hidden or fully shown, and it switches once scrolling
     * passes titleHeight plus headerOffset, for example 320 px with an 80 px title.
     */
    fun updateHeaderAlpha(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        v ?: return
        var scrollDistance = v.scrollY
        if (headerOffset != 0 && titleHeight != 0) {
            val alpha = abs(scrollDistance / headerOffset.toFloat())
            binding.header.setTitleAlpha(if (scrollDistance > titleHeight + headerOffset) 1f else 0f)
            binding.titleGradient.alpha = if (alpha > 1) 1f else alpha
        }
    }

    /**
     * Called by the mask's close button and by back press. It cancels a running download first,
     * then hides the mask either way.
     */
    private fun hideProgressMask() {
        if (viewModel.downloading) {
            viewModel.cancelDownload()
        }
        binding.progressMask.hide()
    }

    /**
     * During a download, the first call only cancels it and hides the mask, so the screen stays
     * open. A call with no download running asks ActivityNavigator to finish this activity class.
     */
    private fun onExitRequested() {
        if (viewModel.downloading) {
            viewModel.cancelDownload()
            binding.progressMask.hide()
            return
        }
        ActivityNavigator.finishActivities(ReadingListActivity::class.java)
    }

    /**
     * Does not call super, so the screen closes only through onExitRequested.
     */
    override fun onBackPressed() {
        if (viewModel.downloading) {
            hideProgressMask()
            return
        }
        onExitRequested()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reading_list)

        // Missing extras become empty strings, which go unchanged into the view model factory.
        topicId = intent.getStringExtra("key_topic_id") ?: ""
        courseId = intent.getStringExtra("key_course_id") ?: ""

        // Pads the mask content down by the status bar height.
        binding.progressMask.binding.mainContainer.setPadding(0, ViewUtils.getStatusBarHeight(this), 0, 0)
        binding.progressMask.setCloseClickCallback {
            hideProgressMask()
        }
        binding.header.setButtons { onBackClick(it) }
        // First use of viewModel, so it is created here with the ids just read.
        val topic = viewModel.topic
        if (topic != null) {
            val topicIconParams = binding.topicIcon.layoutParams as FrameLayout.LayoutParams
            // Icon sizes follow screen width. On a 1080 px wide screen, the icon is 724 px wide,
            // starts 637 px in, and sits 173 px from the top.
            val theSize = ViewUtils.getScreenSize(this).x.toFloat()
            topicIconParams.width = (theSize * 0.67f).roundToInt()
            topicIconParams.marginStart = (theSize * 0.59f).roundToInt()
            topicIconParams.topMargin = (theSize * 0.16f).roundToInt()
            TopicImageLoader.loadStoryIcon(1, binding.topicIcon)
            val stepParams = binding.stepView.layoutParams as LinearLayout.LayoutParams
            headerOffset = ViewUtils.dpToPx(60) + ViewUtils.getStatusBarHeight(this@ReadingListActivity)
            // Places the step view 44dp below the header area.
            stepParams.topMargin = headerOffset + ViewUtils.dpToPx(44)
            binding.header.setTitle(getString(R.string.title_stories))
            // The header title starts hidden until the scroll handler shows it.
            binding.header.setTitleAlpha(0f)

            val topicTheme = TopicTheme.forType(topic.color)
            val gradientColors = ThemeColors.getGradientColors(this, topicTheme)
            binding.bgGradient.setGradient(gradientColors.first, gradientColors.second, PrefKeys.pickByTheme(topicTheme.topicAlpha.first, 1f), PrefKeys.pickByTheme(topicTheme.topicAlpha.second, 0f), 2)

            binding.titleGradient.setGradient(
                PrefKeys.pickByTheme(topicTheme.topicListHeaderGradientColor, gradientColors.first),
                PrefKeys.pickByTheme(topicTheme.topicListHeaderGradientColor, gradientColors.second), 1f, 0f, 2)
            binding.topicTitle.text = getString(R.string.title_stories)
            // Read after layout, because measuredHeight is 0 before the view is measured.
            binding.topicTitle.addOnGlobalLayoutOnce {
                titleHeight = binding.topicTitle.measuredHeight
            }
            adapter = LessonListAdapter(this, viewModel.premiumLevel).apply {
                setLessons(lessons)

                // When pressed is true, the lesson opens without going to questions. When it is
                // false, the purchase flow opens instead. For a guest session with stored auth
                // info, an expired token drops the tap. Guests without auth info and non-guest
                // sessions go straight on.
                setCb { _, lesson, pressed ->
                    if (pressed) {
                        if (GlobalPrefs.getInstance().sessionIsGuest) {
                            // 游客账号也可查找是否已有登录信息
                            if (AuthManager.hasAuthInfo()) {
                                // 已有登录信息，检查token是否失效
                                val tokenExpired = AuthManager.checkTokenExpired(this@ReadingListActivity)
                                if (tokenExpired) {
                                    // 登录信息失效，阻止打开此课程
                                    return@setCb
                                }
                            }
                        }
                        requestLessonAccess(lesson, false)
                    } else {
                        refreshPlaybackState2()
                    }
                }
                // Same checks as the first callback, but the lesson opens with gotoQuestion true.
                setCb2 { _, lesson, pressed ->
                    if (pressed) {
                        if (GlobalPrefs.getInstance().sessionIsGuest) {
                            // 游客账号也可查找是否已有登录信息
                            if (AuthManager.hasAuthInfo()) {
                                // 已有登录信息，检查token是否失效
                                val tokenExpired = AuthManager.checkTokenExpired(this@ReadingListActivity)
                                if (tokenExpired) {
                                    // 登录信息失效，阻止打开此课程
                                    return@setCb2
                                }
                            }
                        }
                        requestLessonAccess(lesson, true)
                    } else {
                        refreshPlaybackState2()
                    }
                }
            }
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(FirstItemSpacing(ViewUtils.dpToPx(30)))
            binding.recyclerView.addItemDecoration(EdgeSpacing(ViewUtils.dpToPx(30)))
            // Feeds every scroll change of the outer scroll view into the header fade.
            binding.scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    updateHeaderAlpha(v, scrollX, scrollY, oldScrollX, oldScrollY)
                }
            )
        } else {
            // Without a topic there is nothing to show, so the screen finishes before the list is
            // built.
            ActivityNavigator.finishActivities(ReadingListActivity::class.java)
        }
    }

    /**
     * Runs on every return to the screen, so the adapter picks up any change in the view model's
     * premium level or lessons.
     */
    override fun onResume() {
        super.onResume()
        adapter.premiumLevel = viewModel.premiumLevel
        adapter.setLessons(viewModel.lessons)
    }

    /**
     * Opens the forced sign-up screen when shouldShowGuestPrompt is true, and the discount
     * purchase screen otherwise.
     */
    private fun refreshPlaybackState2() {
        if (PremiumPurchaseNavigator.shouldShowGuestPrompt()) {
            PremiumPurchaseNavigator.openForceSignUp()
        } else {
            PremiumPurchaseNavigator.openDiscountPurchase()
        }
    }

}
