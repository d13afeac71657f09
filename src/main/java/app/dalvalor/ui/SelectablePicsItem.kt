/*
 * Turns an emoji lesson message into a BlankViewModelState that offers a list of pictures. The
 * caller supplies the MutableLiveData for the selected picture, so everyone holding that object
 * shares one value. The candidate list is the message's emoji list as given.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.EmojiContent
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage

class SelectablePicsItem<T : Word>(
    var controlState: Int = 0,
    val picSelected: MutableLiveData<String>,
    val pics: List<String>,
    val repo: MediaPathConfig,
    override val delay: Long?,
    override val delayBehavior: Int?,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>
) : BlankViewModelState<T> {
    companion object Factory {
        fun <T : Word> create(
            select: MutableLiveData<String>,
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            isVipSource: Boolean,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>
        ): BlankViewModelState<T> {
            val item = model as EmojiContent<T>
            // The delay is fixed at 500, and delay behaviour is 0 for a VIP source and 1
            // otherwise, so isVipSource = false gives 1. controlState keeps its default of 0.
            return SelectablePicsItem(
                picSelected = select,
                pics = item.emojis,
                repo = repo,
                delay = 500,
                delayBehavior = if (isVipSource) 0 else 1,
                msgUIState = msgUIState,
                controlUIState = controlUIState
            )
        }
    }
}
