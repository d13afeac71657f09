/*
 * Shows a word-bank exercise: tapping a key card in keyLayout adds a matching card to tagLayout,
 * and tapping a placed card removes it again. Both cards share one WordLabelVM, stored as the
 * key's tag and as the placed card's bgContainer tag, and the view model's keysStyleWords map
 * records each key as 1 (available) or 0x22 (placed). Once no key is left at 1, the placed words
 * are checked against the sentence and its substitutes, and the outcome is published through
 * cvm.answer, the callbacks and delayed coroutines. setVM must run before any tap, because every
 * handler reads cvm.
 */
package app.grammar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.dalvalor.ui.SentenceControlVM
import app.tagmodels.ClickCallbacks
import app.databinding.AiLabelJointBinding
import app.image2.WordTextFormatter
import app.lesson2.GrammarLesson
import app.model.ExerciseStep
import app.model2.DisplayState
import app.model2.Lesson2
import app.model2.Word
import app.util.buildWordLayout
import app.util.convert2WordLayoutViewModel
import app.util2.ViewUtils
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.show
import com.dorsara.cn.AppResources
import com.dorsara.cn.data.viewmodel.WordLabelVM
import com.dorsara.cn.widget.WordCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * T is the word type shared with the SentenceControlVM passed to setVM.
 */
