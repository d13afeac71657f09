/*
 * Shows a chat-style message bubble that lays out a GuideItem's sentence word by word. setVM binds
 * the item, restores the glow when it is already revealed, and swaps in an observer on
 * controlUIState. handleUiState reveals the item once on state 1, can pass the first word's view
 * to the lesson guide, and then sets msgUIState to 1. removeObservers holds the detach step for
 * the current item.
 */
package com.dorsara.cn.ui.lesson.dalvaLor.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.dalvalor.ui.GuideItem
import app.databinding.LayoutAiMessage7Binding
import app.grammar.ui.M7Observer
import app.model2.Lesson2
import app.model2.Word
import app.model6.ViewEffect
import app.util.UserStuffChecker
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import app.util2.addOnGlobalLayoutOnce
import com.dorsara.cn.R
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout

class DalvaLorM7View<T : Word> : FrameLayout {
    /**
     * With attachToRoot true, the inflated layout becomes this FrameLayout's child during
     * construction, and its content gets 8 dp of top and bottom padding.
     */
    val binding = DataBindingUtil.inflate<LayoutAiMessage7Binding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.layout_ai_message_7, this, true
    ).apply {
        rightDialog.content.setPadding(
            0,
            ViewUtils.dpToPx(8),
            0,
            ViewUtils.dpToPx(8)
        )
    }

    constructor(ctx: Context) : this(ctx, null)
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs)

    /**
     * Detaches the observer added by the last setVM call, and is null until setVM first runs.
     */
    private var removeObservers: (() -> Unit)? = null


    companion object {
        @JvmStatic
        fun <T : Word> onUiStateChanged(
            vm: GuideItem<T>,
            view: DalvaLorM7View<T>,
            state: Int?
        ) {
            handleUiState(vm, view, state)
        }

        private fun <T : Word> handleUiState(
            vm: GuideItem<T>,
            view: DalvaLorM7View<T>,
            it: Int?
        ) {
            // Only an unrevealed item reacts. State 1 sets uiState to 1, so any later state is
            // ignored and the reveal runs at most once per item. Null and values other than 0 or 1
            // do nothing.
            if (vm.uiState == 0) {
                when (it) {
                    1 -> {
                        vm.uiState = 1
                        // The 100 ms slide starts before the effect changes, so the change is
                        // animated.
                        TransitionManager.beginDelayedTransition(view.binding.rightDialog, Slide().apply {
                            this.duration = 100
                        })
                        view.binding.rightDialog.setMainUiop(ViewEffect.GlowEffect())
                        // This runs only while the guide key is locked and the dialog holds
                        // content. If the first child is not a ViewGroup, the safe cast gives null
                        // and nothing is sent.
                        if (UserStuffChecker.isStuffLocked("ai_lesson_guide") && view.binding.rightDialog.dialogBind.mainContainer.childCount != 0) {
                            // Once laid out, hand the first word's view to the guide
                            (view.binding.rightDialog.dialogBind.mainContainer.getChildAt(0) as? ViewGroup)?.let {
                                if (it.childCount != 0) {
                                    val target = it.getChildAt(0)
                                    target.addOnGlobalLayoutOnce {
                                        vm.guideViewRect.value = target
                                    }
                                }
                            }
                        }

                        vm.msgUIState.value = 1
                    }

                    // State 0 leaves uiState at 0, so this branch can repeat, and each run
                    // replaces the content with a newly built layout.
                    0 -> {
                        view.binding.rightDialog.setMainUiop(ViewEffect.ShadowEffect())
                        view.showSentence(vm.sentence)
                    }
                }
            }
        }
    }


    /**
     * Creates one WordLayout per word, in sentence order. Highlighted words pass the
     * colorHighlight resource for all three colour arguments, and the others take the builder's
     * defaults. With clipChildren off, words may draw outside their bounds.
     */
    fun buildSentenceLayout(sentence: Lesson2<T>): PowerFlowLayout {


        return PowerFlowLayout(context, null).apply {
            clipChildren = false
            gravity = Gravity.CENTER_HORIZONTAL

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = ViewUtils.dpToPx(5)
                leftMargin = ViewUtils.dpToPx(15)
                rightMargin = ViewUtils.dpToPx(15)
                bottomMargin = ViewUtils.dpToPx(15)
            }

            for (item in sentence.words) {
                val wordLayout = WordLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = ViewUtils.dpToPx(10)
                    }
                }

                if (item.isHighlighted) {
                    val color = R.color.colorHighlight
                    wordLayout.bindModel(
                        buildWordLayoutViewModel(
                            item, true, color, color, color
                        )
                    )
                } else {
                    wordLayout.bindModel(
                        buildWordLayoutViewModel(
                            item,
                        )
                    )
                }
                addView(wordLayout)
            }
        }
    }

    fun showSentence(sentence: Lesson2<T>) {
        val tv = buildSentenceLayout(sentence)
        binding.rightDialog.replaceContentView(tv)

    }

    fun setVM(vm: GuideItem<T>) {
        binding.m7vm = vm
        // An item that is already revealed never reaches the state 1 branch again, so its sentence
        // and glow are restored here.
        if (vm.uiState == 1) {
            showSentence(vm.sentence)
            binding.rightDialog.setMainUiop(ViewEffect.GlowEffect())
        }
        binding.rightDialog.setHostAvatar()

        // Drops the previous item's observer before adding a new one, so a reused view reacts to
        // only one item.
        removeObservers?.invoke()
        val observer = M7Observer(vm, this)
        // The context must be a LifecycleOwner or this cast throws ClassCastException. LiveData
        // removes the observer when that lifecycle is destroyed.
        vm.controlUIState.observe(
            context as LifecycleOwner,
            observer
        )
        removeObservers = { vm.controlUIState.removeObserver(observer) }

        binding.lifecycleOwner = context as LifecycleOwner
    }

}
