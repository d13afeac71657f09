/*
 * Drives a fill-in-the-blank letter exercise. populateKeys turns each string in options into a
 * word-card key inside a PowerFlowLayout and routes key clicks to the fragment's listener, while
 * the SplitInputController in manager holds what the learner has entered. answer and checkAnswer
 * both read manager, so it must be assigned before either is used, and question must be set before
 * createAnswerPanel. The answer panel shows the question's word, coloured by whether the answer
 * was accepted, plus the word's first audio item if there is one.
 */
package lesson.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.layout.LayoutParams
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.TextStyleConfig
import app.model6.FontStyle
import app.model6.ViewEffect
import app.splitview.SplitInputController
import app.ui.privador.BaseLetterFragment
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.simpleTextConvert2WordLayoutViewModel
import app.util2.ViewUtils
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.privaDorLesson.BlankFillLesson
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordCardView

class LetterInputViewModel : ViewModel() {


    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(
        ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    )

    lateinit var question: BlankFillLesson
    var repo: MediaPathConfig? = null
    var lock = false

    lateinit var manager: SplitInputController
    /**
     * This map is insertion-ordered, so keys are laid out in the same order as options, and each
     * layout model maps to the state value its card is shown in.
     */
    var keysStyleWords: LinkedHashMap<LayoutParams, Int> = linkedMapOf()
    /**
     * Maps each key's layout model back to its source string, so the text behind a key can be
     * found from the model stored as that key's view tag.
     */
    var key2textMap = hashMapOf<LayoutParams?, String?>()

    val answer: kotlin.String
        get() = manager.answer


    fun hasQuestion() = ::question.isInitialized
    var options: List<String> = listOf()

    fun populateKeys(
        context: Context,
        keyLayout: PowerFlowLayout,
        keyCallback: BaseLetterFragment.OnViewActionListener
    ) {
        // The map is rebuilt on each call so keys from an earlier population are not laid out
        // again.
        keysStyleWords = linkedMapOf<LayoutParams, Int>()
        options.forEach {
            val wordLayoutStyle = simpleTextConvert2WordLayoutViewModel(it)
            wordLayoutStyle.margins = listOf(
                ViewUtils.dpToPx(3),
                ViewUtils.dpToPx(5),
                ViewUtils.dpToPx(3),
                ViewUtils.dpToPx(3)
            )
            // Every key from options starts in state 1.
            keysStyleWords[wordLayoutStyle] = 1
            key2textMap[wordLayoutStyle] = it
        }

        // Existing cards are cleared first so repeated calls do not stack duplicate keys.
        keyLayout.removeAllViews()
        keysStyleWords.onEachIndexed { index, entry ->
            WordCardView(context)
                .setType(1)
                .setState(entry.value)
                .also {
                    it.bindModel(entry.key)
                    // The model is set as the tag of both the card and its inner wordLayout, and
                    // the inner view also carries the key's position under R.id.tag_first, so code
                    // holding either view can recover the model and its index.
                    it.tag = entry.key
                    it.binding.wordLayout.tag = entry.key
                    it.binding.wordLayout.setTag(R.id.tag_first, index)
                    // keys in state 64 get no click listener
                    if (entry.value != 64) {
                        it.setOnClickListener { view ->
                            keyCallback.onAction(view)
                        }
                    }
                    keyLayout.addView(it)
                }
        }
    }

    fun disableButton() {
        buttonState.value = buttonState.value?.apply {
            state = ExerciseStep.STATE_DISABLE
        }
    }

    fun enableButton() {
        buttonState.value = buttonState.value?.apply {
            state = ExerciseStep.STATE_ENABLE
        }
    }

    fun checkAnswer(any: Any? = null): AnswerState {
        buttonState.value = buttonState.value?.apply {
            state = ExerciseStep.STATE_DISABLE
            op = ViewEffect.OutlineEffect()
        }
        // Correctness is decided entirely by manager.isAllValid(), and question and options play
        // no part here.
        return if (manager.isAllValid()) {
            AnswerState()
        } else {
            AnswerState(false, AnswerState.STATUS_WRONG)
        }
    }

    fun createAnswerPanel(context: Context, answerState: AnswerState): QuestionViewState {
        val sentenceLayout = SentenceLayout(context).also {
            it.addTextLine(
                isFromUser = true,
                text = this.question.word.text,
                textStyleConfig = TextStyleConfig(
                    24f,
                    if (answerState.canAnswer) R.attr.colorCheckPanelTextDark else R.attr.colorCheckPanelErrorTextDark,
                    FontStyle.RegularFont(),
                    ViewEffect.GlowEffect(),
                    false
                ),
                margins = intArrayOf(0, 0, 0, 0)
            )
        }
        return QuestionViewState(
            view = sentenceLayout,
            answerState = answerState,
            audio = repo?.wordItems(question.word.roman)?.firstOrNull()
        )
    }


}
