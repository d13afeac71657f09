/*
 * Sets up an exercise in which the user builds the sentence from a pool of words. init combines
 * the sentence's words with the question's extra options, keeps only type 0 words, and turns each
 * into a layout entry stored in keysStyleWords; key2WordLabelMap leads back from each entry to its
 * word. checkAnswer grades the submitted word list against the sentence or its substitutes, and
 * buildResult shows the correct sentence with its audio.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.RandomChoiceExercise
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.layout.LayoutParams
import app.model.AnswerState
import app.model2.Word
import app.model6.ResourceFile
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util.convert2WordLayoutViewModel
import app.util2.dpToPx
import app.util2.shuffled

class SentenceTagViewModel<T : Word>(
    val question: RandomChoiceExercise<T>,
    val repo: MediaPathConfig,
) : ViewModel() {

    val sentence = question.sentence
    var keysStyleWords = linkedMapOf<LayoutParams, Int>()
    /**
     * Not filled here; it starts as an empty insertion-ordered map.
     */
    var tagsStyleWords = linkedMapOf<LayoutParams, Int>()
    /**
     * Lets the UI turn a chosen layout entry back into its word; it is filled in the same pass as
     * keysStyleWords.
     */
    val key2WordLabelMap = hashMapOf<LayoutParams, T>()

    init {
        val options = question.optionsWithFixedOptions
        // The order comes from shuffled() before filtering and is fixed once per view model; words
        // of any type other than 0 never reach the pool, and every entry gets style marker 1.
        val items = (sentence.words + options).shuffled().toMutableList().filter { it.type == 0 }.map {
            val cacheVm = it.convert2WordLayoutViewModel()
            key2WordLabelMap[cacheVm] = it
            cacheVm.margins = listOf(3.dpToPx(), 5.dpToPx(), 3.dpToPx(), 3.dpToPx())
            cacheVm to 1
        }

        keysStyleWords = items.toMap(LinkedHashMap())
    }

    fun checkAnswer(answer: Any? = null): AnswerState {
        // Null or non-list answers keep this wrong state; the cast throws inside try, and the
        // catch leaves the result as it is.
        var result = AnswerState(false, AnswerState.STATUS_WRONG)
        if (answer != null) {
            try {
                // 传入一个word列表
                answer as List<*>
                val textFormatter = WordTextFormatter.instance
                // Only type 0 words count, matching the pool, so for a sentence of a, b and a type
                // 1 word the answer [a, b] is correct.
                if (textFormatter.isSameWordList((answer as List<T>), sentence.words.filter { it.type == 0 })) {
                    result = AnswerState()
                } else {
                    // Checks every substitute without stopping; any match gives an acceptable
                    // STATUS_POSSIBLE result, and a null substitutes list leaves the answer wrong.
                    sentence.substitutes?.forEach { substitute ->
                        if (textFormatter.isSameWordList((answer as List<T>), substitute.words.filter { it.type == 0 })) { // 可接受答案
                            result = AnswerState(true, AnswerState.STATUS_POSSIBLE)
                        }
                    }
                    // userAnswer is kept only when neither the sentence nor any substitute
                    // matched.
                    if (result.status == AnswerState.STATUS_WRONG) {
                        result.userAnswer = textFormatter.joinWordTexts((answer as List<T>), " ")
                    }
                }
            } catch (e: Exception) {
                // 不是单词列表时按错误答案处理
            }
        }
        return result
    }

    fun buildResult(context: Context, state: AnswerState): QuestionViewState {
        return QuestionViewState(
            view = SentenceLayout(context).apply {
                AnswerRenderer.addSentence(state.canAnswer, sentence, CourseManager.getLessonModuleClass(), this)
            },
            answerState = state,
            audio = answerResource
        )
    }

    val answer: String
        get() {
            val textFormatter = WordTextFormatter.instance
            return textFormatter.sentenceToText(sentence)
        }

    val answerResource: ResourceFile?
        get() {
            return sentence.requireResource(repo, forceAllResource = false).firstOrNull()
        }

    class SentenceTagViewModelFactory<E : Word>(
        private val repo: MediaPathConfig,
        private val model: RandomChoiceExercise<E>
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SentenceTagViewModel(model ,repo) as T
        }
    }


}
