/*
 * Renders one chat message as a flowing row of word views, in the right bubble for the user (from
 * 0) or the left bubble for other senders (from 1 or more). setVM draws the sentence only when the
 * item's uiState is already 1, then observes controlUIState. handleControlUiState turns each
 * emitted value into a reveal, a shadow-to-glow switch and an update of uiState and msgUIState.
 * The previous item's observer is removed on every rebind, and the hosting Context must be a
 * LifecycleOwner.
 */
package com.dorsara.cn.ui.lesson.dalvaLor.layout

import app.dalvalor.ui.SentenceSelectItem
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.dorsara.cn.R
import com.dorsara.cn.widget.PowerFlowLayout
import com.dorsara.cn.widget.WordLayout
import app.util.UserAccountManager
import app.util.buildWordLayoutViewModel
import app.databinding.AiMessageBinding4
import app.model6.ViewEffect
import app.util2.dpToPx
import app.util2.makeInvisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model2.Lesson2
import app.model2.Word

class DalvaLorM6View<T : Word> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding: AiMessageBinding4 =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_ai_message_6,
            this,
            true,
        )

    private var removeControlObserver: (() -> Unit)? = null

    init {
        binding.rightDialog.content.setPadding(0, 8.dpToPx(), 0, 8.dpToPx())
        binding.leftDialog.content.setPadding(0, 8.dpToPx(), 0, 8.dpToPx())
    }

    /**
     * Each word becomes a WordLayout with a 10dp top margin. Highlighted words get a model built
     * with true and colorHighlight in all three colour slots; other words get the default model.
     * clipChildren is off, so word views may draw past the row bounds.
     */
    private fun createSentenceLayout(sentence: Lesson2<T>): PowerFlowLayout {
        val sentenceLayout = PowerFlowLayout(context, null)
        sentenceLayout.clipChildren = false
        sentenceLayout.gravity = PowerFlowLayout.GRAVITY_CENTER

        val params = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        params.topMargin = 5.dpToPx()
        params.leftMargin = 15.dpToPx()
        params.rightMargin = 15.dpToPx()
        params.bottomMargin = 15.dpToPx()
        sentenceLayout.layoutParams = params
        sentence.words.forEach {
            val wordLayout = WordLayout(context)

            val wordLayoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            wordLayoutParams.topMargin = 10.dpToPx()
            wordLayout.layoutParams = wordLayoutParams
            if (it.isHighlighted) {
                wordLayout.bindModel(
                    buildWordLayoutViewModel(
                        it,
                        true,
                        R.color.colorHighlight,
                        R.color.colorHighlight,
                        R.color.colorHighlight,
                    ),
                )
            } else {
                wordLayout.bindModel(buildWordLayoutViewModel(it))
            }

            sentenceLayout.addView(wordLayout)
        }
        return sentenceLayout
    }

    private fun showLeftSentence(sentence: Lesson2<T>, animate: Boolean) {
        val sentenceLayout = createSentenceLayout(sentence)
        if (animate) {
            makeInvisible(sentenceLayout)
            binding.leftDialog.replaceContentView(sentenceLayout, true)
        } else {
            binding.leftDialog.replaceContentView(sentenceLayout)
        }
    }

    private fun showRightSentence(sentence: Lesson2<T>) {
        val sentenceLayout = createSentenceLayout(sentence)
        binding.rightDialog.replaceContentView(sentenceLayout)
    }

    /**
     * No bubble content is reset here. Only uiState 1 draws the sentence: in glow on the right for
     * the user, or on the left for other senders.
     */
    fun setVM(vm: SentenceSelectItem<T>) {
        binding.m6vm = vm
        binding.leftDialog.setAvatar(vm.avatarUrl)
        binding.rightDialog.setAvatar(UserAccountManager.getAvatarUrl())
        if (vm.uiState == 1) {
            if (vm.from == 0) {
                showRightSentence(vm.sentence)
                binding.rightDialog.setMainUiop(ViewEffect.GlowEffect())
            } else if (vm.from >= 1) {
                showLeftSentence(vm.sentence, false)
            }
        }
        // Drop the previous item's observer so that only the current item drives this view.
        removeControlObserver?.invoke()
        val controlObserver = Observer<Int?> { handleControlUiState(vm, this, it) }
        // Throws ClassCastException if the Context is not a LifecycleOwner.
        vm.controlUIState.observe(context as LifecycleOwner, controlObserver)
        removeControlObserver = { vm.controlUIState.removeObserver(controlObserver) }
        binding.lifecycleOwner = context as LifecycleOwner
    }

    companion object {
        /**
         * Value 1 finishes a pending message (uiState 0): the user's bubble slides into glow over
         * 100ms, and other senders' sentence appears on the left without animation. msgUIState
         * becomes 1 in every case. Value 0 on a pending message shows the user's sentence in
         * shadow at once, or the left sentence after a second.
         */
        private fun <T : Word> handleControlUiState(vm: SentenceSelectItem<T>, view: DalvaLorM6View<T>, it: Int?) {
            if (it != null && it == 1) {
                if (vm.uiState == 0) {
                    vm.uiState = 1
                    if (vm.from == 0) {
                        TransitionManager.beginDelayedTransition(
                            view.binding.rightDialog,
                            Slide().apply {
                                setDuration(100)
                            },
                        )
                        view.binding.rightDialog.setMainUiop(ViewEffect.GlowEffect())
                    } else if (vm.from >= 1) {
                        view.showLeftSentence(vm.sentence, false)
                    }
                }
                vm.msgUIState.value = 1
            } else if (it != null && it == 0) {
                if (vm.uiState == 0) {
                    // The user path leaves uiState at 0, so a later value of 1 still runs the glow
                    // transition.
                    if (vm.from == 0) {
                        view.binding.rightDialog.setMainUiop(ViewEffect.ShadowEffect())
                        view.showRightSentence(vm.sentence)
                    } else if (vm.from >= 1) {
                        //await 1000
                        GlobalScope.launch(Dispatchers.IO) {
                            // Example: with from 1 and value 0, after 1000ms the sentence slides
                            // in on the left, uiState becomes 1 and then controlUIState becomes 1.
                            // Because uiState is set first, the re-entered handler skips the
                            // pending branch and only sets msgUIState.
                            delay(1000)
                            withContext(Dispatchers.Main) {
                                view.showLeftSentence(vm.sentence, true)
                                vm.uiState = 1
                                vm.controlUIState.value = 1
                            }
                        }
                    }
                }
            }
        }
    }
}
