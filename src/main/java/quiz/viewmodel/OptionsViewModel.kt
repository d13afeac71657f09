/*
 * Drives a single-choice translation exercise. The correct translation and the distractor texts
 * are wrapped as options and shuffled once, and the view stores the chosen index in curSelect.
 * checkAnswer then compares that option's text with the sentence's tagged translation. buttonState
 * carries the check button's state and visual effect for observers. Methods either replace the
 * ExerciseStep or change the current one and reassign it. After checking, updateOptionStates marks
 * the options, and buildFeedback renders the sentence with its translation and first audio
 * resource.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.OptionAdapter
import app.data.MediaPathConfig
import app.exercise.TextChoiceExercise
import app.image2.AnswerRenderer
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util2.shuffled
import com.dorsara.cn.R

class OptionsViewModel<T: Word>(val question: TextChoiceExercise<T>, val repo: MediaPathConfig) : ViewModel() {
    /**
     * Starts disabled with the shadow effect; enableButton replaces it with an enabled step using
     * the glow effect.
     */
    var buttonState = MutableLiveData(
        ExerciseStep(
            state = ExerciseStep.STATE_DISABLE,
            op = ViewEffect.ShadowEffect(),
            textResId = R.string.btn_check
        )
    )
    val videoFileName = question.videos.shuffled().random()
    /**
     * Index into options of the chosen option, or null while nothing is selected.
     */
    var curSelect: MutableLiveData<Int?> = MutableLiveData()

    val answer = question.sentence
    /**
     * Every option starts in state 0. The correct text is appended last and the whole list is then
     * shuffled, so three distractors give four options with the answer at any index from 0 to 3.
     */
    private val options: List<OptionAdapter.Option> = (question.optionsWithFixedOptions.map {
        OptionAdapter.Option.create(it, 0)
    } + OptionAdapter.Option.create(answer.transWithTags.orEmpty(), 0)).shuffled()

    fun enableButton() {
        buttonState.value =
            ExerciseStep(
                state = ExerciseStep.STATE_ENABLE,
                op = ViewEffect.GlowEffect(),
                textResId = R.string.btn_check
            )
    }


    /**
     * Does nothing while no option is selected. Otherwise the selected option gets state 2 when
     * isCorrect is true or omitted, and 3 when it is false. Every other option goes back to 0, so
     * a wrong pick at index 1 gives states 0, 3, 0, 0.
     */
    fun updateOptionStates(isCorrect:Boolean? = null) {
        val selected = curSelect.value
        selected?.let {
            options.forEachIndexed { index, option ->
                if (index == selected) {
                    //correct
                    if (isCorrect == true || isCorrect == null) {
                        option.state.value = 2
                    }else {
                        option.state.value = 3
                    }
                } else {
                    option.state.value = 0
                }
            }
        }
    }

    /**
     * The button is disabled in place before grading. A selection whose text equals the tagged
     * translation yields the default AnswerState. Any other selection is wrong and records its
     * text, and no selection is wrong with no user answer.
     */
    fun checkAnswer(answer: Any? = null): AnswerState {
        //disable button
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        return curSelect.value?.let {
            val selOption = options[it]
            if (selOption.txt == this.answer.transWithTags.orEmpty()) {
                AnswerState()
            } else {
                AnswerState(canAnswer = false, userAnswer = selOption.txt, status = AnswerState.STATUS_WRONG)

            }
        } ?: let {
            AnswerState(
                canAnswer = false,
                status = AnswerState.STATUS_WRONG
            )
        }


    }

    fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {

        val sentenceLayout = SentenceLayout(context)
        val transTextView = AnswerRenderer.buildTransSpannable(context, answer, answerState.canAnswer)
        AnswerRenderer.addSentenceWithBuilder(
            answerState.canAnswer, answer, CourseManager.getLessonModuleClass(),
            sentenceLayout, customTrans = transTextView
        )
        return QuestionViewState(view = sentenceLayout, audio = getAnswerResource(), answerState = answerState)
    }

    /**
     * Only the effect changes and the enabled state stays as it was; nothing happens if
     * buttonState holds null.
     */
    fun setButtonMode(canAnswer:Boolean) {
        buttonState.value?.apply {
            op = if (canAnswer) {
                ViewEffect.GlowEffect()
            } else {
                ViewEffect.ShadowEffect()
            }
            buttonState.value = this
        }
    }

    fun getOptions() = options

    /**
     * Uses the plain translation, not the tagged text the options are compared with; null gives an
     * empty string.
     */
    fun getAnswer() = answer.trans ?: ""


    /**
     * First resource the sentence requires from repo, or null when the list is empty.
     */
    fun getAnswerResource() = answer.requireResource(repo, false).firstOrNull()

    class OptionsViewModelFactory<E: Word>(private val repo:MediaPathConfig, private val question: TextChoiceExercise<E>):
        ViewModelProvider.Factory {
        // Builds the view model from the held question and repo, whatever class is requested.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OptionsViewModel(question, repo) as T
        }
    }

}
