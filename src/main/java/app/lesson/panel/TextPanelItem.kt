/*
 * Panel item that shows text. create casts the panel to TypedTextBlock and throws for any other
 * type. It fixes viewType 2, uiState -1 and showContinue true, and leaves continueDelay at 0.
 */
package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import app.util2.ViewUtils
import com.dorsara.cn.bean.unproguard.comic.TypedTextBlock
import comic.model.NoResourceRequirer

class TextPanelItem<T : Word>(
    var text: String,
    var continueDelay: Long = 0,
    override var uiState: Int,
    override val viewType: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override var questionId: Int? = null
) : QuestionState<T> {

    /**
     * Margins are converted from dp to pixels once, when the item is built.
     */
    var marginTop: Int = ViewUtils.dpToPx(40)
    var marginBottom: Int = ViewUtils.dpToPx(50)

    companion object {
        fun <T : Word> create(
            repo: MediaPathConfig,
            panel: NoResourceRequirer<T>,
            msgUIState: MutableLiveData<Int>
        ): QuestionState<T> {
            return TextPanelItem<T>(
                (panel as TypedTextBlock).text,
                uiState = -1,
                viewType = 2,
                showContinue = true,
                repo = repo,
                msgUIState = msgUIState
            )
        }
    }
}
