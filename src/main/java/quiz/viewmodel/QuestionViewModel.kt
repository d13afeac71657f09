/*
 * Runs a pick-the-translation question for one word. options are the question's fixed texts plus
 * the word's translation, shuffled once when the model is built, and curSelect holds the chosen
 * index. checkAnswer compares the chosen text with the translation, while markNotRemembered gives
 * up; both switch the button to a disabled outline. updateOptionStates marks the options from a
 * result. buildResultPage renders the word into a SentenceLayout with its first resource as audio.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.WordOptions
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.adapter.OptionAdapter
import app.util2.shuffled
import com.dorsara.cn.R

class QuestionViewModel<T : Word>(val question: WordOptions<T>, val repo: MediaPathConfig) :
    ViewModel() {
    val answer = question.word
    val answerText: String
        get() = WordTextFormatter.instance.wordText(answer)

    // the given options plus the right translation, shuffled
    val options = question.optionsWithFixedOptions.map { txt ->
        OptionAdapter.Option.create(
            txt, 0
        )
    }.plus(
        OptionAdapter.Option.create(
            WordTextFormatter.instance.wordTranslation(answer) ?: "", 0
        )
    ).shuffled()

    /**
     * Evaluated on every read; null when the word provides no resources.
     */
    val answerResource: ResourceFile? get() = answer.provideResources(repo).firstOrNull()

    var buttonState = MutableLiveData(
        ExerciseStep(
            ExerciseStep.STATE_DISABLE,
            ViewEffect.GlowEffect(),
            R.string.btn_check
        )
    )
    var curSelect = MutableLiveData<Int>()

    /**
     * For the selected index it sets 2 when result is null or true, and 3 when false; every other
     * option is set to 0. With no selection nothing changes.
     */
    fun updateOptionStates(result: Boolean? = null) {
        val curSelect = curSelect.value
        if (curSelect!=null){
            options.forEachIndexed { index, option ->
                if (index==curSelect){
                    val state=
                        if (result==null||result) 2 else 3
                    option.state.value =state
                }else{
                    option.state.value = 0
                }
            }
        }

    }


    fun enableCheckButton() {
        buttonState.value = ExerciseStep(
            ExerciseStep.STATE_ENABLE,
            ViewEffect.GlowEffect(),
            R.string.btn_check
        )
    }

    fun checkAnswer(t: Any? = null): AnswerState {
        // Mutates the current step in place; a null value stays null.
        buttonState.value.apply {
            this?.op=ViewEffect.OutlineEffect()
            this?.state=ExerciseStep.STATE_DISABLE
        }.let {
            buttonState.value=it
        }

        return curSelect.value?.let {
            val text = options.get(it).txt
            // Uses the same fallback as when building options, so the appended option matches even
            // without a translation. Any option with identical text also counts as right.
            if (text == (WordTextFormatter.instance.wordTranslation(answer) ?: "")) {
                AnswerState()
            } else {
                AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG, userAnswer = text)
            }
        } ?: AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG)

    }

    fun markNotRemembered(): AnswerState {
        buttonState.value.apply {
            this?.op=ViewEffect.OutlineEffect()
            this?.state=ExerciseStep.STATE_DISABLE
        }.let {
            buttonState.value=it
        }
        // -1 matches no index, so a following updateOptionStates sets every option to 0.
        curSelect.value=-1
        return AnswerState(canAnswer = false, status = AnswerState.STATUS_NOT_REMEBER)
    }


    fun buildResultPage(context: Context, answerState: AnswerState): QuestionViewState {
        val questionLayout = SentenceLayout(context)
        val resource = answerResource
        AnswerRenderer.addSingleWord(answerState.canAnswer, answer ,questionLayout)
        return QuestionViewState(view = questionLayout, answerState = answerState, audio = resource)
    }


    class Factory<E : Word>(val repo: MediaPathConfig, val model: WordOptions<E>) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return QuestionViewModel(model, repo) as T
        }
    }
}
