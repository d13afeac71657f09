/*
 * Runs a fill-in-the-sentence multiple-choice exercise. The correct sentence is shuffled in among
 * fixed option sentences, the user's pick is held in curSelect, and checkAnswer compares its words
 * with the answer. updateOptionStates colours the choices by result, and buildFeedback renders the
 * answer and the sentence with the gap into layouts for the feedback view. The check button starts
 * disabled, can be enabled, and is disabled again by checkAnswer.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.SentenceOptionAdapter.SentenceOption
import app.data.MediaPathConfig
import app.exercise.GroupedChoiceExercise
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Lesson2
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util2.shuffled
import com.dorsara.cn.R

class SentenceQuestionViewModel2<T : Word>(
    val question: GroupedChoiceExercise<T>,
    val repo: MediaPathConfig
) : ViewModel() {

    val missingSentence: Lesson2<T> = question.sentence
    val answer: Lesson2<T> = question.missingSentence
    val options: List<SentenceOption<T>>
    /**
     * Picks one video name at random; random() throws on an empty list.
     */
    var videoFileName: String = question.videos.shuffled().random()
    var curSelect: MutableLiveData<Int> = MutableLiveData()
    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.ShadowEffect(),
            R.string.btn_check
        )
    )

    /**
     * Replaces the step with a new object instead of changing it in place, unlike checkAnswer and
     * updateButtonEffect.
     */
    fun enableButton() {
        this.buttonState.value = ExerciseStep(
            ExerciseStep.STATE_ENABLE,
            ViewEffect.GlowEffect(),
            R.string.btn_check
        )
    }

    /**
     * Does nothing while no option is selected. The selected option gets state 2 when correct is
     * null or true, and 3 when it is false; every other option is reset to 0.
     */
    fun updateOptionStates(correct: Boolean? = null) {
        val index = curSelect.value ?: return
        options.forEachIndexed { i, option ->
            val cur = index == i
            if (cur) {
                if (correct == null || correct == true) {
                    option.state.value = 2
                } else {
                    option.state.value = 3
                }
            } else {
                option.state.value = 0
            }
        }
    }

    fun getAnswerResource(): ResourceFile? {
        return answer.requireResource(repo, false).firstOrNull()
    }

    fun getAnswerText(): String {
        return WordTextFormatter.instance.sentenceToText(this@SentenceQuestionViewModel2.answer)
    }

    /**
     * The button is disabled with an outline effect before grading, even when nothing is selected.
     * If the selected words match the answer, the default AnswerState is returned; a mismatch
     * carries the chosen sentence's rendered text as userAnswer.
     */
    fun checkAnswer(others: Any? = null): AnswerState {
        var buttonStep = buttonState.value
        buttonStep?.let { data ->
            data.op = ViewEffect.OutlineEffect()
            data.state = ExerciseStep.STATE_DISABLE
        }
        this.buttonState.value = buttonStep

        curSelect.value?.let {
            val option = options[it]
            val correct = WordTextFormatter.instance
                .isSameWordList(option.sentence.words, answer.words)
            if (correct) {
                return AnswerState()
            }
            val colored = WordTextFormatter.instance.joinWords(option.sentence.words, isFullRenderingText = true)
            return AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG, userAnswer = colored)
        }


        // Reached only when no option is selected; the result is wrong and has no userAnswer.
        return AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG)
    }

    /**
     * The expanded view shows the answer sentence and the collapsed view shows the sentence with
     * the gap, both styled by canAnswer. The audio is the answer's first resource, or null.
     */
    fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {

        val expView = SentenceLayout(context)
        AnswerRenderer.addSentence(
            answerState.canAnswer,
            answer, CourseManager.getLessonModuleClass(), expView
        )

        val collapseMissing = SentenceLayout(context)
        AnswerRenderer.addColoredSentence(
            answerState.canAnswer,
            missingSentence, CourseManager.getLessonModuleClass(), collapseMissing
        )

        return QuestionViewState(
            view = expView,
            collapseView = collapseMissing,
            answerState = answerState,
            audio = getAnswerResource()
        )
    }

    /**
     * Changes only the visual effect and leaves the enabled state alone; skipped when the value is
     * null.
     */
    fun updateButtonEffect(enabled: Boolean) {
        buttonState.value?.let { data ->
            data.op = if (enabled) ViewEffect.GlowEffect() else ViewEffect.ShadowEffect()
            buttonState.value = data
        }
    }

    /**
     * Each fixed option is wrapped in a Lesson2 whose other fields are null. The answer is
     * appended before shuffling, so its position is random. This block reads answer, which is
     * declared above it and is therefore already set.
     */
    init {
        options = (question.optionsWithFixedOptions.map {
            SentenceOption.create(Lesson2<T>(null, it, null), 0)
        } + SentenceOption.create(answer, 0)).shuffled()
    }

    class SentenceQuestionViewModelFactory<E : Word>(
        val repo: MediaPathConfig,
        val model: GroupedChoiceExercise<E>,
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and casts without a check, so it must only be asked for this
         * ViewModel type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SentenceQuestionViewModel2(model, repo) as T
        }
    }

}
