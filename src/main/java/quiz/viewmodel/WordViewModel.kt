/*
 * Backs an exercise where the learner supplies a missing span of a Japanese word's hiragana
 * reading. question.blanks gives the span as a start and a length: originKeys cuts that span out
 * of the hiragana, keyboard builds choices from it with KanaLessonHelper, and blankIndices lists
 * the character positions it covers. checkAnswer compares the submitted string exactly with
 * originKeys, and buildAnswerView shows the whole word with audio found by its romaji.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.BlankWordExercise
import app.image2.AnswerRenderer
import app.image2.KanaLessonHelper
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model5.JapaneseWord
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import com.dorsara.cn.R

/**
 * 造句 选择题目中词汇的读音
 */
class WordViewModel(val lessonId: String, val question: BlankWordExercise<JapaneseWord>,
                    val repo: MediaPathConfig) : ViewModel() {

    var buttonState = MutableLiveData<ExerciseStep>(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check))

    val originKeys: String
        get() {
            // The end index is start + length and is exclusive: hiragana "たべもの" with start 1 and
            // length 2 gives "べも". A null reading gives "".
            return question.word.hiragana?.substring(question.blanks.start, question.blanks.start + question.blanks.length)
                    ?: ""
        }

    /**
     * 目标单词的keys
     */
    val keyboard: List<String>
        get() {
            // Recomputed on every access from originKeys, with an empty extra list.
            return KanaLessonHelper.generateChoices(lessonId, false, originKeys, listOf(), false)
        }

    /**
     * 题目中的单词
     */
    val title = question.word

    val highlights = question.highlights

    val blankIndices = computeBlankIndices()

    private fun computeBlankIndices(): List<Int> {
        val first = question.blanks.start
        val last = question.blanks.length
        val list = mutableListOf<Int>()
        // length is the count of positions, so start 2 and length 3 give [2, 3, 4], and length 0
        // gives an empty list.
        for (index in 0 until last) {
            list.add(first + index)
        }
        return list
    }

    fun setButtonEnabled(boolean: Boolean) {
        buttonState.value = ExerciseStep(if (boolean) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    }

    fun checkAnswer(payload: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.apply {
            this.op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        val answerState = AnswerState(false, AnswerState.STATUS_WRONG)
        // A null or non-string payload counts as wrong and records no userAnswer.
        val str = payload as? String ?: return answerState
        // The comparison is exact, so a single extra space or other character makes the answer
        // wrong.
        if (originKeys == str) {
            return AnswerState()
        }
        // The wrong result keeps what the user entered for display.
        return answerState.apply { userAnswer = str }
    }

    /**
     * 创建答案view
     */
    fun buildAnswerView(context: Context, answerState: AnswerState): QuestionViewState {
        val contentView = SentenceLayout(context)
        val audio = answerResource
        AnswerRenderer.addSingleWord(answerState.isCanAnswer, title, contentView)
        return QuestionViewState(view = contentView, answerState = answerState, audio = audio)
    }

    /**
     * 创建答案资源
     */
    val answerResource: ResourceFile?
        get() {
            // The whole word's audio is found by its romaji; the first match is used, or null if
            // there is none.
            return repo.wordItems(WordTextFormatter.instance.wordRomaji(title)).firstOrNull()
        }

    /**
     * 创建文字答案保存
     */
    val answer: String
        get() = WordTextFormatter.instance.wordText(title)

    class WordViewModelFactory(private val lessonId: String,
                               private val repo: MediaPathConfig,
                               private val model: BlankWordExercise<JapaneseWord>) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not consulted; a WordViewModel is always returned.
            return WordViewModel(lessonId, model, repo) as T
        }
    }
}
