package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word

/**
 * The culture page shown after the last panel when the chapter has a culture text.
 */
class CultureViewModel<T : Word>(
    var text: String,
    override var uiState: Int,
    override val viewType: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override var questionId: Int? = null
) : QuestionState<T> {
    companion object {
        fun <T : Word> create(repo: MediaPathConfig, culture: String, msgUIState: MutableLiveData<Int>): QuestionState<T> {
            return CultureViewModel<T>(culture, -1, 14, true, repo, msgUIState)
        }
    }
}