class WordBankView<T : Word> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * The layout is inflated with attachToRoot set to true, so it becomes this FrameLayout's only
     * content.
     */
    private val binding: AiLabelJointBinding = DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, AppResources.layout.layout_ai_label_joint, this, true
    )

    /**
     * Assigned only in setVM; a tap or resetTagLayout call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cvm: SentenceControlVM<T>

    /**
     * Receives a height change in pixels for tagLayout: plus defaultItemHeight when a row is
     * added, minus it when a row disappears, and (0, true) after a wrong full arrangement.
     */
    var cb: ((Int, Boolean) -> Unit)? = null
    var notifyCb: ((GrammarLesson.GrammarStep) -> Unit)? = null

    /**
     * Locks all input once the answer is correct or the attempts are used up.
     */
    private var answered = false
    /**
     * Counts full arrangements checked; it is never reset in this class.
     */
    private var attemptCount = 0
    /**
     * Set after a wrong full arrangement; the next deselect or reset clears it and writes answer
     * 3.
     */
    private var hasPendingError = false

    /**
     * Filled only when the arrangement matches a substitute rather than the main sentence.
     */
    var answerUsingSubSentence: Lesson2<T>? = null
    var answerUsingSubSentenceIndex = -1

    init {
        binding.setKeyCallback(object : ClickCallbacks.ViewCallback {
            override fun onClick(v: View) {
                if (answered) return
                selectTag(v)
            }
        })
        binding.setTagCallback(object : ClickCallbacks.ViewCallback {
            override fun onClick(v: View) {
                if (answered) return
                deselectTag(v)
            }
        })
    }

    private fun updateSendButtonColor() {
        val childCount = binding.tagLayout.childCount
        if (childCount == 0) {
            binding.clearAll.isClickable = false
            binding.clearAll.setTextColor(resolveColorAttr(context, AppResources.attr.colorTextForth))
        } else {
            binding.clearAll.isClickable = true
            binding.clearAll.setTextColor(resolveColorAttr(context, AppResources.attr.colorThemePrimary))
        }
    }

    private fun checkAnswer(): Boolean {
        hasPendingError = false
        attemptCount++
        val tagList = binding.tagLayout.children.filterIsInstance<WordCardView>().mapNotNull { (it.binding.bgContainer.tag as? WordLabelVM)?.let { p -> cvm.key2WordLabelMap[p] } }
            .toList()
        // Only words of type 0 form the expected answer.
        val list: List<Word> = cvm.sentence.words.filter { it.type == 0 }
        var isCorrect = WordTextFormatter.instance.isSameWordList(tagList, list)

        if (!isCorrect) {
            // The arrangement may still match one of the accepted alternative sentences.
            cvm.sentence.substitutes?.forEachIndexed { i, sub ->
                if (!isCorrect) {
                    val subList = sub.words.filter { it.type == 0 }
                    // The isCorrect guard means the first matching substitute wins; for example,
                    // if substitutes 1 and 3 both match, the index stays 1.
                    if (WordTextFormatter.instance.isSameWordList(tagList, subList)) {
                        answerUsingSubSentenceIndex = i
                        answerUsingSubSentence = sub
                        isCorrect = true
                    }
                }
            }
        }

        if (!isCorrect) {
            // A wrong arrangement is reported with the placed words joined by single spaces in
            // field a.
            notifyCb?.invoke(GrammarLesson.GrammarStep().apply { a = WordTextFormatter.instance.joinWordTexts(tagList, " ") })
        }
        return isCorrect
    }

    fun setVM(model: SentenceControlVM<T>) {
        this.cvm = model
        binding.cvm = model
        // The send listener removes itself on the first tap, so later taps do nothing until setVM
        // runs again.
        binding.sendBtn.setOnClickListener {
            binding.sendBtn.setOnClickListener(null)
            binding.cvm?.answer?.value = 0
        }
        binding.clearAll.setOnClickListener { resetTagLayout() }
        // The context must be a LifecycleOwner, otherwise this cast throws.
        binding.lifecycleOwner = context as LifecycleOwner
        // Each emission of DisplayState.display registers a new one-shot layout listener.
        DisplayState.display.observe(context as LifecycleOwner) {
            setupGlobalLayoutListener()
        }
    }

    fun resetTagLayout() {
        if (answered) return
        if (hasPendingError) {
            hasPendingError = false
            cvm.answer.value = 3
        }
        // Every placed card's key goes back to 1, and the mutated map is assigned back to value so
        // observers see the change.
        cvm.keysStyleWords.value?.let { map ->
            binding.tagLayout.children.filterIsInstance<WordCardView>().forEach {
                (it.binding.bgContainer.tag as? WordLabelVM)?.let { p -> map[p] = 1 }
            }
            cvm.keysStyleWords.value = map
        }
        binding.tagLayout.removeAllViews()
        updateSendButtonColor()
    }

    private fun selectTag(keyView: View) {
        if (keyView !is CardView) return
        // This WordLabelVM becomes the new card's bgContainer tag, linking the key and its placed
        // copy.
        val tag = keyView.tag as? WordLabelVM ?: return
        cvm.keysStyleWords.value?.let { map ->
            map[tag] = 0x22
            cvm.keysStyleWords.value = map
        }
        tag.word?.let { word ->
            val vm = word.convert2WordLayoutViewModel().apply {
                margins = listOf(ViewUtils.dpToPx(3), ViewUtils.dpToPx(6), ViewUtils.dpToPx(3), ViewUtils.dpToPx(3))
            }
            val newTagView = WordCardView(context).apply {
                bindModel(vm.copy())
                setType(1)
                setState(1)
                binding.bgContainer.tag = tag
                // Deselection is given the key view, whose tag is the same WordLabelVM.
                setOnClickListener { if (!answered) deselectTag(keyView) }
            }
            val reserved = binding.keyLayout.findViewWithTag<View>(tag)
            // The wrap check runs before addView, so the callback fires only when this card would
            // start a new row.
            if (binding.tagLayout.wrapsToNewLine(reserved)) {
                cb?.invoke(binding.tagLayout.defaultItemHeight, false)
            }
            binding.tagLayout.addView(newTagView)
            updateSendButtonColor()
        }
        // Every key has been used: check the arranged sentence.
        if (allTagsUnplaced()) {
            if (checkAnswer()) {
                answered = true
                binding.tagLayout.children.forEach { (it as WordCardView).setState(0x80) }
                GlobalScope.launch(Dispatchers.IO) {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        cvm.answerUsingSubSentenceIndex.value = answerUsingSubSentenceIndex
                        cvm.answer.value = 0
                    }
                }
            } else {
                hasPendingError = true
                binding.tagLayout.children.filterIsInstance<WordCardView>().forEach { it.setState(0x101) }
                cb?.invoke(0, true)
                // The first wrong arrangement sets answer 2 and allows a retry; the second one
                // locks input and, after 800 ms, sets answer 1 and shows the full sentence.
                if (attemptCount >= 2) {
                    answered = true
                    GlobalScope.launch(Dispatchers.IO) {
                        delay(800)
                        withContext(Dispatchers.Main) {
                            cvm.buttonState.value = ExerciseStep(textResId = AppResources.string.btn_send)
                            cvm.answer.value = 1
                            // Animates the bounds change while the keys hide and the sentence is
                            // shown.
                            TransitionManager.beginDelayedTransition(binding.mainContainer, ChangeBounds())
                            populateWordLabels()
                            binding.sendBtn.show()
                            binding.keyLayout.hide()
                            binding.clearAll.hide()
                        }
                    }
                } else {
                    cvm.answer.value = 2
                }
            }
        }
    }

    private fun deselectTag(tagView: View) {
        if (tagView !is CardView) return
        val tag = tagView.tag as? WordLabelVM ?: return
        cvm.keysStyleWords.value?.let { map ->
            map[tag] = 1
            cvm.keysStyleWords.value = map
        }
        // Any error state is cleared on all placed cards while the card to remove is found by
        // matching its WordLabelVM.
        var indexToRemove = -1
        binding.tagLayout.children.forEachIndexed { i, v ->
            (v as? WordCardView)?.let { view ->
                if (hasPendingError) view.setState(1)
                if (tag == view.binding.bgContainer.tag) indexToRemove = i
            }
        }
        if (indexToRemove >= 0) {
            // Checked before removal, so the layout can still measure the row that the card
            // occupies.
            if (binding.tagLayout.isLineReducedWithout(tag)) {
                cb?.invoke(-1 * binding.tagLayout.defaultItemHeight, false)
            }
            binding.tagLayout.removeView(binding.tagLayout.getChildAt(indexToRemove))
        }
        updateSendButtonColor()
        hasPendingError = false
        // Answer 3 is written on every deselect, even when no matching card was found.
        cvm.answer.value = 3
    }

    private fun allTagsUnplaced(): Boolean {
        // True when no key is still at 1; a null map also counts as true.
        return cvm.keysStyleWords.value?.none { it.value == 1 } ?: true
    }

    private fun setupGlobalLayoutListener() {
        binding.keyLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself, so it runs for one layout pass only.
                binding.keyLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Uses the first key's measured height as the row height for the line-change
                // callbacks.
                val height = binding.keyLayout.getChildAt(0).measuredHeight
                binding.tagLayout.defaultItemHeight = height
                binding.tagLayout.show()
                // Keys and clearAll come back only while the exercise is still open; tagLayout and
                // the translation are shown either way.
                if (!answered) {
                    binding.keyLayout.show()
                    binding.clearAll.show()
                }
                binding.translation.show()
            }
        })
    }

    /**
     * Replaces the placed cards with every sentence word in order, using state 0x40 and no minimum
     * size.
     */
    private fun populateWordLabels() {
        binding.tagLayout.removeAllViews()
        viewModelWords().forEach { word ->
            val vm = word.convert2WordLayoutViewModel().apply {
                margins = listOf(ViewUtils.dpToPx(3), ViewUtils.dpToPx(6), ViewUtils.dpToPx(3), ViewUtils.dpToPx(3))
                minWidth = 0
                minHeight = 0
                wordLabelConfig = buildWordLayout(word).apply {
                    margins = listOf(0, ViewUtils.dpToPx(0), 0, ViewUtils.dpToPx(0))
                }
            }
            binding.tagLayout.addView(WordCardView(context).setType(1).setState(0x40).apply { bindModel(vm) })
        }
    }

    /**
     * Returns all words, unlike checkAnswer, which keeps only those of type 0.
     */
    private fun viewModelWords() = cvm.sentence.words
}
