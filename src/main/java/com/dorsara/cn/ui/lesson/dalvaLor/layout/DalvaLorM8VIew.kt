/*
 * Shows a chat-style message bubble holding one block of text from an AnswerItem, with its
 * keywords coloured. setVM binds the item, restores the glow when uiState is already 1, and
 * replaces any earlier observer on controlUIState. handleUiState reveals the item once on state 1.
 * On state 0 it switches to the shadow effect and rebuilds the text.
 */
package com.dorsara.cn.ui.lesson.dalvaLor.layout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.dalvalor.ui.AnswerItem
import app.databinding.AiMessageBinding
import app.grammar.ui.M8Observer
import app.model2.Word
import app.model6.ViewEffect
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.toHighlightedSpanned as highlightKeywords
import app.util2.newTextView
import app.util2.resolveColorAttr
import com.dorsara.cn.R

class DalvaLorM8VIew<T : Word> : FrameLayout {
    /**
     * With attachToRoot true, the layout is attached to this view at construction, and its content
     * gets 8 dp of top and bottom padding.
     */
    val binding = DataBindingUtil.inflate<AiMessageBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.layout_ai_message_8, this, true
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

    private var removeObservers: (() -> Unit)? = null


    companion object {
        @JvmStatic
        fun <T : Word> onUiStateChanged(
            vm: AnswerItem<T>,
            view: DalvaLorM8VIew<T>,
            state: Int?
        ) {
            handleUiState(vm, view, state)
        }

        private fun <T : Word> handleUiState(
            vm: AnswerItem<T>,
            view: DalvaLorM8VIew<T>,
            it: Int?
        ) {
            // The latch works like this: only uiState 0 reacts, and state 1 moves it to 1 for
            // good, so null or any later state does nothing.
            if (vm.uiState == 0) {
                when (it) {
                    1 -> {
                        vm.uiState = 1
                        TransitionManager.beginDelayedTransition(view.binding.rightDialog, Slide().apply {
                            this.duration = 100
                        })
                        view.binding.rightDialog.setMainUiop(ViewEffect.GlowEffect())
                        vm.msgUIState.value = 1
                    }

                    0 -> {
                        view.binding.rightDialog.setMainUiop(ViewEffect.ShadowEffect())
                        // uiState stays 0 here, so each state 0 rebuilds the text view and
                        // replaces the content again.
                        view.showText(vm.sentence)
                    }
                }
            }
        }
    }


    /**
     * The text is 20 in COMPLEX_UNIT_DIP, so the user's font scale is not applied. It takes the
     * theme's colorTextPrimary and sits left and vertically centred with 15 dp margins. Keywords
     * are coloured by toHighlightedSpanned using the resolved colorHighlight value.
     */
    fun buildTextView(text: String): TextView {


        return context.newTextView().apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = ViewUtils.dpToPx(15)
                bottomMargin = ViewUtils.dpToPx(15)
                leftMargin = ViewUtils.dpToPx(15)
                rightMargin = ViewUtils.dpToPx(15)
                gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            }
            setTextColor(context.resolveColorAttr(R.attr.colorTextPrimary))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            this.text = text.highlightKeywords(context.getColorCompat(R.color.colorHighlight))
        }
    }

    fun showText(text: String) {
        val tv = buildTextView(text)
        binding.rightDialog.replaceContentView(tv)

    }

    fun setVM(vm: AnswerItem<T>) {
        binding.m8vm = vm
        // A revealed item skips the state 1 branch of handleUiState, so its text and glow are
        // restored here.
        if (vm.uiState == 1) {
            showText(vm.sentence)
            binding.rightDialog.setMainUiop(ViewEffect.GlowEffect())
        }
        binding.rightDialog.setHostAvatar()
        // Removes the previous item's observer first. The context must be a LifecycleOwner or the
        // casts below throw ClassCastException.
        removeObservers?.invoke()
        val observer = M8Observer(vm, this)
        vm.controlUIState.observe(
            context as LifecycleOwner,
            observer
        )
        removeObservers = { vm.controlUIState.removeObserver(observer) }

        binding.lifecycleOwner = context as LifecycleOwner
    }

}
