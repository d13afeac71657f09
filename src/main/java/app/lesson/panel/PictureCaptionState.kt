/*
 * Turns a sentence panel into a caption state that carries the panel's picture file name, sentence
 * and position. The create factory narrows the panel to ComicSentenceContent, copies those fields
 * and adds fixed defaults: uiState -1, viewType 4 and a null questionId. The showTrans and
 * msgUIState objects are stored by reference, so every state built with the same objects sees one
 * shared value.
 */
package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import comic.model.NoResourceRequirer
import com.dorsara.cn.bean.unproguard.comic.ComicSentenceContent

class PictureCaptionState<T : Word> constructor(
    var picFilename: String,
    var sentence: Lesson2<T>,
    var position: Int,
    var showTrans: MutableLiveData<Boolean>,
    override var uiState: Int,
    override val viewType: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override var questionId: Int? = null,
) : QuestionState<T> {
    companion object {
        fun <T : Word> create(
            repo: MediaPathConfig, panel: NoResourceRequirer<T>,
            msgUIState: MutableLiveData<Int>,
            showTrans: MutableLiveData<Boolean>
        ): QuestionState<T> {
            // The panel must be a ComicSentenceContent, or this throws ClassCastException; the
            // type argument T is not checked at runtime.
            panel as ComicSentenceContent<T>
            return PictureCaptionState<T>(
                picFilename = panel.picFilename,
                sentence = panel.sentence,
                position = panel.position,
                showTrans = showTrans,
                uiState = -1,
                viewType = 4,
                showContinue = true,
                repo = repo,
                msgUIState = msgUIState
            )
        }
    }

}
