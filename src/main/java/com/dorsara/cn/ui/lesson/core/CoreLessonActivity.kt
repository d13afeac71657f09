/*
 * Runs one lesson package as a series of question fragments that LessonViewModel creates one at a
 * time. When nextQuestion gets no fragment, the lesson has ended. Setup order matters.
 * checkArguments fills clazz and lessonModel before its first use of viewModel, because the lazy
 * factory reads both. onCreate builds the binding before setupAnimators and the first nextQuestion
 * use it. At the end, onLessonFinished saves SRS entries, builds the result, and feeds it to
 * missions and badges before the pass page opens. applyLessonState uploads the session separately,
 * on GlobalScope.
 */
package com.dorsara.cn.ui.lesson.core

import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Rect
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.LessonContentCache
import app.config.SettingsStore
import app.data.MediaPathConfig
import app.databinding.CoreLessonBinding2
import app.image2.LessonPassNavigator
import app.input.AnswerChecker
import app.lesson.Lesson
import app.lesson.question.InputQuestionFragment
import app.lesson.question.JointWordsQuestionFragment
import app.lesson.question.T44AFragment
import app.lesson2.CoreLesson
import app.model.AnswerState
import app.model2.PageViewRecord
import app.model2.Word
import app.ui.widget.AnimatorFactory
import app.ui.widget.HeaderBarButton
import app.util.ActivityNavigator
import app.util.AudioPlayerManager
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.JsonUtils
import app.util.PlaybackHelper
import app.util.SoftKeyboardWatcher
import app.util.TimeProvider
import app.util.UserStuffChecker
import app.util2.ViewUtils
import app.util2.hide
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.AppResources
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.ui.lesson.BaseLessonActivity
import com.dorsara.cn.ui.lesson.LessonHost
import com.dorsara.cn.ui.review.KpGrammarActivity
import com.dorsara.cn.widget.SizedView
import com.dorsara.cn.widget.UIGuideView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lesson.ui.dialog.QuestionFragmentHost
import quiz.viewmodel.LessonViewModel

/**
 * The core lesson: the questions of one downloaded lesson package, asked through the adaptive
 * queue of LessonViewModel, ending on the lesson-pass pages. Started by
 * ActivityNavigator.startCoreLesson with the lesson file and id in "intent_payload".
 */
class CoreLessonActivity<T : Word> : BaseLessonActivity() {
    /**
     * Assigned only on the fresh-start branch of onCreate.
     */
    lateinit var coreLessonBinding: CoreLessonBinding2
    private lateinit var clazz: Class<out Word>
    private lateinit var lessonModel: Lesson<out T>
    /**
     * Starts as the current course; checkArguments replaces it with key_course_id when the payload
     * has one.
     */
    private var courseId = CourseManager.getCurrentCourseId()
    private var lessonIdArg = ""
    /**
     * Stays -1 when no lesson package record exists; that value goes into both the page record and
     * the uploaded session.
     */
    private var localVersion = -1

    /**
     * Read by AnswerShownNotifier to tell the shown question about header moves.
     */
    var currentFragment: Fragment? = null
    /**
     * Set for each question in nextQuestion; handleKeyboardVisibility hides the header only when
     * this is true.
     */
    private var isInputQuestion = false
    /**
     * Holds the last state that was animated, so a repeated keyboard report starts no animation.
     */
    private var headerHidden = false
    private val hideAnimatorSet = AnimatorSet()
    private val showAnimatorSet = AnimatorSet()

    @Suppress("UNCHECKED_CAST")
    val viewModel: LessonViewModel<T> by lazy {
        ViewModelProvider(this, LessonViewModel.Factory<T>(clazz, lessonModel))
            .get(LessonViewModel::class.java) as LessonViewModel<T>
    }

