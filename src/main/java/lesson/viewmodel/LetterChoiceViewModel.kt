/*
 * Drives a single-choice letter question. The screen stores the tapped index in curSelect and
 * calls enableButton. checkAnswer then grades the pick and disables the button, and buildFeedback
 * turns the result into a view of the correct word with its audio. question must be set before
 * options, checkAnswer or buildFeedback is used.
 */
package lesson.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.TextStyleConfig
import app.model5.Word
import app.model6.FontStyle
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.ChoiceLesson

class LetterChoiceViewModel : ViewModel() {

    lateinit var question: ChoiceLesson
    var repo: MediaPathConfig? = null


    /**
     * The options are read on first access and then cached, so replacing question later does not
     * change them.
     */
    val options: List<Word> by lazy {
        question.requireOptions()
    }

    var buttonState = MutableLiveData(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.GlowEffect(),
            R.string.btn_check,
        )
    )

    var curSelect = MutableLiveData<Int>()

    fun enableButton() {

        buttonState.apply {
            value = value?.apply {
                state = ExerciseStep.STATE_ENABLE
            }
        }

    }

    @Suppress("UNUSED_PARAMETER")
    fun checkAnswer(answer: Any? = null): AnswerState {
        val selectedIndex = curSelect.value
        buttonState.apply {
            // The step is mutated in place and reassigned so that observers see the outline effect
            // and the disabled state.
            value = value?.apply {
                op = ViewEffect.OutlineEffect()
                state = ExerciseStep.STATE_DISABLE
            }
        }
        return if (selectedIndex == null) {
            AnswerState(
                canAnswer = false,
                status = AnswerState.STATUS_WRONG,
            )
        } else {
            // A pick is right only when both roman and text equal the question word's, and the
            // index must lie inside options. For example, an option with matching text but a
            // different roman is graded wrong, and its text is reported as userAnswer.
            options[selectedIndex].run {
                if (roman == question.word.roman && text == question.word.text) {
                    AnswerState()
                } else {
                    AnswerState(
                        canAnswer = false,
                        status = AnswerState.STATUS_WRONG,
                        userAnswer = text
                    )
                }
            }
        }
    }


    fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        val correctSentence = SentenceLayout(context)
        correctSentence.addTextLine(
            true,
            false,
            question.word.text,
            null,
            TextStyleConfig(
                24f,
                if (answerState.isCanAnswer) R.attr.colorCheckPanelTextDark else R.attr.colorCheckPanelErrorTextDark,
                FontStyle.RegularFont(),
                ViewEffect.GlowEffect(),
                false,
            ),
            intArrayOf(0, 0, 0, 0)
        )
        // Audio is looked up by the word's roman. With no repo or no match, the feedback carries
        // no audio.
        val audios = repo?.wordItems(question.word.roman)
        return QuestionViewState(
            false,
            correctSentence,
            answerState = answerState,
            audio = audios?.firstOrNull()
        )
    }

    fun hasQuestion() = this::question.isInitialized

    fun getAnswer(): String {
        // No selection maps to index -1, so either that or an out-of-range index yields an empty
        // string.
        return options.getOrNull(curSelect.value ?: -1)?.text ?: ""
    }
}
