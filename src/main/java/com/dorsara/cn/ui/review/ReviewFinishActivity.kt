/*
 * Shows the summary screen after a review session. onCreate reads a LessonResult from the
 * "key_bundle" bundle extra and the review source and knowledge-point type from intent extras,
 * then picks a title. It fills a RecyclerView through ReviewAdapter with the reviewed items and,
 * for AI review, each mission's starting mastery keyed by uid. Tapping an item opens a detail
 * screen chosen by the source and the kind of uid. The continue button may start another lesson or
 * return to the AI review chooser, and then closes this screen. onResume makes the adapter reload
 * collected uids, so changes made on a detail screen show up on return.
 */
package com.dorsara.cn.ui.review

import app.review.adapter.ReviewAdapter
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import com.dorsara.cn.ui.story.activity.HSKResourceWordDetailActivity
import app.databinding.ReviewFinishBinding
import app.ui.decoration.BottomColorDivider
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.kp.ReviewMissionManager
import app.image2.LessonPassNavigator
import app.model.ExerciseStep
import app.model.LessonResult
import app.util.ActivityNavigator
import app.util.AiReviewManager
import app.util.CourseManager
import app.util.DateHelper
import app.util.KpJsonHelper
import app.util.SoundPlayer
import app.util2.ViewUtils

class ReviewFinishActivity : MainActivity() {

    /**
     * Defaults to AI_REVIEW when the "review_from" extra is absent. It decides the mastery
     * baseline, the title, the item-click target and the button action.
     */
    var from: String = AI_REVIEW
    var aiReviewType: Int = 1 // 1 代表词语，2代表语法
    var isAiReview: Boolean = false
    var isEndlessReview: Boolean = false

    var adapter: ReviewAdapter? = null


