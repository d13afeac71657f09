/*
 * Runs a single-choice kana question. The UI stores the chosen option index in curSelect and calls
 * enableButton. checkAnswer then grades that choice against question.word, and buildResult turns
 * the outcome into a result panel with the word's audio. question must be assigned before options,
 * checkAnswer or buildResult are touched, because options reads it once and caches the list.
 * buttonState wraps one ExerciseStep that is changed in place and then reassigned so that
 * observers see each change.
 */
package app.kana.lesson

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.TextStyleConfig
import app.model5.JapaneseWord
import app.model6.FontStyle
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChoiceQuestion

class KanaChoiceViewModel : ViewModel() {

    // 默认按钮状态为禁用状态
    var buttonState: MutableLiveData<ExerciseStep?> = MutableLiveData(
        ExerciseStep(
            state = ExerciseStep.STATE_DISABLE,
            op = ViewEffect.GlowEffect(),
            textResId = R.string.btn_check
        )
    )
    // 选中的数据
    var curSelect: MutableLiveData<Int> = MutableLiveData()

    lateinit var question: KanaChoiceQuestion

    var repo: MediaPathConfig? = null

    /**
     * Built on first access and kept for the life of the ViewModel, so the indices in curSelect
     * stay stable.
     */
    val options: List<JapaneseWord> by lazy {
        question.requireOptions()
    }

    fun enableButton() {
        buttonState.value?.also {
            it.state = ExerciseStep.STATE_ENABLE
        }
        // The ExerciseStep was changed in place, so assigning the same object back is what
        // notifies observers.
        buttonState.value = buttonState.value // 刷新一下
    }

    /**
     * The button is switched to disabled with the outline effect before grading, so this happens
     * even when nothing is selected.
     */
    fun checkAnswer(view: Any? = null): AnswerState {
        val select = curSelect.value

        // 检查结果后，按钮状态变成禁用的状态，并更换提交效果
        buttonState.value = buttonState.value?.also {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
        }

        // 防止没有选中的情况
        if (select == null) {
            return AnswerState(false, AnswerState.STATUS_WRONG)
        }

        // The selection is an index into options, and an index outside the list throws.
        val realAnswer = options[select]

        // Both romaji and text must match, so an option spelled the same but with different romaji
        // counts as wrong.
        if (realAnswer.romaji == question.word.romaji && realAnswer.text == question.word.text) {
            return AnswerState()
        } else {
            return AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = realAnswer.text)
        }
    }

    fun buildResult(ctx: Context, answerState: AnswerState): QuestionViewState {
        val resultPanel = SentenceLayout(ctx)
        val realAnswer = question.word.text
        resultPanel.addTextLine(true, text = realAnswer, textStyleConfig = TextStyleConfig(
            textSize = 24f,
            textColor = if (answerState.canAnswer) R.attr.colorCheckPanelTextDark else R.attr.colorCheckPanelErrorTextDark,
            font = FontStyle.RegularFont(),
            defaultOp = ViewEffect.GlowEffect()
        ), margins = intArrayOf(0, 0, 0, 0))
        // Takes the first item MediaPathConfig returns for the word's romaji, and is null when
        // repo is unset or no item exists.
        val audio = repo?.wordItems(question.word.romaji)?.firstOrNull()
        return QuestionViewState(view = resultPanel, answerState = answerState, audio = audio)
    }

    fun isQuestionLoaded(): Boolean {
        return this::question.isInitialized
    }

    fun getAnswer(): String {
        // With no selection, -1 makes getOrNull return null, so the result is an empty string.
        return options.getOrNull(curSelect.value ?: -1)?.text ?: ""
    }

}
