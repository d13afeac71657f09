/*
 * Grades a fill-in-the-blank word exercise, either inside a sentence or as a single word when the
 * question has no sentence. The answer counts when the first string of a list input equals the
 * word's text or its reading, after punctuation is removed from both. lessonId is resolved from
 * the word's uid through the course's kp mapping and is used at construction to build keyboardMap.
 * getKeyboardFor hands out key sets per blank index and returns empty when the set has not
 * changed. checkAnswer disables and re-posts the button before grading.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.BlankSentenceWord
import app.image2.AnswerRenderer
import app.image2.KanaLessonHelper
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Lesson2
import app.model2.Word
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util.TextPatterns
import com.dorsara.cn.AppResources

class WordQuizViewModel2<T : Word>(
    val question: BlankSentenceWord<T>,
    val repo: MediaPathConfig
) : ViewModel() {

    /**
     * Recomputed on every read. A null uid or a null lookup result gives an empty string.
     */
    val lessonId: String
        get() {
            val word = question.word
            return word.uid?.let {
                CourseManager.getCourseInfo().kpMappingRepository.getLessonIdByKpid(it, CourseManager.getCurrentCourseId())
            }.orEmpty()
        }

    val answerWords: List<T>
        get() = listOf(question.word)

    val answer: String
        get() = WordTextFormatter.instance.wordText(question.word)

    var buttonState = MutableLiveData(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check))
    /**
     * Fixed at construction: true when the question has no sentence.
     */
    var singleWord: Boolean = question.sentence == null


    var currentKeyboard: List<String> = emptyList()
    /**
     * Initializers run in order, so the lessonId getter and answerWords are evaluated here during
     * construction, and the mapping repository is queried at that point.
     */
    private val keyboardMap: Map<List<Int>, List<String>> = KanaLessonHelper.buildWordMap(lessonId, true, CourseManager.getLessonModuleClass(), null, answerWords)


    /**
     * Takes the word's first resource, or null when it provides none.
     */
    fun getAnswerResource() = question.word.provideResources(repo).firstOrNull()


    /**
     * Returns null unless the question has both a sentence and at least one blank index.
     */
    fun getSentenceInfo(): Pair<Lesson2<T>, List<Int>>? {
        return if (question.sentence != null && question.blankIndices.isNotEmpty()) {
            question.sentence.let {
                Pair(question.sentence!!, question.blankIndices)
            }
        } else {
            null
        }
    }

    fun setButtonEnabled(enabled: Boolean) {
        buttonState.value = ExerciseStep(if (enabled) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check)
    }


    fun checkAnswer(userAnswer: Any? = null): AnswerState {
        buttonState.value?.op = ViewEffect.OutlineEffect()
        buttonState.value?.state = ExerciseStep.STATE_DISABLE
        // re-post so observers see the disabled button
        buttonState.value = buttonState.value
        // A null answer is graded wrong and no input is recorded.
        return if (userAnswer == null) {
            AnswerState(false, AnswerState.STATUS_WRONG)
        } else {
            // Only the first entry is graded. The answer must be a non-empty list: a non-list
            // fails the cast, and an empty list throws from first().
            val input = TextPatterns.removePunctuation((userAnswer as List<String>).first())
            // Input matching either the word text or its reading passes, with punctuation removed
            // on each side before comparing.
            if (input == TextPatterns.removePunctuation(WordTextFormatter.instance.wordText(question.word)) || input == TextPatterns.removePunctuation(WordTextFormatter.instance.wordReading(question.word))) {
                AnswerState(true, AnswerState.STATUS_STANDARD)
            } else {
                // Records the punctuation-stripped input, not the raw entry.
                AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = input)
            }
        }
    }

    // Returns an empty list when the keyboard for this index is already the current one.
    fun getKeyboardFor(index: Int): List<String> {
        // When index lists overlap, the entry latest in map order wins. An unmatched index also
        // yields an empty list.
        val selectedList = keyboardMap.entries.lastOrNull { (indices, _) ->
            index in indices
        }?.value ?: emptyList()
        return if (currentKeyboard == selectedList) {
            return emptyList()
        } else {
            currentKeyboard = selectedList
            selectedList
        }
    }

    fun buildAnswerView(context: Context, answerState: AnswerState): QuestionViewState {
        val layout = SentenceLayout(context)
        val resource = getAnswerResource()
        // Always renders the single word, even when the question has a sentence.
        AnswerRenderer.addSingleWord(answerState.isCanAnswer, question.word, layout)
        return QuestionViewState(
            view = layout,
            answerState = answerState,
            audio = resource
        )
    }

    class WordQuizFactory<T : Word>(
        private val repo: MediaPathConfig,
        private val model: BlankSentenceWord<T>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V {
            // Whatever modelClass is requested, this returns a WordQuizViewModel2 through an
            // unchecked cast.
            return WordQuizViewModel2(model, repo) as V
        }
    }
}
