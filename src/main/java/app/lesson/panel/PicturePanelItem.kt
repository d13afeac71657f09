/*
 * Panel item that shows a picture. create casts the given panel to ComicPicture, so any other
 * panel type throws ClassCastException, and it fixes viewType 3, uiState -1 and showContinue true.
 * questionId stays null and both margins start at 0 unless set later.
 */
package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import com.dorsara.cn.bean.unproguard.comic.ComicPicture
import comic.model.NoResourceRequirer

class PicturePanelItem<T : Word>(
    var picFilename: String,
    override var uiState: Int,
    override val viewType: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override var questionId: Int? = null
) : QuestionState<T> {
    var marginTop: Int = 0
    var marginBottom: Int = 0

    companion object {
        fun <T : Word> create(
            repo: MediaPathConfig,
            panel: NoResourceRequirer<T>,
            msgUIState: MutableLiveData<Int>
        ): QuestionState<T> {
            return PicturePanelItem<T>(
                (panel as ComicPicture).picFilename,
                uiState = -1,
                viewType = 3,
                showContinue = true,
                repo = repo,
                msgUIState = msgUIState
            )
        }
    }
}
