package com.dorsara.cn.ui.topic

import android.graphics.Rect
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.config.SettingsStore
import app.data.FullScopeOption
import app.data.MediaPathConfig
import app.databinding.ActivityBaseLessonBinding
import app.download2.ApiRequest
import app.kana.write.LetterWriteFragment
import app.kp.UserLearnSync
import app.lesson.model.LessonQuestion
import app.lesson2.FlashcardKanaLesson
import app.lesson2.Lesson
import app.model.AnswerState
import app.model2.PageViewRecord
import app.quiz.queue.RandomInsertItemQueue
import app.splitview.KoreanLetters
import app.ui.widget.DisplayOptions
import app.util.ActivityNavigator
import app.util.AudioPlayerManager
import app.util.CourseManager
import app.util.JsonUtils
import app.util.TimeProvider
import app.util2.showToastRes
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.KoreanLetter
import com.dorsara.cn.bean.unproguard.privaDorLesson.SingleLetterLesson
import com.dorsara.cn.data.database.user.UserDB
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.ui.lesson.BaseLessonActivity
import com.dorsara.cn.util.LifeCycleTimer
import entity4.PrivaDorWritingInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Korean letter writing practice, the Korean version of KanaWritingActivity: each letter of the
 * comma-separated "intent_payload" is one LetterWriteFragment question; a letter written wrong
 * comes back later in the queue. A letter written right gets its score (10 at the first try, 5
 * after a wrong one), which PrivaDorWriteExamSettingActivity adds up and the "letter" sync uploads.
 */
class PrivaDorWriteActivity : BaseLessonActivity() {

    lateinit var letterLessonBinding: ActivityBaseLessonBinding

    private val courseId = CourseManager.getCurrentCourseId()
    private val writingDao = UserDB.getInstance().privaDorWritingInfoDao()
    private val queue = RandomInsertItemQueue()
    private var isVowel = true
    private var curProgress = 0
    private var answeredSize = 0
    private var totalSize = 0

    /** Wrong attempts of each letter in this session. */
    private val wrongTimes = mutableMapOf<String, Int>()
    private val answerProcess = mutableListOf<FlashcardKanaLesson.FlashcardKanaStep>()

    override val resourceRepo: MediaPathConfig
        get() = CourseManager.getCourseInfo(courseId).repo

    override fun getLessonPage(): PageViewRecord = PageViewRecord("", "", -1, -1, -1)

    override fun getLessonId(): String = ""

    override fun showHighlight(tips: String, rect: Rect, onDismiss: (() -> Unit)?) {
    }

    override fun checkPermissions(): Boolean = true

    override fun checkLessonData(): Boolean = true

