/*
 * Produces a BlankViewModelState that carries only a pause. The factory always builds a DelayItem
 * with a delay of 1000 and delay behaviour 0, and it shares the caller's two state holders.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage
import com.dorsara.cn.bean.unproguard.dalvalor.TextContent

class DelayItem<T : Word>(
    override val delay: Long?,
    override val delayBehavior: Int?,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>,
) : BlankViewModelState<T> {
    companion object Factory {
        fun <T : Word> create(
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            isVipSource: Boolean,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>,
        ): BlankViewModelState<T> {
            // The model must be a TextContent, or this cast throws ClassCastException before the
            // item is built.
            val item = model as TextContent<T>
            return DelayItem(
                1000,
                0,
                msgUIState,
                controlUIState
            )
        }

    }
}
