package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word

/**
 * One item of a comic lesson's message list: the cover, a panel, a panel question, the culture
 * page or the ending. viewType picks its holder in ComicMessageAdapter; msgUIState carries the
 * steps its view posts (1 to 5) to ComicMessageRouter.
 */
interface QuestionState<T : Word> {
    var uiState: Int
    val viewType: Int
    val showContinue: Boolean
    val repo: MediaPathConfig
    val msgUIState: MutableLiveData<Int>
    var questionId: Int?
}
