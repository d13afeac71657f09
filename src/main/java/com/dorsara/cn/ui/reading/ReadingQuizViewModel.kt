/*
 * Runs a reading-lesson quiz: a SequentialQuestionQueue loaded from the lesson's quiz list hands
 * out one question at a time. createFragment turns each question into a fragment and records a
 * CoreStep in lessonProcess. onAnswerSubmitted fills in that step, updates the queue and advances
 * curProgress. At the end, settleResult turns correctAnswerCount into XP and updates lesson
 * progress and redo counts through the repositories. Callers are expected to alternate
 * createFragment and onAnswerSubmitted, because each answer is written onto the most recently
 * added step.
 */
package com.dorsara.cn.ui.reading

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.content.Context
import android.os.Bundle
import app.download2.ApiRequest
import app.kp.UserDataRepository
import app.lesson2.CoreLesson
import app.model.AnswerState
import app.model.LessonResult
import app.model2.Word
import app.practice.progress.ProgressTracker
import app.quiz.queue.SequentialQuestionQueue
import app.ui.widget.DisplayOptions
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.DateHelper
import com.dorsara.cn.bean.unproguard.ReadingLessonModel
import com.dorsara.cn.data.database.ReadingRepository
import entity4.ReadingQuizCount
import kotlinx.coroutines.GlobalScope

