/*
 * Runs a review session over a cached question list for the current course, showing one question
 * fragment at a time and uploading a session record when it ends. checkArguments loads the cached
 * list and the intent bundle into a ReviewViewModel, which then hands out each next fragment
 * through nextQuestion until it returns null and startLesson opens the results screen. Keyboard
 * visibility drives two prepared animator sets that slide the header and progress bar away for
 * certain question fragments, and each animation start notifies the current fragment. The
 * viewModel is lazy and its factory reads clazz and lessonModel, so checkArguments must set both
 * before anything reads viewModel.
 */
package com.dorsara.cn.ui.lesson.review

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorsara.cn.AppResources
import com.dorsara.cn.MainActivity
import com.dorsara.cn.ui.lesson.BaseLessonActivity
import com.dorsara.cn.ui.lesson.LessonHost
import com.dorsara.cn.ui.review.AIReviewChooseActivity
import com.dorsara.cn.ui.review.ReviewFinishActivity
import com.dorsara.cn.widget.SizedView
import com.dorsara.cn.network.tasks.SessionTask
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
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.PageViewRecord
import app.model2.Word
import app.cache.LessonContentCache
import app.lesson.QuestionList
import app.lesson.question.InputQuestionFragment
import app.lesson.question.JointWordsQuestionFragment
import app.lesson.question.T44AFragment
import app.lesson2.Lesson
import app.lesson2.ReviewLesson
import app.config.SettingsStore
import app.input.AnswerChecker
import app.image2.BubbleData
import app.image2.LessonPassNavigator
import app.image2.PopupManager
import app.ui.widget.AnimatorFactory
import app.ui.widget.HeaderBarButton
import app.ui.widget.RatioButtonView
import app.databinding.ActivityAiReviewBinding
import app.data.MediaPathConfig
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.showToastRes
import lesson.ui.dialog.QuestionFragmentHost
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AIReviewLessonActivity<T : Word> : BaseLessonActivity() {
    /**
     * Set in checkArguments and passed to the view model factory, so it must be assigned before
     * the first read of viewModel.
     */
    private lateinit var clazz: Class<out Word>
    lateinit var coreLessonBinding: ActivityAiReviewBinding
    /**
     * The cached review list cast to QuestionList<T>; the cast is unchecked, so the element type
     * is not verified at runtime.
     */
    private lateinit var lessonModel: QuestionList<T>
    override val resourceRepo: MediaPathConfig
        get() = CourseManager.getCourseInfo().repo

    /**
     * Reads viewModel, so it depends on checkArguments having already set clazz and lessonModel;
     * only courseId and mid come from the session.
     */
    override fun getLessonPage(): PageViewRecord =
        PageViewRecord(
            viewModel.courseId,
            "null",
            0,
            viewModel.mid,
            0
        )
    var currentFragment: Fragment? = null

    /**
     * Created on first access through ViewModelProvider; reading it before clazz or lessonModel is
     * assigned throws because both are lateinit.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: ReviewViewModel<T> by lazy {
        ViewModelProvider(
            this,
            ReviewViewModel.ReviewViewModelFactory<T>(clazz, lessonModel)
        ).get(ReviewViewModel::class.java) as ReviewViewModel<T>
    }

    /**
     * Ids still to review, computed once in onCreate as queue minus hasReviewed and sent with
     * every upload; for example queue [a, b, c] with hasReviewed [b] gives [a, c].
     */
    private var reviewIds = emptyList<String>()

    var bubbleInfo: BubbleData? = null

    /**
     * Lazy, so the same button instance is reused each time setupSettingView rebuilds the header;
     * the click passes 7 or 5 depending on the API-level check.
     */
    private val settingButton: HeaderBarButton by lazy {
        HeaderBarButton(this).apply {
            setImageResource(AppResources.drawable.ic_settings)
            setIconTint(AppResources.attr.colorTextSecondary, true)
            setOnClickCallback {
                if (PlaybackHelper.isAtLeastMarshmallow()) {
                    showSettingsDialog(7)
                } else {
                    showSettingsDialog(5)
                }
            }
        }
    }

    /**
     * Shows the stored grammar percent times ten as text, for example 0.5f becomes "5.0"; a click
     * only cycles the stored value, and the label is refreshed by the DisplayState observer
     * registered in onCreate.
     */
    val numView: RatioButtonView by lazy {
        RatioButtonView(this).apply {
            setNum((SettingsStore.getInstance().grammarReviewPercent * 10).toString())
            setOnClickListener {
                AiReviewManager.cycleGrammarReviewPercent()
            }
        }
    }

    var courseId: String = CourseManager.getCurrentCourseId()

    /**
     * True when the current fragment is one of the three input-style types;
     * updateHeaderForKeyboard hides the header only in that case.
     */
    private var isChoiceFragment = false

    /**
     * Remembers the last toggle so the same animation is not started twice in a row.
     */
    private var isHeaderHidden = false

    /**
     * Both sets stay empty until startAnimations fills them, so toggleHeader before that animates
     * nothing.
     */
    private val hideAnimator = AnimatorSet()
    private val showAnimator = AnimatorSet()


    /**
     * Back presses open the confirmation dialog instead of closing the activity directly.
     */
    override fun onBackPressed() {
        onCloseButtonClick()
    }


    override fun checkPermissions(): Boolean = true

    /**
     * Returns false when the course has no cached review list or the intent has no
     * "intent_payload" bundle; otherwise it fills the view model from the bundle, with defaults of
     * review type 1 and type false. The result is whether a fitting process exists, taken after
     * loading the data and before the progress update.
     */
    @Suppress("UNCHECKED_CAST")
    override fun checkArguments(): Boolean {
        clazz = CourseManager.getLessonModuleClass()
        val model = LessonContentCache.findAiReview(CourseManager.getCurrentCourseId()) ?: return false
        lessonModel = model as QuestionList<T>
        val bundle = intent.getBundleExtra("intent_payload")
        return bundle?.let {
            viewModel.reviewType = it.getInt("key_is_ai_review", 1)
            viewModel.type = it.getBoolean("key_is_ai_review_word_typing", false)
            viewModel.bundle = it.getBundle("key_bundle")
            viewModel.loadReviewData()
            val con = viewModel.getFitableProcess() != null
            viewModel.updateCurProgress()
            con
        } ?: false
    }

    override fun checkLessonData(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh launch builds the screen; on recreation from saved state every instance of
        // this activity is finished and an error toast is shown instead.
        if (savedInstanceState == null && KEY_SAVE_STATE != "error") {
            coreLessonBinding =
                DataBindingUtil.setContentView(this, AppResources.layout.activity_ai_review)
            // Progress values from curProgress are drawn against a total of 100.
            coreLessonBinding.progressBar.setTotalProgress(100)
            viewModel.curProgress.observe(this) { updateProgress(it) }
            coreLessonBinding.lifecycleOwner = this

            // Any positive keyboard height counts as shown.
            SoftKeyboardWatcher(this) { keyboardHeight ->
                updateHeaderForKeyboard(keyboardHeight > 0)
            }
            // Computed before the first question so every later upload carries the same id list.
            viewModel.getFitableProcess()?.apply {
                reviewIds = this.queue - this.hasReviewed
            }
            nextQuestion(false)
            PopupManager.bubbleData.observe(this) { showBubble(it) }
            DisplayState.grammarReviewPercent.observe(this) { updateGrammarPercent(it) }
            // Runs after the first nextQuestion, so keyboard callbacks arriving before this point
            // start empty animator sets.
            startAnimations()
        } else {
            ActivityNavigator.finishActivities(AIReviewLessonActivity::class.java)
            showToastRes(this, AppResources.string.err_and_try)
        }
    }

    /**
     * Hides the header only when an input-style fragment is showing, input questions are enabled
     * and the keyboard is up; every other case restores it. The isHeaderHidden checks keep an
     * animation from restarting while its state already matches.
     */
    private fun updateHeaderForKeyboard(showed: Boolean) {
        val enableInputType = AnswerChecker.isInputQuestionEnabled()
        if (isChoiceFragment) {
            if (enableInputType) {
                if (showed) {
                    if (!isHeaderHidden) {
                        toggleHeader(true)
                    }
                } else {
                    if (isHeaderHidden) {
                        toggleHeader(false)
                    }
                }
            } else {
                if (isHeaderHidden) {
                    toggleHeader(false)
                }
            }
        } else {
            if (isHeaderHidden) {
                toggleHeader(false)
            }
        }
    }


    private fun onCloseButtonClick() {
        showCloseDialog()
    }

    /**
     * When mid is 1004 and input questions are disabled, the ratio button is added beside the
     * settings button; in every other case only the settings button is shown. The close action is
     * the same in all three branches.
     */
    private fun setupSettingView(mid: Int?) {
        if (mid != null && mid == 1004) {
            val enabled = AnswerChecker.isInputQuestionEnabled()
            if (enabled) {
                coreLessonBinding.header.setButtons(
                    { onCloseButtonClick() },
                    SizedView(settingButton)
                )
            } else {
                coreLessonBinding.header.setButtons(
                    { onCloseButtonClick() },
                    SizedView(settingButton), SizedView(numView, SizedView.SIZE_RATIO)
                )
            }
        } else {
            coreLessonBinding.header.setButtons(
                { onCloseButtonClick() },
                SizedView(settingButton)
            )
        }
    }


    /**
     * An exit records state 0, whereas completion in startLesson records state 1. In typing mode
     * it opens the finish screen when a bundle exists, and otherwise also closes the choose
     * screen; other modes go through finishLesson.
     */
    private fun onExitConfirmed(dialog: DialogInterface, which: Int) {
        closeDialog?.dismiss() // 关闭警告框
        if (viewModel.type) {
            saveLearnTime()
            applyLessonState(0)
            viewModel.bundle?.let { bundle ->
                ActivityNavigator.startActivityWithParams(
                    ReviewFinishActivity::class.java,
                    mapOf(
                        "key_bundle" to bundle,
                        "review_from" to "ai_review",
                        "key_kp_type" to 1
                    )
                )
                ActivityNavigator.finishActivities(AIReviewLessonActivity::class.java)
            } ?: let {
                ActivityNavigator.finishActivities(AIReviewChooseActivity::class.java)
                ActivityNavigator.finishActivities(AIReviewLessonActivity::class.java)
            }
        } else {
            finishLesson(0)
        }
    }

    private fun onExitCancelled(dialog: DialogInterface, which: Int) {
        closeDialog?.dismiss()
    }

    /**
     * Builds a new dialog on each call and keeps it in closeDialog so both button handlers can
     * dismiss it. Button colours are set after show because getButton returns null until the
     * dialog has been created.
     */
    override fun showCloseDialog() {
        val builder =
            AlertDialog.Builder(
                ContextThemeWrapper(this, AppResources.style.AlertDialogCustom)
            )
        builder.setTitle(AppResources.string.lesson_attention_title)
            .setPositiveButton(AppResources.string.btn_ok) { dialog, which -> onExitConfirmed(dialog, which) }.setNegativeButton(
                AppResources.string.btn_cancel
            ) { dialog, which -> onExitCancelled(dialog, which) }
        closeDialog = builder.create()
        if (!isFinishing) {
            closeDialog?.show()
            closeDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(getColorCompat(this, AppResources.color.colorThemePrimary_white))
            closeDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(getColorCompat(this, AppResources.color.colorThemePrimary_white))
        }
    }

    /**
     * Reached when the view model has no next fragment. Typing mode navigates like an exit but
     * records state 1; other modes build the result screen data first.
     */
    override fun startLesson() {
        saveLearnTime()
        applyLessonState(1)
        if (viewModel.type) {
            viewModel.bundle?.let { bundle ->
                ActivityNavigator.startActivityWithParams(
                    ReviewFinishActivity::class.java,
                    mapOf(
                        "key_bundle" to bundle,
                        "review_from" to "ai_review",
                        "key_kp_type" to 1
                    )
                )
                ActivityNavigator.finishActivities(AIReviewLessonActivity::class.java)
            } ?: let {
                ActivityNavigator.finishActivities(AIReviewChooseActivity::class.java)
                ActivityNavigator.finishActivities(AIReviewLessonActivity::class.java)
            }
        } else {
            val lessonResult = viewModel.buildResult(this)
            lessonPerformance.info.xpInfo = lessonResult
            lessonPerformance.info.reviewedSize = AiReviewManager.getReviewedSize(courseId)
            // Runs after xpInfo and reviewedSize are stored on lessonPerformance, so the mission
            // update sees both.
            lessonResult.missionStateObj = DailyMissionManager.updateMissionProgress(lessonPerformance)
            lessonResult.badgeUpdateInfo = BadgeManager.takeProgressList()
            LessonPassNavigator.startAiReview(
                ReviewFinishActivity::class.java,
                lessonResult, viewModel.reviewType
            )
            ActivityNavigator.finishActivities(AIReviewLessonActivity::class.java)
        }
    }

    /**
     * Builds one upload record: the lid is chosen from reviewType and type, so review type 1 gives
     * "task-word-input" or "task-word-q", type 2 gives "task-grammar-q", and any other value gives
     * null.
     */
    override fun applyLessonState(lessonState: Int) {
        val uploadTask = ReviewLesson()
        val lessonName = if (viewModel.reviewType == 1) {
            if (viewModel.type) {
                "task-word-input"
            } else {
                "task-word-q"
            }
        } else if (viewModel.reviewType == 2) {
            "task-grammar-q"
        } else {
            null
        }
        uploadTask.lid = lessonName
        val info = Lesson.LessonInfo()
        info.ids = reviewIds
        uploadTask.info = info
        val settings = Lesson.LessonSettings()
        settings.ar = SettingsStore.getInstance().audioSpeed
        // Sound setting is sent as 1 for on and 0 for off.
        settings.se = if (SettingsStore.getInstance().soundSetting) 1 else 0
        uploadTask.settings = settings
        uploadTask.state = lessonState
        uploadTask.start_time = timer.startAt
        // Current time in milliseconds divided by 1000, so end_time is in whole seconds.
        uploadTask.end_time = TimeProvider.getCurrentTimeMillis() / 1000
        uploadTask.duration = timer.duration
        uploadTask.process = viewModel.lessonProcess

        //upload to server
        GlobalScope.launch {
            SessionTask(info = JsonUtils.toJsonString(uploadTask)).getCode {}
        }
    }

    override fun getLessonId(): String = ""

    override fun finishLesson(lessonState: Int) {
        // 计算学习时间
        saveLearnTime()
        // 上传学习记录
        applyLessonState(lessonState)
        ActivityNavigator.finishActivities(AIReviewLessonActivity::class.java)
    }

    override fun showHighlight(tag: String, rect: Rect, endBlock: (() -> Unit)?) {}

    /**
     * Stops other audio, then asks the view model for the next fragment; null means the queue is
     * done. currentFragment is set before the header is rebuilt and shown, so header notifications
     * reach the new fragment.
     */
    override fun nextQuestion(isSkip: Boolean) {
        AudioPlayerManager.pauseOthers(null)
        val nextFragment: Fragment? = viewModel.createFragment(this)

        if (nextFragment == null) {
            // 所有问题完成，开始展示结果
            startLesson()
        } else {
            currentFragment = nextFragment
            isChoiceFragment = nextFragment is InputQuestionFragment<*> || nextFragment is T44AFragment<*> || nextFragment is JointWordsQuestionFragment<*>
            setupSettingView(viewModel.queue.curQuestion?.mid)
            showFragment(nextFragment)
            firstQuestion = false
        }
    }

    /**
     * Replaces whatever is in the container; enter and exit animations are applied only after the
     * first question. commitAllowingStateLoss avoids an exception when committing after state is
     * saved, but such a transaction can be lost on restore.
     */
    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()

        if (!firstQuestion) {
            transaction.setCustomAnimations(
                AppResources.anim.h_fragment_enter,
                AppResources.anim.h_fragment_exit,
            )
        }

        transaction.replace(AppResources.id.question_container, fragment)
        transaction.commitAllowingStateLoss()
    }

    override fun onLessonFinished(isPass: Boolean) {
    }

    /**
     * An event with tag 3 rebuilds the header buttons for the current question's mid.
     */
    override fun onEvent(param: LessonHost.LessonEvent) {
        if (param.tag == 3) {
            val mid = viewModel.queue.curQuestion?.mid
            setupSettingView(mid)
        }
    }

    /**
     * Must run only once: each call adds more animators and listeners to the same two sets. Both
     * views move between 0 and minus (50dp in pixels plus 2); at a density where 50dp is 100 px
     * that is minus 102 px.
     */
    fun startAnimations() {
        with(coreLessonBinding) {
            val headerAnimator = AnimatorFactory.translateWithFloats(
                300, header, false, 0f, (ViewUtils.dpToPx(50) * (-1) - 2).toFloat()
            )
            val progressAnimator = AnimatorFactory.translateWithFloats(
                300, progressBar, false, 0f, (ViewUtils.dpToPx(50) * (-1) - 2).toFloat()
            )
            hideAnimator.playTogether(headerAnimator,  progressAnimator)
            // The fragment is told at the start of hiding, not the end, so it can adjust while the
            // header slides away.
            hideAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    notifyFragmentHeader(true)
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            val _headerAnimator = AnimatorFactory.translateWithFloats(
                300, header, false, (ViewUtils.dpToPx(50) * (-1) - 2).toFloat(), 0f,
            )
            val _progressAnimator = AnimatorFactory.translateWithFloats(
                300, progressBar,false, (ViewUtils.dpToPx(50) * (-1) - 2).toFloat(), 0f
            )
            showAnimator.playTogether(_headerAnimator,  _progressAnimator)
            showAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    notifyFragmentHeader(false)
                }

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Passes true when the header is being hidden and false when it is shown; fragments that don't
     * implement QuestionFragmentHost are ignored.
     */
    fun notifyFragmentHeader(changed: Boolean) {
        when (val fragment = currentFragment) {
            is QuestionFragmentHost -> {
                fragment.setAnswerShown(changed)
            }

            else -> {}
        }
    }

    /**
     * The flag is updated before starting, so a keyboard callback during the animation already
     * sees the new state.
     */
    fun toggleHeader(hideHeaderbar: Boolean) {
        isHeaderHidden = hideHeaderbar
        if (hideHeaderbar) {
            hideAnimator.start()
        } else {
            showAnimator.start()
        }
    }

    /**
     * Records the answer first, then lets the view model prepare any repeat of a wrong question.
     */
    override fun setLessonListener(state: AnswerState) {
        viewModel.handleAnswer(state)
        viewModel.prepareErrorQuestion(state)
    }

    private fun updateProgress(progress: Int ) {
        coreLessonBinding.progressBar.setCurrentProgress(progress)
    }

    /**
     * Dismissed bubbles are skipped. The word is always played, but a popup is shown only when gid
     * is null. On dismissal the flag is set and the data posted back, which re-enters this method
     * and returns early.
     */
    private fun showBubble(info: BubbleData) {
        if (info.isDismiss) return
        val word = info.word
        val origin = word.gid
        playWord(word)
        if (origin == null) {
            val content = PopupManager.createWordView(this, word)
            PopupManager.showBubble(this, info.view, content) {
                info.isDismiss = true
                PopupManager.bubbleData.value = info
            }
        }
    }

    /**
     * Uses the stored percent rather than the observed value, in the same times-ten text format as
     * when numView is created.
     */
    private fun updateGrammarPercent(percent: Float) {
        val str = (SettingsStore.getInstance().grammarReviewPercent * 10).toString()
        numView.setNum(str)
    }
}
