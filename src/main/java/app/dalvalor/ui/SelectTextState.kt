/*
 * Wraps a TextSegment message as a selectable text entry implementing BlankViewModelState. The
 * factory picks its delay pair from the waiting flag. Unlike the ChatItem states, the origin is
 * read directly from the segment's from field. The shared select LiveData is kept alongside the
 * two UI-state holders, and all three are held by reference with the caller.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage
import com.dorsara.cn.bean.unproguard.dalvalor.TextSegment

class SelectTextState<T : Word>(
    var controlState: Int = 0,
    val txt: String,
    val select: MutableLiveData<Int>,
    val from: Int,
    val repo: MediaPathConfig,
    override val delay: Long?,
    override val delayBehavior: Int?,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>
) : BlankViewModelState<T> {
    companion object {
        fun <T : Word> create(
            select: MutableLiveData<Int>,
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            shouldWaiting: Boolean,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>
        ): BlankViewModelState<T> {
            // Any message that is not a TextSegment throws ClassCastException here.
            val textSegment = model as TextSegment
            val text = textSegment.text
            val from = textSegment.from
            // The two choices always move together: shouldWaiting true gives delay 500 with
            // delayBehavior 0, and false gives 800 with 1.
            val delay = if (shouldWaiting) 500L else 800L
            val delayBehavior = if (shouldWaiting) 0 else 1

            return SelectTextState(
                txt = text,
                select = select,
                from = from,
                repo = repo,
                delay = delay,
                delayBehavior = delayBehavior,
                msgUIState = msgUIState,
                controlUIState = controlUIState
            )
        }
    }
}
