/*
 * Runs a multiple-choice sentence translation exercise. The supplied options are mixed with the
 * correct translation, and the chosen index is kept in curSelect. A screen calls setButtonEnabled
 * once a choice exists, updateOptionStates to restyle the options, checkAnswer to grade by text
 * and disable the button, then buildAnswerView to show the answer sentence with its first audio
 * resource. The nested factory builds the view model from a question and a media config.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.OptionAdapter.Option
import app.data.MediaPathConfig
import app.exercise.SentenceChoiceQuestion
import app.image2.AnswerRenderer
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Lesson2
import app.model2.Word
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util2.shuffled
import com.dorsara.cn.AppResources

class ChoiceQuizViewModel<T : Word>(
    val question: SentenceChoiceQuestion<T>,
    val repo: MediaPathConfig
) : ViewModel() {

    /**
     * Starts disabled with a glow effect and the check label. checkAnswer edits this object in
     * place and then re-posts it.
     */
    var buttonState = MutableLiveData(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check))
    val options: List<Option>
    var curSelect = MutableLiveData<Int>()
    val answer: Lesson2<T> = question.sentence

    /**
     * A null translation becomes "", which is also the text given to the appended correct option,
     * so grading still matches.
     */
    val answerText get() = answer.transWithTags ?: ""
    val answerResource get() = (answer.requireResource(repo, false)).firstOrNull()

    /**
     * checkAnswer compares options by text alone, so where the correct option lands after
     * shuffling does not matter.
     */
    init {
        // the correct translation is added to the given options before shuffling
        options = (question.optionsWithFixedOptions.map { Option.create(it, 0) } + Option.create(answer.transWithTags ?: "", 0)).shuffled()
    }

    fun setButtonEnabled() {
        buttonState.value = ExerciseStep(ExerciseStep.STATE_ENABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check)
    }

    // The selected option gets state 2, or 3 when marked wrong; all others get 0.
    fun updateOptionStates(userAnswer: Boolean? = null) {
        // This holds the selected index, not an answer. With nothing selected, no option state
        // changes. Example: selection 1 with userAnswer false sets option 1 to 3 and the rest to
        // 0; with null or true, option 1 gets 2.
        val correctAnswer = curSelect.value
        correctAnswer?.let {
            options.forEachIndexed { i, option ->
                if (i == correctAnswer) {
                    option.state.value = if (userAnswer != null && userAnswer != true) 3 else 2
                } else {
                    option.state.value = 0
                }
            }
        }
    }

    fun checkAnswer(userAnswer: Any? = null): AnswerState {
        // Changing fields does not notify LiveData observers; only the reassignment below does.
        buttonState.value?.op = ViewEffect.OutlineEffect()
        buttonState.value?.state = ExerciseStep.STATE_DISABLE
        // re-post so observers see the disabled button
        buttonState.value = buttonState.value
        // Grading uses only the selected option's text and ignores the userAnswer parameter. With
        // no selection, the method falls through to a wrong result with no user answer recorded.
        curSelect.value?.let {
            val userResponse = options[it].txt
            return if (userResponse == answerText) {
                AnswerState()
            } else {
                AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = options[it].txt)
            }
        }
        return AnswerState(false, AnswerState.STATUS_WRONG)
    }

    fun buildAnswerView(context: Context, answerState: AnswerState): QuestionViewState {
        val layout = SentenceLayout(context)
        // isCanAnswer is passed both to the sentence renderer and to the translation spannable
        // built for it.
        AnswerRenderer.addSentenceWithBuilder(answerState.isCanAnswer,answer,CourseManager.getLessonModuleClass(),layout,
            AnswerRenderer.buildTransSpannable(context, answer, answerState.isCanAnswer))
        val resource = answerResource
        return QuestionViewState(
            view = layout,
            answerState = answerState,
            audio = resource
        )
    }

    class ChoiceQuizFactory<T : Word>(
        private val repo: MediaPathConfig,
        private val model: SentenceChoiceQuestion<T>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V {
            // The cast is unchecked: whatever modelClass is requested, a ChoiceQuizViewModel is
            // returned.
            return ChoiceQuizViewModel(model, repo) as V
        }
    }
}
