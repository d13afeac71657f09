/*
 * Shows a chat-style message bubble with a SentenceItemViewModel's sentence laid out word by word,
 * optionally replaced by one of its substitutes. Two LiveData values feed it. controlUIState
 * reaches handleUiState, which builds and reveals the sentence once on state 1.
 * answerUsingSubSentenceIndex reaches subIndex, which picks the substitute for the next build.
 * setVM registers both observers, restores a revealed item with its saved index, and keeps one
 * closure that detaches both.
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
import app.dalvalor.ui.SentenceItemViewModel
import app.databinding.LayoutAiMessage9Binding
import app.grammar.ui.M9Observer
import app.grammar.ui.M9VisibilityObserver
import app.model2.Lesson2
import app.model2.Word
import app.model6.ViewEffect
import app.util.buildWordLayoutViewModel
import app.util2.ViewUtils
import com.dorsara.cn.R
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout

class DalvaLorM9View<T : Word> : FrameLayout {
    /**
     * The layout is attached to this view at construction, and its content gets 8 dp of top and
     * bottom padding.
     */
    val binding = DataBindingUtil.inflate<LayoutAiMessage9Binding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.layout_ai_message_9, this, true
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
     * Detaches both observers added by the last setVM call.
     */
    private var removeObservers: (() -> Unit)? = null




    companion object {
        @JvmStatic
        fun <T : Word> onUiStateChanged(
            vm: SentenceItemViewModel<T>,
            view: DalvaLorM9View<T>,
            state: Int?
        ) {
            handleUiState(vm, view, state)
        }

        @JvmStatic
        fun onSubIndexChanged(
            view: DalvaLorM9View<*>,
            subIndex: Int?,
        ) {
            applySubIndex(view, subIndex)
        }

        private fun <T : Word> handleUiState(
            vm: SentenceItemViewModel<T>,
            view: DalvaLorM9View<T>,
            it: Int?
        ) {
            // Only uiState 0 reacts. State 1 builds the sentence with the current subIndex before
            // latching uiState to 1. State 0 only switches to the shadow effect and leaves the
            // content as it is.
            if (vm.uiState == 0) {
                when (it) {
                    1 -> {
                        view.showSentence(vm.sentence)

                        vm.uiState = 1

                        TransitionManager.beginDelayedTransition(view.binding.rightDialog, Slide().apply {
                            this.duration = 100
                        })
                        view.binding.rightDialog.setMainUiop(ViewEffect.GlowEffect())
                        vm.msgUIState.value = 1
                    }

                    0 -> {
                        view.binding.rightDialog.setMainUiop(ViewEffect.ShadowEffect())
                    }
                }
            }
        }

        private fun applySubIndex(
            view: DalvaLorM9View<*>,
            subIndex: Int?
        ) {
            // A null subIndex makes the !! throw NullPointerException. Setting it does not rebuild
            // the content; it only changes what the next buildSentenceLayout call shows.
            view.subIndex = subIndex!!
        }
    }

    /**
     * -1 keeps the main sentence; any other value is used as an index into sentence.substitutes.
     */
    var subIndex = -1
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


            // Show the substitute sentence picked by subIndex when there is one
            val sentence = if (subIndex != -1) sentence.substitutes?.run {
                // Worked numbers: with two substitutes, subIndex 1 picks substitutes[1], while
                // subIndex 2 fails this check and the main sentence is kept. subIndex -1 or a null
                // substitutes list also keeps it.
                if (size > subIndex) {
                    this[subIndex]
                } else sentence
            } ?: sentence else sentence

            // The local sentence chosen above shadows the parameter, so this loop builds the
            // substitute when one was selected.
            for (item in sentence.words) {
                val wordLayout = WordLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = ViewUtils.dpToPx(10)
                    }
                }
                // Highlighted words pass the colorHighlight resource for all three colours, and
                // the others use the builder's defaults.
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


    fun setVM(vm: SentenceItemViewModel<T>) {
        binding.m9vm = vm
        if (vm.uiState == 1) {
            // The saved index is applied before building, so a restored item shows the same
            // sentence variant it was revealed with. A null value leaves subIndex as it was.
            vm.answerUsingSubSentenceIndex.value?.let { subIndex = it }
            showSentence(vm.sentence)
            binding.rightDialog.setMainUiop(ViewEffect.GlowEffect())
        }
        binding.rightDialog.setHostAvatar()

        // Both observers are removed together and then re-added for the new item. The context must
        // be a LifecycleOwner or the casts throw ClassCastException.
        removeObservers?.invoke()
        val observer = M9Observer(vm, this)
        val subObserver = M9VisibilityObserver(this)
        vm.controlUIState.observe(
            context as LifecycleOwner,
            observer
        )
        vm.answerUsingSubSentenceIndex.observe(
            context as LifecycleOwner,
            subObserver
        )
        removeObservers = {
            vm.controlUIState.removeObserver(observer)
            vm.answerUsingSubSentenceIndex.removeObserver(subObserver)
        }

        binding.lifecycleOwner = context as LifecycleOwner
    }

}
