/*
 * Builds a chat entry from an OptionSentences lesson message, keeping its Lesson2 sentence and a
 * fixed view type of 7. The companion create unpacks the message. Every LiveData argument,
 * including guideViewRect, is stored as the same object the caller holds, so values posted to it
 * by either side are seen by both.
 */
package app.dalvalor.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage
import com.dorsara.cn.bean.unproguard.dalvalor.OptionSentences

/**
 * uiState defaults to 0 and create never sets it.
 */
class GuideItem<T : Word>(
    var uiState: Int = 0,
    val select: MutableLiveData<Int>,
    val sentence: Lesson2<T>,
    val guideViewRect: MutableLiveData<View>,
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
            controlUIState: MutableLiveData<Int>,
            guideViewRect: MutableLiveData<View>
        ): ChatItem<T> {
            // The cast to OptionSentences throws ClassCastException for any other message type.
            // The sentence taken here is a Lesson2, not the plain String used by the answer item.
            return GuideItem(
                sentence = (model as OptionSentences<T>).sentence,
                viewType = 7,
                from = LessonItem.from(model),
                select = select,
                repo = repo,
                showContinue = showContinue,
                msgUIState = msgUIState,
                controlUIState = controlUIState,
                guideViewRect = guideViewRect
            )
        }
    }

}
