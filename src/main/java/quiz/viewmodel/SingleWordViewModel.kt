/*
 * Holds the state of an exercise in which the learner enters a single word, checks it against the
 * formatted target word and gets feedback with audio. evaluateAnswer disables the check button and
 * compares whitespace-stripped strings. buildAnswerFeedback renders the word for the resulting
 * state. updateKeyboard picks the key set for the current input position from a map built once for
 * this word, and it remembers the last set it returned so that repeated calls report no change.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.SettingsStore
import app.data.MediaPathConfig
import app.exercise.WordItem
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
import com.dorsara.cn.R

class SingleWordViewModel<T : Word>(
    val lessonId: String,
    val question: WordItem<T>,
    val repo: MediaPathConfig,
) : ViewModel() {
    val answer = question.word

    // LiveData 持有按钮状态，供 UI 层观察
    var buttonState = MutableLiveData(
        ExerciseStep(
            state = ExerciseStep.STATE_DISABLE,
            op = ViewEffect.GlowEffect(),
            textResId = R.string.btn_check,
        )
    )

    fun setEnabled(enabled: Boolean) {
        buttonState.value = ExerciseStep(
            state = if (enabled) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE,
            op = ViewEffect.GlowEffect(),
            textResId = R.string.btn_check,
        )
    }

    fun evaluateAnswer(input: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        // Any non-String input is wrong, with no user answer recorded.
        val userAnswer = input as? String
            ?: return AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG)

        // The expected text is formatted with the display setting of the current course language,
        // so the same word can compare against different text under different settings.
        var correctAnswer: String? =
            WordTextFormatter.instance.formatWordsByType(
                SettingsStore.getInstance().getDisplaySetting(CourseManager.courseLanguage),
                CourseManager.getLessonModuleClass(),
                listOf(answer),
            )

        // Both sides go through the same removeWhitespace call before comparing; on a mismatch the
        // raw, unstripped input is kept as userAnswer.
        correctAnswer = TextPatterns.removeWhitespace(correctAnswer)
        val normalizedUser = TextPatterns.removeWhitespace(userAnswer)

        return when {
            normalizedUser == correctAnswer -> AnswerState()

            else -> AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG).apply {
                this.userAnswer = userAnswer
            }
        }
    }

    fun buildAnswerFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        val view = SentenceLayout(context)
        val answerResource = this.answerResource
        AnswerRenderer.addSingleWord(answerState.canAnswer, this.answer, view)

        return QuestionViewState(
            view = view,
            answerState = answerState,
            audio = answerResource,
        )
    }

    var currentKeyboard: List<String> = emptyList()

    /**
     * Takes the last entry whose key contains index, or an empty list if none does. An empty
     * return means either no keyboard or no change from currentKeyboard, compared by list
     * equality.
     */
    fun updateKeyboard(index: Int): List<String> {
        var keyboard: List<String> = emptyList()
        keyboardsByIndex.forEach { (keys, values) ->
            if (keys.contains(index)) {
                keyboard = values
            }
        }
        if (currentKeyboard == keyboard) return emptyList()
        currentKeyboard = keyboard
        return keyboard
    }

    val answerText get() = WordTextFormatter.instance.wordText(answer)

    val answerResource
        get() = repo.wordItems(WordTextFormatter.instance.wordRomaji(answer)).firstOrNull()

    /**
     * Built once from this word only; it is read only by updateKeyboard.
     */
    private val keyboardsByIndex = KanaLessonHelper.buildWordMap(
        lessonId, false, CourseManager.getLessonModuleClass(), null, words = listOf(answer)
    )


    /**
     * Returns a SingleWordViewModel regardless of modelClass.
     */
    class SingleWordViewModelFactory<E : Word>(
        private val lessonId: String,
        private val repo: MediaPathConfig,
        private val model: WordItem<E>,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SingleWordViewModel(lessonId, model, repo) as T
    }
}
