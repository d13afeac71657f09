package com.dorsara.cn.ui.lesson.talraRia

import android.graphics.Rect
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.LessonContentCache
import app.data.MediaPathConfig
import app.databinding.ActivityBaseLessonBinding
import app.image2.LessonPassNavigator
import app.kana.lesson.LessonViewModel
import app.kp.UserDataRepository
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.model2.PageViewRecord
import app.talraria.ui.KanaMatchFragment
import app.talraria.ui.KanaQ4Fragment
import app.talraria.ui.KanaQ5Fragment
import app.talraria.ui.KanaQ6Fragment
import app.talraria.ui.KanaS1Fragment
import app.talraria.ui.KanaWriteDisplayFragment
import app.talraria.ui.KanaWriteFragment
import app.talraria.ui.TalraRiaQ10Fragment
import app.talraria.ui.TalraRiaQ1Fragment
import app.talraria.ui.TalraRiaQ2Fragment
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
 * The kana lesson: the questions of one downloaded kana lesson package (app.lesson.model.Lesson),
 * one fragment of app.talraria.ui per mid, asked through app.kana.lesson.LessonViewModel. A wrong
 * answer puts the question back into the queue; the lesson ends on TalraRiaFinishActivity and then
 * the lesson pass. Started by StreakGuardManager (code 8) with the lesson file and id in
 * "intent_payload".
 */
class TalraRiaLessonActivity : BaseLessonActivity() {
    lateinit var kanaLessonBinding: ActivityBaseLessonBinding

    // The question fragments reach the same view model through the activity.
    val viewModel: LessonViewModel by lazy {
        ViewModelProvider(this)[LessonViewModel::class.java]
    }

    private var courseId = CourseManager.getCurrentCourseId()
    private var lessonIdArg = ""
    private var showHint = false

    override val resourceRepo: MediaPathConfig
        get() = CourseManager.getCourseInfo(courseId).repo

    override fun getLessonId(): String = lessonIdArg

    override fun getLessonPage(): PageViewRecord {
        val question = viewModel.getQueue().curQuestion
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
        val lesson = LessonContentCache.loadKana(courseId, path) ?: return false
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
            ActivityNavigator.finishActivities(TalraRiaLessonActivity::class.java)
            showToastRes(this, AppResources.string.err_and_try)
            return
        }
        kanaLessonBinding = DataBindingUtil.setContentView(this, AppResources.layout.activity_base_lesson)
        kanaLessonBinding.setVm(viewModel)
        kanaLessonBinding.lifecycleOwner = this
        kanaLessonBinding.header.setButtons({ exitLesson() })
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
        if (viewModel.isAllCorrect()) {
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
            1 -> KanaS1Fragment::class.java
            2 -> KanaWriteDisplayFragment::class.java
            3 -> KanaMatchFragment::class.java
            4 -> KanaQ4Fragment::class.java
            5 -> KanaQ5Fragment::class.java
            6 -> TalraRiaQ1Fragment::class.java
            7 -> TalraRiaQ2Fragment::class.java
            8 -> KanaWriteFragment::class.java
            9 -> KanaQ6Fragment::class.java
            10 -> TalraRiaQ10Fragment::class.java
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
        var question = viewModel.getNextQuestion()
        var fragment = question?.let { createQuestionFragment(it) }
        while (question != null && fragment == null) {
            question = viewModel.getNextQuestion()
            fragment = question?.let { createQuestionFragment(it) }
        }
        if (question == null || fragment == null) {
            startLesson()
            return
        }
        // The step is recorded before the answer, so applyAnswerState fills this question's step.
        viewModel.recordUserInput(question.mid.toString())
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
     * The introduction and writing pages move on as soon as they report; the others move on from
     * their panel's or their own continue button.
     */
    override fun setLessonListener(state: AnswerState) {
        val mid = viewModel.getQueue().curQuestion?.mid
        viewModel.applyAnswerState(state)
        viewModel.submitAnswer(state)
        if (mid in listOf(1, 2, 8)) {
            nextQuestion(false)
        }
    }

    override fun showHighlight(tips: String, rect: Rect, onDismiss: (() -> Unit)?) {
    }

    override fun onLessonFinished(isPass: Boolean) {
        val result = viewModel.buildLessonResult(this)
        lessonPerformance.info.update(courseId, lessonIdArg, 101)
        lessonPerformance.info.xpInfo = result
        result.missionStateObj = DailyMissionManager.updateMissionProgress(lessonPerformance)
        result.badgeUpdateInfo = BadgeManager.takeProgressList()
        LessonPassNavigator.startWithClass(TalraRiaFinishActivity::class.java, result)
    }

    /**
     * Uploads the session: 1 passed, 0 quit.
     */
    override fun applyLessonState(lessonState: Int) {
        viewModel.uploadLessonRecord(timer, lessonState)
    }
}
