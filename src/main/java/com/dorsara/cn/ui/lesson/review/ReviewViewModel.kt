/*
 * Runs one review lesson: a RandomInsertQuestionQueue seeded with the lesson's questions supplies
 * each question, and createFragment turns it into a fragment whose arguments carry the question
 * and display options. Answers come back through prepareErrorQuestion, which may stage an extra
 * question after a wrong answer before telling the queue, and through handleAnswer. handleAnswer
 * records the step, updates SRS and the active ReviewSession, saves that session and refreshes the
 * progress LiveData. reviewType (1 word, 2 grammar) and the type flag choose the session and the
 * question builders. loadReviewData fills the word and grammar lists in the background, and
 * buildResult later sorts one of them by mastery and awards XP.
 */
package com.dorsara.cn.ui.lesson.review

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.kp.ReviewMissionManager
import app.kp.SRSRepository
import app.kp.UserDataRepository
import app.lesson.Question
import app.lesson.QuestionList
import app.model.AnswerState
import app.model.LessonResult
import app.model.WrongTimesRecord
import app.model2.ReviewSession
import app.model2.Word
import app.quiz.queue.RandomInsertQuestionQueue
import app.lesson2.ReviewLesson.ReviewStep
import app.review.adapter.ReviewAdapter.ReviewData
import app.ui.widget.DisplayOptions
import app.util.AiReviewManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.KpJsonHelper
import app.util.SrsUpdater
import com.dorsara.cn.data.database.kp.KpRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ReviewViewModel<T : Word>(val clazz: Class<out Word>,val lessonModel: QuestionList<T>): ViewModel() {
    var type = false
    var bundle: Bundle? = null
    var mid: Int = 0
    /**
     * Holds every question of the lesson from construction on; prepareErrorQuestion sets
     * errorInserQuestion on it just before calling onAnswered.
     */
    val queue = RandomInsertQuestionQueue(5).apply {
        loadQuestions(lessonModel.questions)
    }
    /**
     * Captured once so that, in type mode, progress counts how many of the original questions have
     * left the queue.
     */
    val initialQuestionsSize = lessonModel.questions.size
    var reviewType:Int = 1
    val courseId = CourseManager.getCurrentCourseId()
    var aiReviewMissionRepository = ReviewMissionManager()
    /**
     * Both sessions are read once at construction; handleAnswer mutates these same objects and
     * saves them back.
     */
    var wordAIReviewProcess: ReviewSession? = aiReviewMissionRepository.getProgress(courseId, 1)?.infoEntity
    var grammarAIReviewProcess: ReviewSession? = aiReviewMissionRepository.getProgress(courseId, 2)?.infoEntity
    var curProgress = MutableLiveData<Int>()
    /**
     * Starts at 100 because curProgress is always written as a percentage.
     */
    var totalProgress = MutableLiveData(100)
    val userRepository = UserDataRepository()
    val kpRepository = KpRepository()
    val srsRepository = SRSRepository()
    val kpMappingRepository = CourseManager.getCourseInfo().kpMappingRepository
    val courseStructureRepository = CourseManager.getCourseInfo().courseStructureRepository
    /**
     * Replaced wholesale by loadReviewData rather than filled in place.
     */
    var dataWord = mutableListOf<ReviewData>()
    var dataGrammar = mutableListOf<ReviewData>()
    /**
     * One ReviewStep per question handed out; handleAnswer writes status and answer into the last
     * one.
     */
    val lessonProcess = mutableListOf<ReviewStep>()

    private fun buildFragment(activity: AppCompatActivity): Fragment? {
        // A null here means the queue is exhausted, and createFragment passes that null on.
        val data = queue.nextQuestion() ?: return null
        mid = data.mid
        // The step is appended before the fragment is built, so it is recorded even when no
        // fragment results.
        lessonProcess.add(ReviewStep().apply { 
            m = mid 
            u = data.uid
        })
        val fragmentName = data.getFragmentName(clazz)
        if (fragmentName=="") return null
        try {
            // Built through the FragmentManager's factory from the class name, with the question
            // passed only through the arguments Bundle.
            val f = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, fragmentName)
            val b = Bundle().apply {
                putSerializable("key_question_model", data)
                var displayOptions: DisplayOptions = DisplayOptions(true, true, true)
                putSerializable("key_question_check_panel_function_config",displayOptions)
            }
            f.arguments = b
            return f
        }catch (_: Fragment.InstantiationException){
            return null
        }
    }

    private fun onFragmentReady(){

    }

    /**
     * Loads items for the ids in the active session's queue, or none without a session; since
     * getFitableProcess follows reviewType, both calls from loadReviewData read the same session's
     * ids.
     */
    fun buildReviewData(word: Boolean = false): MutableList<ReviewData> {
        val process = getFitableProcess()
        val queue = process?.queue ?: emptyList()
        val data = if(word){
            KpRepository().getWords(courseId, queue, CourseManager.getLessonModuleClass(), true).map {
                KpJsonHelper.createWordItem(courseId,it)
            }.toMutableList()
        }else{
            KpRepository().getGrammars(courseId, queue, CourseManager.getLessonModuleClass(), true).map {
                KpJsonHelper.createGrammarItem(courseId,it)
            }.toMutableList()
        }
        return  data
    }

    fun buildResult(context: Context): LessonResult {
        val questions = when {
            // type being true forces the word list even when reviewType is 2.
            reviewType == 1 || type -> {
                if(dataWord.size>1){
                    dataWord.sortWith(ByMasteryAsc())
                }
                dataWord
            }
            reviewType == 2 -> {
                if(dataGrammar.size>1){
                    dataGrammar.sortWith(GrammarByMasteryAsc())
                }
                dataGrammar
            }
            else -> emptyList()
        }

        // The value finishReviewTask returns is the base XP.
        var xpBasic = AiReviewManager.finishReviewTask(courseId)

        // 只有在有经验奖励时才按倍率放大
        val amplifiedRate: Int
        // For example, a base of 10 with a count of 3 yields 30 XP and a rate of 3; with a base of
        // 0 the count is never read.
        if (xpBasic != 0) {
            amplifiedRate = DailyMissionManager.getStreakGuardCount()
            xpBasic *= amplifiedRate
        } else {
            amplifiedRate = 1
        }
        
        // Read before addXp so the result can show XP before and after this review.
        val xpBefore = userRepository.getDailyGoal().curXp
        val xpAfter = userRepository.addXp(CourseManager.getCurrentCourseId(), xpBasic)
        
        // After sorting, the first row is the lowest-mastery item.
        if (questions.isNotEmpty()) {
            questions[0].divider = true
        }

        val result = LessonResult(
            xpBefore = xpBefore,
            xpBasic = xpBasic,
            xpBonus = 0,
            streakState = xpAfter,
            missionState = 0,
            payload = questions
        )
        result.amplifieRate = amplifiedRate
        return result
    }

    fun loadReviewData() {
        // The lists are reassigned from an IO thread, so buildResult uses whichever lists are in
        // place when it runs.
        viewModelScope.launch(Dispatchers.IO) {
            // 加载单词和语法数据
            dataWord = buildReviewData(true)
            dataGrammar = buildReviewData(false)
        }
    }

    fun getFitableProcess(): ReviewSession? {
       // Any reviewType other than 1 or 2 gives null, which turns off session ids, progress and
       // saving.
       return when(reviewType){
           1 -> wordAIReviewProcess
           2 -> grammarAIReviewProcess
           else -> null
       }
    }

    fun updateCurProgress(){
        if (type){
            curProgress.value=0
        }else{
            getFitableProcess()?.let {
                // For example, 3 reviewed out of 12 queued gives 25.
                curProgress.value = ((it.hasReviewed.size*1.0f/ (it.queue.size)*100).toInt())
            }
        }
    }

    fun createFragment(activity: AppCompatActivity) : Fragment? {
        val fragment = buildFragment(activity)
        if(fragment!=null){
            onFragmentReady()
        }
        return fragment
    }

    fun prepareErrorQuestion(state: AnswerState) {
        // The staged question is cleared first so a stale one from an earlier miss is never
        // reused; onAnswered runs for every answer.
        if (!state.isCanAnswer) {
            queue.errorInserQuestion = null
            val cur = queue.curQuestion
            cur?.primaryKps?.firstOrNull()?.let { kpid ->
                if (type) {
                    queue.errorInserQuestion = AiReviewManager.buildSingleWordQuestion<T>(courseId, kpid)
                } else {
                    if (reviewType == 1) {
                        val process = getFitableProcess()
                        // Word sessions supply stored options for the kp; a missing entry gives an
                        // empty list.
                        val options = process?.queueOptionsMap?.get(kpid) ?: emptyList()
                        queue.errorInserQuestion =  AiReviewManager.buildRandomQuestion<T>(courseId, kpid, options)
                    } else {
                        queue.errorInserQuestion = AiReviewManager.buildGrammarQuestion<T>(courseId, kpid)
                    }
                }
            }
        }
        queue.onAnswered(state)
    }

    fun handleAnswer(state: AnswerState) {
        // Relies on createFragment having added a step for the current question; with none, the
        // status is dropped.
        val cur = lessonProcess.lastOrNull()
        cur?.s = state.status
        cur?.a = state.userAnswer

        queue.onStateChanged(state)

        queue.curQuestion?.let { question ->
            if (type) {
                // For example, 20 initial questions with 5 still queued gives 75.
                curProgress.value = ((initialQuestionsSize - queue.questionQueueSize)*1.0f/initialQuestionsSize*100).toInt()
            }else{
                markKpsLearned(state,question)
                question.primaryKps.firstOrNull()?.let { kpId ->
                    if (state.isCanAnswer) {
                        getFitableProcess()?.hasReviewed?.add(kpId)
                    } else {
                        val record = getFitableProcess()?.answerStateMap?.get(kpId) ?: WrongTimesRecord()
                        record.wrongTimes += 1
                        getFitableProcess()?.answerStateMap?.put(kpId, record)
                    }
                    getFitableProcess()?.let {
                        // The session is saved after every answer, keyed by course and reviewType.
                        aiReviewMissionRepository.saveProgress(courseId, reviewType, it.toJson())
                    }
                }
                getFitableProcess()?.let {
                    curProgress.value = ((it.hasReviewed.size*1.0f/ (it.queue.size)*100).toInt())
                }
            }
        }

    }

    /**
     * Updates SRS for every primary kp with the answer's correctness; the job is not awaited, so
     * the caller returns before the updates finish.
     */
    fun markKpsLearned(state: AnswerState, question: Question, isReBuild: Boolean = false) {
        viewModelScope.async {
            question.primaryKps.forEach { kpid ->
                SrsUpdater.updateSrs(courseId, kpid, state.isCanAnswer)
            }
        }
    }

    /**
     * Ascending mastery puts the weakest items first in the result list.
     */
    class ByMasteryAsc : Comparator<ReviewData> {
            override fun compare(o1: ReviewData, o2: ReviewData): Int {
                return compareValues(o1.mastery, o2.mastery)
            }

    }

    class GrammarByMasteryAsc : Comparator<ReviewData> {
        override fun compare(o1: ReviewData, o2: ReviewData): Int {
            return compareValues(o1.mastery,o2.mastery)
        }

    }

    /**
     * Always builds a ReviewViewModel whatever modelClass asks for, so the unchecked cast holds
     * only when it is requested as ReviewViewModel.
     */
    class ReviewViewModelFactory<E : Word>(private val clazz: Class<out Word>,private val lessonModel: QuestionList<E>): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ReviewViewModel(clazz,lessonModel) as T
        }

    }

}
