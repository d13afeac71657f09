/*
 * Builds a picture question state from a sentence panel and a question that carries rights and
 * wrongs lists. The create factory narrows the question, copies the panel's picture, sentence and
 * position, keeps both string lists and picks one string from them as selectOne. questionId
 * defaults to 7 and the factory never overrides it.
 */
package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import app.util2.shuffled
import comic.model.ComicModel
import com.dorsara.cn.bean.unproguard.comic.ComicSentenceContent
import com.dorsara.cn.bean.unproguard.comic.RightsWrongsQuestion

class PictureChoiceState<T : Word> constructor(
    var picFilename: String,
    var sentence: Lesson2<T>,
    var position: Int,
    var selectOne: String,
    var rights: List<String>,
    var wrongs: List<String>,
    var showTrans: MutableLiveData<Boolean>,
    override var uiState: Int,
    override val viewType: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override var questionId: Int? = 7,
) : QuestionState<T> {

    companion object {
        fun <T : Word> create(
            repo: MediaPathConfig, panel: ComicSentenceContent<T>,
            question: ComicModel,
            msgUIState: MutableLiveData<Int>,
            showTrans: MutableLiveData<Boolean>
        ): QuestionState<T> {
            // The question must be a RightsWrongsQuestion, or this throws ClassCastException;
            // after the cast its rights and wrongs can be read.
            question as RightsWrongsQuestion<T>
            // For rights ["a"] and wrongs ["b", "c"], selectOne is one of "a", "b" or "c". If both
            // lists are empty, random throws NoSuchElementException.
            return PictureChoiceState<T>(
                picFilename = panel.picFilename,
                sentence = panel.sentence,
                position = panel.position,
                selectOne = (question.rights + question.wrongs).shuffled().random(),
                rights = question.rights,
                wrongs = question.wrongs,
                uiState = -1,
                showTrans = showTrans,
                viewType = 11,
                showContinue = true,
                repo = repo,
                msgUIState = msgUIState
            )
        }
    }

}
