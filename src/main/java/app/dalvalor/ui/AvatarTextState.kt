/*
 * Builds a chat row of plain text with an optional avatar URL from a lesson message, which must be
 * a TextSegment. The factory copies the segment's text and takes the origin from LessonItem.from.
 * It always sets showContinue to true and uses a fixed view type. The two MutableLiveData holders
 * are stored by reference, so every item built with the same holders shares them with the caller.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage
import com.dorsara.cn.bean.unproguard.dalvalor.TextSegment

/**
 * uiState is the only mutable field and starts at 0; every other value is fixed once create
 * returns.
 */
class AvatarTextState<T : Word>(
    var uiState: Int = 0,
    val text: String,
    val avatarUrl: String?,
    override val from: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val viewType: Int,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>
) : ChatItem<T> {

    companion object {
        fun <T:Word> create(
            avatarUrl: String?,
            select: MutableLiveData<Int>,
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            shouldWaiting: Boolean,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>
        ): ChatItem<T> {
            // This cast is unchecked, so any other LessonMessage type throws ClassCastException
            // here before anything is built.
            val textSegment = model as TextSegment
            val text = textSegment.text
            val from = LessonItem.from(model)
            return AvatarTextState(
                text = text,
                avatarUrl = avatarUrl,
                from = from,
                showContinue = true,
                repo = repo,
                viewType = 5,
                msgUIState = msgUIState,
                controlUIState = controlUIState
            )
        }
    }

}