class ReadingQuizViewModel<T : Word>(
    val clazz: Class<out Word>,
    val lessonModel: ReadingLessonModel,
) : ViewModel() {

    var lessonId: String? = null
    var isHSKReading = false
    private var correctAnswerCount = 0
    /**
     * Questions are loaded once at construction, so the order in lessonModel.quiz fixes the order
     * of the queue.
     */
    val queue = SequentialQuestionQueue().also {
        it.loadQuestions(lessonModel.quiz)
    }

    /**
     * curProgress counts answered questions against totalProgress, which starts at the quiz size.
     */
    var curProgress = MutableLiveData(0)
    var totalProgress = MutableLiveData(lessonModel.quiz.size)
    private val progressTracker =
        ProgressTracker(lessonModel.quiz.size)

    val userRepository = UserDataRepository()
    val courseStructureRepository = CourseManager.getCourseInfo().courseStructureRepository
    val courseId = CourseManager.getCurrentCourseId()

    /**
     * Holds one step per question handed out, in display order; onAnswerSubmitted writes status
     * and answer onto the last one.
     */
    val lessonProcess = mutableListOf<CoreLesson.CoreStep>() // 记录课程的各个点的完成情况

    var mid = 0
    var order = 0

    /**
     * Returns null when the queue is exhausted, when the question has no fragment name for clazz,
     * or when the fragment class cannot be instantiated.
     */
    private fun createQuestionFragment(
        activity: AppCompatActivity
    ): Fragment? {
        val question = queue.nextQuestion() ?: return null
        this.mid = question.mid
        this.order = question.order
        // The step is added before the fragment path is checked, so a question whose fragment
        // fails to build still leaves an entry in lessonProcess.
        val step = CoreLesson.CoreStep().apply {
            o = question.order
            m = question.mid
        }
        lessonProcess.add(step)
        val fragmentPath = question.getFragmentName(clazz)
        if (fragmentPath == "") {
            return null
        }
        try {
            val fragment =
                activity.supportFragmentManager.fragmentFactory.instantiate(
                    activity.classLoader,
                    fragmentPath
                )
            val bundle = Bundle().apply {
                putSerializable("key_question_model", question)
                putSerializable(
                    "key_question_check_panel_function_config",
                    DisplayOptions(false, false) // 阅读测试不显示check panel
                )
            }
            fragment.arguments = bundle
            return fragment
        } catch (e: Fragment.InstantiationException) {
            return null
        }
    }

    private fun onQuestionShown() {
    }

    fun applyState(it: AnswerState) {
        queue.onAnswered(it)
    }

    /**
     * A lesson counts as a first completion when its stored progress is at most 1; for non-HSK
     * lessons a missing progress row is treated as 1. With no lessonId nothing is read or written,
     * and curTime stays 0.
     */
    fun settleResult(context: Context): LessonResult {
        val correctCount = this.correctAnswerCount
        val lessonId = this.lessonId
        var isFirst = false
        var curTime = 0
        if (lessonId != null) {
            if (isHSKReading) {
                val p = ReadingRepository().getHSKReadingProgress(id = lessonId)
                if (p <= 1) {
                    isFirst = true
                }
                // HSK progress is set to 2 on every settle, while the non-HSK branch writes
                // progress only on a first completion.
                ReadingRepository().setHSKReadingProgress(id = lessonId, progress = 2)
            } else {
                val dao = userRepository.lessonProgressDao
                val progress = dao.getProgress(CourseManager.getCurrentCourseId(), lessonId)
                if ((progress?.progress ?: 1) <= 1) {
                    isFirst = true
                    userRepository.updateProgress(CourseManager.getCurrentCourseId(),lessonId, 2)
                }
            }
            curTime = userRepository.isCurrentReadingQuizRedoTime(courseId, lessonId)
        }
        // From the third recorded redo onward, the result carries zero XP and payload = true, and
        // nothing further is recorded.
        val isRepeat = curTime >= 3

        if (isRepeat) {
            // 重复的练习不记录
            return LessonResult(
                0, 0,
                0, 0, 0, payload = isRepeat
            )
        }
        // update复习次数
        if (correctCount != 0) {
            // The redo count grows only when at least one answer was counted, so a lesson with no
            // counted answers can be redone without using up a redo.
            val id = this.lessonId
            if (id != null) {
                userRepository.updateQuizRedo(
                    ReadingQuizCount(id, courseId, DateHelper.formatToday(), curTime + 1)
                )
            }
        }
        val amplifieRate = DailyMissionManager.getStreakGuardCount()
        // Example: 4 counted answers on a first completion with a streak-guard count of 2 give 4 ×
        // 5 × 2 = 40 XP; on a later completion they give 4 × 2 × 2 = 16.
        val xp = correctCount * (if (isFirst) {
            5
        } else {
            2
        }) * amplifieRate
        // 取的是用户当天的总xp
        val curXpTotal = userRepository.getDailyGoal().curXp
        // curXpTotal is read before addXp is called in the argument list below.
        val record = LessonResult(
            curXpTotal, xp,
            0,
            userRepository.addXp(CourseManager.getCurrentCourseId(), xp), 0, payload = isRepeat
        )
        record.amplifieRate = amplifieRate
        return record
    }

    fun createFragment(activity: AppCompatActivity): Fragment? {
        val fragment = createQuestionFragment(activity)
        if (fragment != null) {
            onQuestionShown()
        }
        return fragment
    }

    fun isReviewMode(): Boolean {
        return false
    }

    fun startSync(context: Context) {
        val request = ApiRequest(
            GlobalScope, context, CourseManager.getCurrentCourseId()
        )
        request.markSynced()
        request.uploadInternal()
    }

    /**
     * Writes the result onto the most recent step and then lets the queue react. The counter and
     * progress move only while the queue still reports a current question, and correctAnswerCount
     * rises whenever state.isCanAnswer is true.
     */
    fun onAnswerSubmitted(state: AnswerState) {
        lessonProcess.lastOrNull()?.apply {
            s = state.status
            a = state.userAnswer
        }
        queue.onStateChanged(state)
        if (queue.curQuestion != null) {
            if (state.isCanAnswer) {
                correctAnswerCount++
            }
            // If curProgress holds null, the increment is skipped.
            curProgress.value?.let {
                curProgress.value = it + 1
            }
        }
    }

    class ReadingQuizViewModelFactory<E : Word>(
        private val clazz: Class<out Word>,
        private val lessonModel: ReadingLessonModel
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a ReadingQuizViewModel, which is cast unchecked to
         * the requested type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ReadingQuizViewModel<E>(
                clazz = clazz, lessonModel = lessonModel,
            ) as T
        }
    }
}
