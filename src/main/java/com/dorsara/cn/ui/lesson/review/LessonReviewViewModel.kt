/*
 * Runs a review session: a question queue is filled from the lesson, each question is turned into
 * a fragment, and answers flow back into the queue, the SRS updater and the cached ReviewSession
 * of the current course. That session, fetched anew on each use, is the shared state: its
 * hasReviewed collection drives both the progress percentage and the XP reward, and its
 * answerStateMap counts wrong answers per kp. loadQueueData fills the word and grammar lists in
 * the background, and buildReviewResult later sorts the list chosen by reviewType and awards XP.
 * Factory lets a ViewModelProvider build the model with constructor arguments.
 */
package com.dorsara.cn.ui.lesson.review

import app.review.adapter.ReviewAdapter
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.cache.LessonContentCache
import com.dorsara.cn.data.database.kp.KpRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.lesson.Question
import app.lesson.QuestionList
import app.model.AnswerState
import app.model.LessonResult
import app.model.WrongTimesRecord
import app.quiz.queue.RandomInsertQuestionQueue
import app.lesson2.ReviewLesson
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.model2.ReviewSession
import app.model2.Word
import app.util.AiReviewManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.KpJsonHelper
import app.util.SrsUpdater
import app.ui.widget.DisplayOptions

