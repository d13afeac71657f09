/*
 * Holds the state of a picture exercise in which the learner assembles a word's reading from
 * letters. checkAnswer receives the chosen letters as a list and joins them. It then compares the
 * result with the word's reading, after stripping punctuation from both. buttonState drives the
 * check button through setButtonEnabled and checkAnswer, and buildResult renders the word with the
 * first audio resource found for its romaji.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.WordPictureExercise
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.TextPatterns
import com.dorsara.cn.AppResources

class WordViewModel2<T : Word>(val question: WordPictureExercise<T>, val repo: MediaPathConfig) :
    ViewModel() {
    val picFileName: String = question.picFilename
    /**
     * The word's text form, recomputed on each read. Grading compares against the reading, not
     * this value.
     */
    val answer: String
        get() {
            return WordTextFormatter.instance.wordText(question.word)
        }
    val answerResource: ResourceFile?
        get() {
            // A new lookup by the word's romaji on every read, giving null when no item matches.
            return repo.wordItems(WordTextFormatter.instance.wordRomaji(question.word)).firstOrNull()
        }
    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData<ExerciseStep>(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check))

    fun setButtonEnabled(enabled: Boolean) {
        buttonState.value = ExerciseStep(
            if (enabled) ExerciseStep.STATE_ENABLE
            else ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check
        )
    }

    /**
     * The result starts as wrong and changes only on a match, so a null selection stays wrong.
     */
    fun checkAnswer(selected: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        var result = AnswerState(false, AnswerState.STATUS_WRONG)
        if (selected != null) {
            // The cast requires a List, whose elements are joined by toString with no separator.
            // Example: ["c","a","t"] joins to "cat", which must equal the reading once punctuation
            // is removed from both.
            val letters = selected as List<*>
            if (TextPatterns.removePunctuation(letters.joinToString("")) ==
                TextPatterns.removePunctuation(WordTextFormatter.instance.wordReading(question.word))
            ) {
                // A match returns the standard status explicitly.
                result = AnswerState(true, AnswerState.STATUS_STANDARD)
            }
        }
        return result
    }

    fun buildResult(context: Context, answerState: AnswerState): QuestionViewState {
        val layout = SentenceLayout(context)
        val resource = answerResource
        // The word object itself, not the answer text, is handed to the renderer along with the
        // canAnswer flag.
        AnswerRenderer.addSingleWord(answerState.canAnswer, question.word, layout)
        return QuestionViewState(view = layout, answerState = answerState, audio = resource)
    }

    class WordViewModelFactory<E : Word>(
        private val repo: MediaPathConfig,
        private val model: WordPictureExercise<E>,
    ) :
        ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V {
            // modelClass is not consulted; a WordViewModel2 is built and cast to V.
            return WordViewModel2(model, repo) as V
        }
    }
}
