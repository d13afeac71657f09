/*
 * Holds the state of a multiple-choice exercise whose choices are plain strings. The answer is
 * added to the question's options, and the combined list is shuffled. The screen stores the chosen
 * index in curSelect, and checkAnswer compares that option's text with answer. enableButton turns
 * the check button on and checkAnswer turns it off again; buildFeedback then builds the result
 * views and picks the answer audio.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.OptionAdapter
import app.data.MediaPathConfig
import app.exercise.AskingAnswerExercise
import app.image2.AnswerRenderer
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.TextStyleConfig
import app.model2.Word
import app.model6.FontStyle
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util2.shuffled
import com.dorsara.cn.R

class ChoiceViewModel2<T : Word>(
    val question: AskingAnswerExercise<T>,
    val repo: MediaPathConfig
) : ViewModel() {
    val title = question.asking
    val audioSentence = question.sentence
    val answer = question.answer

    // Generate options
    val options = question.optionsWithFixedOptions
        .mapTo(mutableListOf()) { OptionAdapter.Option.create(it, 0) }
        .run {
            // 把选项随机排列
            val correctOption = OptionAdapter.Option.create(answer, 0)
            (this + correctOption).shuffled()
        }

    /**
     * Index into the shuffled options, empty until the user picks one. It is only meaningful while
     * options keep their order. Options hold every entry of optionsWithFixedOptions plus the
     * answer, so three question options give four choices.
     */
    var curSelect: MutableLiveData<Int> = MutableLiveData()
    /**
     * Starts disabled with the check label. enableButton replaces the whole value, while
     * checkAnswer edits it in place and reassigns it so observers are notified.
     */
    var buttonState =
        MutableLiveData(
            ExerciseStep(
                ExerciseStep.STATE_DISABLE,
                ViewEffect.GlowEffect(),
                R.string.btn_check
            )
        )

    fun enableButton() {
        buttonState.value =
            ExerciseStep(
                ExerciseStep.STATE_ENABLE,
                ViewEffect.GlowEffect(),
                R.string.btn_check
            )
    }

    /**
     * Without a selection nothing changes. Otherwise the selected option gets 2 when isCorrect is
     * null or true and 3 when it is false, and every other option gets 0; e.g. selection 1 with
     * isCorrect false gives 0, 3, 0, 0.
     */
    fun updateOptionStates(isCorrect: Boolean? = null) {
        curSelect.value?.let { checkIndex ->
            for ((index, option) in options.withIndex()) {
                if (index == checkIndex) {
                    option.state.value = if (isCorrect == null || isCorrect) {
                        2
                    } else {
                        3
                    }
                } else {
                    option.state.value = 0
                }
            }
        }
    }

    /**
     * check answer and return correct or not
     */
    fun checkAnswer(correct: Any? = null): AnswerState {
        buttonState.value =
            buttonState.value?.apply {
                op = ViewEffect.OutlineEffect()
                state = ExerciseStep.STATE_DISABLE
            }
        // Text equality decides the result, so a duplicate of the answer text among the options
        // also counts as correct. A wrong pick records its text as userAnswer, and no selection
        // gives a wrong state without one.
        return curSelect.value?.let {
            if (options[it].txt == answer) {
                AnswerState()
            } else {
                val title = options[it].txt
                AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = title)
            }
        } ?: AnswerState(false, AnswerState.STATUS_WRONG)
    }

    fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        val rightView = SentenceLayout(context)

        // The upper view colors the question's sentence according to canAnswer, and the lower view
        // shows the answer string in 20-point regular text.
        AnswerRenderer.addColoredSentence(
            answerState.canAnswer, audioSentence, CourseManager.getLessonModuleClass(), rightView
        )

        val bottomView = SentenceLayout(context).apply {
            addTextLine(
                false, true, answer, null, TextStyleConfig(
                    20f,
                    R.attr.colorTextPrimary,
                    FontStyle.RegularFont(),
                    ViewEffect.GlowEffect(),
                    false, 1f
                ), margins = intArrayOf(0, 0, 0, 0)
            )
        }

        return QuestionViewState(
            false,
            rightView,
            bottomView,
            answerState,
            audio = getAnswerResource()
        )
    }

    fun getAnsString(): String {
        return answer
    }

    fun getAnswerResource(): ResourceFile? {
        // Null when requireResource returns an empty list.
        return audioSentence.requireResource(repo, false).firstOrNull()
    }


    class Factory<E : Word>(
        private val repo: MediaPathConfig,
        private val model: AskingAnswerExercise<E>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns this view model whatever class is requested, so the unchecked cast only fits
            // when modelClass is ChoiceViewModel2.
            return ChoiceViewModel2(model, repo) as T
        }
    }
}
