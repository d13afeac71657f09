/*
 * A prompt screen shown before word typing practice for a set of knowledge point ids. onCreate
 * reads a lesson result and the id array from the intent and closes the flow if either is absent.
 * The start button caches typing questions and opens the AI review lesson, and the cancel button
 * submits a word-input session and opens the review finish screen. Both paths then finish this
 * activity.
 */
package com.dorsara.cn.ui.review

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.cache.LessonContentCache
import app.config.SettingsStore
import app.image2.LessonPassNavigator
import app.lesson2.Lesson
import app.lesson2.ReviewLesson
import app.model.LessonResult
import app.model2.Word
import app.databinding.ActivityAiReviewWordSecondaryPrepareBinding
import app.util.ActivityNavigator
import app.util.AiReviewManager
import app.util.CourseManager
import app.util.TimeProvider
import app.util.JsonUtils
import com.dorsara.cn.R
import com.dorsara.cn.MainActivity
import com.dorsara.cn.network.tasks.SessionTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 复习:预选界面
 * */
class AIReviewWordSecondaryPrepareActivity<T : Word> : MainActivity() {

    companion object {
        /**
         * Stores the built questions in LessonContentCache.aiReview under the current course id,
         * then nests the lesson result and mode 4 inside key_bundle of the payload handed to
         * ActivityNavigator.
         */
        private fun startTypingPractice(ss: Array<String>, result: LessonResult, activity: AIReviewWordSecondaryPrepareActivity<*>, view: View) {
            val queList = AiReviewManager.buildWordQuestions<Word>(CourseManager.getCurrentCourseId(), ss.toList())
            LessonContentCache.aiReview.put(
                CourseManager.getCurrentCourseId(),
                queList
            )
            val bundle = Bundle()
            bundle.putSerializable("key_lesson_pass_static", result)
            bundle.putInt("key_lesson_mode", 4)
            val intentBundle = Bundle()
            intentBundle.putBundle("key_bundle", bundle)
            intentBundle.putInt("key_is_ai_review", 1)
            intentBundle.putBoolean("key_is_ai_review_word_typing", true)
            ActivityNavigator.startAIReviewLesson(mapOf(
                "intent_payload" to intentBundle
            ))
            ActivityNavigator.finishActivities(activity.javaClass)
        }

        /**
         * Records the ids as a word-input task before opening the finish screen with the same
         * result, so skipping the typing practice still submits the reviewed words.
         */
        private fun submitAndFinish(activity: AIReviewWordSecondaryPrepareActivity<*>, ss: Array<String>, d: LessonResult, view: View) {
            activity.submitWordTask(ss.toList())
            LessonPassNavigator.startAiReview(
                ReviewFinishActivity::class.java,
                d,
                1
            )
            ActivityNavigator.finishActivities(AIReviewWordSecondaryPrepareActivity::class.java)
        }
    }

    /**
     * Wraps the ids in a ReviewLesson with state 1, the current audio speed and a sound flag of 1
     * or 0, and equal start and end times in seconds with zero duration, then sends it as JSON
     * through SessionTask.
     */
    fun submitWordTask(kps: List<String>) {
        val lesson = ReviewLesson().apply {
            lid = "task-word-input"

            val lessonInfo = Lesson.LessonInfo()
            lessonInfo.ids = kps
            info = lessonInfo
            state = 1
            val lessonSettings = Lesson.LessonSettings()
            lessonSettings.ar = SettingsStore.getInstance().audioSpeed
            lessonSettings.se = if (SettingsStore.getInstance().soundSetting) {
                1
            } else {
                0
            }
            settings = lessonSettings
            start_time = TimeProvider.getCurrentTimeMillis() / 1000
            end_time = TimeProvider.getCurrentTimeMillis() / 1000
            duration = 0L
            process = listOf()
        }

        // Launched on GlobalScope without waiting, so the upload is not tied to this activity's
        // lifecycle, and the empty callback discards the returned code.
        GlobalScope.launch {
            SessionTask(info = JsonUtils.toJsonString(lesson)).getCode { }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAiReviewWordSecondaryPrepareBinding>(
            this, R.layout.activity_ai_review_word_secondary_prepare
        )
        var pass: LessonResult? = null
        // A missing key_bundle, a missing entry or a value of another type throws here and leaves
        // pass null, which the check below treats as invalid input.
        try {
            pass = intent.getBundleExtra("key_bundle")!!
                .getSerializable("key_lesson_pass_static") as LessonResult
        } catch (e: Exception) {

        }

        val kps = intent.getStringArrayExtra("key_kp_id")
        // Neither button can work without both the ids and the result, so the chooser screen and
        // this screen are closed and setup stops.
        if (kps == null || pass == null) {
            ActivityNavigator.finishActivities(AIReviewChooseActivity::class.java)
            ActivityNavigator.finishActivities(AIReviewWordSecondaryPrepareActivity::class.java)
            return
        }

        // The prompt text is formatted with the number of ids, for example 12 when twelve ids are
        // passed.
        binding.infoView.text = getString(R.string.typing_query).format(kps.size);
        binding.cancelButton.setOnClickListener { view ->
            submitAndFinish(this, kps, pass, view)
        };

        binding.startButton.setOnClickListener { view ->
            startTypingPractice(
                kps,
                pass,
                this,
                view
            )
        }

    }


}
