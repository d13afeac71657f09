/*
 * Holds the state for a single-choice word/picture question. The chosen option index lives in
 * curSelect, checkAnswer compares that option with the question's word, and createAnswerPanel
 * builds the feedback view showing the correct word. question must be assigned before options,
 * answer, checkAnswer or createAnswerPanel are used, and hasQuestion lets callers test that. The
 * button moves through buttonState from disabled to enabled, then back to disabled with an outline
 * effect once checked.
 */
package lesson.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.TextStyleConfig
import app.model6.FontStyle
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.WordPicQuestion

class ChoiceViewModel : ViewModel() {
    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(
        ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    )
    lateinit var question: WordPicQuestion
    var repo: MediaPathConfig? = null
    var curSelect  = MutableLiveData<Int>()


    /**
     * This is resolved once on first access and then cached, so it reflects the question set at
     * that moment and a later question assignment does not refresh it.
     */
    val options by lazy {
        question.requireOptions()
    }


    fun hasQuestion() = ::question.isInitialized

    fun enableButton() {
        // The same ExerciseStep object is mutated and reassigned, which still notifies observers
        // because setting a LiveData value always dispatches.
        buttonState.value = buttonState.value?.apply {
            state = ExerciseStep.STATE_ENABLE
        }
    }

    val answer:String
        get() {
            val index = curSelect.value
            // With no selection the index becomes -1, so getOrNull yields null and the answer is
            // "".
            return options.getOrNull(index ?: -1)?.text ?: ""
        }

    fun checkAnswer(any: Any? = null): AnswerState {
        val selectedIndex: Int? = curSelect.value
        buttonState.value = buttonState.value?.apply {
            state = ExerciseStep.STATE_DISABLE
            op = ViewEffect.OutlineEffect()
        }
        return if (selectedIndex == null) {
            AnswerState(false, AnswerState.STATUS_WRONG)
        } else {
            // A non-null selection must be a valid index into options, or this throws.
            val userSelect = options[selectedIndex]
            // Both roman and text must match, so an option with the same text but a different
            // roman counts as wrong.
            if (userSelect.roman == question.word.roman && userSelect.text == question.word.text) {
                AnswerState()
            } else {
                AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = userSelect.text)
            }
        }
    }

    fun createAnswerPanel(context: Context,answerState: AnswerState): QuestionViewState {
        val sentenceLayout = SentenceLayout(context).also {
                it.addTextLine(
                    isFromUser = true,
                    text = this.question.word.text,
                    textStyleConfig = TextStyleConfig(
                        24f,
                        if (answerState.canAnswer) R.attr.colorCheckPanelTextDark else R.attr.colorCheckPanelErrorTextDark,
                        FontStyle.RegularFont(),
                        ViewEffect.GlowEffect(),
                        false
                        ),
                    margins = intArrayOf(0, 0, 0, 0)
                )
            }
        return QuestionViewState(
            view = sentenceLayout,
            answerState = answerState,
            audio = repo?.wordItems(question.word.roman)?.firstOrNull()
        )
    }

}