class LessonReviewViewModel<T : Word>(
    val clazz: Class<out Word>,
    val lessonModel: QuestionList<T>
) : ViewModel() {

    /**
     * Loaded once at construction with every lesson question; answers reach it later through
     * onStateChanged and onAnswered.
     */
    val queue = RandomInsertQuestionQueue(5).apply { loadQuestions(lessonModel.questions) }

    val initialQuestionsSize = lessonModel.questions.size

    /**
     * A value of 1 selects word review and 2 grammar review; any other value gives an empty result
     * list and grammar questions on errors.
     */
    var reviewType = 1

    var fromDifficult = false

    /**
     * Holds the mid of the question most recently handed out by instantiateFragment.
     */
    var mid: Int = 0

    val courseId = CourseManager.getCurrentCourseId()

    /**
     * Holds a percentage from reviewed count over queue size, set only on the main thread because
     * it uses value.
     */
    var curProgress: MutableLiveData<Int> = MutableLiveData<Int>()

    var totalProgress: MutableLiveData<Int> = MutableLiveData(100)

    val userRepository = UserDataRepository()
    val kpRepository = KpRepository()
    val srsRepository = SRSRepository()
    val kpMappingRepository = CourseManager.getCourseInfo().kpMappingRepository
    val courseStructureRepository = CourseManager.getCourseInfo().courseStructureRepository

    /**
     * Returns null when no session is cached, and every caller then skips its session updates.
     */
    fun getFitableProcess(): ReviewSession? {
        return LessonContentCache.findPractiseModeProcess(courseId)
    }


    var dataWord: MutableList<ReviewAdapter.ReviewData> = ArrayList()
    var dataGrammar: MutableList<ReviewAdapter.ReviewData> = ArrayList()
    val lessonProcess: MutableList<ReviewLesson.ReviewStep> = ArrayList()

    /**
     * Turns the session's queue into adapter items, as words or as grammars; with no session an
     * empty queue is passed to the repository.
     */
    private fun loadQueueItems(isWord: Boolean = false): MutableList<ReviewAdapter.ReviewData> {
        // 数据都在ReviewSession里
        val queue = this.getFitableProcess()?.queue ?: emptyList()
        val items = if (isWord) {
            val newItems = KpRepository().getWords(courseId, queue, CourseManager.getLessonModuleClass(), true).map { status ->
                KpJsonHelper.createWordItem(courseId, status)
            }
            newItems.toMutableList()
        } else {
            val newItems = KpRepository().getGrammars(courseId, queue, CourseManager.getLessonModuleClass(), true).map { status ->
                KpJsonHelper.createGrammarItem(courseId, status)
            }
            newItems.toMutableList()
        }
        return items
    }

    /**
     * On a wrong answer, any pending error question is cleared and rebuilt from the current
     * question's first primary kp before the queue sees the answer, so onAnswered can use it.
     */
    fun recordErrorQuestion(state: AnswerState) {
        if (!state.isCanAnswer) {
            queue.errorInserQuestion = null
            queue.curQuestion?.primaryKps?.firstOrNull()?.apply {
                queue.errorInserQuestion = if (reviewType == 1) {
                    // Uses the option ids stored for this kp in the session, or an empty list when
                    // there are none.
                    val optionsIds = getFitableProcess()?.queueOptionsMap?.get(this) ?: emptyList()
                    AiReviewManager.buildRandomQuestion<T>(courseId, this, optionsIds)
                } else {
                    AiReviewManager.buildGrammarQuestion<T>(courseId, this)
                }
            }
        }
        queue.onAnswered(state)
    }

    /**
     * Sorts the chosen list in place by ascending mastery, then awards XP as reviewed count times
     * the streak guard count, for example 8 reviewed with a count of 2 gives 16. With nothing
     * reviewed the rate is 1 and the reward is 0. addXp runs on every call.
     */
    fun buildReviewResult(context: Context): LessonResult {
        when {
            // 单词复习
            reviewType == 1 -> {
                dataWord.sortBy { it.mastery }
            }

            // 语法复习
            reviewType == 2 -> {
                dataGrammar.sortBy { it.mastery }
            }
        }
        val dataList = when {
            // 单词复习
            reviewType == 1 -> {
                dataWord
            }

            // 语法复习
            reviewType == 2 -> {
                dataGrammar
            }
            else -> listOf()
        }
        val size = this.getFitableProcess()?.hasReviewed?.size ?: 0
        val amplifieRate = if (size == 0) 1 else (DailyMissionManager.getStreakGuardCount())
        val scoreIncVal = size * amplifieRate;
        // Read before addXp so the result keeps the XP total from before the reward.
        val originalXpValue = userRepository.getDailyGoal().curXp
        val addResult = userRepository.addXp(CourseManager.getCurrentCourseId(), scoreIncVal)

        // Marks the lowest-mastery item, the first after sorting.
        dataList.firstOrNull()?.divider = true
        val result =  LessonResult(
            originalXpValue,
            scoreIncVal,
            0,
            addResult,
            0,
            null,
            0,
            dataList,
            false
        )
        result.amplifieRate = amplifieRate
        return result
    }

    fun loadQueueData() {
        // Both lists are replaced with new lists once the IO work finishes.
        viewModelScope.launch(Dispatchers.IO) {
            dataWord = loadQueueItems(true)
            dataGrammar = loadQueueItems()
        }
    }

    fun updateProgress() {
        getFitableProcess()?.let {
            // For example 3 reviewed out of 12 queued gives 25.
            curProgress.value = ( it.hasReviewed.size * 1.0f / it.queue.size * 100).toInt()
        }
    }

    /**
     * Returns null when the queue is empty, when the question has no fragment name, or when
     * instantiation fails. The step is recorded before those last two checks.
     */
    private fun instantiateFragment(activity: AppCompatActivity): Fragment? {
        val model = queue.nextQuestion() ?: return null
        mid = model.mid
        // 存储流程信息
        val newItem = ReviewLesson.ReviewStep().apply {
            m = mid
            u = model.uid
        }
        lessonProcess.add(newItem)
        val fragmentClass = model.getFragmentName(clazz)
        if (fragmentClass == "") return null
        return try {
            val fragment: Fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, fragmentClass)

            val bundle = Bundle()
            // The fragment reads the question and the display options under these keys.
            bundle.putSerializable("key_question_model", model)
            bundle.putSerializable(
                "key_question_check_panel_function_config", DisplayOptions(
                    showSpeaker = true,
                    showFeedBack = true,
                    showKpEntry = true
                )
            )

            fragment.arguments = bundle
            return fragment
        } catch (e: Fragment.InstantiationException) {
            null
        }
    }

    fun createReviewFragment(activity: AppCompatActivity): Fragment? {
        val fragment = instantiateFragment(activity)
        if (fragment != null) {
            onFragmentCreated()
        }
        return fragment
    }

    private fun onFragmentCreated() {

    }

    /**
     * Updates SRS for each primary kp with the answer's correctness in a coroutine on
     * viewModelScope; the Deferred is not awaited.
     */
    private fun updateKpStatusAsync(answerState: AnswerState, model: Question, fromDifficult: Boolean = false) {
        viewModelScope.async {
            for (kp in model.primaryKps) {
                SrsUpdater.updateSrs(courseId, kp, answerState.isCanAnswer)
            }
        }
    }

    /**
     * Stores the status and answer in the latest recorded step and forwards the state to the queue
     * before reading curQuestion.
     */
    fun onQuestionAnswered(state: AnswerState) {
        lessonProcess.lastOrNull()?.apply {
            s = state.status
            a = state.userAnswer
        }
        queue.onStateChanged(state)
        // With no current question, the SRS update, the session update and the progress update are
        // all skipped.
        val model = queue.curQuestion ?: return
        updateKpStatusAsync(state, model)

        val primaryKpId = model.primaryKps.firstOrNull()
        if (primaryKpId != null) {
            // A correct answer adds the first primary kp to hasReviewed. A wrong one increments
            // its WrongTimesRecord, starting from a new record when none exists.
            if (state.isCanAnswer) {
                getFitableProcess()?.hasReviewed?.add(primaryKpId)
            } else {
                val item = getFitableProcess()?.answerStateMap?.get(primaryKpId) ?: WrongTimesRecord()
                item.wrongTimes = item.wrongTimes + 1
                getFitableProcess()?.answerStateMap?.put(primaryKpId, item)
            }
        }
        getFitableProcess()?.let {
            curProgress.value = (it.hasReviewed.size * 1.0f / it.queue.size * 100).toInt()
        }
    }

    /**
     * Needed because the view model takes constructor arguments; the unchecked cast assumes the
     * requested class is LessonReviewViewModel.
     */
    class Factory<E : Word>(private val clazz: Class<out Word>, private val lessonModel: QuestionList<E>) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LessonReviewViewModel(clazz, lessonModel) as T
        }
    }

}
