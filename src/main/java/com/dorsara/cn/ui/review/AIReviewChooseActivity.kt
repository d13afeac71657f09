/*
 * Offers today's word and grammar review and, once that is done, endless review. ReviewViewModel2
 * exposes word and grammar counts, an endless state, reward info and a button state as LiveData.
 * The companion's static functions take the binding or activity explicitly and turn those values
 * and clicks into view changes or review starts. Both kinds of start end in prepareAndOpen, which
 * builds a ResourcePreloader and reacts to the numeric states it reports by showing progress,
 * opening the next activity or showing an error. refreshState runs on create, with the passing
 * flag from the intent, and again on every restart.
 */
package com.dorsara.cn.ui.review

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.AiReviewChooseBinding
import app.image2.LessonPassNavigator
import app.kp.ReviewMissionManager
import app.model.LessonResult
import app.model2.ReviewSession
import app.model2.Word
import app.review.SettingsDialog
import app.review.listeners.AIReviewChooseClickListener
import app.review.listeners.AIReviewChooseClickListenerAlt
import app.review.listeners.AIReviewChooseClickListenerSecond
import app.review.listeners.AIReviewChooseClickListenerThird
import app.review.listeners.AIReviewChooseStateIntObserver
import app.review.listeners.AIReviewChooseStateIntObserverAlt
import app.review.listeners.AIReviewChooseStateIntObserverWithView
import app.review.listeners.AIReviewChooseWordObserver
import app.review2.ReviewViewModel2
import app.util.ActivityNavigator
import app.util.AiReviewManager
import app.util.CourseManager
import app.util.StreakGuardManager
import app.util2.hide
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import preload.ResourcePreloader

/**
 * Daily AI review: today's word and grammar tasks, each prepared by a ResourcePreloader and then
 * played in AIReviewLessonActivity. Once today's task is done the screen offers more (endless)
 * review of learned words or grammar in ReviewEndlessActivity.
 */
class AIReviewChooseActivity : MainActivity() {

    lateinit var binding: AiReviewChooseBinding
    /**
     * Scoped to this activity, so the review processes and counts survive configuration changes.
     */
    private val viewModel: ReviewViewModel2 by viewModels()
    /**
     * Read once when the activity is constructed; all sessions and mission changes made here use
     * this id.
     */
    private val courseId = CourseManager.getCurrentCourseId()