    private val settingButton by lazy {
        // Lazy, so one button instance is shared by onCreate and the header rebuild on CODE_THIRD.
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

    override val resourceRepo: MediaPathConfig
        get() = CourseManager.getCourseInfo().repo

    override fun getLessonId(): String = lessonIdArg

    /**
     * mid and order come from the view model, so the record follows the question currently shown.
     */
    override fun getLessonPage(): PageViewRecord =
        PageViewRecord(courseId, lessonIdArg, localVersion, viewModel.mid, viewModel.order)

    override fun checkPermissions(): Boolean = true

    override fun checkLessonData(): Boolean = true

    /**
     * The payload names the lesson file (key_question_model) and the lesson (key_lesson_id); the
     * file must parse into a lesson.
     */
    @Suppress("UNCHECKED_CAST")
    override fun checkArguments(): Boolean {
        val payload = intent.getBundleExtra("intent_payload") ?: return false
        courseId = payload.getString("key_course_id") ?: CourseManager.getCurrentCourseId()
        val path = payload.getString("key_question_model") ?: return false
        lessonIdArg = payload.getString("key_lesson_id") ?: return false
        // Any of the three missing values, or a file that does not load, returns false before the
        // view model is touched.
        lessonModel = (LessonContentCache.loadCore(courseId, path) ?: return false) as Lesson<out T>
        clazz = CourseManager.getLessonModuleClass()
        localVersion = CourseManager.getCourseInfo(courseId).lessonPackageRepository
            .getLessonPackage(courseId, lessonIdArg)?.localv ?: -1
        // The setter loads the lesson's knowledge points and whether it was learned before.
        viewModel.lessonId = lessonIdArg
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity closes with an error toast instead of being rebuilt.
        if (savedInstanceState == null && KEY_SAVE_STATE != "error") {
            coreLessonBinding = DataBindingUtil.setContentView(this, AppResources.layout.activity_core_lesson)
            coreLessonBinding.setVm(viewModel)
            coreLessonBinding.lifecycleOwner = this
            coreLessonBinding.header.setButtons({ showCloseDialog() }, SizedView(settingButton))
            coreLessonBinding.newKpHintLayout.setOnClickListener { openNewGrammar() }
            // A keyboard height above 0 counts as shown.
            SoftKeyboardWatcher(this) { handleKeyboardVisibility(it > 0) }
            // The animators target views of the binding, so they are built after setContentView
            // and before the first question.
            setupAnimators()
            nextQuestion(false)
        } else {
            ActivityNavigator.finishActivities(CoreLessonActivity::class.java)
            showToastRes(this, AppResources.string.err_and_try)
        }
    }

    override fun onBackPressed() {
        showCloseDialog()
    }

    /**
     * A null fragment means the queue ran out: the lesson is passed.
     */
    override fun nextQuestion(isSkip: Boolean) {
        // Pausing every player stops the last question's audio from running on into the next one.
        AudioPlayerManager.pauseOthers(null)
        hide(coreLessonBinding.newKpHintLayout)
        val fragment = viewModel.createFragment(this)
        if (fragment == null) {
            startLesson()
        } else {
            currentFragment = fragment
            // These three are the typing questions; only for them can the keyboard move the header
            // away.
            isInputQuestion = fragment is InputQuestionFragment<*> || fragment is T44AFragment<*> ||
                    fragment is JointWordsQuestionFragment<*>
            val transaction = supportFragmentManager.beginTransaction()
            // Only the first question appears without the slide.
            if (!firstQuestion) {
                transaction.setCustomAnimations(AppResources.anim.h_fragment_enter, AppResources.anim.h_fragment_exit)
            }
            transaction.replace(AppResources.id.question_container, fragment)
            // commitAllowingStateLoss lets the swap go through even after the state has been
            // saved.
            transaction.commitAllowingStateLoss()
            firstQuestion = false
        }
    }

    override fun setLessonListener(state: AnswerState) {
        // The view model hears the result before the answer is submitted.
        viewModel.onAnswerResult(state)
        viewModel.submitAnswer(state)
    }

    /**
     * Tags 1 and 2 come from a question whose words hold a new point (2: a grammar point); 3 asks
     * for the header to be built again.
     */
    override fun onEvent(event: LessonHost.LessonEvent) {
        when (event.tag) {
            LessonHost.LessonEvent.CODE_FIRST, LessonHost.LessonEvent.CODE_SECOND -> {
                coreLessonBinding.kpHintText.setText(AppResources.string.guide_new_kp)
                show(coreLessonBinding.newKpHintLayout)
            }

            LessonHost.LessonEvent.CODE_THIRD ->
                coreLessonBinding.header.setButtons({ showCloseDialog() }, SizedView(settingButton))

            else -> hide(coreLessonBinding.newKpHintLayout)
        }
    }

    /**
     * Opens the first grammar point of the current question, downloading it first when needed.
     */
    private fun openNewGrammar() {
        // With no current question or no grammar point, the tap does nothing.
        val uid = viewModel.queue.curQuestion?.primaryGrammarKps?.firstOrNull() ?: return
        // The first lambda shows the progress mask when loading starts; the callback hides it
        // whatever the outcome.
        viewModel.loadGrammar(uid, { show(coreLessonBinding.progressMask) }) { success, grammar ->
            hide(coreLessonBinding.progressMask)
            if (success && grammar != null) {
                ActivityNavigator.startActivityWithParams(
                    KpGrammarActivity::class.java,
                    mapOf("key_course_id" to courseId, "key_kp_id" to uid)
                )
            } else {
                showToastRes(this, AppResources.string.err_and_try)
            }
        }
    }

    /**
     * Shows the one-time guide around rect; tapping it closes the guide for good and runs
     * onDismiss.
     */
    override fun showHighlight(tips: String, rect: Rect, onDismiss: (() -> Unit)?) {
        // A stuff that is no longer locked means this guide was already dismissed once, so it is
        // not shown again.
        if (!UserStuffChecker.isStuffLocked(tips)) return
        val guide = coreLessonBinding.uiGuideView
        guide.setConfigration(UIGuideView.GuideConfig(rect).apply {
            introResId = AppResources.string.guide_tap_word
        })
        show(guide)
        guide.setOnClickListener {
            hide(guide)
            UserStuffChecker.unlockStuff(tips)
            onDismiss?.invoke()
        }
    }

    override fun onLessonFinished(isPass: Boolean) {
        // SRS entries are saved before the result is built.
        viewModel.saveSrsEntries()
        val result = viewModel.buildLessonResult(this)
        lessonPerformance.info.update(courseId, lessonIdArg, 2)
        lessonPerformance.info.perfect = viewModel.areAllKpsResolved()
        lessonPerformance.info.xpInfo = result
        // lessonPerformance already holds the result here, so the mission update sees this
        // lesson's XP.
        result.missionStateObj = DailyMissionManager.updateMissionProgress(lessonPerformance)
        result.badgeUpdateInfo = BadgeManager.takeProgressList()
        viewModel.syncCourseData(this)
        LessonPassNavigator.startLessonPass(result)
    }

    /**
     * Uploads the session: 1 passed, 0 quit.
     */
    override fun applyLessonState(lessonState: Int) {
        val session = CoreLesson().apply {
            lid = lessonIdArg
            state = lessonState
            info = app.lesson2.Lesson.LessonInfo().apply {
                pv = localVersion
                // re is 1 only when the view model's lessonState is 2.
                re = if (viewModel.lessonState == 2) 1 else 0
            }
            settings = app.lesson2.Lesson.LessonSettings().apply {
                ar = SettingsStore.getInstance().audioSpeed
                se = if (SettingsStore.getInstance().soundSetting) 1 else 0
            }
            start_time = timer.startAt
            // Seconds, like the update times stored elsewhere, while startAt and duration come
            // from the base timer.
            end_time = TimeProvider.getCurrentTimeMillis() / 1000
            duration = timer.duration
            process = viewModel.lessonProcess
        }
        // GlobalScope, so the upload outlives the activity that finishes right after.
        GlobalScope.launch {
            // The returned code is ignored; the upload is fire-and-forget.
            SessionTask(null, JsonUtils.toJsonString(session)).getCode { }
        }
    }

    // The header bar moves away only while the keyboard is up on a typing question.
    private fun handleKeyboardVisibility(keyboardShowed: Boolean) {
        // A typing question with input enabled and the keyboard up gives true and slides the
        // header away; closing the keyboard gives false and brings it back.
        val hideHeader = isInputQuestion && AnswerChecker.isInputQuestionEnabled() && keyboardShowed
        if (hideHeader != headerHidden) {
            headerHidden = hideHeader
            if (hideHeader) hideAnimatorSet.start() else showAnimatorSet.start()
        }
    }

    private fun setupAnimators() {
        // If dpToPx(50) returns 150, the offset is -152f, so the header and progress bar move 152
        // px up together.
        val offset = (-ViewUtils.dpToPx(50) - 2).toFloat()
        hideAnimatorSet.playTogether(
            AnimatorFactory.translateWithFloats(300, coreLessonBinding.header, false, 0f, offset),
            AnimatorFactory.translateWithFloats(300, coreLessonBinding.progressBar, false, 0f, offset)
        )
        // Each set carries a notifier, so the question learns of every header move in either
        // direction.
        hideAnimatorSet.addListener(AnswerShownNotifier(true))
        showAnimatorSet.playTogether(
            AnimatorFactory.translateWithFloats(300, coreLessonBinding.header, false, offset, 0f),
            AnimatorFactory.translateWithFloats(300, coreLessonBinding.progressBar, false, offset, 0f)
        )
        showAnimatorSet.addListener(AnswerShownNotifier(false))
    }

    /**
     * Tells the current question, at the start of the header animation, whether the header is
     * hidden.
     */
    private inner class AnswerShownNotifier(val shown: Boolean) : Animator.AnimatorListener {
        /**
         * Fires at the start of the slide, so the question can adjust its layout while the header
         * is still moving.
         */
        override fun onAnimationStart(animation: Animator) {
            (currentFragment as? QuestionFragmentHost)?.setAnswerShown(shown)
        }

        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
}
