/*
 * Drives a sentence exercise where chosen words are blanked out and the learner fills each blank
 * from a keyboard of choices. At construction the blanked words go to
 * KanaLessonHelper.buildWordMap, which yields keyboards keyed by lists of word indices;
 * updateKeyboard picks the one for the blank in focus. checkAnswer takes the entries in blank
 * order, formats each expected word for the current display setting, compares ignoring whitespace
 * and puts the indices of wrong words into the AnswerState payload. buildAnswerView reads that
 * payload as a list of ints to highlight words, so it needs a state produced by this checkAnswer.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config.SettingsStore
import app.data.MediaPathConfig
import app.exercise.BlankSentenceQuestion
import app.image2.AnswerRenderer
import app.image2.KanaLessonHelper
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util.TextPatterns
import com.dorsara.cn.R

/**
 * 句子挖空 筛选词 view model
 * 在回答的时候会创建键盘
 * 在判断题目的时候会拼接单词
 */
class FillBlankViewModel<T : Word>(val lessonId: String, val question: BlankSentenceQuestion<T>,
                                   val repo: MediaPathConfig) : ViewModel() {

    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData<ExerciseStep>(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check))

    /**
     * 题目原句
     */
    val answer = question.sentence

    /**
     * 题目中需要挖空的 index
     */
    val blankIndices = question.blankIndices

    /**
     * 各种答案对应的键盘选择表
     */
    private val keyboardsByBlanks: Map<List<Int>, List<String>> = KanaLessonHelper.buildWordMap(lessonId, true,
            CourseManager.getLessonModuleClass(), null, question.sentence.words.filterIndexed { index, _ ->
        question.blankIndices.contains(index)
    }, true)

    var currentKeyboard: List<String> = listOf()

    /**
     * true enables the check button and false disables it, both with the glow effect.
     */
    fun setButtonEnabled(boolean: Boolean) {
        buttonState.value = ExerciseStep(if (boolean) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    }

    /**
     * Expects a list of strings with one entry per blank, in the same order as blankIndices.
     */
    fun checkAnswer(payload: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.apply {
            this.op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        // Default wrong result that marks every blank index as an error; it is returned for a null
        // payload or a size mismatch.
        val result = AnswerState(false, AnswerState.STATUS_WRONG, blankIndices)
        if (payload == null) {
            return result
        }
        payload as List<String>
        val blanksError = mutableListOf<Int>()
        if (payload.size != blankIndices.size) {
            return result
        }
        var isCorrect = true
        payload.forEachIndexed { index, toCheck ->
            val rightWord = answer.words[blankIndices[index]]
            // The display setting is read again for each blank, so every expected word is
            // formatted the same way the user sees it.
            val curLanguage = SettingsStore.getInstance().getDisplaySetting(CourseManager.courseLanguage)
            val rightText = WordTextFormatter.instance.formatWordsByType(curLanguage, CourseManager.getLessonModuleClass(), listOf(rightWord))
            // Whitespace is stripped on both sides, so an entry "た べる" matches an expected "たべる".
            val isSame = TextPatterns.removeWhitespace(rightText) == TextPatterns.removeWhitespace(toCheck)
            if (!isSame) {
                isCorrect = false
                // Stores the sentence word index, not the entry position: with blankIndices [2,
                // 5], a wrong second entry adds 5.
                blanksError.add(blankIndices[index])
            }
        }
        return if (!isCorrect) {
            // 错误
            val texts = answer.words.mapIndexed { index, _ ->
                if (blankIndices.contains(index)) " ${WordTextFormatter.instance.wordText(answer.words[index])} " else {
                    WordTextFormatter.instance.wordText(answer.words[index])
                }
            }.toMutableList()
            // Every blank slot is overwritten by the user's entry, so for words [A, _, C] and
            // entry "x" the joined text is "AxC", with A and C rendered by wordText.
            payload.forEachIndexed { index, s ->
                texts[blankIndices[index]] = s
            }
            AnswerState(false, AnswerState.STATUS_WRONG, blanksError, texts.joinToString(separator = ""))
        } else {
            // 正确
            AnswerState(payload = mutableListOf<Int>())
        }
    }

    /**
     * 创建回答时的内容
     */
    fun buildAnswerView(context: Context, answerState: AnswerState): QuestionViewState {
        // Each word's isHighlighted is set from the payload, so highlights left by an earlier call
        // are cleared; an empty payload, as in the correct case, highlights nothing.
        val contentView = SentenceLayout(context)
        val audio = answerResource
        val payload = answerState.payload as List<Int>
        answer.words.forEachIndexed { index, word ->
            word.isHighlighted = payload.contains(index)
        }
        AnswerRenderer.addSentence(answerState.isCanAnswer, answer, CourseManager.getLessonModuleClass(), contentView)
        return QuestionViewState(view = contentView, answerState = answerState, audio = audio)
    }

    /**
     * 答案句子的音频资源
     */
    val answerResource: ResourceFile?
        get() = answer.requireResource(repo, false).firstOrNull()

    /**
     * 保存题目的文字内容
     */
    val answerText: String
        get() = WordTextFormatter.instance.sentenceToText(answer)

    /**
     * 获取键盘
     */
    fun updateKeyboard(index: Int): List<String> {
        var keys: List<String> = listOf()
        // There is no break, so if an index appears in several groups, the last one in map
        // iteration order wins; if it appears in none, keys stays empty.
        for ((blanks, keyboard) in keyboardsByBlanks) {
            if (blanks.contains(index)) {
                keys = keyboard
            }
        }
        // An empty list is returned both when the keyboard equals the one returned last time and
        // when no group contains the index.
        if (currentKeyboard == keys) {
            return listOf()
        }
        currentKeyboard = keys
        return keys
    }

    class FillBlankViewModelFactory<E : Word>(private val lessonId: String, private val repo: MediaPathConfig,
                                              private val model: BlankSentenceQuestion<E>) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not consulted; a FillBlankViewModel is always built from the stored
            // lesson, config and question.
            return FillBlankViewModel(lessonId, model, repo) as T
        }
    }

}
