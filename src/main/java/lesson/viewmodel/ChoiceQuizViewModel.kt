/*
 * Holds the state of a single-choice question: the options, the selected index in curSelect, and
 * the expected answer. The check button's ExerciseStep lives in buttonState. enableNext switches
 * the button to enabled with a glow, and checkAnswer disables it with an outline before grading
 * the selection. buildAnswerResult then renders the expected text into a SentenceLayout, with a
 * color picked from answerState.isCanAnswer. answer must be set before checkAnswer or
 * buildAnswerResult is called, because both read it.
 */
package lesson.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.adapter.KanaOptionAdapter
import app.data.MediaPathConfig
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.TextStyleConfig
import app.model6.FontStyle
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import com.dorsara.cn.R

class ChoiceQuizViewModel:ViewModel() {
    var options:List<KanaOptionAdapter.OptionItem> = emptyList()

    /**
     * Empty when nothing is selected or the index is out of range, because getOrNull then returns
     * null.
     */
    val answerText:String
        get() = options.getOrNull(curSelect.value ?: -1)?.text ?: ""

    var curSelect:MutableLiveData<Int> = MutableLiveData()
    lateinit var answer:KanaOptionAdapter.OptionItem

    var title:String = ""
    fun enableNext() {
        buttonState.value?.let { step ->
            step.op = ViewEffect.GlowEffect()
            step.state = ExerciseStep.STATE_ENABLE
        }
        // Reassigning the same object makes LiveData notify observers of the in-place changes
        // above.
        buttonState.value = buttonState.value
    }

    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(ExerciseStep(
        ExerciseStep.STATE_DISABLE,
        ViewEffect.GlowEffect(),
        R.string.btn_check
    ))

    var repo:MediaPathConfig? = null


    fun checkAnswer(payload:Any? = null):AnswerState {
        buttonState.value?.let { step ->
            step.op = ViewEffect.OutlineEffect()
            step.state = ExerciseStep.STATE_DISABLE
        }
        buttonState.value = buttonState.value
        val curIndex = curSelect.value ?: -1
        // Grading compares text, not identity, so any option whose text equals the answer's counts
        // as correct.
        return if (curIndex == -1 || options[curIndex].text != answer.text) {
            AnswerState(false,AnswerState.STATUS_WRONG,userAnswer = answerText )
        }else {
            AnswerState()
        }
    }

    fun buildAnswerResult(context: Context, answerState:AnswerState): QuestionViewState {
        val layout = SentenceLayout(context)
        val text = answer.text
        val textStyleConfig = TextStyleConfig(
            24f,
            if (answerState.isCanAnswer) R.attr.colorCheckPanelTextDark else R.attr.colorCheckPanelErrorTextDark
            , FontStyle.RegularFont()
            , ViewEffect.GlowEffect()
            , false
        )

        layout.addTextLine(true, text = text, textStyleConfig = textStyleConfig, margins = intArrayOf(0, 0, 0, 0))
        return QuestionViewState(view = layout, answerState = answerState, audio = answer.res)
    }

    fun isAnswerable():Boolean {
        return true
    }


}
