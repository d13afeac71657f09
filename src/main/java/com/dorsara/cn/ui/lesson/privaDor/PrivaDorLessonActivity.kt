package com.dorsara.cn.ui.lesson.privaDor

import android.graphics.Rect
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.LessonContentCache
import app.data.MediaPathConfig
import app.databinding.PrivaDorBaseLessonBinding
import app.image2.LessonPassNavigator
import app.kp.UserDataRepository
import app.lesson.model.LessonQuestion
import app.lesson.privador.PrivaDorLesson
import app.lesson.view.PrivaDorViewModel
import app.model.AnswerState
import app.model2.PageViewRecord
import app.ui.privador.KoKanaFragment
import app.ui.privador.LetterMatchFragment
import app.ui.privador.PrivaDorInterceptFragment
import app.ui.privador.PrivaDorQuestion10Fragment
import app.ui.privador.PrivaDorQuestion4Fragment
import app.ui.privador.PrivaDorQuestion5Fragment
import app.ui.privador.PrivaDorQuestion7Fragment
import app.ui.privador.PrivaDorWriteFragment
import app.ui.privador.Q1Fragment
import app.ui.widget.DisplayOptions
import app.util.ActivityNavigator
import app.util.AudioPlayerManager
import app.util.BadgeManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util2.showToastRes
import com.dorsara.cn.AppResources
import com.dorsara.cn.ui.lesson.BaseLessonActivity

/**
 * The Korean letter lesson, the Korean version of TalraRiaLessonActivity: the questions of one
 * downloaded letter lesson package (PrivaDorLesson), one fragment of app.ui.privador per mid, asked
 * through PrivaDorViewModel. A wrong answer puts the question back into the queue; the lesson ends
 * on PrivaDorFinishActivity and then the lesson pass. Started by StreakGuardManager (code 9) with
 * the lesson file and id in "intent_payload".
 */
class PrivaDorLessonActivity : BaseLessonActivity() {
    lateinit var letterLessonBinding: PrivaDorBaseLessonBinding

    val viewModel: PrivaDorViewModel by lazy {
        ViewModelProvider(this)[PrivaDorViewModel::class.java]
    }

    private var courseId = CourseManager.getCurrentCourseId()
    private var lessonIdArg = ""
    private var showHint = false

    override val resourceRepo: MediaPathConfig
        get() = CourseManager.getCourseInfo(courseId).repo

    override fun getLessonId(): String = lessonIdArg

    override fun getLessonPage(): PageViewRecord {
        val question = viewModel.queue.curQuestion
        return PageViewRecord(courseId, lessonIdArg, viewModel.lessonPv ?: -1, question?.mid ?: -1, question?.order ?: -1)
    }

    override fun checkPermissions(): Boolean = true

    override fun checkLessonData(): Boolean = viewModel.hasModel()

