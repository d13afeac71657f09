/*
 * Holds the state of a single-choice kana question. The screen sets question, and optionally
 * usingText and repo, then observes buttonState and curSelect. It calls enableButton after a
 * choice, then checkAnswer and createFeedback. options is resolved lazily from question, so
 * question must be assigned before options, checkAnswer or getAnswer are used.
 */
package app.kana.lesson

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.TextStyleConfig
import app.model6.FontStyle
import app.model6.ViewEffect
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import android.content.Context
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.talraRiaLesson.KanaChar
import com.dorsara.cn.bean.unproguard.talraRiaLesson.RandomQuestionModel

class ChoiceViewModel : ViewModel() {
    lateinit var question: RandomQuestionModel
    /**
     * Chooses what createFeedback shows: the kana's text when true, its romaji when false.
     */
    var usingText: Boolean = false
    var repo: MediaPathConfig? = null

    var buttonState = MutableLiveData(
        ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    )

    var curSelect = MutableLiveData<Int>()
    val options: List<KanaChar> by lazy { question.requireOptions() }

    /**
     * Lets callers check whether the lateinit question has been assigned, since reading it before
     * then throws.
     */
    fun hasQuestion(): Boolean = ::question.isInitialized

    fun enableButton() {
        buttonState.value?.let {
            it.op = ViewEffect.GlowEffect()
            it.state = ExerciseStep.STATE_ENABLE
        }
        // The step above is edited in place, so reassigning the same object is what notifies
        // LiveData observers.
        buttonState.value = buttonState.value
    }

    fun checkAnswer(stage: Any? = null): AnswerState {
        // Disable the check button
        buttonState.value?.let {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
        }
        buttonState.value = buttonState.value

        // No selection maps to -1, so canAnswer is false and the wrong result carries a null
        // userAnswer.
        val selected = curSelect.value ?: -1
        val canAnswer = selected != -1 && options[selected] == question.kana
        return if (canAnswer) {
            AnswerState()
        } else {
            AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = if (selected != -1) options[selected].text else null)
        }
    }

    fun getAnswer(): String {
        // With no selection the index becomes -1, getOrNull returns null and the answer is an
        // empty string.
        return options.getOrNull(curSelect.value ?: -1)?.text ?: ""
    }

    fun createFeedback(context: Context, answerState: AnswerState): QuestionViewState {
        val layout = SentenceLayout(context).apply {
            val text = if (usingText) question.kana.text else question.kana.romaji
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

        // Audio is the first kana item the repo returns for the romaji; it is null when repo is
        // unset or the list is empty.
        val audio = repo?.kanaItems(question.kana.romaji)?.firstOrNull()

        return QuestionViewState(view = layout, answerState = answerState, audio = audio)
    }
}
