/*
 * Builds a selectable sentence entry from a SentenceSegment message. It holds one Lesson2 sentence
 * together with the shared select, msgUIState and controlUIState LiveData holders. The factory
 * uses the same timing rule as SelectTextState, but it takes the origin through LessonItem.from
 * instead of a field on the segment.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage
import com.dorsara.cn.bean.unproguard.dalvalor.SentenceSegment

/**
 * controlState is mutable and starts at 0. delay and delayBehavior are nullable in the interface,
 * but create always sets both.
 */
class SentenceSelectState<T : Word>(
    var controlState: Int = 0,
    val select: MutableLiveData<Int>,
    val sentence: Lesson2<T>,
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
            // Casting fails with ClassCastException for any other message type.
            val sentenceSegment = model as SentenceSegment
            val sentence = sentenceSegment.sentence
            val from = LessonItem.from(model)
            val delay = if (shouldWaiting) 500L else 800L
            val delayBehavior = if (shouldWaiting) 0 else 1

            return SentenceSelectState(
                select = select,
                sentence = sentence,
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
