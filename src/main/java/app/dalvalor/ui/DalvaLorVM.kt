/*
 * Drives a chat-style lesson: a QuestionQueue built from the lesson's grammars gives out items one
 * at a time. Each item's chat message is appended to msgVMQueue, and its control state is
 * published on controlVM. Callers step through the lesson with advance(), or run the rest of the
 * queue at once with advanceToEnd(). An item of type 2 marks the lesson finished, and the next
 * advance() then calls the finish callback. Progress points are collected in lessonProcess, and
 * buildLessonResult() turns the finished lesson into stored progress and XP.
 */
package app.dalvalor.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.FeatureConfig
import app.data.MediaPathConfig
import app.kp.UserDataRepository
import app.lesson2.GrammarLesson.GrammarStep
import app.model.LessonResult
import app.model2.Word
import app.model6.ViewEffect
import app.quiz.queue.QuestionQueue
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.ScoreCalculator
import app.util.UserAccountManager
import com.dorsara.cn.bean.unproguard.dalvalor.LessonData
import com.dorsara.cn.data.database.user.dao.LessonProgressDao

class DalvaLorVM<T : Word>(val lessonModel: LessonData<T>, val repo: MediaPathConfig, private val lessonFinishCallBack: LessonFinishCallBack) : ViewModel() {

    /**
     * Set by advance() and advanceToEnd() to the last item taken from the queue; both record
     * methods do nothing while it is null.
     */
    var currentEntity : QuestionQueue.QueueItem<T>? = null
    val info = UserDataRepository().userInfo

    val queue: QuestionQueue<T> = QuestionQueue(lessonModel.grammars,repo = repo, self = UserAccountManager.getAvatarUrl())

    val currentProgress = MutableLiveData<Int>()

    val msgVMQueue = MutableLiveData<MutableList<ChatItem<T>>>()

    val controlVM = MutableLiveData<BlankViewModelState<T>>()

    val continueState = MutableLiveData<ViewEffect>()
    val controlState = MutableLiveData<ViewEffect>()

    /**
     * Starts from a feature flag; when the flag is true, the first advance() calls the finish
     * callback without taking any item from the queue.
     */
    var lessonFinished = FeatureConfig.DalvaLorAutoFinish
    val userRepository = UserDataRepository()
    
    /**
     * Appends a new point two positions past the current index in the section, so index 3 gives o
     * = 5, whereas recordProgress stores the index itself.
     */
    fun recordNextProgress() {
        currentEntity?.let {
           val nextPoint = GrammarStep()
           nextPoint.g = it.gid
           nextPoint.o = queue.curIndexInSection + 2
           nextPoint.m = queue.currentMid
           lessonProcess.add(nextPoint)
        }

    }

    /**
     * Fills the caller's step in place with the current item's gid, section index and mid before
     * appending it, so the same object is both changed and stored.
     */
    fun recordProgress(progress: GrammarStep) {
        currentEntity?.let {
            progress.g = it.gid
            progress.o = queue.curIndexInSection
            progress.m = queue.currentMid

            lessonProcess.add(progress)

        }
    }

    /**
     * Glow when the user may continue, shadow otherwise; advance() resets it to shadow before each
     * item.
     */
    fun updateContinueState(canContinue: Boolean) {
        val newState = if (canContinue) {
            ViewEffect.GlowEffect()
        } else {
            ViewEffect.ShadowEffect()
        }
        continueState.value = newState
    }

    /**
     * xpGain is true only when lessonID is given and no progress is stored for it in the current
     * course. In that case progress 1 is saved and the course structure refreshed before points
     * are computed, so a second call for the same lesson yields false. A null lessonID also counts
     * as false through the elvis operator below.
     */
    fun buildLessonResult(context: Context,lessonID:String?) : LessonResult {
       val xpGain =  lessonID?.let { courseId->
          val lessonProgressDao: LessonProgressDao = userRepository.lessonProgressDao
          // only a lesson without a stored progress counts as newly completed
          if (lessonProgressDao.getProgress(CourseManager.getCurrentCourseId(), courseId) == null) {
              userRepository.updateProgress(CourseManager.getCurrentCourseId(), courseId, 1)
              CourseManager.getCourseInfo().courseStructureRepository.refresh(CourseManager.getCurrentCourseId())
              true
          } else {
              false
          }
      }

        val streak = DailyMissionManager.getStreakGuardCount()
        val goal = userRepository.getDailyGoal()
       val xpEarned = ScoreCalculator.calculatePoints(xpGain?:false,streak)
        // Read before addXp, so the result holds the daily XP from before this lesson's points
        // were added.
        val currentXpBefore = goal.getCurXp()

        val todayDuolingoXp =userRepository.addXp(CourseManager.getCurrentCourseId(), xpEarned)
        val result =  LessonResult(
            currentXpBefore,
            xpEarned,
            0, todayDuolingoXp,0, payload = queue.grammarList)

        // The same streak guard count that fed the score calculation is also stored on the result.
        result.amplifieRate = streak

        return result

    }

