/*
 * Wraps an AnswerOptions lesson message as a chat entry whose text is the message's answer, with a
 * fixed view type of 8. The companion factory forwards the caller's LiveData holders and
 * MediaPathConfig unchanged, so this item shares those objects with whoever created them.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.AnswerOptions
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage

/**
 * uiState is mutable and create never sets it, so every item built by the factory starts at 0.
 */
class AnswerItem<T : Word>(
    var uiState: Int = 0,
    val select: MutableLiveData<Int>,
    val sentence: String,
    override val viewType: Int,
    override val from: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>,
): ChatItem<T> {

    companion object {
        fun <T : Word> create(
            select: MutableLiveData<Int>,
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            showContinue: Boolean,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>
        ): ChatItem<T> {
            // The cast throws ClassCastException when model is not an AnswerOptions, so only that
            // message kind may be passed in.
            return AnswerItem(
                sentence = (model as AnswerOptions<T>).answer,
                viewType = 8,
                from = LessonItem.from(model),
                select = select,
                repo = repo,
                showContinue = showContinue,
                msgUIState = msgUIState,
                controlUIState = controlUIState
            )
        }
    }
}
