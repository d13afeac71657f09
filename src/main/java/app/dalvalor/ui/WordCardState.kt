/*
 * Creates a word card entry from a WordsAndSentences message. The entry stores only the shared
 * expanded flag, the media path config and the UI-state holders; it does not store the words
 * themselves. Its timing is fixed rather than chosen from a flag.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage
import com.dorsara.cn.bean.unproguard.dalvalor.WordsAndSentences

class WordCardState<T:Word>(
    var controlState: Int = 0,
    val expanded: MutableLiveData<Boolean>,
    val repo: MediaPathConfig,
    override val delay: Long?,
    override val delayBehavior: Int?,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>
) : BlankViewModelState<T> {
    companion object {
        fun <T : Word> create(
            expanded: MutableLiveData<Boolean>,
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>
        ): BlankViewModelState<T> {
            // The cast rejects any other message type with ClassCastException before the card is
            // built.
            val wordsAndSentences = model as WordsAndSentences
            // delay 500 and delayBehavior 0 match what the selection states pick when
            // shouldWaiting is true.
            return WordCardState(
                expanded = expanded,
                repo = repo,
                delay = 500,
                delayBehavior = 0,
                msgUIState = msgUIState,
                controlUIState = controlUIState
            )
        }
    }

}
