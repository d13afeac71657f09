/*
 * Renders one chat message as highlighted text, in the right bubble, the left bubble or the robot
 * title depending on the item's from value. setVM first draws what the item's uiState already
 * allows, then observes its controlUIState. Each emitted value goes to handleControlUiState, which
 * moves uiState from 0 to 1, switches between shadow and glow effects and sets msgUIState. Because
 * the view can be rebound, the last item's observer is removed before a new one is added, and the
 * hosting Context must be a LifecycleOwner.
 */
package com.dorsara.cn.ui.lesson.dalvaLor.layout

import app.dalvalor.ui.AvatarTextState
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.dorsara.cn.R
import app.util.UserAccountManager
import app.databinding.AiMessageBinding3
import app.model6.ViewEffect
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.toHighlightedSpanned as highlightText
import app.util2.newTextView
import app.util2.resolveColorAttr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model2.Word

class DalvaLorM5View<T : Word> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding: AiMessageBinding3 =
        DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.layout_ai_message_5,
            this,
            true,
        )

    /**
     * Undoes the last setVM subscription; null until the first bind.
     */
    private var removeControlObserver: (() -> Unit)? = null

    init {
        binding.rightDialog.content.setPadding(0, 8.dpToPx(), 0, 8.dpToPx())
        binding.leftDialog.content.setPadding(0, 8.dpToPx(), 0, 8.dpToPx())
    }

    /**
     * A null string becomes empty, and highlighted spans are coloured with colorHighlight; the
     * 15dp margins keep the text off the bubble edges.
     */
    fun createTextView(str: String?): TextView {
        val tv = context.newTextView()
        val params = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        params.topMargin = 15.dpToPx()
        params.bottomMargin = 15.dpToPx()
        params.leftMargin = 15.dpToPx()
        params.rightMargin = 15.dpToPx()
        params.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        tv.layoutParams = params
        tv.setTextColor(tv.context.resolveColorAttr(R.attr.colorTextPrimary))
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
        tv.text = str.orEmpty().highlightText(tv.context.getColorCompat(R.color.colorHighlight))
        return tv
    }

    fun showRobotTitle(str: String?) {
        binding.robotTitle.setTitle(str.orEmpty())
    }

    fun showLeftText(str: String?, animate: Boolean) {
        val tv = createTextView(str)
        if (animate) {
            binding.leftDialog.replaceContentView(tv, true)
        } else {
            binding.leftDialog.replaceContentView(tv)
        }
    }

    fun showRightText(str: String?) {
        val tv = createTextView(str)
        binding.rightDialog.replaceContentView(tv)
    }

    /**
     * Draws without animation. With uiState 0 only a user message (from 0) is shown, in shadow.
     * With uiState 1 it is shown in glow, or other senders' text goes on the left (from 1 or
     * more), or the text becomes the robot title (from -1). Title and left content are cleared
     * first, so any other combination leaves them empty.
     */
    fun setVM(vm: AvatarTextState<T>) {
        binding.m5vm = vm
        binding.robotTitle.setTitle("")
        binding.leftDialog.setAvatar(vm.avatarUrl)
        binding.leftDialog.resetContent()
        binding.rightDialog.setAvatar(UserAccountManager.getAvatarUrl())
        if (vm.uiState == 0) {
            if (vm.from == 0) {
                showRightText(vm.text)
                binding.rightDialog.setMainUiop(ViewEffect.ShadowEffect())
            }
        } else if (vm.uiState == 1) {
            if (vm.from == 0) {
                showRightText(vm.text)
                binding.rightDialog.setMainUiop(ViewEffect.GlowEffect())
            } else if (vm.from >= 1) {
                showLeftText(vm.text, false)
            } else if (vm.from == -1) {
                showRobotTitle(vm.text)
            }
        }
        // Without this, a previously bound item would keep pushing state into this view.
        removeControlObserver?.invoke()
        val controlObserver = Observer<Int?> { handleControlUiState(vm, this, it) }
        // Throws ClassCastException if the Context is not a LifecycleOwner.
        vm.controlUIState.observe(context as LifecycleOwner, controlObserver)
        removeControlObserver = { vm.controlUIState.removeObserver(controlObserver) }
        binding.lifecycleOwner = context as LifecycleOwner
    }

    companion object {
        /**
         * Value 1 marks the message as shown: a user message slides into glow over 100ms, and
         * msgUIState becomes 1 for every sender. Value 0 reveals a message that is still at
         * uiState 0.
         */
        private fun handleControlUiState(vm: AvatarTextState<*>, view: DalvaLorM5View<*>, it: Int?) {
            if (it != null && it == 1) {
                if (vm.from == 0) {
                    vm.uiState = 1
                    TransitionManager.beginDelayedTransition(view.binding.rightDialog, Slide().apply {
                        setDuration(100)
                    })
                    view.binding.rightDialog.setMainUiop(ViewEffect.GlowEffect())
                }
                vm.msgUIState.value = 1
            } else if (it != null && it == 0) {
                if (vm.uiState == 0) {
                    if (vm.from == -1) {
                        vm.uiState = 1
                        view.showRobotTitle(vm.text)
                    } else if (vm.from == 0) {
                        view.binding.rightDialog.setMainUiop(ViewEffect.ShadowEffect())
                        view.showRightText(vm.text)
                    } else if (vm.from >= 1) {
                        //await 1000
                        CoroutineScope(Dispatchers.IO).launch {
                            // Example: with from 2 and value 0, after 1000ms the left text slides
                            // in and controlUIState becomes 1. That re-enters this handler, which
                            // only sets msgUIState because from is not 0.
                            delay(1000)
                            withContext(Dispatchers.Main) {
                                // If 0 was emitted twice within the second, the coroutine that
                                // runs later finds uiState already 1 and shows nothing.
                                if (vm.uiState == 0) {
                                    view.showLeftText(vm.text, true)
                                    vm.controlUIState.value = 1
                                }
                                vm.uiState = 1
                            }
                        }
                    }
                }
            }
        }
    }
}
