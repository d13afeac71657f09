/*
 * Runs a word multiple-choice question by pairing every word from optionsWithFixedOptions and the
 * answer with layout models and shuffling them. The chosen index lives in curSelect. checkAnswer
 * grades that index through WordTextFormatter. markNotRemembered records a not-remembered result
 * with no choice. Both switch the button to disabled with the outline effect.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.WordOptionsQuestion
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.buildWordLayoutViewModel
import app.util2.shuffled
import com.dorsara.cn.R

class WordQuestionViewModel<T : Word>(val question: WordOptionsQuestion<T>, val repo: MediaPathConfig) : ViewModel() {
    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check))
    /**
     * Nullable index into options; null means nothing has been chosen.
     */
    var curSelect = MutableLiveData<Int?>()
    val answer = question.word to buildWordLayoutViewModel(question.word, textSizeHz = 24f, textSizePy = 14f)
    /**
     * All provided words are kept: with three given words the list has four entries, and the
     * answer sits at a random position.
     */
    val options = question.optionsWithFixedOptions.map {
        it to buildWordLayoutViewModel(it, textSizeHz = 24f, textSizePy = 14f)
    }.plus(answer).shuffled()


    fun enableButton() {
        buttonState.value = ExerciseStep(ExerciseStep.STATE_ENABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    }

    fun checkAnswer(userAnswer: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.also {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
        }
        val index = curSelect.value
        if (index != null) {
            val option = options[index]
            // isSameWord decides correctness, so an option equal in word to the answer also counts
            // as correct.
            val isCorrect = WordTextFormatter.instance.isSameWord(option.first, answer.first)
            return if (isCorrect) {
                AnswerState()
            } else {
                // The wrong result carries the chosen option's text for display.
                AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = WordTextFormatter.instance.wordText(options[index].first))
            }
        } else {
            return AnswerState(false, AnswerState.STATUS_WRONG)
        }
    }

    fun markNotRemembered(): AnswerState {
        buttonState.value = buttonState.value?.also {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
        }
        // Sets -1, which is not a valid index into options, in place of a real choice.
        curSelect.value = -1
        return AnswerState(false, AnswerState.STATUS_NOT_REMEBER)
    }

    /**
     * Falls back to an empty title when no translation is found.
     */
    val title = WordTextFormatter.instance.wordTranslation(question.word)?:""

    fun getAnswer(): String {
        return WordTextFormatter.instance.wordText(answer.first)
    }

    fun getAnswerResource(): ResourceFile? {
        // Looks up audio by the answer's romaji and returns the first match or null.
        return repo.wordItems(WordTextFormatter.instance.wordRomaji(answer.first)).firstOrNull()
    }

    fun createAnswerPanel(context: Context, answerState: AnswerState): QuestionViewState {
        val panel = SentenceLayout(context)
        AnswerRenderer.addSingleWord(answerState.canAnswer, answer.first, panel)
        return QuestionViewState(view = panel, answerState = answerState, audio = getAnswerResource())
    }

    class Factory<E : Word>(private val repo: MediaPathConfig, private val question: WordOptionsQuestion<E>) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds this view model whatever modelClass is requested; the cast is unchecked.
            return WordQuestionViewModel(question, repo) as T

        }
    }
}