    /**
     * setProcess swaps in the caller's list, after which the record methods append to that list.
     * getProcess returns this live list, not a copy.
     */
    var lessonProcess: MutableList<GrammarStep> = mutableListOf()

    fun getProcess() : List<GrammarStep> {
        return lessonProcess
    }

    fun setProcess(list: MutableList<GrammarStep>) {
        lessonProcess = list
    }

    fun isLessonFinished(): Boolean {
        return lessonFinished
    }
    var checkBtnString = MutableLiveData(com.dorsara.cn.R.string.btn_continue)

    /**
     * curFlatIndex is zero-based, so the first item shows progress 1.
     */
    fun updateProgressIndex() {
        currentProgress.value = queue.curFlatIndex + 1
    }

    /**
     * The finished check comes first, so the call made after the type 2 item ends the lesson
     * instead of taking another item.
     */
    fun advance() {
        if(lessonFinished) {
            lessonFinishCallBack.onLessonFinished()
            return

        }
        updateContinueState(false)
            queue.next().also { item ->
                currentEntity = item

                updateProgressIndex()
                assignPair(this,item.pair)
                if (item.type == 2){
                    lessonFinished = true
                    checkBtnString.value = com.dorsara.cn.R.string.btn_done
                }
            }

    }

    /**
     * One count per unit, the number of its messages; units of 4 and 6 messages give [4, 6].
     */
    fun getProgressShare() : List<Int> {
        return queue.units.map { it.messages.size }
    }
    /**
     * Repeats the advance step without calling the finish callback until an item of type 2 sets
     * lessonFinished, then sets the glow state; if already finished it only sets the glow state.
     * Each message goes through assignPairToLast, so controlVM is left unchanged.
     */
    fun advanceToEnd() {
        while (true){
            if (lessonFinished) {
                break
            }
            queue.next().also { item ->
                currentEntity = item
                updateProgressIndex()
                assignPairToLast(this,item.pair)
                if (item.type == 2){
                    lessonFinished = true
                  checkBtnString.value = com.dorsara.cn.R.string.btn_done
                }
            }

        }
        updateContinueState(true)
    }



    interface LessonFinishCallBack {
        fun onLessonFinished()

    }



    companion object {
        /**
         * A null pair changes nothing. The message is added to the existing list in place and the
         * list is set again so observers are notified; the control state then replaces the
         * previous one.
         */
        fun <T : Word> assignPair(vm : DalvaLorVM<T>,pair: Pair<ChatItem<T>, BlankViewModelState<T>>?) {
            pair?.let {
                val updatedMsgList = vm.msgVMQueue.value ?: mutableListOf()
                updatedMsgList.add(pair.first)
                vm.msgVMQueue.value = updatedMsgList
                vm.controlVM.value = (pair.second)
            }

        }

        fun <T : Word> assignPairToLast(vm: DalvaLorVM<T>, pair: Pair<ChatItem<T>, BlankViewModelState<T>>?) {
            pair?.let {
                val updatedMsgList = vm.msgVMQueue.value ?: mutableListOf()
                // An avatar picture paired with a picture selection gets the first picture shown
                // directly; first() throws if pics is empty.
                if (pair.first is AvatarPicUiItem<*> && pair.second is SelectablePicsItem<*>){

                    (pair.first as AvatarPicUiItem<T>).pic.value = (pair.second as SelectablePicsItem<T>).pics.first()
                }
                updatedMsgList.add(pair.first)
                // Every message so far, not only the new one, is set to ui state 1 through
                // msgUIState and, for the listed types, also through uiState.
                updatedMsgList.forEach {
                    it.msgUIState.value = 1
                    if(it is LessonCardState<*>){
                        it.uiState = 1
                    }else if (it is GuideItem<*>){
                        it.uiState = 1
                    }else if (it is AnswerItem<*>){
                        it.uiState = 1
                    }else if (it is SentenceItemViewModel<*>) {
                        it.uiState = 1
                    } else if (it is SentenceItem<*>) {
                        it.uiState = 1
                    }else if (it is AvatarPicUiItem<*>) {
                        it.uiState = 1
                    }else if (it is AvatarTextState<*>) {
                        it.uiState = 1
                    }else if (it is SentenceSelectItem<*>) {
                        it.uiState = 1
                    }

                }
                vm.msgVMQueue.value = updatedMsgList
            }

        }
    }
    class DalvaLorVMFactory<E : Word>(
        private val model: LessonData<E>,
        private val resourceRepo: MediaPathConfig,
        private val lessonFinishCallBack: LessonFinishCallBack
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is ignored. The unchecked cast assumes the caller asks for DalvaLorVM.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DalvaLorVM(lessonModel = model, repo = resourceRepo, lessonFinishCallBack)
                as T
        }
    }
}
