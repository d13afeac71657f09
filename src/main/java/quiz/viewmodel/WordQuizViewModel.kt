/*
 * Runs a word quiz in which the learner picks the target word from fixed options plus the answer,
 * shuffled once per instance. An index placed in curSelect is read by checkAnswer, which disables
 * the button and grades the choice with WordTextFormatter.isSameWord. buildFeedback renders the
 * correct word with its audio from answerResource, and resetButtonState re-enables the check
 * button.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.WordFixedObjectOptions
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util2.shuffled
import com.dorsara.cn.R

class WordQuizViewModel<T : Word>(
    val question: WordFixedObjectOptions<T>,
    val repo: MediaPathConfig
) : ViewModel() {
    /**
     * The button starts disabled with a glow and the check label, and only resetButtonState
     * enables it.
     */
    var buttonState = MutableLiveData<ExerciseStep?>(
        ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    )
    /**
     * This is an index into options; null means nothing has been chosen yet.
     */
    var curSelect = MutableLiveData<Int>()
    val answer = question.word
    /**
     * The answer is appended to the fixed options before shuffling, so it is always among the
     * choices but at a varying position.
     */
    val options = (question.optionsWithFixedOptions + answer).shuffled()

    fun resetButtonState() {
        buttonState.value = ExerciseStep(ExerciseStep.STATE_ENABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    }


    fun checkAnswer(userInput: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        return if (curSelect.value != null) {
            // Matching uses isSameWord rather than the index, so any option that test judges equal
            // to the answer is graded correct.
            if (WordTextFormatter.instance.isSameWord(options[curSelect.value!!], answer)) {
                AnswerState()
            } else {
                // The chosen word's text is returned as userAnswer so the feedback can show what
                // was picked.
                AnswerState(
                    false,
                    status = AnswerState.STATUS_WRONG,
                    userAnswer = WordTextFormatter.instance.wordText(options[curSelect.value!!])
                )
            }
        } else {
            // With no selection the result is wrong and carries no userAnswer.
            AnswerState(false, AnswerState.STATUS_WRONG)
        }
    }

    /**
     * Always returns a sentence view holding the correct word.
     */
    fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        val wordView = SentenceLayout(context)
        val audio = answerResource
        AnswerRenderer.addSingleWord(
            answerState.canAnswer, answer, wordView
        )
        return QuestionViewState(
            view = wordView,
            answerState = answerState,
            audio = audio
        )
    }

    /**
     * Gives the answer's translation, or an empty string when there is none.
     */
    val answerText: String get() = WordTextFormatter.instance.wordTranslation(answer) ?: ""
    val answerResource: ResourceFile?
        get() = repo.wordItems(WordTextFormatter.instance.wordRomaji(answer)).firstOrNull()

    /**
     * The factory ignores modelClass and always builds a WordQuizViewModel through an unchecked
     * cast.
     */
    class WordQuizFactory<E : Word>(
        val repo: MediaPathConfig, val model: WordFixedObjectOptions<E>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WordQuizViewModel(model, repo) as T
        }
    }
}
