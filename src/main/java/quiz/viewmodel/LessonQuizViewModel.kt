/*
 * Grades a picture-word exercise by comparing a String answer with the word formatted under the
 * course language's display setting, with whitespace removed on both sides. keyboardMap is built
 * once at construction from lessonId and the single answer word, and maps lists of indices to key
 * sets. getKeyboardFor serves the matching set and remembers it in currentKeyboard, so asking
 * again for the same set yields an empty list. checkAnswer disables and re-posts the button before
 * grading. buildAnswerView renders the word with the first audio resource found by its romaji.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.SettingsStore
import app.data.MediaPathConfig
import app.exercise.PictureWordItem
import app.image2.AnswerRenderer
import app.image2.KanaLessonHelper
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util.TextPatterns
import com.dorsara.cn.AppResources

class LessonQuizViewModel<T : Word>(
    val lessonId: String,
    val question: PictureWordItem<T>,
    val repo: MediaPathConfig
) : ViewModel() {

    var buttonState = MutableLiveData(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check))

    /**
     * Always builds a fresh step with a glow effect, which also replaces the outline effect that
     * checkAnswer set.
     */
    fun setButtonEnabled(enabled: Boolean) {
        buttonState.value = ExerciseStep(if (enabled) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check)
    }

    val picFileName = question.picFilename

    val answer: T = question.word

    val answerText get() = WordTextFormatter.instance.wordText(answer)
    /**
     * Media is looked up by the word's romaji form; the result is null when nothing matches.
     */
    val answerResource get() = (repo.wordItems(WordTextFormatter.instance.wordRomaji(answer))).firstOrNull()

    /**
     * A missing translation gives an empty title rather than null.
     */
    val title = WordTextFormatter.instance.wordTranslation(question.word) ?: ""

    var currentKeyboard: List<String> = emptyList()
    private val keyboardMap: Map<List<Int>, List<String>> = KanaLessonHelper.buildWordMap(lessonId, false, CourseManager.getLessonModuleClass(), null, listOf(answer))


    fun checkAnswer(userAnswer: Any? = null): AnswerState {
        buttonState.value?.op = ViewEffect.OutlineEffect()
        buttonState.value?.state = ExerciseStep.STATE_DISABLE
        // re-post so observers see the disabled button
        buttonState.value = buttonState.value
        // Starting from a wrong state means a null or non-String answer is graded wrong with no
        // user answer recorded.
        var finalAnswer = AnswerState(false, AnswerState.STATUS_WRONG)
        userAnswer?.let {
            if (userAnswer is String) {
                CourseManager.run {
                    // The expected text depends on the current display setting for the course
                    // language, so changing that setting changes what counts as correct.
                    val actualAnswer = TextPatterns.removeWhitespace(WordTextFormatter.instance.formatWordsByType(SettingsStore.getInstance().getDisplaySetting(courseLanguage), getLessonModuleClass(), listOf(answer)))
                    if (actualAnswer == TextPatterns.removeWhitespace(userAnswer)) {
                        finalAnswer = AnswerState()
                    } else {
                        // Mutates the initial wrong state so it carries the whitespace-stripped
                        // input.
                        finalAnswer.apply {
                            this.userAnswer = TextPatterns.removeWhitespace(userAnswer)
                        }
                    }
                }
            }
        }
        return finalAnswer
    }

    fun buildAnswerView(context: Context, answerState: AnswerState): QuestionViewState {
        val layout = SentenceLayout(context)
        val resource = answerResource
        AnswerRenderer.addSingleWord(answerState.isCanAnswer, answer, layout)
        return QuestionViewState(
            view = layout,
            answerState = answerState,
            audio = resource
        )
    }

    // Returns an empty list when the keyboard for this index is already the current one.
    fun getKeyboardFor(index: Int): List<String> {
        // lastOrNull means that when index lists overlap, the entry latest in map order wins. No
        // match gives an empty list. Example: with [0,1] mapped to A and then [1,2] mapped to B,
        // index 1 returns B, and a following call with index 2 returns empty because B is already
        // current.
        val selectedList = keyboardMap.entries.lastOrNull { (indices, _) ->
            index in indices
        }?.value ?: emptyList()
        return if (currentKeyboard == selectedList) {
            // An unmatched index also yields an empty list, so callers receive the same result for
            // "unchanged" and for "no keys".
            return emptyList()
        } else {
            currentKeyboard = selectedList
            selectedList
        }
    }

    class LessonQuizFactory<T : Word>(
        private val lessonId: String,
        private val repo: MediaPathConfig,
        private val model: PictureWordItem<T>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V {
            // Whatever modelClass is requested, this returns a LessonQuizViewModel through an
            // unchecked cast.
            return LessonQuizViewModel(lessonId, model, repo) as V
        }
    }
}
