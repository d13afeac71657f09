/*
 * Holds the state of a single-choice question. The answer text is mixed into the distractor texts
 * as shuffled options. The UI sets curSelect to an option index, and checkAnswer compares that
 * option's text with the answer. buttonState starts disabled: enableButton turns it on, and
 * checkAnswer turns it off again with an outline effect. buildAnswerPanel turns a result into a
 * view.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.OptionAdapter
import app.data.MediaPathConfig
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.TextStyleConfig
import app.model2.Word
import app.model6.FontStyle
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.shuffled
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.ReadingLessonModel

class ChoiceQuestionViewModel<T : Word>(val question: ReadingLessonModel.ChoiceQuestion<T>, val repo: MediaPathConfig) : ViewModel() {
    val answerResource: ResourceFile?
        get() = null
    var buttonState: MutableLiveData<ExerciseStep> =
        MutableLiveData(ExerciseStep(ExerciseStep.STATE_DISABLE,ViewEffect.GlowEffect(),R.string.btn_check))
    val title: String = question.question
    /**
     * Index into options, null until the user picks; while it is null updateOptionStates changes
     * nothing and checkAnswer reports wrong.
     */
    var curSelect: MutableLiveData<Int?> = MutableLiveData()
    val answer: String =
        question.answer
    val options: List<OptionAdapter.Option>

    val ansString: String
        get() = answer

    /**
     * The answer is appended after the distractors before shuffling, so it can land at any index;
     * each option starts with state 0.
     */
    init {
        options = (question.options.map {
            OptionAdapter.Option.create(it, 0)
        } + OptionAdapter.Option.create(answer, 0)).shuffled()
    }


    fun enableButton() {
        buttonState.value = ExerciseStep(ExerciseStep.STATE_ENABLE,ViewEffect.GlowEffect(),R.string.btn_check)
    }

    /**
     * Only the selected option gets a non-zero code: 2 when isCorrect is null or true, 3 when it
     * is false; every other option gets 0, and with no selection nothing changes.
     */
    fun updateOptionStates(isCorrect: Boolean? = null) {
       curSelect.value?.let {
           for ((index,option) in options.withIndex()) {
               if (index == it) {
                   if (isCorrect == null) {
                       option.state.value = 2
                   } else {
                       if (isCorrect == true) {
                           option.state.value = 2

                       } else {
                           option.state.value = 3
                       }
                   }
               } else {
                   option.state.value = 0
               }

           }
       }
    }


    /**
     * Mutates the current ExerciseStep in place and reassigns it so LiveData observers are
     * notified. Matching is by text, so a distractor whose text equals the answer is accepted too.
     */
    fun checkAnswer(extra: Any? = null): AnswerState {
       buttonState.value = buttonState.value?.also {
           it.op = ViewEffect.OutlineEffect()
           it.state = ExerciseStep.STATE_DISABLE
       }
        curSelect.value?.let {
            if (options[it].txt  == answer) {
                return AnswerState()
            } else {
                return AnswerState(canAnswer = false,  status = AnswerState.STATUS_WRONG, userAnswer = options[it].txt)
            }
        }
        return AnswerState(false, AnswerState.STATUS_WRONG)
    }


    /**
     * A correct result returns an empty layout; only a failed answer adds a line showing the
     * correct answer.
     */
    fun buildAnswerPanel(context: Context, answerState: AnswerState): QuestionViewState {

        val mv = SentenceLayout(context)
        if (!answerState.canAnswer) {
            val style = TextStyleConfig(
                textSize = 24f,
                textColor = if (answerState.canAnswer) R.attr.colorCheckPanelTextDark else R.attr.colorCheckPanelErrorTextDark,
                font = FontStyle.RegularFont(),
                defaultOp = ViewEffect.GlowEffect(),
                isColorUsingResId = false
            )
            mv.addTextLine(
                isFromUser = false,
                text = answer,
                textStyleConfig = style,
                margins = intArrayOf(0, 0, 0, 0)
            )
        }
        return QuestionViewState(view = mv, answerState = answerState)

    }
    class ChoiceViewModelFactory<E : Word>(private val repo: MediaPathConfig, private val model: ReadingLessonModel.ChoiceQuestion<E>) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and casts unchecked, so it only works when a ChoiceQuestionViewModel
         * is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChoiceQuestionViewModel(model,repo) as T
        }
    }

}
