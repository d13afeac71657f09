/*
 * Wraps a SentenceSegment lesson message as a chat entry holding its Lesson2 sentence, an optional
 * avatar URL and a fixed view type of 6. The companion create does the unpacking. It passes the
 * caller's LiveData holders and MediaPathConfig through as the same objects, so state posted to
 * them is shared with the caller.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage
import com.dorsara.cn.bean.unproguard.dalvalor.SentenceSegment

/**
 * uiState starts at 0 because create leaves it at its default. avatarUrl may be null and is stored
 * exactly as given.
 */
class SentenceSelectItem<T : Word>(
    var uiState: Int = 0,
    val select: MutableLiveData<Int>,
    val sentence: Lesson2<T>,
    val avatarUrl: String?,
    override val viewType: Int,
    override val from: Int,
    override val showContinue: Boolean,
    override val repo: MediaPathConfig,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>,
): ChatItem<T> {

    companion object {
        fun <T : Word> create(
            avatarUrl: String?,
            select: MutableLiveData<Int>,
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            showContinue: Boolean,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>
        ): ChatItem<T> {
            // Throws ClassCastException unless model is a SentenceSegment.
            return SentenceSelectItem(
                sentence = (model as SentenceSegment<T>).sentence,
                from = LessonItem.from(model),
                viewType = 6,
                avatarUrl = avatarUrl,
                select = select,
                repo = repo,
                showContinue = showContinue,
                msgUIState = msgUIState,
                controlUIState = controlUIState
            )
        }
    }
}
