/*
 * Runs an endless review session: review content comes from a cache, a view model hands out one
 * question fragment at a time, and each fragment is swapped into a container until the view model
 * returns none. Then the session is reported in the background and a result screen opens.
 * checkArguments must fill clazz and lessonModel before the lazy view model is first read, and
 * onCreate then builds the screen and shows the first question. The fields isInputFragment,
 * isHeaderHidden and currentFragment link keyboard changes to the header slide animations and to
 * the fragment's answer display.
 */
package com.dorsara.cn.ui.lesson.review

import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Rect
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.model.AnswerState
import app.cache.LessonContentCache
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.ui.lesson.BaseLessonActivity
import com.dorsara.cn.ui.lesson.LessonHost
import com.dorsara.cn.ui.review.ReviewFinishActivity
import com.dorsara.cn.widget.SizedView
import app.config.SettingsStore
import app.data.MediaPathConfig
import app.databinding.ActivityAiReviewBinding
import app.util2.dp
import app.util2.getColorCompat
import app.util2.showToastRes
import lesson.ui.dialog.QuestionFragmentHost
import app.image2.BubbleData
import app.image2.LessonPassNavigator
import app.image2.PopupManager
import app.input.AnswerChecker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.lesson.QuestionList
import app.model2.DisplayState
import app.model2.ExpObserver
import app.model2.PageViewRecord
import app.lesson.question.InputQuestionFragment
import app.lesson.question.JointWordsQuestionFragment
import app.lesson.question.T44AFragment
import app.lesson2.Lesson
import app.lesson2.ReviewLesson
import app.util.ActivityNavigator
import app.util.AiReviewManager
import app.util.AudioPlayerManager
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.TimeProvider
import app.util.JsonUtils
import app.util.PlaybackHelper
import app.util.SoftKeyboardWatcher
import app.ui.widget.AnimatorFactory
import app.ui.widget.HeaderBarButton
import app.ui.widget.RatioButtonView

/**
 * T is the observer type the view model is cast to; it is never checked at runtime, so a mismatch
 * with the class from CourseManager would surface only later.
 */
class ReviewEndlessActivity<T: ExpObserver> : BaseLessonActivity() {
    override fun getLessonId(): String = ""
    override val resourceRepo: MediaPathConfig get() = CourseManager.getCourseInfo().repo
    /**
     * The record takes the course id and mid from the view model; its other slots hold the fixed
     * text "null" and zeros.
     */
    override fun getLessonPage(): PageViewRecord = PageViewRecord(viewModel.courseId, "null", 0, viewModel.mid, 0)
    /**
     * This is read once when the activity is built; checkArguments asks CourseManager for the
     * current course id again.
     */
    var courseId = CourseManager.getCurrentCourseId()
    lateinit var coreLessonBinding: ActivityAiReviewBinding
    /**
     * The factory reads the lateinit clazz and lessonModel, so the first access must come after
     * checkArguments has set both. checkArguments first touches viewModel only after the cache
     * lookup succeeds, which keeps that order.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            LessonReviewViewModel.Factory(
                clazz,
                lessonModel
            )
        )[LessonReviewViewModel::class.java] as LessonReviewViewModel<T>
    }
    lateinit var clazz: Class<out ExpObserver>
    lateinit var lessonModel: QuestionList<out T>
    private var bubbleData: BubbleData? = null
    /**
     * Holds the ids still pending when onCreate ran: a queue of [a, b, c] with [b] already
     * reviewed gives [a, c]. It stays empty if there is no progress object.
     */
    private var queueIds = emptyList<String>()

    override fun nextQuestion(isSkip: Boolean) {
        AudioPlayerManager.pauseOthers(null)
        // A null fragment means the view model has no more questions, so the session ends through
        // startLesson.
        val lessonFragment = viewModel.createReviewFragment(this)
        if (lessonFragment == null) {
            startLesson()
        } else {
            currentFragment = lessonFragment
            // This flag decides whether the keyboard may hide the header; only these three
            // question types count as input questions.
            isInputFragment = lessonFragment is InputQuestionFragment<*> ||
                    lessonFragment is T44AFragment<*> ||
                    lessonFragment is JointWordsQuestionFragment<*>
            // The header buttons depend on the current question's mid, so they are rebuilt for
            // every question.
            updateSettingButtons(viewModel.queue.curQuestion?.mid)
            replaceQuestionFragment(lessonFragment)
            firstQuestion = false
        }
    }

