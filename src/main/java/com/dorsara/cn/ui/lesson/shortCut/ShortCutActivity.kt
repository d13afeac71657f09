/*
 * Runs a shortcut test covering the lessons of every topic that comes before a given flat index.
 * checkArguments loads the cached shortcut lesson and the topic index, which the lazy view model
 * needs. onCreate then fills the view model with lesson id lists from those earlier topics and
 * shows the first question. nextQuestion asks the view model for each fragment: a finished view
 * model means failure, and a null fragment means the test was passed. Both outcomes post a
 * ShortcutLesson record through applyLessonState and close every ShortCutActivity. A keyboard
 * watcher slides the header, progress bar and heart view up or down using two prebuilt animator
 * sets.
 */
package com.dorsara.cn.ui.lesson.shortCut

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
import app.databinding.ShortcutBinding
import app.image2.LessonPassNavigator
import app.input.AnswerChecker
import app.lesson.question.InputQuestionFragment
import app.lesson.question.JointWordsQuestionFragment
import app.lesson.question.T44AFragment
import app.lesson2.ShortcutLesson
import app.lesson4.LessonViewModel
import app.model.AnswerState
import app.model2.ExpObserver
import app.model2.PageViewRecord
import app.model2.SceneCourse
import app.lesson.Lesson
import app.ui.widget.AnimatorFactory
import app.ui.widget.HeaderBarButton
import app.util.ActivityNavigator
import app.util.AudioPlayerManager
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.TimeProvider
import app.util.JsonUtils
import app.util.PlaybackHelper
import app.util.SoftKeyboardWatcher
import app.util2.dpToPx
import app.util2.hide
import app.util2.showToastRes
import com.dorsara.cn.R
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.ui.lesson.BaseLessonActivity
import com.dorsara.cn.widget.SizedView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lesson.ui.dialog.QuestionFragmentHost

class ShortCutActivity<T : ExpObserver> : BaseLessonActivity() {
    lateinit var scBinding: ShortcutBinding

    override fun getLessonId(): String {
        return viewModel.lessonId.orEmpty()
    }

    override val resourceRepo: MediaPathConfig
        get() = CourseManager.getCourseInfo().repo

    override fun getLessonPage(): PageViewRecord {
        // A missing lesson id is sent here as the literal text "null", while getLessonId falls
        // back to orEmpty instead.
        return PageViewRecord(
            cid = viewModel.courseId,
            lid = viewModel.lessonId ?: "null",
            pv = viewModel.pv,
            mid = viewModel.mid,
            order = viewModel.order
        )
    }

    var currentFragment: androidx.fragment.app.Fragment? = null
    /**
     * Set by nextQuestion for each new fragment and read by handleKeyboardVisibility to decide
     * whether the header may slide away.
     */
    private var isInputQuestion = false

