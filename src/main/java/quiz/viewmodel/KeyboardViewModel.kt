/*
 * Holds the state of a picture-word exercise answered through on-screen keys. buildKeys turns each
 * entry of options into a WordCardView inside a PowerFlowLayout and sends key clicks to the
 * fragment's listener. Grading goes through the SplitInputController held in manager. The
 * buttonState LiveData drives the check button: setButtonEnabled toggles it, and checkAnswer
 * switches it to the outline effect and the disabled state before grading. buildResult then
 * renders the answer word into a SentenceLayout and pairs it with the first audio resource found
 * for the word's romaji.
 */
package quiz.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.MediaPathConfig
import app.exercise.PictureWordItem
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
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordCardView

class KeyboardViewModel<T : Word>(
    val lessonId: String,
    val question: PictureWordItem<T>,
    val repo: MediaPathConfig
) :
    ViewModel() {
    val picFileName: String = question.picFilename
    val answer: T = question.word
    val title = WordTextFormatter.instance.wordTranslation(question.word).orEmpty()
    var manager: SplitInputController = SplitInputController()
    /**
     * Maps each key's layout model to the style number passed to WordCardView.setState. buildKeys
     * replaces the whole map on each call, and because it is a LinkedHashMap the keys keep option
     * order.
     */
    var keysStyleWords: LinkedHashMap<LayoutParams, Int> = LinkedHashMap()
    /**
     * Maps each key's layout model back to its option text. buildKeys adds to it without clearing
     * it, so entries from earlier builds stay in the map.
     */
    var key2textMap: HashMap<LayoutParams, String> = HashMap()
    var options: List<String> = listOf()
    var lock = false
    /**
     * Recomputed on every read: it looks up media items by the answer's romaji and takes the
     * first, or gives null when none match.
     */
    val answerResource: ResourceFile?
        get() {
            return repo.wordItems(WordTextFormatter.instance.wordRomaji(answer)).firstOrNull()
        }
    val answerText: String
        get() {
            return manager.answer
        }
    /**
     * Starts disabled, with a glow effect and the check label. setButtonEnabled replaces this
     * value, and checkAnswer mutates it.
     */
    var buttonState: MutableLiveData<ExerciseStep> = MutableLiveData<ExerciseStep>(ExerciseStep(ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check))
    fun setButtonEnabled(enabled: Boolean) {
        buttonState.value = ExerciseStep(if (enabled) ExerciseStep.STATE_ENABLE else ExerciseStep.STATE_DISABLE, ViewEffect.GlowEffect(), AppResources.string.btn_check)
    }

    /**
     * The selected argument is not read. The result depends only on whether manager reports every
     * input valid: a wrong status when it does not, and the default AnswerState when it does.
     */
    fun checkAnswer(selected: Any? = null): AnswerState {
        // apply mutates the current ExerciseStep, and the reassignment sets it again so observers
        // are notified. A null value stays null.
        buttonState.value = buttonState.value?.apply {
            op = ViewEffect.OutlineEffect()
            state = ExerciseStep.STATE_DISABLE
        }
        if (!manager.isAllValid()) {
            return AnswerState(false, AnswerState.STATUS_WRONG)
        }
        return AnswerState()
    }

    fun buildResult(context: Context, answerState: AnswerState): QuestionViewState {
        val layout = SentenceLayout(context)
        val resource = answerResource
        // The grading result's canAnswer flag is passed along with the answer word, so the
        // rendering follows the outcome.
        AnswerRenderer.addSingleWord(answerState.canAnswer, answer, layout)
        return QuestionViewState(view = layout, answerState = answerState, audio = resource)
    }

    fun buildKeys(
        context: Context,
        keyLayout: PowerFlowLayout,
        keyCallback: BaseLetterFragment.OnViewActionListener
    ) {
        // Built in a fresh LinkedHashMap so key order follows options. Every option starts at
        // style 1.
        val styles = LinkedHashMap<LayoutParams, Int>()
        // Example: options ["a","b"] give two layout models, each with 3, 5, 3, 3 dp margins, and
        // both are stored in styles at style 1.
        options.forEach { key ->
            val newKey = simpleTextConvert2WordLayoutViewModel.invoke(key)
            newKey.margins = listOf(
                dpToPx(3), dpToPx(5), dpToPx(3), dpToPx(3)
            )
            key2textMap[newKey] = key
            styles[newKey] = 1
        }
        keysStyleWords = styles

        // Old key views are removed first, so calling buildKeys again does not leave duplicate
        // keys.
        keyLayout.removeAllViews()
        styles.entries.forEachIndexed { i, entry ->
            val key = WordCardView(context).setType(1).setState(entry.value).apply {
                bindModel(entry.key)
                tag = entry.key
                binding.bgContainer.tag = entry.key
                // Both the card and its bgContainer carry the layout model as tag, and bgContainer
                // also stores the key's position under tag_first.
                binding.bgContainer.setTag(AppResources.id.tag_first, i)
            }
            // keys with style 64 get no click listener
            if (entry.value != 64) {
                // Every style set above is 1, so each key built here gets a listener. The clicked
                // card view itself is handed to the callback.
                key.setOnClickListener { keyCallback.onAction(it) }
            }
            keyLayout.addView(key)
        }
    }

    class KeyboardViewModelFactory<E : Word>(
        private val lessonId: String,
        private val repo: MediaPathConfig,
        private val model: PictureWordItem<E>
    ) :
        ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V {
            // modelClass is not consulted: a KeyboardViewModel is always built and cast to V.
            return KeyboardViewModel(lessonId, model, repo) as V
        }
    }
}