    override fun checkArguments(): Boolean {
        val ids = intent.getStringExtra("intent_payload") ?: return false
        isVowel = intent.getBooleanExtra("key_fifty_tone_vowel", true)
        val letters = ids.split(",").filter { it.isNotEmpty() }
        queue.loadQuestions(letters.shuffled().mapIndexed { index, text ->
            LessonQuestion().apply {
                order = index
                mid = 8
                model = SingleLetterLesson().apply {
                    letter = KoreanLetter(
                        KoreanLetters.getVowelPron(text) ?: KoreanLetters.getConsonantPron(text) ?: "",
                        text
                    )
                }
            }
        })
        totalSize = letters.size
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The queue is built only from the intent, so a restored instance closes instead.
        if (savedInstanceState != null || KEY_SAVE_STATE == "error") {
            ActivityNavigator.finishActivities(PrivaDorWriteActivity::class.java)
            showToastRes(R.string.err_and_try)
            return
        }
        letterLessonBinding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_base_lesson) as ActivityBaseLessonBinding
        letterLessonBinding.header.setButtons { exitLesson() }
        letterLessonBinding.progressBar.setCurrentProgress(curProgress)
        letterLessonBinding.progressBar.setTotalProgress(queue.questionQueueSize)
        nextQuestion(false)
    }

    override fun onBackPressed() {
        exitLesson()
    }

    private fun exitLesson() {
        if (answerProcess.none { it.s in listOf(AnswerState.STATUS_POSSIBLE, AnswerState.STATUS_STANDARD) }) {
            finishLesson(0)
        } else {
            showCloseDialog()
        }
    }

    private fun createQuestionFragment(question: LessonQuestion?): Fragment? {
        if (question?.model !is SingleLetterLesson) return null
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, LetterWriteFragment::class.java.name)
        fragment.arguments = Bundle().apply {
            putSerializable("key_question_model", question)
            putSerializable("key_question_check_panel_function_config", DisplayOptions())
        }
        return fragment
    }

    /**
     * An empty queue ends the practice.
     */
    override fun nextQuestion(isSkip: Boolean) {
        AudioPlayerManager.pauseOthers(null)
        val fragment = createQuestionFragment(queue.nextQuestion())
        if (fragment == null) {
            startLesson()
            return
        }
        queue.curQuestion?.let { question ->
            answerProcess.add(FlashcardKanaLesson.FlashcardKanaStep().apply {
                k = (question.model as SingleLetterLesson).letter.text
            })
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (!firstQuestion) {
            transaction.setCustomAnimations(R.anim.h_fragment_enter, R.anim.h_fragment_exit)
        }
        transaction.replace(R.id.question_container, fragment)
        transaction.commitAllowingStateLoss()
        letterLessonBinding.header.setTitle("${answeredSize + 1} / $totalSize")
        firstQuestion = false
    }

    override fun setLessonListener(answerState: AnswerState) {
        // Reads queue.curQuestion, so it runs before the queue moves on.
        updateAnswerState(answerState)
        queue.onAnswered(answerState)
        nextQuestion(false)
    }

    private fun updateAnswerState(answerState: AnswerState) {
        answerProcess.lastOrNull()?.s = answerState.status
        val text = (queue.curQuestion?.model as? SingleLetterLesson)?.letter?.text ?: return
        if (answerState.canAnswer) {
            val score = if ((wrongTimes[text] ?: 0) == 0) 10 else 5
            writingDao.replace(PrivaDorWritingInfo(courseId, text, score, TimeProvider.getCurrentTimeMillis() / 1000))
            answeredSize++
            curProgress++
            letterLessonBinding.progressBar.setCurrentProgress(curProgress)
        } else {
            wrongTimes[text] = (wrongTimes[text] ?: 0) + 1
        }
    }

    override fun applyLessonState(lessonState: Int) {
        // Nothing is uploaded when no letter was written.
        if (answeredSize != 0) {
            UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(courseId, "letter")
            ApiRequest(GlobalScope, this, courseId, FullScopeOption(), listOf("letter")).uploadInternal()
        }
        submitLessonRecord(timer, lessonState)
    }

    override fun onLessonFinished(isPass: Boolean) {
        showToastRes(R.string.alphabettest_done, true)
    }

    private fun submitLessonRecord(timer: LifeCycleTimer, lessonPassState: Int) {
        val lesson = FlashcardKanaLesson()
        lesson.info = Lesson.LessonInfo().apply {
            // 0 marks vowels and 1 consonants; q 2 is writing, as in KanaWritingActivity.
            k = if (isVowel) 0 else 1
            q = 2
        }
        lesson.state = lessonPassState
        lesson.settings = Lesson.LessonSettings().apply {
            val store = SettingsStore.getInstance()
            ar = store.audioSpeed
            se = if (store.soundSetting) 1 else 0
        }
        lesson.start_time = timer.startAt
        lesson.end_time = TimeProvider.getCurrentTimeMillis() / 1000
        lesson.duration = timer.duration
        lesson.process = answerProcess
        GlobalScope.launch {
            SessionTask(info = JsonUtils.toJsonString(lesson)).getCode(onExceptionBlock = {})
        }
    }
}
