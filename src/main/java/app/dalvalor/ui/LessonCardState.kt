/*
 * Turns a WordsAndSentences lesson message into an expandable card item. The item carries the
 * message's title, explanation, optional traditional explanation, words and example sentences. The
 * create factory copies those fields across unchanged, takes the origin from LessonItem.from, and
 * fixes showContinue to true and viewType to 4. The expanded, msgUIState and controlUIState
 * LiveData objects are kept by reference, so the caller and the card read and change the same
 * holders.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage
import com.dorsara.cn.bean.unproguard.dalvalor.WordsAndSentences

/**
 * uiState starts at -1, not the 0 that AvatarTextState uses, so the two kinds of item begin in
 * different states.
 */
class LessonCardState<T : Word>(
    var uiState: Int = -1,
    val title: String,
    val words: List<T>,
    val explain: String,
    val explainTrad: String?,
    val sentences: List<Lesson2<T>>,
    val expanded: MutableLiveData<Boolean>,
    override val from: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val viewType: Int,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>
) : ChatItem<T> {


    companion object {
        fun <T:Word> create(
            expanded: MutableLiveData<Boolean>,
            repo: MediaPathConfig,
            m: LessonMessage<T>,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>
        ): ChatItem<T> {
            // A message of any other type fails this cast with ClassCastException.
            val wordsAndSentences = m as WordsAndSentences
            val title = wordsAndSentences.title
            val explain = wordsAndSentences.explanation
            // This value is nullable while explain is a non-null String, so a card may carry an
            // explanation without a traditional one.
            val explainTrad = wordsAndSentences.explanation_Trad
            val words = wordsAndSentences.words
            val sentences = wordsAndSentences.sentences
            val from = LessonItem.from(wordsAndSentences)
            return LessonCardState(
                title = title,
                explain = explain,
                explainTrad = explainTrad,
                words = words,
                sentences = sentences,
                expanded = expanded,
                from = from,
                showContinue = true,
                repo = repo,
                viewType = 4,
                msgUIState = msgUIState,
                controlUIState = controlUIState
            )
        }
    }

}
