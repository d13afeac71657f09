/*
 * Turns an image lesson message into a BlankViewModelState that carries a pause length, a delay
 * behaviour and the message's from value. The factory chooses the timing from that value and the
 * VIP flag.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.ImageContent
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage

class TimedItem<T : Word>(
    override val delay: Long?,
    override val delayBehavior: Int?,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>,
    val from: Int
) : BlankViewModelState<T> {

    companion object Factory {
        fun <T : Word> create(
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            isVipSource: Boolean,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>,
        ): BlankViewModelState<T> {
            val item = model as ImageContent<T>
            // A from of -1 ignores the VIP flag and always gets 800 with behaviour 1. Otherwise a
            // VIP source gets 500 with 0 and any other source gets 800 with 1, so from 0 with VIP
            // gives 500 and 0.
            return if (item.from == -1) {
                TimedItem(
                    800,
                    1,
                    msgUIState,
                    controlUIState,
                    item.from
                )
            } else {
                TimedItem(
                    if (isVipSource) 500 else 800,
                    if (isVipSource) 0 else 1,
                    msgUIState,
                    controlUIState,
                    item.from
                )
            }
        }

    }
}
