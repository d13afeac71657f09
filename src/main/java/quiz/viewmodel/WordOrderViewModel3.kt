/*
 * Drives a word-ordering exercise. At construction the sentence's words and the distractor words
 * are shuffled together, and words of type 1 are left out. Each remaining word becomes a layout
 * key with margins, kept in display order in keysStyleWords and mapped back to its word in
 * key2WordLabelMap. The view submits the arranged words to checkAnswer, which compares them with
 * the sentence's words minus type 1 words. buttonState carries the check button's state and effect
 * for observers, and buildFeedback renders the full sentence with its first audio resource.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.ItemChoiceExercise
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.layout.LayoutParams
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util.convert2WordLayoutViewModel
import app.util2.ViewUtils
import app.util2.shuffled
import com.dorsara.cn.R

class WordOrderViewModel3<T: Word>(val question: ItemChoiceExercise<T>, val repo: MediaPathConfig) : ViewModel() {
    var buttonState = MutableLiveData(
        ExerciseStep(
            state = ExerciseStep.STATE_DISABLE,
            op = ViewEffect.ShadowEffect(),
            textResId = R.string.btn_check
        )
    )
    val sentence = question.sentence
    val videoFileName = question.videos.shuffled().random()
    /**
     * Insertion order is the shuffled display order, and every key maps to 1.
     */
    var keysStyleWords: LinkedHashMap<LayoutParams, Int> = LinkedHashMap()
    /**
     * Starts empty and nothing in this class adds to it.
     */
    var tagsStyleWords: LinkedHashMap<LayoutParams, Int> = LinkedHashMap()
    /**
     * Lets a laid-out key be turned back into the word it was built from.
     */
    val key2WordLabelMap = HashMap<LayoutParams, T>()


    init {
        // Filled locally and assigned once at the end, so keysStyleWords is only replaced when the
        // whole map is built.
        val newMap = LinkedHashMap<LayoutParams, Int>()
        (sentence.words + question.optionsWithFixedOptions).shuffled().forEach {
            // words of type 1 get no key
            if (it.type != 1) {
                val v = it.convert2WordLayoutViewModel()
                key2WordLabelMap[v] = it
                // Pixel margins converted from 3, 5, 3 and 3 dp, in the order the list gives them.
                v.margins = listOf(ViewUtils.dpToPx(3), ViewUtils.dpToPx(5), ViewUtils.dpToPx(3), ViewUtils.dpToPx(3))
                newMap[v] = 1
            }
        }
        keysStyleWords = newMap

    }


    /**
     * Only the state follows enabled; the effect is the glow effect either way.
     */
    fun setButtonEnabled(enabled: Boolean) {
        buttonState.value =
            ExerciseStep(
                state = if (enabled) {
                    ExerciseStep.STATE_ENABLE
                } else {
                    ExerciseStep.STATE_DISABLE
                },
                op = ViewEffect.GlowEffect(),
                textResId = R.string.btn_check
            )
    }

    /**
     * Expects the answer as a list of words. The cast checks only that it is a List. A null
     * answer, a non-List value or any exception from the check leaves the default wrong state
     * without a user answer.
     */
    fun checkAnswer(answer: Any? = null): AnswerState {
        //disable button
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        var answerState = AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG)
        try {
            answer?.let {
                it as List<Word>
                val formatter = WordTextFormatter.instance
                // Type 1 words are dropped here just as init kept them out of the keys, so the
                // answer must match only words that could be placed. For example, a sentence of
                // five words, one of them type 1, is matched against the other four.
                if (formatter.isSameWordList(it, sentence.words.filterNot { it.type == 1 })) {
                    answerState = AnswerState()
                } else {
                    // The wrong state is kept, and only the user's words, joined by single spaces,
                    // are added to it.
                    answerState.userAnswer = formatter.joinWordTexts(it, " ")
                }
            }
        } catch (e: Exception) {

        }

        return answerState

    }

    fun buildFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        val sentenceLayout = SentenceLayout(context)
        AnswerRenderer.addSentenceWithBuilder(
            answerState.canAnswer,
            sentence,
            CourseManager.getLessonModuleClass(),
            sentenceLayout
        )
        return QuestionViewState(view = sentenceLayout, audio = getAnswerResource(), answerState = answerState)
    }

    /**
     * Only the effect changes and the enabled state stays as it was; nothing happens if
     * buttonState holds null.
     */
    fun setButtonMode(canAnswer: Boolean) {
        buttonState.value?.apply {
            op = if (canAnswer) {
                ViewEffect.GlowEffect()
            } else {
                ViewEffect.ShadowEffect()
            }
            buttonState.value = this
        }
    }


    /**
     * The expected sentence as text, built by the formatter from the whole sentence rather than
     * from the keys.
     */
    fun getAnswer(): String =
        WordTextFormatter.instance.sentenceToText(sentence)


    /**
     * First resource the sentence requires from repo, or null when the list is empty.
     */
    fun getAnswerResource() = sentence.requireResource(repo, false).firstOrNull()


    class WordOrderViewModelFactory3<E: Word>(private val repo:MediaPathConfig,private val question: ItemChoiceExercise<E>):
        ViewModelProvider.Factory {
        // Builds the view model from the held question and repo, whatever class is requested.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WordOrderViewModel3(question, repo) as T
        }
    }
}
