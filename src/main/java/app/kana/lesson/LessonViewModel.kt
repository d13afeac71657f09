/*
 * Runs one kana lesson from its question list to the result and the upload. The lazy queue is
 * built from model on first use, so model must be set before the queue or any method using it is
 * touched. For each question, recordUserInput appends a step to process and then applyAnswerState
 * fills in that last step, so the two must be called in that order. questionStaticMap keeps the
 * first answer state per question for buildLessonResult, and process is what uploadLessonRecord
 * sends.
 */
package app.kana.lesson

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.kp.UserDataRepository
import app.lesson.model.Lesson
import app.lesson.model.LessonQuestion
import app.lesson2.KanaLesson
import app.model.AnswerState
import app.model.LessonResult
import app.quiz.queue.SimpleQuestionQueue
import app.config.SettingsStore
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.TimeProvider
import app.util.JsonUtils
import app.util.ScoreCalculator
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaModel
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.util.LifeCycleTimer
import com.dorsara.cn.widget.SizedView
import entity4.UserStuff
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 课程 viewModel
 */
class LessonViewModel : ViewModel() {
    lateinit var model: Lesson

    var lessonId: String? = null
    var lessonPv: Int? = null
    var lessonProgress: Int = 0

    /**
     * Built on first access from model.questions, and sets both progress LiveData values at that
     * point; assigning value is LiveData's main-thread setter, so the first access belongs on the
     * main thread.
     */
    private val questionQueue by lazy {
        SimpleQuestionQueue().also {
            it.addQuestions(model.questions)
            curProgress.value = 0
            totalProgress.value = it.questionQueueSize
        }
    }

    fun getQueue(): SimpleQuestionQueue {
        return questionQueue
    }


    // 下一题, 如果没有题了, 就代表做完了
    fun getNextQuestion(): LessonQuestion? {
        return getQueue().nextQuestion()
    }

    fun submitAnswer(answerState: AnswerState) {
        getQueue().adjustQueue(answerState)
    }

    val userRepository = UserDataRepository()
    val headerBarConfig = MutableLiveData<List<SizedView>>()

    val curProgress = MutableLiveData<Int>()
    val totalProgress = MutableLiveData<Int>()

    // 做过的题和答案状态映射表
    val questionStaticMap = HashMap<LessonQuestion, AnswerState?>()
    val kanaSet = LinkedHashSet<KanaChar>()
    val process = mutableListOf<KanaLesson.KanaStep>()
    var courseId = ""

    /**
     * Before the displayed flag exists, the stored count runs 0 to 1 and then 1 to 2, showing tips
     * both times; at a count of 2 it returns false. buildLessonResult sets the flag, after which
     * tips always show.
     */
    fun shouldShowTeachingTips(): Boolean {
        // 已标记显示过的, 始终显示
        if (userRepository.getStuff("talraria_teaching_tips_displayed")?.booleanValue() == true) {
            return true
        } else {
            // 否则最多显示两次, 并记录次数
            val repeatTimes = userRepository.getStuff("talraria_teaching_tips_times")?.intValue() ?: 0
            if (repeatTimes <= 1) {
                userRepository.setStuff(UserStuff("talraria_teaching_tips_times", (repeatTimes + 1).toString()))
                return true
            }
        }
        return false
    }

    fun buildLessonResult(context: Context): LessonResult {
        var right = 0
        var total = 0
        // Questions with mid 1 are skipped; a question whose state is still null counts toward
        // total but not toward right. For example, 5 entries with one mid 1 and 3 can-answer
        // states give total 4 and right 3.
        for ((q, state) in questionStaticMap) {
            // mid 为 1 的题不计入统计
            if (q.mid != 1) {
                total++
                if (state?.isCanAnswer == true) {
                    right++
                }
            }
        }
        var firstFinished = false
        userRepository.setStuff(UserStuff("talraria_teaching_tips_displayed", "true"))
        
        val lid = lessonId
        if (lid != null) {
            // Progress is written only when no row exists yet for this courseId and lesson, which
            // is what marks the lesson as finished for the first time.
            if (userRepository.getLessonProgressDao().getProgress(courseId, lid) == null) {
                // Lesson ids starting with H, in either case, also update and refresh the current
                // course; every first finish updates and refreshes the "<languagePairId>_kana"
                // course.
                if (lid.startsWith("H", true)) {
                    userRepository.updateProgress(CourseManager.getCurrentCourseId(), lid, 1)
                    CourseManager.getCourseInfo().courseStructureRepository.refresh(CourseManager.getCurrentCourseId())
                }

                val currentKanaLang = "${CourseManager.getLanguagePairId()}_kana"
                UserDataRepository().apply {
                    updateProgress(currentKanaLang, lid, 1)
                }
                CourseManager.getCourseInfo(currentKanaLang).courseStructureRepository.refresh(currentKanaLang)
                // 首次完成该课程
                firstFinished = true
            }
        }

        // The streak guard count is passed to both score calculations and stored on the result.
        val amplifieRate = DailyMissionManager.getStreakGuardCount()
        val accuracyScore = ScoreCalculator.calculateAccuracyScore(right, total, amplifieRate)
        val pointScore = ScoreCalculator.calculatePoints(firstFinished, amplifieRate)

        val dailyGoal = userRepository.getDailyGoal()

        // dailyGoal is fetched, and its curXp argument evaluated, before addXp runs with the sum
        // of both scores.
        val result = LessonResult(
            dailyGoal.curXp,
            pointScore, accuracyScore,
            userRepository.addXp(courseId, pointScore + accuracyScore),
            0,
            payload = kanaSet
        )
        result.amplifieRate = amplifieRate
        return result
    }

