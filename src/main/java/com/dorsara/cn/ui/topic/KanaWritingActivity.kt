/*
 * Runs a kana handwriting practice session for a comma-separated list of characters passed in the
 * intent. checkArguments pairs each character with its stored review record, or a new one, and
 * loads shuffled questions into a RandomInsertItemQueue. onCreate builds the layout and shows the
 * first question. Each answer then flows through setLessonListener, which updates the step log,
 * counters and review record, reports the result to the queue and shows the next fragment.
 * applyLessonState saves session statistics, triggers an upload and submits the lesson record.
 */
package com.dorsara.cn.ui.topic

import android.graphics.Rect
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.model.AnswerState
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaItem
import com.dorsara.cn.data.database.LetterWritingRepository
import com.dorsara.cn.network.tasks.SessionTask
import com.dorsara.cn.ui.lesson.BaseLessonActivity
import com.dorsara.cn.util.LifeCycleTimer
import com.dorsara.cn.widget.SizedView
import app.databinding.ActivityBaseLessonBinding
import entity4.ReviewItem
import app.util2.showToastRes as showMessageRes
import app.util2.showToastRes
import app.util2.shuffled
import app.kana.write.DoubleKanaWriteFragment
import app.kana.write.KanaWriteFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.model2.PageViewRecord
import app.kana.Text2PronDictionary
import app.lesson.model.LessonQuestion
import app.quiz.queue.RandomInsertItemQueue
import app.lesson2.FlashcardKanaLesson
import app.lesson2.Lesson
import app.data.FullScopeOption
import app.data.MediaPathConfig
import app.config.SettingsStore
import app.download2.ApiRequest
import app.kp.UserDataRepository
import app.kp.UserLearnSync
import app.util.ActivityNavigator
import app.util.AudioPlayerManager
import app.util.CourseManager
import app.util.TimeProvider
import app.util.JsonUtils
import app.util.LessonSelector
import app.util.PlaybackHelper
import app.ui.widget.DisplayOptions
import app.ui.widget.HeaderBarButton

class KanaWritingActivity : BaseLessonActivity() {

    /**
     * Assigned only in onCreate after the restore check, so progress and header updates before
     * that point would throw.
     */
    lateinit var kanaLessonBinding: ActivityBaseLessonBinding

    /**
     * Advanced only for answers whose canAnswer is true; drives the progress bar.
     */
    var curProgress = 0
    /**
     * Counts characters accepted with no wrong attempt this session. If "あ" is first rejected and
     * then accepted, answeredSize becomes 1 and this stays 0.
     */
    var answerDirectRight = 0
    var answeredSize = 0
    var totalSize = 0
    /**
     * Read once at construction and empty when no course is current; resourceRepo looks up its
     * repo by this id.
     */
    var cid = CourseManager.getCurrentCourseId() ?: ""
    /**
     * Keyed by kana text, so a duplicated id keeps one shared ReviewItem while the queue still
     * gets two questions.
     */
    var currentPracticeMap = mutableMapOf<String, ReviewItem>()

    val letterWritingRepo = LetterWritingRepository()

    val langTag = LessonSelector.getLangTag()
    /**
     * Created lazily when onCreate adds it to the header; the dialog argument depends only on the
     * platform check.
     */
    val settingButton: HeaderBarButton by lazy {
        HeaderBarButton(this).apply {
            setImageResource(R.drawable.ic_settings)
            setIconTint(R.attr.colorTextSecondary, true)
            setOnClickCallback {
                if (PlaybackHelper.isAtLeastMarshmallow()) {
                    this@KanaWritingActivity.showSettingsDialog(6)
                } else {
                    this@KanaWritingActivity.showSettingsDialog(4)
                }
            }
        }
    }


    override fun getLessonPage(): PageViewRecord {
        return PageViewRecord("", "", -1, -1, -1)
    }


    override val resourceRepo: MediaPathConfig
        get() = CourseManager.getCourseInfo(cid).repo

    override fun showHighlight(tag: String, rect: Rect, endBlock: (() -> Unit)?) {

    }


    override fun checkLessonData(): Boolean {
        return true
    }


    /**
     * Holds the questions. updateAnswerState reads its curQuestion before recordAnswer and
     * nextQuestion move it on.
     */
    val queue = RandomInsertItemQueue()


    override fun checkPermissions(): Boolean {
        return true
    }

    /**
     * Defaults to true when the extra is absent; submitLessonRecord turns it into info.k of 0 or
     * 1.
     */
    var isHira = true

    override fun getLessonId(): String {
        return ""
    }