    private fun replaceQuestionFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The first question appears without a slide; firstQuestion is cleared only after the
        // first replace.
        if (!this.firstQuestion) {
            transaction.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_exit)
        }
        transaction.replace(R.id.question_container, fragment)
        transaction.commitAllowingStateLoss()
    }
    /**
     * Despite its name, this ends the session: it reports state 1, fills the performance info with
     * the review result, the mission progress and the badge list, then opens the finish screen and
     * closes every ReviewEndlessActivity.
     */
    override fun startLesson() {
        saveLearnTime()
        applyLessonState(1)
        val reviewResult = viewModel.buildReviewResult(this)
        lessonPerformance.info.xpInfo = reviewResult
        // If there is no progress object, the reviewed count falls back to 0.
        lessonPerformance.info.reviewedSize = viewModel.getFitableProcess()?.hasReviewed?.size ?: 0
        val missionInfo = DailyMissionManager.updateMissionProgress(lessonPerformance)
        reviewResult.missionStateObj = missionInfo
        reviewResult.badgeUpdateInfo = BadgeManager.takeProgressList()
        LessonPassNavigator.startEndlessReview(ReviewFinishActivity::class.java, reviewResult, viewModel.reviewType)
        ActivityNavigator.finishActivities(ReviewEndlessActivity::class.java)
    }

    /**
     * The lesson id comes from two flags. For example, reviewType 2 with fromDifficult true gives
     * "difficult-grammar-q", and any type other than 1 or 2 leaves it null.
     */
    override fun applyLessonState(lessonState: Int) {
        val reviewLesson = ReviewLesson()
        reviewLesson.lid = if (viewModel.reviewType == 1) {
            if (viewModel.fromDifficult) "difficult-word-q" else "auto-word-q"
        } else if (viewModel.reviewType == 2) {
            if (viewModel.fromDifficult) "difficult-grammar-q" else "auto-grammar-q"
        } else {
            null
        }
        val info = Lesson.LessonInfo()
        info.ids = queueIds
        reviewLesson.info = info
        reviewLesson.state = lessonState
        val settings = Lesson.LessonSettings()
        settings.ar = SettingsStore.getInstance().audioSpeed
        settings.se = if (SettingsStore.getInstance().soundSetting) 1 else 0
        reviewLesson.settings = settings
        val startTime = timer.startAt
        reviewLesson.start_time = startTime
        // The end time is current milliseconds divided by 1000, so it is in whole seconds.
        reviewLesson.end_time = TimeProvider.getCurrentTimeMillis() / 1000
        reviewLesson.duration = timer.duration
        reviewLesson.process = viewModel.lessonProcess
        // The report is sent from a coroutine and the callback is empty, so the outcome never
        // reaches this screen and the caller does not wait for it.
        GlobalScope.launch {
            val sessionTask = SessionTask(
                info = JsonUtils.toJsonString(reviewLesson)
            )
            sessionTask.getCode { }
        }
    }
    /**
     * Returns true only if cached content exists, the intent carries the payload bundle, and the
     * view model can supply a progress object. Without the bundle, progress and queue data are
     * still loaded, but the result is false.
     */
    override fun checkArguments(): Boolean {
        clazz = CourseManager.getLessonModuleClass()
        val lessonContent = LessonContentCache.findAiReview(CourseManager.getCurrentCourseId())
        var result = lessonContent != null
        if (lessonContent != null) {
            lessonModel = lessonContent as QuestionList<out T>
            val intentData = intent.getBundleExtra("intent_payload")
            if (intentData != null) {
                // If the key is missing, the review type defaults to 1, the word review.
                viewModel.reviewType = intentData.getInt("key_is_ai_review", 1)
                viewModel.fromDifficult = intentData.getBoolean("key_is_difficult", false)

            } else {
                result = false
            }
            viewModel.updateProgress()
            if (viewModel.getFitableProcess() == null) {
                result = false
            }
            viewModel.loadQueueData()
        }
        return result
    }

    override fun checkPermissions(): Boolean {
        return true
    }

    override fun checkLessonData(): Boolean {
        return true
    }


    /**
     * A result with zero basic XP closes the screen without a result page. Otherwise it does the
     * same bookkeeping as startLesson, but opens the lesson pass screen with mode 2.
     */
    override fun finishLesson(lessonState: Int) {
        saveLearnTime()
        applyLessonState(lessonState)
        val reviewResult = viewModel.buildReviewResult(this)
        if (reviewResult.xpBasic == 0) {
            ActivityNavigator.finishActivities(ReviewEndlessActivity::class.java)
        } else {
            lessonPerformance.info.xpInfo = reviewResult
            lessonPerformance.info.reviewedSize = viewModel.getFitableProcess()?.hasReviewed?.size ?: 0
            val missionInfo = DailyMissionManager.updateMissionProgress(lessonPerformance)
            reviewResult.missionStateObj = missionInfo
            reviewResult.badgeUpdateInfo = BadgeManager.takeProgressList()
            LessonPassNavigator.startLessonPass(reviewResult, 2)
            ActivityNavigator.finishActivities(ReviewEndlessActivity::class.java)
        }
    }


    /**
     * Confirming finishes the lesson with state 0, and cancelling only dismisses the dialog.
     * Nothing is shown if the activity is already finishing.
     */
    override fun showCloseDialog() {
        val alertDialog = AlertDialog.Builder(ContextThemeWrapper(this, R.style.AlertDialogCustom))
        alertDialog.setTitle(R.string.lesson_attention_title)
            .setPositiveButton(R.string.btn_ok) { _, _ ->
                closeDialog?.dismiss()
                finishLesson(0)
            }
            .setNegativeButton(R.string.btn_cancel) { _, _ ->
                closeDialog?.dismiss()
            }
        closeDialog = alertDialog.create()
        if (!isFinishing) {
            closeDialog?.show()
            // The button colours are set after show() because AlertDialog creates its buttons only
            // when it is shown.
            closeDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColorCompat(R.color.colorThemePrimary_white))
            closeDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(getColorCompat(R.color.colorThemePrimary_white))
        }
    }

    /**
     * Each answer goes to the view model twice: once to move the queue and progress forward, once
     * to record it as an error if needed.
     */
    override fun setLessonListener(state: AnswerState) {
        viewModel.onQuestionAnswered(state)
        viewModel.recordErrorQuestion(state)
    }

    override fun showHighlight(tag: String, rect: Rect, endBlock: (() -> Unit)?) {
    }


    override fun onEvent(param: LessonHost.LessonEvent) {
        // tag 3 asks to refresh the header buttons
        if (param.tag == 3) {
            updateSettingButtons(viewModel.queue.curQuestion?.mid)
        }
    }

    override fun onLessonFinished(isPass: Boolean) {}

    /**
     * The header hides only for an input question, with input enabled, while the keyboard is up;
     * every other case restores it. Checking isHeaderHidden first keeps an animation from
     * restarting when the state is already right.
     */
    private fun onKeyboardVisibilityChanged(keyboardShowed: Boolean) {
        val enableInput = AnswerChecker.isInputQuestionEnabled()
        if (isInputFragment) {
            if (enableInput) {
                if (keyboardShowed) {
                    if (!isHeaderHidden) {
                        setHeaderHidden(true)
                    }
                } else {
                    if (isHeaderHidden) {
                        setHeaderHidden(false)
                    }
                }
            } else {
                if (isHeaderHidden) {
                    setHeaderHidden(false)
                }
            }
        } else {
            if (isHeaderHidden) {
                setHeaderHidden(false)
            }
        }
    }

    // header
    var currentFragment: Fragment? = null
    private var isInputFragment: Boolean = false
    private val hideAnimators = AnimatorSet()
    private val showAnimators = AnimatorSet()
    private var isHeaderHidden = false

    /**
     * The state is stored before the animation starts. The animator sets only have content after
     * startEntryAnimation has run.
     */
    fun setHeaderHidden(hideHeaderbar: Boolean) {
        isHeaderHidden = hideHeaderbar
        if (hideHeaderbar) {
            hideAnimators.start()
        } else {
            showAnimators.start()
        }
    }

    /**
     * onCreate sets the total to 100, so the observed values are on a 0–100 scale.
     */
    private fun updateProgress(value: Int?) {
        coreLessonBinding.progressBar.setCurrentProgress(value!!)
    }

    /**
     * Only bubbles that are not yet dismissed act: the word always plays, and a popup opens only
     * when the word has no gid. On dismissal the bubble is marked and posted back to the LiveData,
     * which calls this method again; the isDismiss check then makes that call do nothing.
     */
    private fun handleBubbleClick(bubbleData: BubbleData) {

        if (!bubbleData.isDismiss) {
            val id = bubbleData.word.gid
            playWord(bubbleData.word)
            if (id == null) {
                val wordView = PopupManager.createWordView(this, bubbleData.word)
                PopupManager.showBubble(this, bubbleData.view, wordView) {
                    bubbleData.isDismiss = true
                    PopupManager.bubbleData.value = bubbleData
                }
            }


        }


    }

    // percent
    private val percentView by lazy {
        // Shows the stored grammar review percentage times ten. A click only cycles the setting;
        // the label is refreshed by the DisplayState observer through updatePercent.
        RatioButtonView(this).apply {
            setNum((SettingsStore.getInstance().grammarReviewPercent * 10).toString())
            setOnClickListener {
                AiReviewManager.cycleGrammarReviewPercent()
            }
        }
    }

    /**
     * The observed value is ignored and the setting is read again, so the label always matches
     * what is stored.
     */
    private fun updatePercent(value: Float?) {
        percentView.setNum((SettingsStore.getInstance().grammarReviewPercent * 10).toString())
    }

    private fun updateSettingButtons(mid: Int?) {
        // The percent button appears only for mid 1004 questions with input disabled; every other
        // case gets just the settings button.
        if (mid != null && mid == 1004) {
            if (AnswerChecker.isInputQuestionEnabled()) {
                coreLessonBinding.header.setButtons({ requestClose() }, SizedView(settingButton))
            } else {
                coreLessonBinding.header.setButtons(
                    { requestClose() },
                    SizedView(settingButton),
                    SizedView(percentView, SizedView.SIZE_RATIO)
                )
            }

        } else {
            coreLessonBinding.header.setButtons({ requestClose() }, SizedView(settingButton))
        }
    }


    // buttons
    private val settingButton by lazy {
        HeaderBarButton(this).apply {
            setImageResource(R.drawable.ic_settings)
            setIconTint(R.attr.colorTextSecondary, true)
            setOnClickCallback {
                // The settings dialog opens in mode 7 or mode 5, depending on the PlaybackHelper
                // check.
                if (PlaybackHelper.isAtLeastMarshmallow()) {
                    showSettingsDialog(7)
                } else {
                    showSettingsDialog(5)
                }

            }
        }
    }

    private fun requestClose() {
        showCloseDialog()
    }

    // animations
    fun startEntryAnimation() {
        val headerTranslate =
            AnimatorFactory.translateWithFloats(300, coreLessonBinding.header, false, 0f, (( 50.dp  * -1) - 2).toFloat())
        val progressTranslate =
            AnimatorFactory.translateWithFloats(300, coreLessonBinding.progressBar, false, 0f, ((50.dp * -1 ) - 2).toFloat())
        hideAnimators.playTogether(headerTranslate, progressTranslate)
        hideAnimators.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // When hiding starts, the fragment is told true; when showing starts, it is told
                // false.
                notifyHeaderChanged(true)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        val headerTranslate2 =
            AnimatorFactory.translateWithFloats(300, coreLessonBinding.header, false, ((50.dp * -1 ) - 2).toFloat(), 0f)
        val progressTranslate2 =
            AnimatorFactory.translateWithFloats(300, coreLessonBinding.progressBar, false,((50.dp * -1 ) - 2).toFloat(), 0f)
        showAnimators.playTogether(headerTranslate2, progressTranslate2)
        showAnimators.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                notifyHeaderChanged(false)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

    }
    /**
     * Only fragments that implement QuestionFragmentHost are notified; any other fragment is left
     * alone.
     */
    fun notifyHeaderChanged(changed: Boolean) {
        currentFragment?.let {
            if (it is QuestionFragmentHost) {
                it.setAnswerShown(changed)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Full setup runs only on a fresh start. After recreation from saved state, the activity
        // closes and shows an error toast instead.
        if (savedInstanceState == null && KEY_SAVE_STATE != "error") {
            coreLessonBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_ai_review)
            coreLessonBinding.progressBar.setTotalProgress(100)
            viewModel.curProgress.observe(
                this,
                Observer<Int> { t -> updateProgress(t) })
            coreLessonBinding.lifecycleOwner = this
            SoftKeyboardWatcher(this) { value ->
                onKeyboardVisibilityChanged(value > 0)
            }
            // queueIds is computed before the first question is shown, so the later session report
            // lists the ids pending at entry.
            viewModel.getFitableProcess()?.let {
                queueIds = it.queue.minus(it.hasReviewed)
            }
            nextQuestion(false)
            PopupManager.bubbleData.observe(this, Observer { t -> handleBubbleClick(t) })
            // percent
            DisplayState.grammarReviewPercent.observe(this, Observer { t -> updatePercent(t) })
            startEntryAnimation()
        } else {
            ActivityNavigator.finishActivities(ReviewEndlessActivity::class.java)
            showToastRes(R.string.err_and_try)
        }


    }



    /**
     * Back never closes the screen directly; it always goes through the confirmation dialog.
     */
    override fun onBackPressed() {
        requestClose()
    }

}
