/*
 * Adapts a sentence lesson message into a ChatItem that shows one Lesson2 sentence. The factory
 * copies the sentence and sender from the message and fixes the view type at 10. Continue is shown
 * only for a VIP source. The caller's answerUsingSubSentenceIndex holder is passed by reference,
 * so the item and its creator read and write the same index value.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage
import com.dorsara.cn.bean.unproguard.dalvalor.SentenceContent

class SentenceItem<T : Word>(
    var uiState: Int = 0,
    val sentence: Lesson2<T>,
    var answerUsingSubSentenceIndex: MutableLiveData<Int>,
    override val viewType: Int,
    override val from: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>
) : ChatItem<T> {

    companion object Factory {
        fun <T : Word> create(
            answerUsingSubSentenceIndex: MutableLiveData<Int>,
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            isVipSource: Boolean,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>
        ): ChatItem<T> {
            // A model that is not a SentenceContent makes this cast throw ClassCastException.
            val item = model as SentenceContent<T>
            return SentenceItem(
                sentence = item.sentence,
                answerUsingSubSentenceIndex = answerUsingSubSentenceIndex,
                viewType = 10,
                from = LessonItem.from(item),
                showContinue = isVipSource,
                repo = repo,
                msgUIState = msgUIState,
                controlUIState = controlUIState
            )
        }

    }
}