    /**
     * Fails only when the payload extra is missing. For "あ,か" it builds two review entries and two
     * questions with romaji from Text2PronDictionary, or "" when the dictionary has no entry.
     */
    override fun checkArguments(): Boolean {
        val ids = intent.getStringExtra("intent_payload")
        isHira = intent.getBooleanExtra("key_fifty_tone_display", true)
        if (ids == null) return false
        val list = mutableListOf<String>()
        ids.split(",").let {
            val storedLetters = letterWritingRepo.getAllLetterWritingInfos(LessonSelector.getLangTag())
            val storedMap = storedLetters.associateBy { it.text }

            it.forEach {
                list.add(it)
                // Reusing the stored record lets judgeSession and the later save update the
                // existing entry instead of starting over.
                val current = if (storedMap[it] != null) {
                    storedMap[it]!!
                } else {
                    ReviewItem(
                        it, langTag, -1, 0, 0
                    )
                }
                currentPracticeMap.put(it, current)
            }
            // The list is shuffled before indexing, so order is the shuffled position, not the
            // position in the payload.
            queue.loadQuestions(list.shuffled().mapIndexed { index, s ->
                LessonQuestion().apply {
                    order = index
                    mid = 8
                    model = KanaItem().apply {
                        kana = KanaChar().apply {
                            text = s
                            romaji = Text2PronDictionary.text2Pron[s] ?: ""
                        }
                    }
                }
            })
            // Counts duplicates, matching the number of queued questions.
            totalSize = list.size
            return true
        }
    }

    /**
     * commitAllowingStateLoss avoids an exception when state is already saved, though the swap may
     * then be lost. The first question is shown without the slide animation.
     */
    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()

