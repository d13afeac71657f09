package app.lesson.panel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.kp.UserDataRepository
import app.lesson2.ComicLesson
import app.model.LessonResult
import app.model2.Word
import app.model6.ViewEffect
import app.quiz.queue.ComicQueue
import app.util.AudioPlayerManager
import app.util.CourseManager
import app.util.DailyMissionManager
import app.util.ScoreCalculator
import comic.model.ComicChapter

/**
 * Runs one comic chapter as a message list: each Next shows the next item of the ComicQueue
 * (cover, panels, culture, ending); a Next after the last item ends the lesson through the
 * listener. Question views report wrong answers as ComicSteps through handleStep.
 */
class LessonViewModel<T : Word>(
    val lesson: ComicChapter<T>,
    val repo: MediaPathConfig,
    private val listener: Listener
) : ViewModel() {

    interface Listener {
        fun onFinish()
    }

    /** Shared by every panel state; the translation button flips it. */
    val showTrans = MutableLiveData(false)

    private val queue = ComicQueue(lesson, repo, showTrans)

    /** Every message shown so far; each emission grows it by one at its end. */
    val msgVMQueue = MutableLiveData<List<QuestionState<T>>>()

    /** The message shown last. */
    val currentMsgVM = MutableLiveData<QuestionState<T>>()

    val nextEnabled = MutableLiveData(false)
    val continueState = MutableLiveData<ViewEffect>(ViewEffect.ShadowEffect())

    /** The lesson button's text, a string resource id (activity_comic_lesson binds it). */
    val checkBtnString = MutableLiveData(com.dorsara.cn.R.string.btn_continue)

    private val highlight = MutableLiveData(false)

    /**
     * When set, the next tap on Next runs currentInterceptNextMessageMethodBlock instead of
     * showing the next message (set by ComicMessageRouter for the question panels).
     */
    var interceptNextMessageClick = false
    var currentInterceptNextMessageMethodBlock: (() -> Unit)? = null

    /** The wrong answers of this session, uploaded with the lesson record. */
    val lessonProcess = mutableListOf<ComicLesson.ComicStep>()

    private var lastShown = false

    fun setNextEnabled(enabled: Boolean) {
        nextEnabled.value = enabled
        continueState.value = if (enabled) ViewEffect.GlowEffect() else ViewEffect.ShadowEffect()
    }

    fun backgroundHighlight(): LiveData<Boolean> = highlight

    /**
     * Shows the next message; once the last one is shown, the next call finishes the lesson.
     */
    fun showNextMessage() {
        if (lastShown) {
            listener.onFinish()
            return
        }
        val item = queue.nextItem() ?: return
        if (item.type == ComicQueue.Item.TYPE_LAST) {
            lastShown = true
            highlight.value = true
        }
        setNextEnabled(false)
        msgVMQueue.value = (msgVMQueue.value ?: emptyList()) + item.vm
        currentMsgVM.value = item.vm
    }

    /**
     * Records a wrong answer: the step gets the index of the current message and its question id.
     */
    fun handleStep(step: ComicLesson.ComicStep) {
        step.o = queue.curIndex - 1
        step.q = currentMsgVM.value?.questionId
        lessonProcess.add(step)
    }

    /**
     * Starts the chapter from its cover; with restart, a chapter already under way is shown again
     * from the beginning.
     */
    fun start(restart: Boolean) {
        if (restart) {
            queue.curIndex = 0
            lastShown = false
            highlight.value = false
            lessonProcess.clear()
            msgVMQueue.value = emptyList()
        }
    }

    /** Stops the audio of the panels. */
    fun stop() {
        AudioPlayerManager.pauseOthers(null)
    }

    /** The translation button: shows or hides the translations of every panel. */
    fun retry() {
        showTrans.value = showTrans.value != true
    }

    /**
     * Saves the first completion and adds the lesson's XP; the result opens the lesson pass.
     */
    fun computeXpInfo(context: Context, lessonId: String): LessonResult {
        val userRepository = UserDataRepository()
        val courseId = CourseManager.getCurrentCourseId()
        val firstTime = userRepository.lessonProgressDao.getProgress(courseId, lessonId) == null
        if (firstTime) {
            userRepository.updateProgress(courseId, lessonId, 1)
            CourseManager.getCourseInfo().courseStructureRepository.refresh(courseId)
        }
        val streak = DailyMissionManager.getStreakGuardCount()
        val xpEarned = ScoreCalculator.calculatePoints(firstTime, streak)
        val xpBefore = userRepository.getDailyGoal().getCurXp()
        val result = LessonResult(xpBefore, xpEarned, 0, userRepository.addXp(courseId, xpEarned), 0)
        result.amplifieRate = streak
        return result
    }

    class Factory<T : Word>(
        private val lesson: ComicChapter<T>,
        private val repo: MediaPathConfig,
        private val listener: Listener
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V {
            return LessonViewModel(lesson, repo, listener) as V
        }
    }
}
