/*
 * Turns each comic lesson item into its UI reaction: enabling the next button, scrolling the list
 * through rvScrollCall, calling callNext, or observing the item's msgUIState. observeMessageState
 * is the entry point and picks the reaction by the model's type. The handle functions run inside
 * those observers and act only on exact pairs of the model's current uiState and the posted value.
 * Some of them set the view model's interceptNextMessageClick flag and store a block in
 * currentInterceptNextMessageMethodBlock, which observeMessageState clears again for the next
 * item.
 */
package app.comic.reader

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.lesson.panel.AskingAnswerState
import app.lesson.panel.BlankFillState
import app.lesson.panel.ClEndingVm
import app.lesson.panel.ComicChapterState
import app.lesson.panel.CultureViewModel
import app.lesson.panel.LessonViewModel
import app.lesson.panel.ListAnswerQuestion
import app.lesson.panel.PicTextQuestion
import app.lesson.panel.PictureCaptionState
import app.lesson.panel.PictureChoiceState
import app.lesson.panel.PicturePanelItem
import app.lesson.panel.QuestionState
import app.lesson.panel.SentenceAnswerQuestion
import app.lesson.panel.SentenceOptionsState
import app.lesson.panel.TextPanelItem
import app.lesson.panel.WordArrangeState
import app.model2.Word
import app.util.CourseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ComicMessageRouter {
    /**
     * Acts only when uiState is -1 and the posted value is 3. It then moves uiState to 4, so a
     * repeated 3 does nothing. A null value matches no branch.
     */
    fun handleStateReset(model: QuestionState<*>, viewModel: LessonViewModel<*>, integer: Int?) {
        if (model.uiState == -1 && integer == 3) {
            model.uiState = 4
            viewModel.setNextEnabled(true)
        }
    }

    /**
     * A posted 1 or 5 while uiState is 1 moves the item to state 2 at once and scrolls with -1. A
     * posted 3 while uiState is 3 stores an intercept block and leaves uiState unchanged.
     */
    fun handleStateOne(model: QuestionState<*>, rvScrollCall: (orientation: Int) -> Unit, viewModel: LessonViewModel<*>, integer: Int?) {
        if (model.uiState == 1 && integer == 1) {
            model.uiState = 2
            model.msgUIState.postValue(2)
            rvScrollCall.invoke(-1)
        }
        if (model.uiState == 1 && integer == 5) {
            model.uiState = 2
            model.msgUIState.postValue(2)
            rvScrollCall.invoke(-1)
        }
        if (model.uiState == 3 && integer == 3) {
            viewModel.interceptNextMessageClick = true
            // The block disables next and posts 4. It then waits 700 ms through a Handler on the
            // calling thread's looper before calling showNextMessage.
            viewModel.currentInterceptNextMessageMethodBlock = {
                viewModel.setNextEnabled(false)
                model.msgUIState.postValue(4)
                Handler().postDelayed({ viewModel.showNextMessage() }, 700)
            }
            viewModel.setNextEnabled(true)
        }
    }

    /**
     * For uiState 2 with a posted 2, BlankFillState scrolls with -3 and the other types scroll
     * with -2. uiState is not changed here.
     */
    fun handleStateTwo(model: QuestionState<*>, rvScrollCall: (orientation: Int) -> Unit, viewModel: LessonViewModel<*>, integer: Int?) {
        if (model.uiState == 2 && integer == 2) {
            if (model is BlankFillState) {
                rvScrollCall.invoke(-3)
            } else
                rvScrollCall.invoke(-2)
        }

        if (model.uiState == 4 && integer == 3) {
            viewModel.interceptNextMessageClick = true

            // This is the same block as in handleStateOne, but showNextMessage runs at once
            // instead of after a delay.
            viewModel.currentInterceptNextMessageMethodBlock = {
                viewModel.setNextEnabled(false)
                model.msgUIState.postValue(4)
                viewModel.showNextMessage()
            }
            viewModel.setNextEnabled(true)

        }
    }

    /**
     * Unlike handleStateOne, a posted 1 is not applied at once. uiState becomes 2 now, but posting
     * 2 and the -1 scroll wait until the stored block runs.
     */
    fun handleStateOneOrThree(model: QuestionState<*>, viewModel: LessonViewModel<*>, rvScrollCall: (orientation: Int) -> Unit, integer: Int?) {
        if (model.uiState == 1 && integer == 1) {
            model.uiState = 2
            viewModel.interceptNextMessageClick = true

            viewModel.currentInterceptNextMessageMethodBlock = {
                viewModel.setNextEnabled(false)
                model.msgUIState.postValue(2)
                rvScrollCall.invoke(-1)
            }
            viewModel.setNextEnabled(true)
        }
        if (model.uiState == 3 && integer == 3) {
            viewModel.interceptNextMessageClick = true

            viewModel.currentInterceptNextMessageMethodBlock = {
                viewModel.setNextEnabled(false)
                model.msgUIState.postValue(4)
                viewModel.showNextMessage()
            }
            viewModel.setNextEnabled(true)

        }
    }

    fun <T : Word> observeMessageState(context: Context, viewModel: LessonViewModel<T>, model: QuestionState<T>, rvScrollCall: (orientation: Int) -> Unit, callNext: (delay: Long) -> Unit) {
        // Clearing the flag and the block first keeps an intercept armed for the previous item
        // from being kept for this one.
        viewModel.interceptNextMessageClick = false
        viewModel.currentInterceptNextMessageMethodBlock = null
        when (model) {
            is TextPanelItem -> {
                rvScrollCall.invoke(-1)
                // Next stays as it was until model.continueDelay has passed. The wait runs on IO,
                // and the enable runs on Main.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    delay(model.continueDelay)
                    launch(Dispatchers.Main) {
                        viewModel.setNextEnabled(true)
                    }
                }
            }
            is PicturePanelItem -> {
                viewModel.setNextEnabled(true)
                rvScrollCall.invoke(-1)
            }
            is ComicChapterState -> {
                viewModel.setNextEnabled(true)
                // The chapter item asks for the following message with a 200 delay value instead
                // of scrolling.
                callNext.invoke(200)

            }
            is ClEndingVm -> {
                viewModel.setNextEnabled(true)
                rvScrollCall.invoke(-1)
            }

            is CultureViewModel -> {
                viewModel.setNextEnabled(true)
                rvScrollCall.invoke(-1)
            }
            is PictureCaptionState -> {
                // context must be a LifecycleOwner, or this cast throws ClassCastException. The
                // observer lives as long as that owner.
                model.msgUIState.observe(context as LifecycleOwner) { handleStateReset(model, viewModel, it) }
            }

            is PicTextQuestion, is ListAnswerQuestion -> {

                model.msgUIState.observe(
                    context as LifecycleOwner
                ) { handleStateOne(model, rvScrollCall, viewModel, it) }
            }
            is SentenceAnswerQuestion, is SentenceOptionsState, is BlankFillState -> {

                model.msgUIState.observe(
                    context as LifecycleOwner
                ) { handleStateTwo(model, rvScrollCall, viewModel, it) }
            }
            is AskingAnswerState, is PictureChoiceState, is WordArrangeState -> {

                model.msgUIState.observe(
                    context as LifecycleOwner
                ) { handleStateOneOrThree(model, viewModel, rvScrollCall, it) }
            }
        }
    }

    /**
     * Built from the current course language on every read. For example, "ja" gives "ja-comic/".
     */
    val comicSubRepo: String
        get() = CourseManager.courseLanguage + "-comic/"
}
