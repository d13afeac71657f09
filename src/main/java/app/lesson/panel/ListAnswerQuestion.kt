/*
 * Holds the state of a choice question whose answer and each option are word lists, built from a
 * comic panel and an ArrayChoiceModel. Factory.create copies the panel's picture filename,
 * sentence and position, and merges the answer into the options. It returns the question with no
 * selection yet and uiState -1. The showTrans and msgUIState LiveData come from the caller, so
 * they are shared rather than created here.
 */
package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import app.util2.shuffled
import comic.model.ComicModel
import com.dorsara.cn.bean.unproguard.comic.ArrayChoiceModel
import com.dorsara.cn.bean.unproguard.comic.ComicSentenceContent

class ListAnswerQuestion<T : Word>(
    var picFilename: String,
    var sentence: Lesson2<T>,/*当原句*/
    var position: Int,/*定位Id*/
    var asking: String, /*问题*/
    var answer: List<T>, /*答案*/
    var optionsWithAnswer: List<List<T>>,
    var selecedOptionsIndex: MutableList<Int>, /*选择的id */

    var showTrans: MutableLiveData<Boolean>,
    override var uiState: Int,
    override val viewType: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override var questionId: Int? = 2,
    ) : QuestionState<T> {

    companion object  Factory {
        fun <T : Word> create(
            repo: MediaPathConfig,
            panel: ComicSentenceContent<T>,
            question: ComicModel,
            msgUIState: MutableLiveData<Int>,
            showTrans: MutableLiveData<Boolean>
        ): QuestionState<T> {
            // Throws ClassCastException unless question is an ArrayChoiceModel, and T itself is
            // not checked at runtime. After the cast, question.answer and question.options can be
            // read.
            question as ArrayChoiceModel<T>
            // The answer goes first before shuffled runs, so the list holds options.size + 1 word
            // lists, e.g. 3 options give 4.
            val optionsWithAnswer = (listOf(question.answer) + question.options).shuffled()
            return ListAnswerQuestion<T>(
                panel.picFilename,
                panel.sentence,
                panel.position,
                question.asking,
                answer = question.answer,
                optionsWithAnswer = optionsWithAnswer,
                selecedOptionsIndex = mutableListOf(),
                showTrans,
                -1,
                viewType = 6,
                showContinue = true,
                repo,
                msgUIState
            )
        }
    }
}
