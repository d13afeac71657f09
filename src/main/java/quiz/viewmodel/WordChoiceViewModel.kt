/*
 * Drives a multiple-choice exercise where the learner picks the translation of one word from
 * shuffled options. The options are the translations of the question's fixed distractors plus the
 * target word, each starting at state 0, and curSelect holds the chosen option's index.
 * checkAnswer compares the chosen option's text with the target's translation, and
 * updateOptionStates then marks the options for display. The answer view shows the target word
 * with audio looked up by its romaji.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.adapter.OptionAdapter
import app.data.MediaPathConfig
import app.exercise.FixedOptionsQuestion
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
import com.dorsara.cn.AppResources

class WordChoiceViewModel<T : Word>(val question: FixedOptionsQuestion<T>, val repo: MediaPathConfig) : ViewModel() {
    var buttonState =
        MutableLiveData<ExerciseStep>(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check))

    /**
     * Index into options of the chosen option. It is null until the UI sets it.
     */
    var curSelect = MutableLiveData<Int>()
    private val word = question.word

    val options: List<OptionAdapter.Option>

    init {
        val opts = mutableListOf<OptionAdapter.Option>()
        question.optionsWithFixedOptions.forEach {
            opts.add(
                OptionAdapter.Option.create(
                    WordTextFormatter.instance.wordTranslation(it) ?: "",
                    0
                )
            )
        }
        // The target's option is appended before shuffling, so its position varies. A missing
        // translation becomes an empty string.
        options = (opts + OptionAdapter.Option.create(
            WordTextFormatter.instance.wordTranslation(word) ?: "",
            0
        )).shuffled()
    }

    fun enableButton() {
        buttonState.value =
            ExerciseStep(ExerciseStep.STATE_ENABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check)
    }

    // selected option: 2 when correct or unknown, 3 when wrong; all others back to 0
    fun updateOptionStates(isCorrect: Boolean? = null) {
        // With no selection nothing changes, so the options keep their earlier states.
        curSelect.value?.let {
            options.forEachIndexed { index, option ->
                if (index == it) {
                    if (isCorrect == null || isCorrect == true) {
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

    /**
     * Correctness is judged by text alone. A distractor whose translation equals the target's also
     * passes, and when both translations are missing the two empty strings match. Without a
     * selection the result is wrong with no user answer.
     */
    fun checkAnswer(answer: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        curSelect.value?.let {
            val selectOption = options[it]
            if (selectOption.txt == (WordTextFormatter.instance.wordTranslation(
                    word
                ) ?: "")
            ) {
                return AnswerState()
            } else {
                return AnswerState(
                    false,
                    AnswerState.STATUS_WRONG,
                    userAnswer = selectOption.txt
                )
            }
        }
        return AnswerState(false, AnswerState.STATUS_WRONG)
    }

    fun buildAnswerView(context: Context, answerState: AnswerState): QuestionViewState {
        val sentenceLayout = SentenceLayout(context)
        val answerResource = getAnswerResource()
        AnswerRenderer.addSingleWord(answerState.canAnswer, word, sentenceLayout)
        return QuestionViewState(
            view = sentenceLayout,
            answerState = answerState,
            audio = answerResource
        )
    }

    fun getAnswer(): T {
        return word
    }

    fun getAnswerText(): String {
        return WordTextFormatter.instance.wordTranslation(word) ?: ""
    }

    fun getAnswerResource(): ResourceFile? {
        // Looks up the word's audio by its romaji and takes the first item, or null when the
        // lookup finds none.
        return repo.wordItems(WordTextFormatter.instance.wordRomaji(word)).firstOrNull()
    }

    class Factory<T : Word>(
        private val repo: MediaPathConfig,
        private val model: FixedOptionsQuestion<T>
    ) : ViewModelProvider.Factory {

        /**
         * Builds this view model whatever class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WordChoiceViewModel(model, repo) as T
        }
    }

}