    companion object {
        @JvmStatic
        fun observeWordSize(binding: AiReviewChooseBinding, size: Int?) {
            // A missing count shows as "0".
            binding.wordCount.text = (size ?: 0).toString()
        }

        @JvmStatic
        fun observeGrammarSize(binding: AiReviewChooseBinding, size: Int?) {
            binding.grammarCount.text = (size ?: 0).toString()
        }

        /**
         * NONE shows today's task; ACTIVE and FINISHED (today's task done) show the more-review
         * options instead.
         */
        @JvmStatic
        fun observeOpenEndlessState(binding: AiReviewChooseBinding, activity: AIReviewChooseActivity, state: Int?) {
            // Any other state, including null, shows the daily layout.
            val endless = state == ReviewViewModel2.STATE_ACTIVE || state == ReviewViewModel2.STATE_FINISHED
            binding.aiReviewDailyLayout.visibility = if (endless) View.GONE else View.VISIBLE
            binding.aiReviewEndlessLayout.visibility = if (endless) View.VISIBLE else View.GONE
            // The start button is shown only in the daily layout.
            binding.startBtn.visibility = if (endless) View.GONE else View.VISIBLE
            binding.reviewInfo.text = activity.getString(
                if (endless) R.string.reviewtask_done else R.string.info_reviewdue
            )
        }

        /**
         * The XP of a finished daily task, posted once by refreshState.
         */
        @JvmStatic
        fun markEntityDone(result: LessonResult) {
            LessonPassNavigator.startLessonPass(result, 4)
        }

        @JvmStatic
        fun onWordReviewClickView(activity: AIReviewChooseActivity, view: View) {
            activity.startDailyReview(1)
        }

        @JvmStatic
        fun onGrammarOnlyClickView(activity: AIReviewChooseActivity, view: View) {
            activity.startDailyReview(2)
        }

        /**
         * The start button: words first while any are left, then grammar.
         */
        @JvmStatic
        fun onWordDailyClickView(activity: AIReviewChooseActivity, view: View) {
            // When the word count is 0 or not yet known, the start button opens grammar review
            // instead.
            val wordsLeft = activity.viewModel.wordSize.value ?: 0
            activity.startDailyReview(if (wordsLeft > 0) 1 else 2)
        }

        /**
         * More review once today's task is done: grammar from its title, words otherwise.
         */
        @JvmStatic
        fun onRetryClickView(activity: AIReviewChooseActivity, view: View) {
            // The check compares view identity, so only the grammar title starts grammar review.
            // The word title and the more-review option both start word review.
            activity.startEndlessReview(if (view === activity.binding.endlessGrammarTitle) 2 else 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_review_choose)
        binding.lifecycleOwner = this
        binding.header.setOnBackClickListener {
            ActivityNavigator.finishActivities(AIReviewChooseActivity::class.java)
        }
        binding.title.text = getString(R.string.review_select)
        binding.moreReviewOption.text = getString(R.string.hint_reviewmore)
        binding.settingsBtn.setOnClickListener { showSettings() }
        binding.wordCard.setOnClickListener(AIReviewChooseClickListenerAlt(this))
        binding.grammarCard.setOnClickListener(AIReviewChooseClickListener(this))
        binding.startBtn.setOnClickListener(AIReviewChooseClickListenerSecond(this))
        binding.moreReviewOption.setOnClickListener(AIReviewChooseClickListenerThird(this))
        binding.endlessWordTitle.setOnClickListener(AIReviewChooseClickListenerThird(this))
        binding.endlessGrammarTitle.setOnClickListener(AIReviewChooseClickListenerThird(this))
        // Closing the progress overlay cancels the view model's work before hiding the overlay.
        binding.progress.setCloseClickCallback {
            viewModel.cancel()
            hide(binding.progress)
        }
        // The overlay stays hidden until a preloader reports state 2.
        hide(binding.progress)

        viewModel.wordSize.observe(this, AIReviewChooseStateIntObserver(binding))
        viewModel.grammarSize.observe(this, AIReviewChooseStateIntObserverAlt(binding))
        viewModel.openEndlessState.observe(this, AIReviewChooseStateIntObserverWithView(binding, this))
        viewModel.rewardInfo.observe(this, AIReviewChooseWordObserver())
        viewModel.buttonLive.observe(this) { binding.startBtn.applyState(it) }
        // Back from a finished review the task may be complete: its XP is granted here.
        viewModel.refreshState(this, intent.getBooleanExtra("key_is_passing", false))
    }

    override fun onRestart() {
        super.onRestart()
        // A restart refreshes the state with only the activity argument.
        viewModel.refreshState(this)
    }

    private fun showSettings() {
        // The two section flags are combined with a bitwise or, so the dialog shows both sections.
        val dialog = SettingsDialog.SettingsDialogBuilder(
            SettingsDialog.AI_REVIEW_COUNT or SettingsDialog.LANGUAGE, this
        ).create()
        // A changed review amount rebuilds today's task around what was already reviewed.
        dialog.dismissExtraCallback = {
            ReviewMissionManager().replaceMissionWhenSettingChanged(courseId)
            viewModel.refreshState(this)
        }
        // A dialog is not shown while the activity is finishing.
        if (!isFinishing) dialog.show()
    }

    fun startDailyReview(type: Int) {
        // Type 1 takes the word process and any other type the grammar process. A missing process
        // yields a null session.
        val session = (if (type == 1) viewModel.wordProcess else viewModel.grammarProcess)?.infoEntity
        // A missing session or one with nothing left shows a toast and starts no download.
        if (session == null || session.reviewLeft() == 0) {
            showToastRes(this, R.string.reviewtask_null)
            return
        }
        // Daily sessions are not practice and open with code 7.
        prepareAndOpen(type, session, false, 7)
    }

    fun startEndlessReview(type: Int) {
        // A new session is built from the review kp ids for the type, with an empty set, so each
        // tap starts fresh.
        val session = ReviewSession(courseId, AiReviewManager.getReviewKpids(courseId, type), mutableSetOf())
        if (session.queue.isEmpty()) {
            showToastRes(this, R.string.reviewtask_null)
            return
        }
        // Endless sessions are practice and open with code 6.
        prepareAndOpen(type, session, true, 6)
    }

    /**
     * Downloads what the session's questions need, then opens the lesson: code 7 is the daily
     * AI review, 6 the endless review of a practice session.
     */
    private fun prepareAndOpen(type: Int, session: ReviewSession, practice: Boolean, nextCode: Int) {
        // Only one preload runs at a time; taps during a download are ignored.
        if (viewModel.isDownloading()) return
        // Tied to lifecycleScope, so the preloader's coroutines are cancelled when the activity is
        // destroyed.
        val preloader = ResourcePreloader<Word>(
            type, courseId, session.queue, practice, session, lifecycleScope, this
        )
        // The state handler is wrapped in runOnUiThread, so view changes happen on the main thread
        // whichever thread reports the state.
        viewModel.observeProcessor(preloader, this) { state ->
            runOnUiThread {
                when (state) {
                    2 -> show(binding.progress)
                    5 -> {
                        hide(binding.progress)
                        // The next activity receives the review type and the next-activity code.
                        val bundle = Bundle()
                        bundle.putInt("key_is_ai_review", type)
                        bundle.putInt("intent_next_activity_code", nextCode)
                        StreakGuardManager.openNextActivity(bundle = bundle)
                    }
                    7 -> {
                        hide(binding.progress)
                        showToastRes(this, R.string.error_network)
                    }
                    // States not listed here leave the screen unchanged.
                    4, 6 -> {
                        hide(binding.progress)
                        showToastRes(this, R.string.err_and_try)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any preload that is still running when the screen goes away.
        viewModel.cancel()
    }
}