    /**
     * The payload names the lesson file (key_question_model) and the lesson (key_lesson_id); the
     * file must parse into a lesson.
     */
    override fun checkArguments(): Boolean {
        val payload = intent.getBundleExtra("intent_payload") ?: return false
        courseId = payload.getString("key_course_id") ?: CourseManager.getCurrentCourseId()
        val path = payload.getString("key_question_model") ?: return false
        lessonIdArg = payload.getString("key_lesson_id") ?: return false
        val lesson = LessonContentCache.loadPrivaDor(courseId, path) ?: return false
        if (!viewModel.hasModel()) {
            viewModel.model = lesson
            viewModel.courseId = courseId
            viewModel.lessonId = lessonIdArg
            viewModel.lessonPv = CourseManager.getCourseInfo(courseId).lessonPackageRepository
                .getLessonPackage(courseId, lessonIdArg)?.localv
            viewModel.lessonProgress = UserDataRepository().lessonProgressDao
                .getProgress(courseId, lessonIdArg)?.progress ?: 0
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity closes with an error toast instead of being rebuilt.
        if (savedInstanceState != null || KEY_SAVE_STATE == "error") {
            ActivityNavigator.finishActivities(PrivaDorLessonActivity::class.java)
            showToastRes(this, AppResources.string.err_and_try)
            return
        }
        letterLessonBinding = DataBindingUtil.setContentView(this, AppResources.layout.activity_ko_letter_base_lesson)
        letterLessonBinding.setVm(viewModel)
        letterLessonBinding.lifecycleOwner = this
        letterLessonBinding.header.setButtons({ exitLesson() })
        showHint = viewModel.shouldShowTeachingTips()
        nextQuestion(false)
    }

    override fun onBackPressed() {
        exitLesson()
    }

    /**
     * Leaving before any question was answered right ends the lesson at once; otherwise the close
     * dialog asks first.
     */
    private fun exitLesson() {
        if (viewModel.allAnswersCorrect()) {
            finishLesson(0)
        } else {
            showCloseDialog()
        }
    }

    /**
     * The fragment of each mid; a question whose mid has none is passed over.
     */
    private fun createQuestionFragment(question: LessonQuestion): Fragment? {
        val clazz = when (question.mid) {
            1 -> KoKanaFragment::class.java
            2 -> Q1Fragment::class.java
            3 -> LetterMatchFragment::class.java
            4 -> PrivaDorQuestion4Fragment::class.java
            5 -> PrivaDorQuestion5Fragment::class.java
            6 -> PrivaDorQuestion10Fragment::class.java
            7 -> PrivaDorQuestion7Fragment::class.java
            8 -> PrivaDorInterceptFragment::class.java
            PrivaDorLesson.MID_WRITE -> PrivaDorWriteFragment::class.java
            else -> return null
        }
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, clazz.name)
        fragment.arguments = Bundle().apply {
            putSerializable("key_question_model", question)
            putSerializable("key_question_check_panel_function_config", DisplayOptions())
            putBoolean("key_show_hint_in_fragment", showHint)
        }
        return fragment
    }

    /**
     * An empty queue means the lesson is passed.
     */
    override fun nextQuestion(isSkip: Boolean) {
        AudioPlayerManager.pauseOthers(null)
        var question = viewModel.nextQuestion
        var fragment = question?.let { createQuestionFragment(it) }
        while (question != null && fragment == null) {
            question = viewModel.nextQuestion
            fragment = question?.let { createQuestionFragment(it) }
        }
        if (question == null || fragment == null) {
            startLesson()
            return
        }
        // The step is recorded before the answer, so updateAnswerState fills this question's step.
        viewModel.recordInput(question.mid.toString())
        val transaction = supportFragmentManager.beginTransaction()
        // Only the first question appears without the slide.
        if (!firstQuestion) {
            transaction.setCustomAnimations(AppResources.anim.h_fragment_enter, AppResources.anim.h_fragment_exit)
        }
        transaction.replace(AppResources.id.question_container, fragment)
        transaction.commitAllowingStateLoss()
        firstQuestion = false
    }

    /**
     * The new-letter, letter-note, note and writing pages move on as soon as they report; the others move on
     * from their panel's or their own continue button.
     */
    override fun setLessonListener(state: AnswerState) {
        val mid = viewModel.queue.curQuestion?.mid
        viewModel.updateAnswerState(state)
        viewModel.submitAnswer(state)
        if (mid in listOf(1, 7, 8, PrivaDorLesson.MID_WRITE)) {
            nextQuestion(false)
        }
    }

    override fun showHighlight(tips: String, rect: Rect, onDismiss: (() -> Unit)?) {
    }

    override fun onLessonFinished(isPass: Boolean) {
        val result = viewModel.buildResult(this)
        lessonPerformance.info.update(courseId, lessonIdArg, 201)
        lessonPerformance.info.xpInfo = result
        result.missionStateObj = DailyMissionManager.updateMissionProgress(lessonPerformance)
        result.badgeUpdateInfo = BadgeManager.takeProgressList()
        LessonPassNavigator.startWithClass(PrivaDorFinishActivity::class.java, result)
    }

    /**
     * Uploads the session: 1 passed, 0 quit.
     */
    override fun applyLessonState(lessonState: Int) {
        viewModel.submitLessonRecord(timer, lessonState)
    }
}
