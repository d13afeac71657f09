/*
 * Holds the state of a single-choice word question. The screen sets question and repo, then
 * observes buttonState and curSelect. It enables the button after a choice, then calls checkAnswer
 * and createFeedback. options is resolved lazily from question, which must be assigned first.
 */
package app.kana.lesson

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.model.AnswerState
import app.model.ExerciseStep
import app.model5.JapaneseWord
import app.model2.TextStyleConfig
import app.model6.FontStyle
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import android.content.Context
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaQuestion

class WordChoiceViewModel : ViewModel() {
    lateinit var question: KanaQuestion
    var repo: MediaPathConfig? = null

    var buttonState = MutableLiveData(
        ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    )

    var curSelect = MutableLiveData<Int>()
    val options: List<JapaneseWord> by lazy { question.requireOptions() }

    fun hasQuestion(): Boolean = ::question.isInitialized

    fun enableButton() {
        buttonState.value?.let {
            // Only state changes here, so the effect set last, such as OutlineEffect from
            // checkAnswer, stays in place.
            it.state = ExerciseStep.STATE_ENABLE
        }
        // Reassigning the same step object is what notifies LiveData observers of the edit.
        buttonState.value = buttonState.value
    }

    fun checkAnswer(stage: Any? = null): AnswerState {
        // The index is read before the button is disabled; a null index yields a wrong result with
        // no userAnswer.
        val selectedIndex = curSelect.value
        // Disable the check button
        buttonState.value?.let {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
        }
        buttonState.value = buttonState.value

        if (selectedIndex == null) {
            return AnswerState(false, AnswerState.STATUS_WRONG)
        }
        val selectedWord = options[selectedIndex]
        // Both romaji and text must match, so a word with the same romaji but other text, or the
        // reverse, counts as wrong.
        val canAnswer: Boolean = selectedWord.romaji == question.word.romaji && selectedWord.text == question.word.text
        return if (canAnswer) {
            AnswerState()
        } else {
            AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = selectedWord.text)
        }
    }

    fun getAnswer(): String {
        // With no selection the index becomes -1, getOrNull returns null and the answer is an
        // empty string.
        return options.getOrNull(curSelect.value ?: -1)?.text ?: ""
    }

    fun createFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        val layout = SentenceLayout(context).apply {
            // The feedback always shows the question's word, not the user's pick, coloured by
            // canAnswer.
            val text = question.word.text
            addTextLine(
                isFromUser = true,
                text = text,
                textStyleConfig = TextStyleConfig(
                    textSize = 24f,
                    textColor = if (answerState.canAnswer) R.attr.colorCheckPanelTextDark else R.attr.colorCheckPanelErrorTextDark,
                    font = FontStyle.RegularFont(),
                    defaultOp = ViewEffect.GlowEffect()
                ),
                margins = IntArray(4) { 0 }
            )
        }

        // Audio is the first word item for the question's romaji; it is null when repo is unset or
        // nothing is found.
        val mediaSet = repo?.wordItems(question.word.romaji)
        val audio: ResourceFile?  = mediaSet?.firstOrNull()

        return QuestionViewState(view = layout, answerState = answerState, audio = audio)
    }
}
