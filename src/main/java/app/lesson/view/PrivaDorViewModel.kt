/*
 * Holds the state of one letter lesson: a question queue built lazily from the lesson model, the
 * list of recorded answer steps, the first answer state per question, and the letters met. For
 * each question, recordInput adds a step, updateAnswerState fills in that step and may advance
 * progress, and submitAnswer reorders the queue. At the end buildResult turns the first answers
 * into accuracy and points and writes XP and lesson progress, while submitLessonRecord sends the
 * step list. Teaching-tip display is tracked through two stored user values.
 */
package app.lesson.view

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.SettingsStore
import entity4.UserStuff
import app.model2.DisplayState
import app.lesson.privador.PrivaDorLesson
import app.lesson.model.LessonQuestion
import app.model.AnswerState
import app.model.LessonResult
import app.quiz.queue.SimpleQuestionQueue
import app.kp.UserDataRepository
import app.lesson2.KanaLesson
import app.lesson2.Lesson
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.TimeProvider
import app.util.JsonUtils
import app.util.ScoreCalculator
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import com.dorsara.cn.bean.unproguard.privaDorLesson.SingleLetterQuestion
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.util.LifeCycleTimer
import com.dorsara.cn.widget.SizedView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PrivaDorViewModel : ViewModel() {
    /**
     * Built on first access to the queue, so the model must be set by then; it also seeds progress
     * at 0 of the queue's size.
     */
    private val queueLazy = lazy {
        SimpleQuestionQueue().apply {
            addQuestions(model.questions)

            curProgress.value = 0
            totalProgress.value = questionQueueSize
        }
    }
    val queue: SimpleQuestionQueue by queueLazy
    val userRepository = UserDataRepository()
    val curProgress: MutableLiveData<Int> = MutableLiveData()
    val headerBarConfig = MutableLiveData<MutableList<SizedView>>()
    val totalProgress: MutableLiveData<Int> = MutableLiveData()
    /**
     * Maps each question to its first answer state; a null value marks a question that got input
     * but no answer state yet.
     */
    val questionStaticMap = HashMap<LessonQuestion, AnswerState?>()
    val kanaSet = LinkedHashSet<KoreanLetter>()
    val process: MutableList<KanaLesson.KanaStep> = ArrayList()
    var courseId: String = ""
    /**
     * Each read asks the queue for its next question, so reading it twice can skip a question.
     */
    val nextQuestion: LessonQuestion?
        get() {
            return queue.nextQuestion()
        }
    lateinit var model: PrivaDorLesson
    var lessonProgress: Int = 0
    fun hasModel(): Boolean {
        return this::model.isInitialized
    }
    var lessonPv: Int? = null
    var lessonId: String? = null

    fun resetState() {

    }

    val isFirstLesson: Boolean
        get() = lessonId == "H1L1"

    /**
     * True when no step has a possible or standard status, unless that step's input is "1"; for
     * example, a step with standard status and input "1" does not count against it.
     */
    fun allAnswersCorrect(): Boolean {
        return process.none { step ->
            step.s in listOf(
                    AnswerState.STATUS_POSSIBLE,
                    AnswerState.STATUS_STANDARD
            ) && true != (step.m?.equals("1"))
        }
    }

    /**
     * Fills in the most recent step added by recordInput, so recordInput must run first for the
     * state to land on the right step.
     */
    fun updateAnswerState(answerState: AnswerState) {
        process.lastOrNull()?.let {
            it.s = answerState.status
            it.a = answerState.userAnswer
        }
        queue.curQuestion?.let {
            // Keeps an existing non-null state, so only the first answer to a question counts
            // toward accuracy.
            questionStaticMap[it] = questionStaticMap[it] ?: answerState
        }
        if (answerState.isCanAnswer) {
            // Progress advances only when curProgress already holds a value, which the queue's
            // lazy setup provides.
            curProgress.value?.plus(1)?.let {
                curProgress.value = it
            }
        }
    }

    fun recordInput(str: String?) {
        // With no current question nothing is recorded.
        val question = queue.curQuestion ?: return
        KanaLesson.KanaStep().apply {
            m = str
            o = question.order
            process.add(this)
        }
        if (!questionStaticMap.containsKey(question)) {
            questionStaticMap[question] = null
        }
        val model = question.model
        if (model is SingleLetterQuestion) {
            kanaSet.add(model.letter)
        }
    }

    fun submitAnswer(answerState: AnswerState) {
        queue.adjustQueue(answerState)
    }

    fun buildResult(context: Context): LessonResult {
        var totalQuestion = 0
        var correctCount = 0
        questionStaticMap.forEach {
            // Questions whose mid is 1 are left out of the totals; a question with a null state
            // counts toward the total but not as correct. For example, three counted questions
            // with two first answers that allow answering give 2 of 3.
            if (it.key.mid != 1) {
                totalQuestion++
                if (it.value?.isCanAnswer == true) {
                    correctCount++
                }
            }
        }
        // Once this flag is stored, shouldShowTeachingTips returns true on every later call.
        userRepository.setStuff(
                UserStuff(
                        "privador_teaching_tips_displayed",
                        "true"
                )
        )
        // 本课尚无进度时记录进度并刷新课程结构
        var shouldUnlock = false
        // Only a lesson with no stored progress gets progress 1, a structure refresh and
        // shouldUnlock set, and that flag then feeds the points calculation.
        lessonId?.let {
            val progress = userRepository.lessonProgressDao.getProgress(
                    courseId,
                    it
            )
            if (progress == null) {
                userRepository.updateProgress(CourseManager.getCurrentCourseId(), it, 1)
                val datum = CourseManager.getCourseInfo()
                val structureRepo = datum.courseStructureRepository
                structureRepo.refresh(CourseManager.getCurrentCourseId())
                shouldUnlock= true
            }
        }
        val amplifieRate = DailyMissionManager.getStreakGuardCount()
        val accuracyScore =
                ScoreCalculator.calculateAccuracyScore(correctCount, totalQuestion, amplifieRate)
        val points = ScoreCalculator.calculatePoints(shouldUnlock, amplifieRate)
        // Daily XP is read before addXp adds points plus accuracy score, so the result carries the
        // value from before this lesson.
        val curProgress = userRepository.getDailyGoal().curXp
        return LessonResult(
                curProgress,
                points,
                accuracyScore,
                userRepository.addXp(courseId, points + accuracyScore),
                0,
                payload = kanaSet
        ).apply {
            this.amplifieRate=amplifieRate
        }
    }

    fun submitLessonRecord(timer: LifeCycleTimer, state: Int) {
        val lesson = KanaLesson().apply {
            type = "${courseId}/letter_lesson"
            lid = lessonId
            info = Lesson.LessonInfo().apply {
                pv = lessonPv
                // re is 1 only when lessonProgress is exactly 1.
                re = if (lessonProgress == 1) 1 else 0
            }
            this.state = state
            settings = Lesson.LessonSettings().apply {
                val key = CourseManager.getLanguagePairId(CourseManager.getCurrentCourseId())
                ko_dp = Lesson.generateDP(
                        key, DisplayState.display.value ?: 0
                )
                ar = SettingsStore.getInstance().audioSpeed
                se = if (SettingsStore.getInstance().soundSetting) 1 else 0
            }
            this.start_time = timer.startAt
            // The current time in milliseconds is divided by 1000, so end_time is in seconds.
            this.end_time = TimeProvider.getCurrentTimeMillis() / 1000
            this.duration = timer.duration
            // The record refers to this view model's step list rather than a copy of it.
            this.process = this@PrivaDorViewModel.process
        }
        // The record is sent in the background and the callback does nothing with the response
        // code.
        GlobalScope.launch {
            SessionTask(info = JsonUtils.toJsonString(lesson)).getCode {
            }
        }
    }

    fun shouldShowTeachingTips(): Boolean {
        if (userRepository.getStuff(
                        "privador_teaching_tips_displayed"
                )?.booleanValue() == true
        ) {
            return true
        }
        // With no stored count, tryTimes starts at 0: stored 0 becomes 1 and returns true, 1
        // becomes 2 and returns true, and 2 or more returns false without writing.
        var tryTimes =
                userRepository.getStuff("privador_teaching_tips_times")?.intValue() ?: 0
        if (tryTimes > 1) {
            return false
        } else {
            tryTimes += 1
            userRepository.setStuff(
                    UserStuff(
                            "privador_teaching_tips_times",
                            tryTimes.toString()
                    )
            )
            return true
        }
    }
}
