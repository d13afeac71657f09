/*
 * Adapts an image lesson message into a ChatItem that shows an avatar beside one picture. The
 * factory copies the picture path and sender from the message, fixes the view type at 2 and always
 * enables continue. It passes both state holders through by reference, so the caller and the item
 * share them.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.ImageContent
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage

class AvatarPicItem<T : Word>(
    val avatar: String?,
    val pic: String,
    override val from: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val viewType: Int,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>,
) : ChatItem<T> {

    companion object Factory {
        fun <T : Word> create(
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            avatar: String?,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>
        ): ChatItem<T> {
            // Any model that is not an ImageContent makes this cast throw ClassCastException
            // before an item exists.
            val item = model as ImageContent<T>
            return AvatarPicItem(
                avatar = avatar,
                pic = item.pic,
                from = LessonItem.from(item),
                showContinue = true,
                repo = repo,
                viewType = 2,
                msgUIState = msgUIState,
                controlUIState = controlUIState,
            )
        }
    }
}
