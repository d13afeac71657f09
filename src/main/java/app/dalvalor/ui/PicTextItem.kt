/*
 * Adapts a text lesson message into a ChatItem that shows text together with a picture. The
 * factory copies both the text and the picture path from the message and takes the top padding
 * from the caller. It fixes the view type at 1 and always enables continue, while uiState starts
 * at 0 and stays mutable for whoever holds the item.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage
import com.dorsara.cn.bean.unproguard.dalvalor.TextContent

class PicTextItem<T : Word>(
    val text: String?,
    val pic: String,
    var uiState: Int = 0,
    val paddingTop: Int,
    override val from: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val viewType: Int,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>
) : ChatItem<T> {

    companion object Factory {
        fun <T : Word> create(
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>,
            paddingTop: Int
        ): ChatItem<T> {
            // A model that is not a TextContent makes this cast throw ClassCastException.
            val item = model as TextContent<T>
            return PicTextItem(
                text = item.text,
                pic = item.pic,
                paddingTop = paddingTop,
                from = LessonItem.from(item),
                showContinue = true,
                repo = repo,
                viewType = 1,
                msgUIState = msgUIState,
                controlUIState = controlUIState,
            )
        }

    }
}