        // 如果当前问题不是第一个问题，添加动画
        if (!firstQuestion) {
            transaction.setCustomAnimations(
                R.anim.h_fragment_enter, R.anim.h_fragment_exit
            )
        }
        transaction.replace(R.id.question_container, fragment)
        transaction.commitAllowingStateLoss()
    }


    /**
     * Returns null for a missing question or a model that is not a KanaItem. A one-character kana
     * gets the single writer, and any other length gets the double writer. Instantiation failure
     * also yields null, which nextQuestion treats like an empty queue.
     */
    private fun createQuestionFragment(question: LessonQuestion?): Fragment? {
        val className = when (val kanaItem = question?.model as? KanaItem ?: return null) {
            is KanaItem -> {
                when (kanaItem.kana.text.length) {
                    1 -> KanaWriteFragment::class.java.name
                    else -> DoubleKanaWriteFragment::class.java.name
                }
            }


            else -> ""
        }

        if (className == "") return null
        try {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader, className
            )
            val args = Bundle().apply {
                putSerializable("key_question_model", question)
                putSerializable("key_question_check_panel_function_config", DisplayOptions())
            }
            fragment.arguments = args
            return fragment
        } catch (e: Fragment.InstantiationException) {
            return null
        }
    }

    /**
     * A null fragment hands control to startLesson. Otherwise a step is logged for
     * queue.curQuestion before the fragment is shown, and later fragments animate once
     * firstQuestion is cleared.
     */
    override fun nextQuestion(isSkip: Boolean) {
        AudioPlayerManager.pauseOthers(null)
        val fragment = createQuestionFragment(nextQuestion)
        if (fragment == null) {
            startLesson()
        } else {
            recordCurrentQuestion()
            showFragment(fragment)
            updateHeaderProgress()
            firstQuestion = false
        }
    }

    /**
     * Finishes at once when isAllAnswersStandard holds. Otherwise the user must confirm leaving
     * through the close dialog.
     */
    private fun exitLesson() {
        if (isAllAnswersStandard()) {
            finishLesson(0)
        } else {
            showCloseDialog()
        }
    }

    /**
     * Shows the position of the question in progress: with 2 of 5 accepted, the title reads "3 /
     * 5".
     */
    private fun updateHeaderProgress() {
        kanaLessonBinding.header?.setTitle("${answeredSize + 1} / $totalSize")
    }


    /**
     * Statistics are only saved when something was accepted. Example: stored [(3,5),(2,4),(4,4)]
     * plus new (5,6) becomes [(5,6),(3,5),(2,4)]. The lesson record is submitted either way.
     */
    override fun applyLessonState(lessonState: Int) {
        if (answeredSize != 0) {
            val last = letterWritingRepo.getStatic(langTag)
            // keep the newest result followed by at most two earlier ones
            val list = mutableListOf(answerDirectRight to answeredSize).apply {
                addAll(last)
            }.take(3)
            letterWritingRepo.replaceStatic(langTag, list)
            UserLearnSync().updateUserLearnDataTimestampToCurrentTimestamp(
                CourseManager.getCurrentCourseId(),
                "letter-srs"
            )
            // 上传数据
            ApiRequest(
                GlobalScope,
                this,
                CourseManager.getCurrentCourseId(),
                FullScopeOption(),
                listOf("letter-srs"),
            ).uploadInternal()
        }
        submitLessonRecord(timer, lessonState)
    }

    override fun onLessonFinished(isPass: Boolean) {
        showToastRes(R.string.alphabettest_done, true)
    }


    /**
     * The order matters: the answer must be applied to the current question and step before the
     * queue advances.
     */
    override fun setLessonListener(answerState: AnswerState) {
        updateAnswerState(answerState)
        recordAnswer(answerState)
        nextQuestion(false)
    }


    fun recordAnswer(answerState: AnswerState) {
        queue.onAnswered(answerState)
    }

    /**
     * Every read calls queue.nextQuestion(), so it should be read only once per advance.
     */
    val nextQuestion: LessonQuestion?
        get() = queue.nextQuestion()


    /**
     * Back follows the same exit check as the header close button.
     */
    override fun onBackPressed() {
        exitLesson()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity or an error state closes every instance of this screen and returns
        // before the binding is set.
        if (savedInstanceState != null || KEY_SAVE_STATE == "error") {
            ActivityNavigator.finishActivities(KanaWritingActivity::class.java)
            showMessageRes(R.string.err_and_try)
            return
        }


        kanaLessonBinding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_base_lesson) as ActivityBaseLessonBinding
        kanaLessonBinding.header.setButtons({ exitLesson() }, SizedView(settingButton))
        kanaLessonBinding.progressBar.setCurrentProgress(curProgress)
        // Uses the queue size, so the questions must already be loaded when this runs.
        kanaLessonBinding.progressBar.setTotalProgress(queue.questionQueueSize)
        nextQuestion(false)
    }

    /**
     * One step per shown question, in display order. Its s is filled in by updateAnswerState, and
     * the list is sent as lesson.process.
     */
    private var answerProcess = mutableListOf<FlashcardKanaLesson.FlashcardKanaStep>()

    fun recordCurrentQuestion() {
        queue.curQuestion?.let { question ->
            answerProcess.add(FlashcardKanaLesson.FlashcardKanaStep().apply {
                k = (question.model as KanaItem).kana.text
            })
        }
    }

    /**
     * lids lists the kana-course lessons with progress of at least 1, and stays unset when there
     * is no kana course id. end_time is in seconds. The upload runs on GlobalScope, and its
     * exceptions are dropped by the empty block.
     */
    fun submitLessonRecord(timer: LifeCycleTimer, lessonPassState: Int) {
        val lesson = FlashcardKanaLesson()
        val prev = CourseManager.getKanaCourseId()
        if (prev != null) {
            val allpass = UserDataRepository().lessonProgressDao.getAllProgressInCourse(prev)
            val result = allpass.filter { it.progress >= 1 }
            lesson.lids = result.map {
                it.lessonId
            }
        }

        lesson.info = Lesson.LessonInfo().apply {
            k = if (isHira) 0 else 1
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
            val task = SessionTask(
                info = JsonUtils.toJsonString(lesson)
            )
            task.getCode(onExceptionBlock = {})
        }
    }

    fun isAllAnswersStandard(): Boolean {
        return if (answerProcess.isNotEmpty()) {
            // True when the log is empty or no step holds STATUS_POSSIBLE or STATUS_STANDARD.
            answerProcess.firstOrNull { it.s in listOf(AnswerState.STATUS_POSSIBLE, AnswerState.STATUS_STANDARD) } == null
        } else {
            true
        }
    }

    /**
     * The status always goes onto the last logged step, which belongs to the question on screen. A
     * rejected attempt only raises currentSessionWrongTimes, so a later acceptance of the same
     * character no longer counts as direct. Characters missing from the map still advance the
     * progress bar.
     */
    fun updateAnswerState(answerState: AnswerState) {
        val latest = answerProcess.lastOrNull()
        if (latest != null) {
            latest.s = answerState.status
        }
        queue.curQuestion?.apply {
            val model = this.model as KanaItem
            val text = model.kana.text
            val rev = currentPracticeMap[text]
            if (rev != null) {
                if (answerState.canAnswer) {
                    if (rev.currentSessionWrongTimes == 0) {
                        answerDirectRight++
                    }
                    answeredSize++
                    rev.judgeSession()
                    letterWritingRepo.replaceLetterWritingInfo(listOf(rev))
                } else {
                    rev.currentSessionWrongTimes += 1
                }
            }
        }
        if (answerState.canAnswer) {
            curProgress++
            kanaLessonBinding.progressBar.setCurrentProgress(curProgress)
        }
    }

}
