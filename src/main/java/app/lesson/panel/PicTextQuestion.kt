/*
 * Holds the state of a choice question whose answer and options are plain strings, built from a
 * comic panel and a TextChoiceModel. Factory.create copies the panel's picture filename, sentence
 * and position. It returns the question with an empty selection, uiState -1, viewType 5 and the
 * default questionId 1.
 */
package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import app.util2.shuffled
import comic.model.ComicModel
import com.dorsara.cn.bean.unproguard.comic.ComicSentenceContent
import com.dorsara.cn.bean.unproguard.comic.TextChoiceModel

class PicTextQuestion<T : Word>(
    var picFilename: String,
    var sentence: Lesson2<T>,/*当原句*/
    var position: Int, /*定位Id*/

    var asking: String, /*问题*/

    var answer: String,

    var optionsWithAnswer: List<String>, /*可供选择的选项，包括答案在内*/
    var selecedOptionsIndex: MutableList<Int>,
    var showTrans: MutableLiveData<Boolean>,
    override var uiState: Int,
    override val viewType: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override var questionId: Int? = 1,
    ) : QuestionState<T> {

    companion object Factory {

        fun <T : Word> create(
            repo: MediaPathConfig,
            panel: ComicSentenceContent<T>,
            question: ComicModel,
            msgUIState: MutableLiveData<Int>,
            showTrans: MutableLiveData<Boolean>
        ): QuestionState<T> {
            // Fails with ClassCastException if question is not a TextChoiceModel; only the raw
            // class is checked, not T.
            question as TextChoiceModel<T>
            // The answer string is prepended to the options before shuffled runs, so the list
            // holds options.size + 1 strings, e.g. 3 options give 4. The answer field keeps the
            // unshuffled string for comparison with the chosen entry.
            return PicTextQuestion<T>(
                panel.picFilename,
                panel.sentence,
                panel.position,
                question.asking,
                answer = question.answer,
                optionsWithAnswer = (listOf(question.answer) + question.options).shuffled(),
                selecedOptionsIndex = mutableListOf(),
                showTrans,
                -1,
                viewType = 5,
                showContinue = true,
                repo,
                msgUIState
            )

        }

    }
}