    private fun replaceQuestion(fragment: androidx.fragment.app.Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The first question appears without the slide animation. firstQuestion = false in
        // nextQuestion makes every later question animate.
        if (!firstQuestion) {
            transaction.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_exit)
        }
        transaction.replace(R.id.question_container, fragment)
        transaction.commitAllowingStateLoss()
    }

    private var headerHidden = false
    private lateinit var lessonModel: Lesson<out T>

    override fun nextQuestion(isSkip: Boolean) {
        AudioPlayerManager.pauseOthers(null)
        // The view model is checked before a fragment is built, so a finished run ends as a
        // failure even if more questions exist.
        if (viewModel.isFinished()) {
            onShortCutFailed()
            return
        }
        val fm = viewModel.createFragment(this)
        hide(scBinding.fragmentName)
        // No next fragment means every question was answered, so startLesson records a pass.
        if (fm == null) {
            startLesson()
        } else {
            currentFragment = fm
            // Only these three fragment types count as input questions; any other type brings the
            // header back on the next keyboard event.
            isInputQuestion =
                currentFragment is InputQuestionFragment<*> || currentFragment is T44AFragment<*> ||
                        currentFragment is JointWordsQuestionFragment<*>
            replaceQuestion(fm)
            firstQuestion = false
        }
    }

    // The header bar is only hidden while the keyboard is shown on an input question
    private fun handleKeyboardVisibility(keyboardShowed: Boolean) {
        val enabled = AnswerChecker.isInputQuestionEnabled()
        // The header is hidden only when all three hold: an input question, input enabled in
        // AnswerChecker, and the keyboard shown. Every other combination restores it. The
        // headerHidden checks keep an animator set from restarting when the bar is already in that
        // state.
        if (isInputQuestion) {
            if (enabled) {
                if (keyboardShowed) {
                    if (!headerHidden) animateHeaderBar(true)
                } else {
                    if (headerHidden) animateHeaderBar(false)
                }
            } else {
                if (headerHidden) animateHeaderBar(false)
            }
        } else {
            if (headerHidden) animateHeaderBar(false)
        }
    }

    /**
     * Both sets are filled once by setupAnimators, which onCreate calls before the first question,
     * so animateHeaderBar must not run before that.
     */
    private val hideAnimatorSet = AnimatorSet()
    private val showAnimatorSet = AnimatorSet()
    fun setupAnimators() {
        // Each view slides over 300 ms from 0 to minus (50 dp + 2 px). For example, if dpToPx(50)
        // returns 150, the target is -152f, which is 2 px past the bar height.
        val headerHide = AnimatorFactory.translateWithFloats(
            300,
            scBinding.header,
            false,
            0f,
            (-dpToPx(50) - 2).toFloat()
        )
        val progressBarHide = AnimatorFactory.translateWithFloats(
            300,
            scBinding.progressBar,
            false,
            0f,
            (-dpToPx(50) - 2).toFloat()
        )
        val heartViewHide = AnimatorFactory.translateWithFloats(
            300,
            scBinding.heartView,
            false,
            0f,
            (-dpToPx(50) - 2).toFloat()
        )
        hideAnimatorSet.playTogether(headerHide, progressBarHide, heartViewHide)
        // The fragment is told the answer is shown when hiding starts, not when it ends, so it can
        // react while the bar is still moving.
        hideAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                notifyAnswerShown((true))
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        val headerShow = AnimatorFactory.translateWithFloats(
            300,
            scBinding.header,
            false,
            (-dpToPx(50) - 2).toFloat(),
            0f,
        )
        val progressBarShow = AnimatorFactory.translateWithFloats(
            300,
            scBinding.progressBar,
            false,
            (-dpToPx(50) - 2).toFloat(),
            0f,
        )
        val heartViewShow = AnimatorFactory.translateWithFloats(
            300,
            scBinding.heartView,
            false,
            (-dpToPx(50) - 2).toFloat(),
            0f,
        )
        showAnimatorSet.playTogether(headerShow, progressBarShow, heartViewShow)
        showAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                notifyAnswerShown((false))
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Nothing happens if the current fragment is null or does not implement QuestionFragmentHost.
     */
    fun notifyAnswerShown(isShown: Boolean) {
        val host = currentFragment as? QuestionFragmentHost
        host?.setAnswerShown(isShown)
    }

    fun animateHeaderBar(hideHeaderbar: Boolean) {
        // The flag is updated before the animation starts, so keyboard events that arrive
        // mid-animation already see the new state.
        headerHidden = hideHeaderbar
        if (hideHeaderbar) {
            hideAnimatorSet.start()
        } else {
            showAnimatorSet.start()
        }
    }

    private fun requestClose() {
        showCloseDialog()
    }

    override fun showHighlight(tag: String, rect: Rect, endBlock: (() -> Unit)?) {
        // don't support!
    }

    override fun checkPermissions(): Boolean {
        return true
    }

    override fun checkLessonData(): Boolean {
        return true
    }

    private lateinit var clazz: Class<out ExpObserver>
    override fun checkArguments(): Boolean {
        var hasLesson = false
        LessonContentCache.getShortCutLesson()?.let {
            // This cast is unchecked; a null cache leaves lessonModel uninitialised and hasLesson
            // false.
            lessonModel = it as Lesson<out T>
            hasLesson = true
        }
        clazz = CourseManager.getLessonModuleClass()
        var hasTopic = false
        intent.getBundleExtra("intent_payload")?.apply {
            // A payload without the key yields -1, which makes checkArguments fail even though
            // hasTopic is true.
            topicFlatIndex = getInt("key_topic_flat_index", -1)
            hasTopic = true
        }
        // The result is true only when both the cached lesson and the payload are present and the
        // index is not -1.
        val allData = (hasTopic && hasLesson)
        return if (topicFlatIndex == -1) {
            false
        } else allData
    }

    private var topicFlatIndex = 0
    /**
     * clazz and lessonModel are lateinit and are set only in checkArguments. Reading viewModel
     * before they are set throws UninitializedPropertyAccessException.
     */
    val viewModel: LessonViewModel<T> by lazy {
        val factory = LessonViewModel.LessonViewModelFactory(clazz, lessonModel)
        ViewModelProvider(this, factory).get(
            LessonViewModel::class.java
        ) as LessonViewModel<T>
    }

    private val settingButton by lazy {
        HeaderBarButton(this).apply {
            setImageResource(R.drawable.ic_settings)
            setIconTint(R.attr.colorTextSecondary, true)
            setOnClickCallback {
                // The value passed to the settings dialog depends only on whether the device runs
                // Marshmallow or later.
                if (PlaybackHelper.isAtLeastMarshmallow()) {
                    showSettingsDialog(7)
                } else {
                    showSettingsDialog(5)
                }
            }
        }
    }

    /**
     * Back never closes the activity directly; it goes through the same close dialog as the header
     * close button.
     */
    override fun onBackPressed() {
        requestClose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity is never rebuilt. Instead, all ShortCutActivity instances are
        // closed and an error toast is shown.
        if (savedInstanceState == null && KEY_SAVE_STATE != "error") {
            scBinding = DataBindingUtil.setContentView(this, R.layout.activity_shortcut)
            scBinding.setVm(viewModel)
            scBinding.setLifecycleOwner(this)
            // The heart view starts at 3; setLessonListener advances it on each answer that fails
            // isCanAnswer.
            scBinding.heartView.setHeartNum(3)
            val topic = CourseManager.getCourseInfo().courseStructureRepository.getTopicGroups(
                CourseManager.getCurrentCourseId()
            )
            val topics = topic.map { it.topics }.flatten()
            // Scene courses are dropped, and only topics strictly before the index are kept. For
            // example, topicFlatIndex 4 keeps flat indices 0 to 3.
            val allSelectedTopics = topics.filter {
                it !is SceneCourse && it.flatIndex < topicFlatIndex
            }
            val allSelectedLessons = allSelectedTopics.map { it.lessons }.flatten()
            // The callback gets a size value, and any value above 0 is treated as the keyboard
            // being shown.
            SoftKeyboardWatcher(this) {
                handleKeyboardVisibility(it > 0)
            }
            viewModel.allCoreLessonIds = allSelectedLessons.filter { it.lessonType == 2 }.map { it.id }
            viewModel.waitToUnLockLids = allSelectedLessons.filter {
                it.lessonState != 2
            }.map { it.id }
            // This list is the intersection of the two lists above: lessons that are type 2 and
            // not in state 2. applyLessonState reports exactly these ids.
            viewModel.allUnLearnedCoreLessonIds = allSelectedLessons.filter {
                it.lessonState != 2 && it.lessonType == 2
            }.map { it.id }

            scBinding.header.setButtons({ requestClose() }, SizedView(settingButton))
            setupAnimators()
            nextQuestion(false)
        } else {
            ActivityNavigator.finishActivities(ShortCutActivity::class.java)
            showToastRes(R.string.err_and_try)
        }
    }

    // Shortcut failed: report state 2 and leave
    fun onShortCutFailed() {
        // A failure is reported as state 2, and the finish screen opens with no study result.
        soundPoolManager?.playShortcutFailed()
        saveLearnTime()
        applyLessonState(2)
        LessonPassNavigator.startShortCutFinish(false, null)
        ActivityNavigator.finishActivities(ShortCutActivity::class.java)
    }

    /**
     * A pass is reported as state 1 before onLessonFinished builds the result and opens the finish
     * screen with it.
     */
    override fun startLesson() {
        soundPoolManager?.playShortcutPassed()
        saveLearnTime()
        applyLessonState(1)
        onBeforeStart()
        onLessonFinished(true)
        ActivityNavigator.finishActivities(ShortCutActivity::class.java)
    }

    override fun onLessonFinished(isPass: Boolean) {
        // The study result is attached to lessonPerformance before mission progress is computed
        // from it. Badge progress and the sync start before the finish screen opens.
        val topic = viewModel.buildStudyResult(this)
        lessonPerformance.info.xpInfo = topic
        topic.missionStateObj = DailyMissionManager.updateMissionProgress(lessonPerformance)
        topic.badgeUpdateInfo = BadgeManager.takeProgressList()
        viewModel.startSync(this)
        LessonPassNavigator.startShortCutFinish(true, topic)
    }

    override fun applyLessonState(lessonState: Int) {
        // 快捷斩杀的结果
        val shortCutLesson = ShortcutLesson().apply {
            this.lids = viewModel.allUnLearnedCoreLessonIds
            this.state = lessonState
            settings =
                app.lesson2.Lesson.LessonSettings().apply {
                    this.ar = SettingsStore.getInstance().audioSpeed
                    this.se = if (SettingsStore.getInstance().soundSetting) {
                        1
                    } else {
                        0
                    }
                }
            // end_time is converted from milliseconds to seconds, while start_time and duration
            // are taken from the timer as they are.
            this.start_time = timer.startAt
            this.end_time = TimeProvider.getCurrentTimeMillis() / 1000
            this.duration = timer.duration
            this.process = viewModel.lessonProcess
        }
        // GlobalScope keeps the upload running after finishActivities closes this activity; the
        // empty getCode callback ignores the response.
        GlobalScope.launch {
            SessionTask(null, JsonUtils.toJsonString(shortCutLesson)).getCode { }
        }
    }

    override fun setLessonListener(res: AnswerState) {
        // Answers are always submitted and recorded, even when a heart is lost.
        if (!res.isCanAnswer) scBinding.heartView.advance()
        viewModel.submitAnswer(res)
        viewModel.recordAnswer(res)
    }
}
