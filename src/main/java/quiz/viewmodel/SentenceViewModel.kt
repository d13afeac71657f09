/*
 * Holds the state of a cloze exercise, a sentence with some word positions blanked and filled from
 * shuffled option words. The init block builds an ordered map of sentence layouts with spacers at
 * the blanks, an ordered map of shuffled option layouts, and a lookup from each option layout back
 * to its word. evaluateAnswer turns the raw checker result into an AnswerState and disables the
 * check button. buildAnswerFeedback then uses that state to mark wrong blanks and render the
 * sentence with its audio.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.ClozeQuestion
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.layout.LayoutParams
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Lesson2
import app.model2.Word
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util.buildWordLayout
import app.util.convert2WordLayoutViewModel
import app.util2.dpToPx
import app.util2.shuffled
import com.dorsara.cn.R

class SentenceViewModel<T : Word>(
    val question: ClozeQuestion<T>,
    val repo: MediaPathConfig,
) : ViewModel() {
    // LiveData 持有按钮状态，供 UI 层观察
    var buttonState = MutableLiveData(
        ExerciseStep(
            state = ExerciseStep.STATE_DISABLE,
            op = ViewEffect.GlowEffect(),
            textResId = R.string.btn_check,
        )
    )

    /**
     * Builds a fresh step, so the outline effect set by evaluateAnswer is replaced by the glow
     * effect again.
     */
    fun setEnabled(enabled: Boolean) {
        buttonState.value = ExerciseStep(
            state = if (enabled) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE,
            op = ViewEffect.GlowEffect(),
            textResId = R.string.btn_check,
        )
    }

    fun evaluateAnswer(result: Any? = null): AnswerState {
        // Mutates the current step and reassigns it so observers are notified; a null value stays
        // null.
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }

        if (result == null) return AnswerState(
            canAnswer = false,
            status = AnswerState.STATUS_WRONG
        )
        // Expects a Triple of Int status, payload and String user answer; any failed cast,
        // including a non-String third element, lands in the catch as a plain wrong state.
        return try {
            val triple = result as Triple<*, *, *>
            val status = triple.first as Int
            // Standard and possible statuses both count as answered; only the other statuses keep
            // the user's text.
            if (status == AnswerState.STATUS_STANDARD || status == AnswerState.STATUS_POSSIBLE) {
                AnswerState(canAnswer = true, status = status, payload = triple.second)
            } else {
                AnswerState(
                    canAnswer = false,
                    status = status,
                    payload = triple.second,
                    userAnswer = triple.third as String?
                )
            }
        } catch (_: Exception) {
            AnswerState(canAnswer = false, status = AnswerState.STATUS_WRONG)
        }
    }


    fun buildAnswerFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        // 高亮回答错误的单词
        @Suppress("UNCHECKED_CAST") val result = answerState.payload as? Array<Boolean?>
        // The payload is indexed by word position, not by blank number, so entry 2 marks the third
        // word; a blank is highlighted only when its entry is exactly false, so null entries or a
        // missing array leave it plain.
        for ((index, word) in sentence.words.withIndex()) {
            if (blankIndices.contains(index)) {
                word.isHighlighted = result?.get(index) == false
            } else {
                word.isHighlighted = false
            }
        }

        val answerLayout = SentenceLayout(context)
        AnswerRenderer.addSentence(
            hasTrans = answerState.canAnswer,
            sentence = sentence,
            tClass = CourseManager.getLessonModuleClass(),
            answerView = answerLayout
        )
        val audioResource = answerResource

        return QuestionViewState(
            view = answerLayout,
            answerState = answerState,
            audio = audioResource,
        )
    }

    /**
     * These must stay above the init block: Kotlin runs property initializers and init blocks in
     * text order, so if declared below, they would still be null when init reads them.
     */
    val sentence: Lesson2<T> = question.sentence
    val blankIndices: List<Int> = question.blankIndices
    val answer get() = WordTextFormatter.instance.sentenceToText(sentence)

    val answerResource
        get() = sentence.requireResource(repo, false).firstOrNull()

    // 可用选项列表，包括挖空单词和干扰词
    var keysStyleWords = LinkedHashMap<LayoutParams, Int>()

    // 组装句子的展示，挖空位置显示空格占位符
    var tagsStyleWords = LinkedHashMap<LayoutParams, Int>()

    // 显示的选项按钮
    val key2WordLabelMap = HashMap<LayoutParams, T>()

    init {
        tagsStyleWords = LinkedHashMap()
        val words = sentence.words
        val blankWords = mutableListOf<T>()
        // Blank positions get the word's spacer layout mapped to 24; other positions get the
        // word's own layout with minWidth 0 and a 6 dp top and bottom label inset, mapped to 64.
        // Both use margins of 3, 6, 3, 5 dp.
        words.forEachIndexed { index, s ->
            if (blankIndices.contains(index)) {
                blankWords.add(s)
                val wordLayoutVm =
                    s.blankWordSpacer.convert2WordLayoutViewModel().apply {
                        margins = listOf(
                            3.dpToPx,
                            6.dpToPx,
                            3.dpToPx,
                            5.dpToPx
                        )
                    }
                tagsStyleWords[wordLayoutVm] = 24
            } else {
                val wordLayoutVm =
                    s.convert2WordLayoutViewModel().apply {
                        margins = listOf(
                            3.dpToPx,
                            6.dpToPx,
                            3.dpToPx,
                            5.dpToPx
                        )
                        minWidth = 0
                        wordLabelConfig = buildWordLayout(s).apply {
                            margins = listOf(
                                0,
                                6.dpToPx,
                                0,
                                6.dpToPx
                            )
                        }
                    }
                tagsStyleWords[wordLayoutVm] = 64
            }
        }

        keysStyleWords = LinkedHashMap()
        // 挖空单词与其他选项合并后打乱顺序
        blankWords.addAll(question.optionsWithFixedOptions)
        blankWords.shuffled()
            .forEach {
                // The same fresh layout object becomes a key in both key2WordLabelMap and
                // keysStyleWords; option margins end with 3 dp rather than 5.
                val wordLayoutVm = it.convert2WordLayoutViewModel()
                key2WordLabelMap[wordLayoutVm] = it
                wordLayoutVm.margins = listOf(
                    3.dpToPx,
                    6.dpToPx,
                    3.dpToPx,
                    3.dpToPx
                )
                keysStyleWords[wordLayoutVm] = 1
            }
    }


    /**
     * Ignores modelClass and always builds a SentenceViewModel.
     */
    class SentenceViewModelFactory<E : Word>(
        private val repo: MediaPathConfig,
        private val model: ClozeQuestion<E>,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SentenceViewModel(model, repo) as T
    }
}
