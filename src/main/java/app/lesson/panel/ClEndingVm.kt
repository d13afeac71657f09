package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import app.util2.ViewUtils

/**
 * The chapter's ending page: its picture and text. ComicQueue sets marginTop to 0 when it follows
 * the culture page.
 */
class ClEndingVm<T : Word>(
    var picFilename: String,
    var text: String,
    override var uiState: Int,
    override val viewType: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override var questionId: Int? = null
) : QuestionState<T> {
    var marginTop: Int = ViewUtils.dpToPx(40)

    companion object {
        fun <T : Word> create(
            repo: MediaPathConfig, picFilename: String, text: String, msgUIState: MutableLiveData<Int>
        ): QuestionState<T> {
            return ClEndingVm<T>(picFilename, text, -1, 13, true, repo, msgUIState)
        }
    }
}
