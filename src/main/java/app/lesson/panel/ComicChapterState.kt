/*
 * Holds a comic chapter's chapter, cover and title text alongside the QuestionState fields, and
 * its create factory fills every remaining field with the same fixed defaults.
 */
package app.lesson.panel

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word

class ComicChapterState<T : Word> constructor(
    var chapter: String,
    var cover: String,
    var title: String,
    override var uiState: Int,
    override val viewType: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override var questionId: Int? = null,
) : QuestionState<T> {
    companion object {
        fun <T : Word> create(
            repo: MediaPathConfig, chapter: String, cover: String, title: String,
            msgUIState: MutableLiveData<Int>
        ): QuestionState<T> {
            // questionId keeps its null default, uiState starts at -1 and viewType is fixed at 1,
            // so callers supply only the text and the shared msgUIState.
            return ComicChapterState<T>(
                chapter = chapter,
                cover = cover,
                title = title,
                uiState = -1,
                viewType = 1,
                showContinue = true,
                repo = repo,
                msgUIState = msgUIState
            )
        }
    }
}
