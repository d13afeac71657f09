/*
 * Runs a picture-to-word multiple-choice question by pairing the pictured word and up to three
 * random distractors with layout models and shuffling them. The chosen index lives in curSelect.
 * checkAnswer grades that choice through WordTextFormatter and disables the button. The answer
 * panel and audio are both built from the pictured word.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.PicWordQuestion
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
import app.util2.takeRandom
import com.dorsara.cn.R

class PicWordQuestionViewModel<T: Word>(val question: PicWordQuestion<T>, val repo: MediaPathConfig): ViewModel() {
    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check))
    var curSelect = MutableLiveData<Int>()
    /**
     * Pairs the word with a layout model at 24f and 14f text sizes; this same pair is appended to
     * options, so one entry is always the answer.
     */
    val answer = question.picWord to buildWordLayoutViewModel(question.picWord.word, textSizeHz = 24f, textSizePy = 14f)
    /**
     * Distractors from question.options.takeRandom(3) plus the answer, shuffled; curSelect holds
     * an index into this list.
     */
    val options = question.options.takeRandom(3).map {
        it to buildWordLayoutViewModel(it.word, textSizeHz = 24f, textSizePy = 14f)
    }.plus(answer).shuffled()

    /**
     * Falls back to an empty title when the formatter returns no translation.
     */
    val title = WordTextFormatter.instance.wordTranslation(question.picWord.word)?:""

    /**
     * Replaces the step with a fresh glow-effect one rather than mutating it as checkAnswer does.
     */
    fun enableButton() {
        buttonState.value = ExerciseStep(ExerciseStep.STATE_ENABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    }

    fun checkAnswer(userAnswer: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.also {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
        }
        // With nothing selected the result is wrong and carries no userAnswer text.
        val index = curSelect.value
        if(index!=null) {
            val option = options[index]
            // Compares with isSameWord, not identity, so a distractor holding the same word as the
            // answer is accepted too.
            val isCorrect = WordTextFormatter.instance.isSameWord(option.first.word, answer.first.word)
            return if (isCorrect) {
                AnswerState()
            } else {
                // The wrong result carries the chosen option's text for display.
                AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = WordTextFormatter.instance.wordText(options[index].first.word))
            }
        } else {
            return AnswerState(false, AnswerState.STATUS_WRONG)
        }
    }

    fun getAnswer(): String {
        return WordTextFormatter.instance.wordText(answer.first.word)
    }

    fun getAnswerResource(): ResourceFile? {
        return repo.wordItems(WordTextFormatter.instance.wordRomaji(answer.first.word)).firstOrNull()
    }

    fun createAnswerPanel(context: Context, answerState: AnswerState): QuestionViewState {
        val panel = SentenceLayout(context)
        AnswerRenderer.addSingleWord(answerState.canAnswer, answer.first.word, panel)
        return QuestionViewState(view = panel, answerState = answerState, audio = getAnswerResource())
    }

    class Factory<E : Word>(private val repo: MediaPathConfig, private val question: PicWordQuestion<E>) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds this view model whatever modelClass is requested; the cast is unchecked.
            return PicWordQuestionViewModel(question, repo) as T

        }
    }
}
