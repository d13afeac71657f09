/*
 * Adapts an emoji lesson message into a ChatItem that shows an avatar beside a picture held in a
 * live value. The factory takes that picture holder from the caller instead of from the message,
 * so its owner can change the shown picture later. The view type is fixed at 3 and continue is
 * always on.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.EmojiContent
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage

class AvatarPicUiItem<T : Word>(
    var uiState: Int = 0,
    val avatar: String?,
    val pic: MutableLiveData<String>,
    override val from: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val viewType: Int,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>
) : ChatItem<T> {

    companion object Factory {
        fun<T:Word> create(
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            avatar: String?,
            pic: MutableLiveData<String>,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>,
            ): ChatItem<T> {
            // Only the sender is read from the message, and any model that is not an EmojiContent
            // makes this cast throw ClassCastException.
            val item = model as EmojiContent<T>
            return AvatarPicUiItem(
                avatar = avatar,
                pic  = pic,
                from = LessonItem.from(item),
                showContinue = true,
                repo = repo,
                viewType = 3 ,
                msgUIState = msgUIState,
                controlUIState = controlUIState,
            )
        }
    }
}
