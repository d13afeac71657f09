/*
 * Holds the state of a question whose choices are whole Lesson2 sentences, built from a comic
 * panel and a GroupedOptionsModel. Unlike the two other question types here, the answer is the
 * panel's own sentence rather than a field of the question model. Factory.create also prepares
 * itemState, one Int per choice, all starting at 0, in place of a selected-index list.
 */
package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import app.util2.shuffled
import comic.model.ComicModel
import com.dorsara.cn.bean.unproguard.comic.ComicSentenceContent
import com.dorsara.cn.bean.unproguard.comic.GroupedOptionsModel

class SentenceAnswerQuestion<T : Word>(
    var picFilename: String,
    var sentence: Lesson2<T>,/*当原句*/
    var position: Int,/*定位Id*/
    var answer: Lesson2<T>,
    var optionsWithAnswer: List<Lesson2<T>>,
    var itemState: MutableList<Int>,
    var showTrans: MutableLiveData<Boolean>,
    override var uiState: Int,
    override val viewType: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override var questionId: Int? = 3,
    ) : QuestionState<T> {

    companion object Factory {
        fun <T : Word> create(
            repo: MediaPathConfig,
            panel: ComicSentenceContent<T>,
            question: ComicModel,
            msgUIState: MutableLiveData<Int>,
            showTrans: MutableLiveData<Boolean>,
        ): QuestionState<T> {
            // Throws ClassCastException for any other ComicModel type; T is not checked at
            // runtime.
            question as GroupedOptionsModel<T>
            // one zero entry per option plus one for the answer
            val init : MutableList<Int> = mutableListOf<Int>().apply {
                // The range 0..size is inclusive, so 3 options give i = 0, 1, 2, 3 and four zeros,
                // matching the four sentences of optionsWithAnswer before shuffling.
                for (i in 0 .. question.options.size) {
                    add(0)
                }
            }
            // uiState starts at -1 and questionId keeps its default 3.
            return SentenceAnswerQuestion(
                picFilename = panel.picFilename,
                sentence = panel.sentence,
                position = panel.position,
                answer = panel.sentence,
                optionsWithAnswer = (listOf(panel.sentence) + question.options).shuffled(),
                itemState = init,
                showTrans,
                -1,
                viewType = 7,
                showContinue = true,
                repo,
                msgUIState
            )
        }
    }
}