    fun hasModel(): Boolean {
        return ::model.isInitialized
    }

    /**
     * 用户记录输入，用于后面的上传
     */
    fun recordUserInput(input: String?) {

        // Nothing is recorded when there is no current question. The null placeholder is added
        // only if the question is absent, so a question asked again keeps its earlier state, and
        // kanaSet keeps each kana once, in first-seen order.
        questionQueue.curQuestion?.let { q ->
            val step = KanaLesson.KanaStep()
            step.m = input
            step.o = q.order
            process.add(step)
            if (questionStaticMap.contains(q).not()) {
                questionStaticMap[q] = null
            }
            val model = q.model
            if (model is KanaModel) {
                kanaSet.add(model.kana)
            }
        }


    }


    /**
     * Sends the lesson as JSON: type is "<courseId>/kana_lesson", re is 1 only when lessonProgress
     * is 1, and se mirrors the sound setting.
     */
    fun uploadLessonRecord(timer: LifeCycleTimer, state: Int) {
        val lesson = KanaLesson()
        lesson.type = "${courseId}/kana_lesson"
        lesson.lid = lessonId
        val info = app.lesson2.Lesson.LessonInfo()
        info.pv = lessonPv
        info.re = if (lessonProgress == 1) {
            1
        } else {
            0
        }
        lesson.info = info
        lesson.state = state



        val settings = app.lesson2.Lesson.LessonSettings()
        settings.ar = SettingsStore.getInstance().audioSpeed
        settings.se = if (SettingsStore.getInstance().soundSetting) {
            1
        } else {
            0
        }
        lesson.settings = settings

        lesson.start_time = timer.startAt
        // The current time is converted from milliseconds to seconds for end_time.
        lesson.end_time = TimeProvider.getCurrentTimeMillis() / 1000
        lesson.duration = timer.duration
        lesson.process = process
        // GlobalScope is not cancelled when this ViewModel is cleared, and the empty getCode
        // callback discards the response.
        GlobalScope.launch {
            SessionTask(info = JsonUtils.toJsonString(lesson))
                .getCode { }
        }

    }

    /**
     * Only steps with status POSSIBLE or STANDARD are checked, and they must carry m equal to "1";
     * steps with other statuses are ignored. An empty process returns true.
     */
    fun isAllCorrect(): Boolean {
        for (p in process) {
            if (p.s in listOf(AnswerState.STATUS_POSSIBLE, AnswerState.STATUS_STANDARD) && p.m != "1") {
                return false
            }
        }
        return true
    }
    
    /**
     * A null lessonId gives false.
     */
    fun isFirstLesson(): Boolean {
        return "H1L1" == lessonId
    }

    /**
     * Writes the status and the user's answer onto the step most recently added by
     * recordUserInput.
     */
    fun applyAnswerState(answerState: AnswerState) {
        val lastOrNull = process.lastOrNull()
        if (lastOrNull != null) {
            lastOrNull.s = answerState.status
            lastOrNull.a = answerState.userAnswer
        }
        // The state is stored only while the entry is null, so a retried question keeps the state
        // from its first answer.
        questionQueue.curQuestion?.let { question ->
            if (questionStaticMap[question] == null) {
                questionStaticMap[question] = answerState
            }
        }
        
        // curProgress stays null, and nothing is added, until the queue has been built.
        if (answerState.isCanAnswer) {
            curProgress.value?.let {
                curProgress.value = it + 1
            }
        }
    }
}
