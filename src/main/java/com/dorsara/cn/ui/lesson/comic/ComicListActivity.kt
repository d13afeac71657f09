/*
 * Shows a scrolling list of the comic lessons for one topic and starts a lesson or a purchase flow
 * when a row is tapped. onCreate reads the course and topic ids from the intent, builds the view
 * model from them, sizes the header visuals from the screen width and wires the list adapter.
 * headerHeight and titleHeight are set during setup and then drive the scroll handler, which fades
 * the header title and gradient. The view model's isDownloading flag decides whether back, exit
 * and lesson taps cancel the running jobs, leave the page or are ignored.
 */
package com.dorsara.cn.ui.lesson.comic

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.comic.message.LessonListAdapter
import app.config.GlobalPrefs
import app.config.PrefKeys.pickByTheme
import app.databinding.ReadingListBinding
import app.lesson.topic.TopicLessonViewModel
import app.model2.ComicTopic
import app.model2.Lesson
import app.model2.LessonSummary
import app.model6.TopicTheme
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.ui.widget.PremiumPurchaseNavigator
import app.util.ActivityNavigator
import app.util.ThemeColors
import app.util2.addOnGlobalLayoutOnce
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.getStatusBarHeight
import app.util2.hide
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.util.AuthManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 动漫分镜课程列表（数据仅 comic）。
 */
class ComicListActivity : MainActivity() {

    private lateinit var binding: ReadingListBinding
    private lateinit var topicId: String
    private lateinit var courseId: String
    /**
     * Toolbar height of 60dp plus the status bar height, set in onCreate; while it is zero,
     * onScrollChanged does nothing.
     */
    private var headerHeight: Int = 0
    /**
     * Measured once after the title's first layout; until then, scroll changes are ignored.
     */
    private var titleHeight: Int = 0

    /**
     * Lazy, so the factory reads courseId and topicId only on first access, which must come after
     * onCreate assigns them.
     */
    private val viewModel: TopicLessonViewModel by lazy {
        val factory = TopicLessonViewModel.TopicLessonViewModelFactory(courseId, topicId)
        ViewModelProvider(this, factory).get(TopicLessonViewModel::class.java)
    }

    /**
     * Filled only when the topic is a ComicTopic; any other topic type leaves the list empty.
     */
    private var lessons: List<LessonSummary> = emptyList()

