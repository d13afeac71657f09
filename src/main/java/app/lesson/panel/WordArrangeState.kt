/*
 * Builds a word-arranging question state from a sentence panel and a multi-answer question. The
 * create factory narrows the question and copies the panel fields and the asking text. It then
 * joins the correct word list with the option lists into optionsWithAnswer. selecedOptionsIndex
 * starts as a new empty list for each state, while showTrans and msgUIState are shared by
 * reference.
 */
package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import app.util2.shuffled
import comic.model.ComicModel
import com.dorsara.cn.bean.unproguard.comic.ComicSentenceContent
import com.dorsara.cn.bean.unproguard.comic.MultiAnswerQuestion

class WordArrangeState<T : Word> constructor(
    var picFilename: String,
    var sentence: Lesson2<T>,
    var position: Int,
    var asking: String,
    var answer: List<T>,
    var optionsWithAnswer: List<List<T>>,
    var selecedOptionsIndex: MutableList<Int>,
    var showTrans: MutableLiveData<Boolean>,
    override var uiState: Int,
    override val viewType: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override var questionId: Int? = 8,
) : QuestionState<T> {
    companion object {
        fun <T : Word> create(
            repo: MediaPathConfig, panel: ComicSentenceContent<T>,
            question: ComicModel,
            msgUIState: MutableLiveData<Int>,
            showTrans: MutableLiveData<Boolean>
        ): QuestionState<T> {
            // The question must be a MultiAnswerQuestion; any other ComicModel throws
            // ClassCastException here.
            question as MultiAnswerQuestion<T>
            // With answer [w1, w2] and options [[w3], [w4, w5]], the list passed to shuffled is
            // [[w1, w2], [w3], [w4, w5]]: the answer is wrapped as one more candidate list.
            return WordArrangeState<T>(
                picFilename = panel.picFilename,
                sentence = panel.sentence,
                asking = question.asking,
                position = panel.position,
                answer = question.answer,
                optionsWithAnswer = (listOf(question.answer)+question.options).shuffled(),
                selecedOptionsIndex = mutableListOf(),
                uiState = -1,
                showTrans = showTrans,
                viewType = 12,
                showContinue = true,
                repo = repo,
                msgUIState = msgUIState
            )
        }
    }
}
