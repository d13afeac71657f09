/*
 * Turns an OptionSentences lesson message into a BlankViewModelState that carries the sentence
 * plus its option groups, each group being a list of words. It has no viewType or showContinue.
 * Instead, create folds showContinue into delayBehavior and fixes delay at 800. The LiveData
 * holders, guideViewRect and repo are stored as passed, so they stay shared with the caller.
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
 * controlState starts at 0 because create does not set it.
 */
class OptionsItem<T : Word>(

    var controlState: Int = 0,
    val select: MutableLiveData<Int>,
    val sentence: Lesson2<T>,
    val options: List<List<T>>,
    val from: Int,
    val repo: MediaPathConfig,
    val guideViewRect: MutableLiveData<View>,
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
            controlUIState: MutableLiveData<Int>,
            guideViewRect: MutableLiveData<View>
        ): BlankViewModelState<T> {
            // After the as cast in the sentence argument, model is smart-cast to OptionSentences,
            // so model.options compiles without a second cast. A model of any other type throws
            // ClassCastException here.
            return OptionsItem<T>(
                sentence = (model as OptionSentences<T>).sentence,
                options = model.options,
                from = LessonItem.from(model),
                select = select,
                repo = repo,
                delay = 800L,
                // 0 when continuing is offered, otherwise 1
                delayBehavior = if(showContinue) 0 else 1,
                msgUIState = msgUIState,
                controlUIState = controlUIState,
                guideViewRect = guideViewRect
            )
        }
    }
}