    companion object {
        const val AI_REVIEW = "ai_review"
        const val ENDLESS_REVIEW = "endless_reivew"
        const val HSK_REVIEW = "hsk_review"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPoolManager = SoundPlayer.getInstance(this)
        soundPoolManager?.playLessonFinish()
        setLightStatusBar(false)
        // Precondition: the launcher must supply this bundle; if it is missing, !! throws
        // NullPointerException.
        val params = intent.getBundleExtra("key_bundle")!!
        val lessonResult = params.getSerializable("key_lesson_pass_static") as LessonResult?
        val list = lessonResult?.payload as List<*>? ?: emptyList<Any?>()
        intent.getStringExtra("review_from")?.let {
            from = it
        }
        isAiReview = intent.getBooleanExtra("key_is_ai_review", false)
        isEndlessReview = intent.getBooleanExtra("key_is_endless_review", false)
        aiReviewType = intent.getIntExtra("key_kp_type", 1)

        // Only AI review passes a baseline: today's missions for the current course, mapped uid to
        // initialMastery. If two missions share a uid, associate keeps the later one. Other
        // sources get an empty map.
        val startMastery = if (from == AI_REVIEW) {
            ReviewMissionManager().getMissionsIfNeedCreated(CourseManager.getCurrentCourseId(), DateHelper.formatToday())
                .associate { it.uid to it.initialMastery }
        } else {
            emptyMap()
        }
        val binding = DataBindingUtil.setContentView<ReviewFinishBinding>(
            this@ReviewFinishActivity,
            AppResources.layout.activity_review_finish
        )
        // Offsets the content guideline by the status bar height, since the layout does not
        // reserve that space itself.
        binding.statusBarGuide.setGuidelineBegin(ViewUtils.getStatusBarHeight(this))
        val buttonState = ExerciseStep(
            state = ExerciseStep.STATE_ENABLE,
            textResId = AppResources.string.btn_continue
        )

        binding.buttonState = buttonState
        // Type 2 always shows the grammar text, whatever the source. For type 1, HSK shows a
        // count: 3 items use item_reviewed_more with 3, while 0 or 1 use item_reviewed_1; other
        // sources show the word text.
        if (aiReviewType == 1) {
            if (from == HSK_REVIEW) {
                binding.title.text = if (list.size > 1) {
                    String.format(getString(AppResources.string.item_reviewed_more), list.size)
                } else {
                    String.format(getString(AppResources.string.item_reviewed_1), list.size)
                }
            } else {
                binding.title.text = getString(AppResources.string.wordreview_done)
            }
        } else {
            binding.title.text = getString(AppResources.string.grammarreview_done)
        }

        binding.recyclerView.addItemDecoration(FirstItemSpacing(ViewUtils.dpToPx(40)))
        binding.recyclerView.addItemDecoration(EdgeSpacing(ViewUtils.dpToPx(20), includeEdge = true))
        binding.recyclerView.addItemDecoration(BottomColorDivider(ViewUtils.dpToPx(85)))
        // Because of erasure, this cast checks nothing; the adapter assumes every payload element
        // is ReviewData.
        @Suppress("UNCHECKED_CAST")
        adapter = ReviewAdapter(from, this, list as List<ReviewAdapter.ReviewData>, startMastery) {
            // The adapter passes the tapped uid. HSK always opens the word detail screen; other
            // sources open word or grammar detail by uid kind, and a uid that is neither opens
            // nothing.
            if (from == HSK_REVIEW) {
                ActivityNavigator.startActivityWithParams(
                    HSKResourceWordDetailActivity::class.java, mapOf(
                        "key_course_id" to CourseManager.getCurrentCourseId(),
                        "key_kp_id" to it
                    )
                )
            } else {
                val helper = KpJsonHelper
                if (helper.isWordUid(it)) {
                    ActivityNavigator.startActivityWithParams(
                        KpWordActivity::class.java, mapOf(
                            "key_course_id" to CourseManager.getCurrentCourseId(),
                            "key_kp_id" to it
                        )
                    )
                } else if (helper.isGrammarUid(it)) {
                    ActivityNavigator.startActivityWithParams(
                        KpGrammarActivity::class.java, mapOf(
                            "key_course_id" to CourseManager.getCurrentCourseId(),
                            "key_kp_id" to it
                        )
                    )
                }
            }

        }

        binding.adapter = adapter
        binding.button.setOnClickListener {
            // Any other source value skips every branch and only closes this screen.
            when (from) {
                ENDLESS_REVIEW -> { // 开启一个新的课程
                    lessonResult?.let {
                        // Starts the next lesson from the same result with mode 2; HSK uses the
                        // same call.
                        LessonPassNavigator.startLessonPass(it, 2)
                    }
                }

                AI_REVIEW -> { // 关闭页面，回到AIReviewChoose页面
                    if (lessonResult != null) {
                        // While review tasks are still pending, the next lesson starts with mode
                        // 4; otherwise the chooser is closed and relaunched with key_is_passing
                        // set.
                        if (AiReviewManager.getPendingCount(CourseManager.getCurrentCourseId()) > 0) { // 还有复习任务，就开启下一个课程
                            LessonPassNavigator.startLessonPass(lessonResult, 4)
                        } else { // 没有复习任务了
                            val navigator = ActivityNavigator
                            navigator.finishActivities(AIReviewChooseActivity::class.java)
                            navigator.startAIReviewChoose(mapOf("key_is_passing" to true))
                        }
                    } else {
                        // With no result, this only closes the chooser and does not relaunch it.
                        val navigator = ActivityNavigator
                        navigator.finishActivities(AIReviewChooseActivity::class.java)
                    }
                }

                HSK_REVIEW -> {
                    lessonResult?.let {
                        LessonPassNavigator.startLessonPass(it, 2)
                    }
                }
            }
            // 关掉当前页面
            ActivityNavigator.finishActivities(ReviewFinishActivity::class.java)
        }
        binding.lessonHeader.playEntrance()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including after a detail screen opened from a row.
        adapter?.reloadCollectedUids()
    }


}
