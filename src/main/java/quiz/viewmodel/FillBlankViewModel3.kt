/*
 * Prepares a fill-in-the-blank sentence exercise. init turns each word of the question sentence
 * into a layout entry tagged with a style marker, then inserts extra entries at each blank index,
 * and keeps the result in display order in keysStyleWords. The UI toggles the check button through
 * setButtonEnabled and then passes the user's word list to checkAnswer, which compares it with the
 * whole sentence. buildResult shows the correct sentence with its audio.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.BlankQuiz
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.layout.LayoutParams
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util.convert2WordLayoutViewModel
import app.util2.dpToPx
import com.dorsara.cn.R

class FillBlankViewModel3<T : Word>(
    val question: BlankQuiz<T>,
    val repo: MediaPathConfig
) : ViewModel() {

    var buttonState = MutableLiveData(ExerciseStep(state = ExerciseStep.STATE_DISABLE, textResId = R.string.btn_check, op = ViewEffect.GlowEffect()))
    val sentence = question.sentence
    val index = question.answerIndex
    /**
     * Insertion-ordered, so iteration follows the layout built in init; the keys are layout
     * entries and the values are their style markers.
     */
    var keysStyleWords = linkedMapOf<LayoutParams, Int>()


    init {
        // Every word equal to this one, and every inserted blank entry, gets marker 1553; all
        // other words get 64.
        val end = sentence.words[question.answerIndex]

        // 每个单词视图与其样式标记
        val items = mutableListOf<Pair<LayoutParams, Int>>()
        sentence.words.forEach { t ->

            if (t != end) {
                val cacheVm = t.convert2WordLayoutViewModel()
                // Ordinary words get tighter label margins and no minimum width.
                cacheVm.margins = listOf(0.dpToPx(), 5.dpToPx(), 0.dpToPx(), 3.dpToPx())
                cacheVm.minWidth = 0
                cacheVm.wordLabelConfig.margins = listOf(3.dpToPx(), 6.dpToPx(), 3.dpToPx(), 6.dpToPx())
                items.add(cacheVm to 64)

            } else {
                val answerVm = t.convert2WordLayoutViewModel()
                answerVm.margins = listOf(3.dpToPx(), 5.dpToPx(), 3.dpToPx(), 3.dpToPx())
                items.add(answerVm to 1553)
            }

        }

        // Descending order keeps the lower indices valid. For words a, b, c with blanks 1 and 3,
        // inserting at 3 gives a, b, c, X, then inserting at 1 gives a, X, b, c, X. Each index
        // must be at most the list size at that moment, or add throws.
        question.blankIndices.sortedDescending().forEach  { item ->
            val blankvm = end.convert2WordLayoutViewModel()
            blankvm.margins = listOf(3.dpToPx(), 5.dpToPx(), 3.dpToPx(), 3.dpToPx())
            items.add(item.toInt(), blankvm to 1553)
        }

        items.forEach {
            keysStyleWords[it.first] = it.second
        }

    }

    /**
     * Rebuilds the step on every call, so the outline effect set by checkAnswer is replaced by the
     * glow effect.
     */
    fun setButtonEnabled(enabled: Boolean) {
        buttonState.value = ExerciseStep(state = if (enabled) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE, textResId = R.string.btn_check, op = ViewEffect.GlowEffect())
    }
    fun checkAnswer(answer: Any? =null): AnswerState {
        buttonState.apply {
            // Edits the current step and reassigns it so observers see the button disabled and
            // outlined.
            value = value.apply {
                value?.op = ViewEffect.OutlineEffect()
                value?.state = ExerciseStep.STATE_DISABLE
            }
        }

        // Stays wrong with no userAnswer when answer is null or not a List; the failed cast
        // throws, and the catch keeps this default.
        var result = AnswerState(false, AnswerState.STATUS_WRONG)
        if (answer != null) {
            try {
                answer as List<*>
                val textFormatter = WordTextFormatter.instance
                if (textFormatter.isSameWordList((answer as List<T>), sentence.words)) {
                    result = AnswerState()
                } else {
                    // Only the wrong path records what was entered, as the words joined with
                    // single spaces.
                    result.userAnswer = textFormatter.joinWordTexts((answer as List<T>), " ")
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

    class FillBlankViewModelFactory<E : Word>(
        private val repo: MediaPathConfig,
        private val model: BlankQuiz<E>
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FillBlankViewModel3(model, repo) as T
        }
    }


}
