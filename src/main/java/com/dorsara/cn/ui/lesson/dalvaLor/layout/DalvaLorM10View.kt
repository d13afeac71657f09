/*
 * Renders one chat-style sentence card whose words are laid out in a PowerFlowLayout inside
 * rightDialog. setVM binds a SentenceItem, shows an already revealed sentence at once, and
 * subscribes to the item's controlUIState and answerUsingSubSentenceIndex through observer
 * objects, first dropping the subscriptions of any earlier item. applyUiState reveals the sentence
 * the first time it receives 1 while the item's uiState is 0, and updateSubSentenceIndex stores
 * which substitute sentence later builds should show.
 */
package com.dorsara.cn.ui.lesson.dalvaLor.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.dalvalor.ui.SentenceItem
import app.databinding.AiMessage10Binding
import app.grammar.ui.M10ViewObserver
import app.grammar.ui.M10VisibilityObserver
import app.model2.Lesson2
import app.model2.Word
import app.model6.ViewEffect
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout

class DalvaLorM10View<T : Word> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context,
    attrs
) {
    val binding: AiMessage10Binding
    /**
     * -1 means the main sentence is shown; any other value selects an entry of the sentence's
     * substitutes when that entry exists. It is read only when buildSentenceLayout runs, so a
     * change appears on the next build.
     */
    var subSentenceIndex = -1
    var isInitialized = false
    /**
     * Unsubscribes the observers added by the last setVM call; it runs before new observers are
     * added, so a rebound view stops reacting to the previous item.
     */
    private var removeObservers: (() -> Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = DataBindingUtil.inflate(inflater, AppResources.layout.layout_ai_message_10, this, true)
        binding.rightDialog.content.setPadding(0, ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8))
    }
    companion object {
        fun <T : Word> observeUiState(vm: SentenceItem<T>, view: DalvaLorM10View<T>, value: Int?) {
            applyUiState(vm, view, value)
        }

        fun <T : Word> observeSubSentenceIndex(view: DalvaLorM10View<T>, index: Int?) {
            updateSubSentenceIndex(view, index)
        }

        fun <T : Word> applyUiState(vm: SentenceItem<T>, view: DalvaLorM10View<T>, value: Int?) {
            // Only an item still in state 0 reacts; once the reveal below sets uiState to 1, every
            // later call for that item returns here.
            if (vm.uiState != 0) return
            when (value) {
                0 -> {
                    view.binding.rightDialog.setMainUiop(ViewEffect.ShadowEffect())
                }
                1 -> {
                    view.showSentence(vm.sentence)
                    // uiState is set before msgUIState is published, so any further call into this
                    // method for the same item stops at the guard.
                    vm.uiState = 1
                    TransitionManager.beginDelayedTransition(view.binding.rightDialog, Slide().apply { duration = 100 })
                    view.binding.rightDialog.setMainUiop(ViewEffect.GlowEffect())
                    vm.msgUIState.value = 1
                }
            }
        }

        fun <T : Word> updateSubSentenceIndex(view: DalvaLorM10View<T>, index: Int?) {
            // A null index throws here; the value is only stored and does not rebuild the card
            // already shown.
            view.subSentenceIndex = index!!
        }
    }



    fun buildSentenceLayout(sentence: Lesson2<T>): PowerFlowLayout {
        val sentenceLayout = PowerFlowLayout(context, null)

        sentenceLayout.setClipChildren(false)
        sentenceLayout.gravity = PowerFlowLayout.GRAVITY_CENTER
        sentenceLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = ViewUtils.dpToPx(5)
            leftMargin = ViewUtils.dpToPx(15)
            rightMargin = ViewUtils.dpToPx(15)
            bottomMargin = ViewUtils.dpToPx(15)
        }
        // Example: with subSentenceIndex 1 and two substitutes, substitutes[1] is laid out; with
        // index 2, or with a null substitutes list, the main sentence is used.
        val realSentence = if (subSentenceIndex != -1) {
            val substitutes = sentence.substitutes
            if (substitutes != null && substitutes.size > subSentenceIndex) {
                substitutes[subSentenceIndex]
            } else {
                sentence
            }
        } else {
            sentence
        }
        realSentence.words.forEach {word ->
            // 动态创建 WordLayout 实例

            val wordLayout = WordLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = ViewUtils.dpToPx(10)
                }
            }
            // Highlighted words get the highlight colour in all three colour slots; other words go
            // through the single-argument builder.
            if (word.isHighlighted) {
                val text2LayoutViewModel = buildWordLayoutViewModel(word, true, AppResources.color.colorHighlight, AppResources.color.colorHighlight, AppResources.color.colorHighlight)
                wordLayout.bindModel(text2LayoutViewModel)
            } else {
                wordLayout.bindModel(buildWordLayoutViewModel(word))
            }

            sentenceLayout.addView(wordLayout)
        }
        return sentenceLayout
    }

    fun showSentence(sentence: Lesson2<T>) {
        val sentenceLayout = buildSentenceLayout(sentence)
        val msgCard = binding.rightDialog
        // Each call builds a fresh layout and replaces the card's content, so repeated calls do
        // not stack sentences.
        msgCard.replaceContentView(sentenceLayout)
    }

    fun setVM(sentenceVM: SentenceItem<T>) {
        binding.m10vm = sentenceVM
        // An item that was already revealed is shown directly with the glow, without the slide
        // transition that applyUiState uses.
        if(sentenceVM.uiState == 1) {
            showSentence(sentenceVM.sentence)
            binding.rightDialog.setMainUiop(ViewEffect.GlowEffect())
        }
        binding.rightDialog.setHostAvatar()
        val observer1 = M10ViewObserver(sentenceVM, this)
        // The view's context must be a LifecycleOwner, or this cast throws ClassCastException.
        val lifecycleOwner = context as LifecycleOwner
        val subObserver = M10VisibilityObserver(this)
        removeObservers?.invoke()
        sentenceVM.controlUIState.observe(lifecycleOwner, observer1)
        sentenceVM.answerUsingSubSentenceIndex.observe(lifecycleOwner, subObserver)
        removeObservers = {
            sentenceVM.controlUIState.removeObserver(observer1)
            sentenceVM.answerUsingSubSentenceIndex.removeObserver(subObserver)
        }
        binding.setLifecycleOwner(lifecycleOwner)
    }
}
