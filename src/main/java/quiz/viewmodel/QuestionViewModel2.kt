/*
 * Holds the state of one multiple-choice question in which the learner picks the translation of a
 * word. The options are the question's fixed options plus the answer's translation, shuffled once
 * when the model is built. The view sets curSelect to an index, then calls enableButton and
 * updateOptionStates, then checkAnswer or giveUp. Both of those last two disable the button, and
 * the AnswerState they return goes to buildResultView.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.OptionAdapter
import app.exercise.WordFixedOptions
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.data.MediaPathConfig
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.shuffled
import com.dorsara.cn.AppResources

class QuestionViewModel2<T : Word>(
    val question: WordFixedOptions<T>,
    val repo: MediaPathConfig
) : ViewModel() {
    val answer: T = question.word
    /**
     * The button starts disabled and is only enabled through enableButton; checkAnswer and giveUp
     * change the same object back to disabled.
     */
    var buttonState = MutableLiveData(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.GlowEffect(),
            AppResources.string.btn_check,
        )
    )
    /**
     * Index into options, or -1 after giveUp; it stays null until the view sets it.
     */
    var curSelect = MutableLiveData<Int>()

    val answerResource: ResourceFile?
        get() = answer.provideResources(repo).firstOrNull()
    val answerText: String
        get() = WordTextFormatter.instance.wordText(answer)

    // Fixed options plus the correct translation, shuffled together
    val options = (question.optionsWithFixedOptions.map {
        // Each option starts with state 0, the same value updateOptionStates gives every option
        // that is not selected.
        OptionAdapter.Option.create(
            it,
            0,
        )
    } + OptionAdapter.Option.create(
        WordTextFormatter.instance.wordTranslation(answer) ?: "",
        0
    )).shuffled()

    fun enableButton() {
        buttonState.value = ExerciseStep(
            ExerciseStep.STATE_ENABLE,
            ViewEffect.GlowEffect(),
            AppResources.string.btn_check,
        )
    }

    /**
     * If nothing is selected, nothing changes. For example, with curSelect 1 and canAnswer false,
     * option 1 gets 3 and every other option gets 0. After giveUp no index matches -1, so every
     * option gets 0.
     */
    fun updateOptionStates(canAnswer: Boolean? = null) {
        val selectedIndex = curSelect.value
        selectedIndex?.let {
            options.forEachIndexed { idx, option ->
                if (idx == it) {
                    if (canAnswer == null || canAnswer) {
                        option.state.value = 2
                    } else {
                        option.state.value = 3
                    }
                } else {
                    option.state.value = 0
                }
            }
        }
    }

    fun checkAnswer(ctx: Any? = null): AnswerState {
        // apply changes the current ExerciseStep in place, and assigning it back to value notifies
        // observers. If the value is null, it stays null.
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        curSelect.value?.let {
            // The check compares text, so a missing translation is treated as "". Any option whose
            // text equals the translation counts as correct.
            return if (options[it].txt == (WordTextFormatter.instance.wordTranslation(answer) ?: "")) {
                AnswerState()
            } else {
                AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = options[it].txt)
            }
        }

        return AnswerState(false, AnswerState.STATUS_WRONG)
    }

    fun giveUp(): AnswerState {
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        curSelect.value = -1
        return AnswerState(
            false,
            AnswerState.STATUS_NOT_REMEBER
        )
    }

    class QuestionViewModelFactory<E : Word>(
        private val repo: MediaPathConfig, private val model: WordFixedOptions<E>
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so this factory only ever returns a QuestionViewModel2.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST") return QuestionViewModel2(
                model, repo
            ) as T
        }
    }

    fun buildResultView(ctx: Context, state: AnswerState): QuestionViewState {
        val container = SentenceLayout(ctx)
        // The rendered word depends on canAnswer, and the answer's first resource is attached as
        // the audio.
        AnswerRenderer.addSingleWord(state.canAnswer, answer, container)
        return QuestionViewState(
            view = container,
            answerState = state,
            audio = answerResource
        )
    }
}
