/*
 * Turns an AnswerOptions lesson message into a BlankViewModelState holding the answer text and its
 * options as plain strings. create derives delayBehavior from showContinue, which is not kept. It
 * also fixes delay at 500, shorter than the 800 used for word options. The LiveData holders and
 * repo are stored as passed and so stay shared with the caller.
 */
package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word
import com.dorsara.cn.bean.unproguard.dalvalor.AnswerOptions
import com.dorsara.cn.bean.unproguard.dalvalor.LessonItem
import com.dorsara.cn.bean.unproguard.dalvalor.LessonMessage

/**
 * controlState starts at 0 because create does not set it.
 */
class TextOptionsItem<T : Word>(
    var controlState: Int = 0,
    val select: MutableLiveData<Int>,
    val sentence: String,
    val options: List<String>,
    val from: Int,
    val repo: MediaPathConfig,
    override val delay: Long? ,
    override val delayBehavior: Int? ,
    override val msgUIState: MutableLiveData<Int>,
    override val controlUIState: MutableLiveData<Int>
): BlankViewModelState<T> {

    companion object {
        fun <T : Word> create(
            select: MutableLiveData<Int>,
            repo: MediaPathConfig,
            model: LessonMessage<T>,
            showContinue: Boolean,
            msgUIState: MutableLiveData<Int>,
            controlUIState: MutableLiveData<Int>
        ): BlankViewModelState<T> {
            // The cast in the sentence argument smart-casts model to AnswerOptions, so
            // model.options needs no second cast. Any other message type throws
            // ClassCastException.
            return TextOptionsItem<T>(
                sentence = (model as AnswerOptions<T>).answer,
                options = model.options,
                from = LessonItem.from(model),
                select = select,
                repo = repo,
                delay = 500L,
                // 0 when continuing is offered, otherwise 1
                delayBehavior = if(showContinue) 0 else 1,
                msgUIState = msgUIState,
                controlUIState = controlUIState
            )
        }
    }
}
