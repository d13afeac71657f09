/*
 * Wraps a fill-in-the-blank sentence as an item in a chat list. Its Factory takes the same
 * arguments as BlankSentenceViewModel.create and also casts the message to BlankFilling. It stores
 * the sentence, the origin from LessonItem.from and the LiveData holders passed in, and unlike
 * that class it builds no layouts.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.BlankFilling
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage

class SentenceItemViewModel<T : Word>(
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
            showContinue: Boolean,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>
        ): ChatItem<T> {
            // Throws ClassCastException if the message is not a BlankFilling, just as
            // BlankSentenceViewModel.create does.
            with(model as BlankFilling<T>) {
                // Every item built here reports view type 9, whatever the message holds, and
                // showContinue is kept as given rather than turned into a delay setting.
                return SentenceItemViewModel(
                    sentence = sentence,
                    answerUsingSubSentenceIndex = answerUsingSubSentenceIndex,
                    viewType = 9,
                    from = LessonItem.from(model),
                    showContinue = showContinue,
                    repo = repo,
                    msgUIState = msgUIState,
                    controlUIState = controlUIState
                )
            }
        }
    }
}
