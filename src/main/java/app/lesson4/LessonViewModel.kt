/*
 * Runs one lesson. At construction it loads the lesson's questions into a sequential queue. The
 * activity then calls createFragment to build the next question's fragment, and calls submitAnswer
 * to record the outcome, take lives and update the progress LiveData. Each question taken from the
 * queue appends a step to lessonProcess, and submitAnswer fills in the latest step, so a question
 * must be built before it is answered. At the end, buildStudyResult marks waitToUnLockLids as
 * learned, stores mastered SRS entries and awards XP, while startSync uploads through ApiRequest
 * on GlobalScope.
 */
package app.lesson4

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.download2.ApiRequest
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.lesson.Lesson
import app.lesson2.ShortcutLesson
import app.model.AnswerState
import app.model.LessonResult
import app.model2.ReviewCard
import app.model2.Word
import app.quiz.queue.SequentialQuestionQueue
import app.ui.widget.DisplayOptions
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.ScoreCalculator
import app.util.SrsScheduler
import app.util.TimeProvider
import com.dorsara.cn.data.database.kp.KpRepository
import kotlinx.coroutines.GlobalScope

/**
 * Takes constructor arguments, so it is created through LessonViewModelFactory. clazz is only
 * passed to getFragmentName to pick each question's fragment class.
 */
class LessonViewModel<T : Word>(
    val clazz: Class<out Word>,
    val lessonModel: Lesson<T>,
) : ViewModel() {

    val queue = SequentialQuestionQueue()
    var lessonId: String? = null
    var lessonState = 0
    val userRepository = UserDataRepository()
    val kpRepository = KpRepository()
    val srsRepository = SRSRepository()

    val kpMappingRepository = CourseManager.getCourseInfo().kpMappingRepository
    var mid = 0
    var order = 0
    var pv = 0;

    val courseStructureRepository = CourseManager.getCourseInfo().courseStructureRepository
    val courseId = CourseManager.getCurrentCourseId()
    var waitToUnLockLids = listOf<String>()
    var allCoreLessonIds = listOf<String>()
    var allUnLearnedCoreLessonIds = listOf<String>()

    val lessonProcess = mutableListOf<ShortcutLesson.ShortcutStep>()
    var curProgress = MutableLiveData<Int>()
    var totalProgress = MutableLiveData<Int>()
    /**
     * submitAnswer decrements this for every state whose canAnswer is false, and isFinished turns
     * true at zero or below, so three such answers end the lesson.
     */
    var lives = 3


    init {
        queue.loadQuestions(lessonModel.questions)
        // Progress starts at 0 against a total fixed at the loaded queue size. After answers it
        // becomes the one-based index of the current question.
        curProgress.value = 0
        totalProgress.value = queue.questionQueueSize
    }


    private fun buildFragment(activity: AppCompatActivity): Fragment? {
        // A null from the queue means no question remains, and the caller receives a null
        // fragment.
        val cur = queue.nextQuestion() ?: return null

        lessonId = cur.lid
        mid = cur.mid
        order = cur.order
        pv = cur.pv

        // The step is recorded before instantiation is tried, so it exists even when no fragment
        // can be built.
        lessonProcess.add(ShortcutLesson.ShortcutStep().apply {
            o = order
            m = mid
            v = pv
            l = lessonId
        })

        val bean = cur
        val cls = bean.getFragmentName(clazz)
        // An empty class name or a failed instantiation both fall through to the null return
        // below.
        if (cls != "") {
            try {
                val fm = activity.supportFragmentManager
                val fragment =
                    fm.fragmentFactory.instantiate(
                        activity.classLoader,
                        cls
                    )
                val bundle = Bundle()
                bundle.putSerializable("key_question_model", bean)
                bundle.putBoolean("key_disable_bubble", true)
                bundle.putSerializable(
                    "key_question_check_panel_function_config",
                    DisplayOptions(true, true)
                )
                fragment.arguments = bundle

                return fragment
            } catch (e: Fragment.InstantiationException) {
            }
        }
        return null
    }

    class LessonViewModelFactory<E : Word>(
        val clazz: Class<out Word>,
        val lessonModel: Lesson<E>,
    ) :
        ViewModelProvider.Factory {
        /**
         * modelClass is ignored: every request yields a LessonViewModel, cast unchecked to the
         * requested type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LessonViewModel<E>(clazz, lessonModel) as T
        }
    }

    fun recordAnswer(state: AnswerState) {
        queue.onAnswered(state)
    }

    /**
     * 构建学习记录结果
     * @param context 上下文
     * @return LessonResult 学习记录结果
     */
    fun buildStudyResult(context: Context): LessonResult {
        // The progress of each waiting lid is set to 1 before the course structure refresh, so the
        // refreshed structure sees those lessons as learned.
        if (waitToUnLockLids.isNotEmpty()) {
            userRepository.updateProgresses(
                courseId,
                waitToUnLockLids.associate { it to 1 })
            saveSrsEntries()
            CourseManager.getCourseInfo().courseStructureRepository.refresh(CourseManager.getCurrentCourseId())
        }

        val amplifyRate = DailyMissionManager.getStreakGuardCount()

        val earnPoints = ScoreCalculator.calculatePoints(true, amplifyRate)
        // Read before addXp, so this is the daily XP without this lesson's points.
        val xps = userRepository.getDailyGoal().curXp
        val ranks = userRepository.addXp(CourseManager.getCurrentCourseId(), earnPoints)

        val lessonResult = LessonResult(
            xps,
            earnPoints, 0,
            ranks, 0, null, 0,
            null, false
        )
        lessonResult.amplifieRate = amplifyRate
        return lessonResult
    }

    fun saveSrsEntries() {
        val entries = mutableListOf<ReviewCard>()
        // Converts milliseconds to whole seconds, for example 1,700,000,000,123 ms gives
        // 1,700,000,000.
        val firstStudyDate = TimeProvider.getCurrentTimeMillis() / 1000
        waitToUnLockLids.forEach { lid ->
            val index = allCoreLessonIds.indexOf(lid)
            // Lids outside allCoreLessonIds are skipped. The lid's position in that list is passed
            // to createMastered.
            if (index != -1) {
                val mappingKpids =
                    kpMappingRepository.getAllKpids(listOf(lid), courseId)

                mappingKpids.forEach { kpid ->
                    val entry = SrsScheduler.createMastered(kpid, index, firstStudyDate)
                    entries.add(entry)
                }
            }
        }

        // All entries are written in one call. If no lid matched, the list passed is empty.
        srsRepository.insertSRSs(courseId, entries.map { it.toSRSEntity(courseId) })
    }

    fun isFinished(): Boolean {
        return lives <= 0
    }

    // 外部调用此方法来获取当前应该显示的 Fragment
    fun createFragment(activity: AppCompatActivity): Fragment? {
        return buildFragment(activity)
    }

    fun startSync(context: Context) {
        val task = ApiRequest(GlobalScope, context, CourseManager.getCurrentCourseId())
        task.uploadInternal()
    }

    fun submitAnswer(state: AnswerState) {
        // Fills the step added by the latest createFragment. Nothing is recorded if no question
        // has been built yet.
        lessonProcess.lastOrNull()?.apply {
            s = state.status
            a = state.userAnswer
        }
        if (!state.canAnswer) {
            lives--
        }
        queue.onStateChanged(state)
        // Updated only while the queue still has a current question. Index 0 is shown as 1.
        if (queue.curQuestion != null) {
            curProgress.value = queue.currentQuestionIndex + 1
        }
    }
}
