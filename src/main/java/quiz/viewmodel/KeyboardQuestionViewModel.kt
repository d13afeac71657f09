/*
 * Runs a keyboard-style word question by turning each option string into a tappable word card and
 * leaving answer entry and grading to a SplitInputController. layoutKeys must run after options is
 * set, and it records each key alongside its source text. checkAnswer reads only the controller's
 * validity and reports it through buttonState and an AnswerState. createAnswerPanel then shows the
 * expected word with its audio.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.WordItem
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.layout.LayoutParams
import app.model.AnswerState
import app.model.ExerciseStep
import app.model2.Word
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.splitview.SplitInputController
import app.ui.privador.BaseLetterFragment
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.simpleTextConvert2WordLayoutViewModel
import app.util2.dpToPx
import com.dorsara.cn.R
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordCardView

class KeyboardQuestionViewModel<T:Word>(val lessonId: String, val question: WordItem<T>, val repo: MediaPathConfig): ViewModel() {
    var lock = false
    /**
     * The step starts disabled with the glow effect; setButtonEnabled changes only the state,
     * while checkAnswer switches to the outline effect.
     */
    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check))

    val answer: T = question.word
    var manager = SplitInputController()
    var keysStyleWords: LinkedHashMap<LayoutParams, Int> = LinkedHashMap()
    /**
     * Maps each key model built in layoutKeys back to its option string; entries are added on each
     * call and never removed here.
     */
    var key2textMap = HashMap<LayoutParams, String>()
    var options: List<String> = emptyList()

    fun setButtonEnabled(enable: Boolean) {
        buttonState.value = ExerciseStep(if (enable) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), R.string.btn_check)
    }

    fun getAnswer(): String {
        return manager.answer
    }

    fun checkAnswer(userAnswer: Any? = null): AnswerState {
        // Mutates the current step in place and reassigns it so observers fire; if the LiveData
        // holds null it stays null.
        buttonState.value = buttonState.value?.also {
            it.op = ViewEffect.OutlineEffect()
            it.state = ExerciseStep.STATE_DISABLE
        }
        // Correctness comes only from the controller: success gives a no-argument AnswerState,
        // anything else a wrong status.
        val valid = manager.isAllValid()
        return if (valid) {
            AnswerState()
        } else {
            AnswerState(false, AnswerState.STATUS_WRONG)
        }
    }

    fun getAnswerResource(): ResourceFile? {
        // Looks up media by the answer's romaji and takes the first match, or null when there is
        // none.
        return repo.wordItems(WordTextFormatter.instance.wordRomaji(answer)).firstOrNull()
    }

    fun createAnswerPanel(context: Context, answerState: AnswerState): QuestionViewState {
        val panel = SentenceLayout(context)
        AnswerRenderer.addSingleWord(answerState.canAnswer, answer, panel)
        return QuestionViewState(view = panel, answerState = answerState, audio = getAnswerResource())
    }

    /**
     * Clears the layout and adds one WordCardView per option, keeping option order because
     * LinkedHashMap keeps insertion order.
     */
    fun layoutKeys(context: Context, keyLayout: PowerFlowLayout, keyCallback: BaseLetterFragment.OnViewActionListener) {
        val keysWithStyle = LinkedHashMap<LayoutParams, Int>()
        options.forEach { text ->
            val key = text.simpleTextConvert2WordLayoutViewModel()
            key.margins = listOf(
                dpToPx(3),
                dpToPx(5),
                dpToPx(3),
                dpToPx(3)
            )
            key2textMap[key] = text
            // Every key gets style 1 here, so the state-64 check below attaches a listener to each
            // card.
            keysWithStyle[key] = 1
        }
        this.keysStyleWords = keysWithStyle
        keyLayout.removeAllViews()
        keysWithStyle.entries.forEachIndexed { index, entry ->
            val builder = WordCardView(context)
                .setType(1)
                .setState(entry.value)
            builder.bindModel(entry.key)
            // The card and its background container both carry the key model, and the container
            // also holds the key's position under tag_first.
            builder.setTag(entry.key)
            builder.binding.bgContainer.setTag(entry.key)
            builder.binding.bgContainer.setTag(R.id.tag_first, index)
            // keys in state 64 take no clicks
            if (entry.value != 64) {
                builder.setOnClickListener { keyCallback.onAction(it) }
            }
            keyLayout.addView(builder)
        }
    }

    class Factory<E : Word>(private val lessonId: String, private val repo: MediaPathConfig, private val question: WordItem<E>) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds this view model whatever modelClass is requested; the cast is unchecked.
            return KeyboardQuestionViewModel(lessonId, question, repo) as T

        }
    }

}