    private lateinit var adapter: LessonListAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reading_list)

        topicId = intent.getStringExtra("key_topic_id") ?: ""
        courseId = intent.getStringExtra("key_course_id") ?: ""

        binding.progressMask.binding.header.setPadding(0, getStatusBarHeight(this), 0, 0)
        binding.progressMask.setCloseClickCallback {
            dismissProgressMask()
        }

        binding.header.setButtons { exitPage() }
        // With no topic, the page closes itself and none of the views below are set up.
        val topic = viewModel.topic
        if (topic != null) {
            lessons = (topic as? ComicTopic)?.comicLessons ?: emptyList()
            val lp = binding.topicIcon.layoutParams as FrameLayout.LayoutParams
            val screenWidth = getScreenSize(this).x.toFloat()
            // For a 1080 px wide screen, the icon gets a width of 724, a start margin of 637 and a
            // top margin of 173, so it runs past the right edge.
            lp.width = (screenWidth * 0.67f).roundToInt();
            lp.marginStart = (screenWidth * 0.59f).roundToInt()
            lp.topMargin = (screenWidth * 0.16f).roundToInt()

            val stepParams = binding.stepView.layoutParams as LinearLayout.LayoutParams
            headerHeight = dpToPx(60) + getStatusBarHeight(this@ComicListActivity)
            // Puts the step view 44dp below the bottom of the header.
            stepParams.topMargin = headerHeight + dpToPx(44)

            binding.header.setTitle(getString(R.string.title_application_lesson))
            // The header title starts hidden; onScrollChanged shows it once the page scrolls past
            // the big title.
            binding.header.setTitleAlpha(0f)

            val topicTheme = TopicTheme.forType(topic.color)
            val gradientPair = ThemeColors.getGradientColors(this, topicTheme)
            binding.bgGradient.setGradient(
                gradientPair.first,
                gradientPair.second,
                pickByTheme(topicTheme.topicAlpha.first, 1f),
                pickByTheme(topicTheme.topicAlpha.second, 0f),
                2,
            )
            binding.titleGradient.setGradient(
                pickByTheme(topicTheme.topicListHeaderGradientColor, gradientPair.first),
                pickByTheme(topicTheme.topicListHeaderGradientColor, gradientPair.second),
                1f,
                0f,
                2,
            )

            binding.topicTitle.text = getString(R.string.title_application_lesson)
            binding.topicTitle.addOnGlobalLayoutOnce {
                titleHeight = binding.topicTitle.measuredHeight
            }

            adapter = LessonListAdapter(this, viewModel.premiumLevel)
            adapter.setLessons(lessons)
            // Open lessons start the lesson flow and locked ones go to the purchase entry. For a
            // guest with stored auth info, the tap is dropped when checkTokenExpired returns true.
            adapter.cb = cb@{ _, lesson, isOpen ->
                if (isOpen) {
                    if (GlobalPrefs.getInstance().sessionIsGuest) {
                        if (AuthManager.hasAuthInfo()) {
                            if (AuthManager.checkTokenExpired(this)) {
                                return@cb
                            }
                        }
                    }
                    this.startLessonFlow(lesson.toLesson())
                } else {
                    openPurchaseEntry()
                }
            }
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(FirstItemSpacing(dpToPx(30)))
            binding.recyclerView.addItemDecoration(EdgeSpacing(dpToPx(30)))
            binding.scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
                }
            )
        } else {
            ActivityNavigator.finishActivities(ComicListActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a premium level changed elsewhere shows up in the rows.
        adapter.premiumLevel = viewModel.premiumLevel
        adapter.setLessons(lessons)
    }

    override fun onBackPressed() {
        // While downloading, back only cancels the jobs and hides the mask, and the page stays
        // open.
        if (viewModel.isDownloading) {
            dismissProgressMask()
            return
        }
        exitPage()
    }

    private fun startLessonFlow(lesson: Lesson) {
        // Taps are ignored while a download runs, so only one lesson flow is active at a time.
        if (viewModel.isDownloading) {
            return
        }
        viewModel.startLesson(this, lesson) { status ->
            coroutineScope.launch(Dispatchers.Main) {
                // Status 2 shows the mask. Statuses 4, 5, 6 and 7 hide it: 7 adds a network-error
                // toast, 4 a retry toast, and 5 opens the lesson through openLessonType3.
                when (status) {
                    2 -> {
                        binding.progressMask.show()
                    }

                    7 -> {
                        binding.progressMask.hide()
                        this@ComicListActivity.showToastRes(R.string.error_network)
                    }

                    5 -> {
                        binding.progressMask.hide()
                        viewModel.openLessonType3(lesson)
                    }

                    6 -> {
                        binding.progressMask.hide()
                    }

                    4 -> {
                        binding.progressMask.hide()
                        this@ComicListActivity.showToastRes(R.string.err_and_try)
                    }
                    // 其余状态暂无业务
                    else -> {

                    }
                }
            }
        }
    }

    private fun openPurchaseEntry() {
        // The guest-prompt check picks the forced sign-up screen; otherwise the discount purchase
        // opens.
        if (PremiumPurchaseNavigator.shouldShowGuestPrompt()) {
            PremiumPurchaseNavigator.openForceSignUp()
        } else {
            PremiumPurchaseNavigator.openDiscountPurchase()
        }
    }

    private fun dismissProgressMask() {
        // Jobs are cancelled only while downloading, but the mask is hidden in every case.
        if (viewModel.isDownloading) {
            viewModel.cancelAllJobs()
        }
        binding.progressMask.hide()
    }

    private fun exitPage() {
        // During a download, the first call only cancels and hides the mask; a later call finishes
        // the page.
        if (viewModel.isDownloading) {
            viewModel.cancelAllJobs()
            binding.progressMask.hide()
            return
        }
        ActivityNavigator.finishActivities(ComicListActivity::class.java)
    }

    private fun onScrollChanged(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        v ?: return
        // Shadows the scrollY parameter with the view's own current scroll offset.
        val scrollY = v.scrollY
        if (headerHeight == 0 || titleHeight == 0) {
            return
        }

        // With headerHeight 200 and scrollY 100, factor is 0.5, so the gradient is half opaque; at
        // scrollY 300, factor is 1.5 and is clamped to 1.
        val factor = abs(1f * scrollY / headerHeight)
        // The title switches on rather than fading. With headerHeight 200 and titleHeight 60, it
        // appears at scrollY 261 and hides again at 260 or below.
        if (scrollY > headerHeight + titleHeight) {
            binding.header.setTitleAlpha(1f)
        } else {
            binding.header.setTitleAlpha(0f)
        }

        binding.titleGradient.alpha = if (factor > 1f) 1f else factor
    }
}
