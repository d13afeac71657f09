/*
 * Shows an avatar with an image for an AvatarPicUiItem, hidden until the item is revealed. setVM
 * sets visibility from uiState, then observes the item's msgUIState and controlUIState with
 * observer objects, first removing those of any earlier bound item. The companion methods act only
 * while uiState is 0: a value of 0 passed to hideAvatarAndText hides both views, and a value of 1
 * passed to showAvatarAndText slides them in and moves the item to state 1.
 */
package com.dorsara.cn.ui.lesson.dalvaLor.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.dalvalor.ui.AvatarPicUiItem
import app.databinding.AiMessageBinding2
import app.grammar.ui.M3StateObserver
import app.grammar.ui.M3ValueObserver
import app.model2.Word
import app.util2.hide
import app.util2.show
import com.dorsara.cn.AppResources

class DalvaLorM3View<T : Word> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context,
    attrs
) {
    val binding: AiMessageBinding2
    /**
     * Removes the observers from the previously bound item; setVM calls it before adding new ones,
     * so a reused view reacts to one item only.
     */
    private var removeObservers: (() -> Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.layout_ai_message_3, this, true)
    }
    companion object {
        fun <T : Word> observeMsgUiState(vm: AvatarPicUiItem<T>, view: DalvaLorM3View<T>, value: Int?) {
            showAvatarAndText(vm, view, value)
        }

        fun <T : Word> observeControlUiState(vm: AvatarPicUiItem<T>, view: DalvaLorM3View<T>, value: Int?) {
            hideAvatarAndText(vm, view, value)
        }

        fun <T : Word> hideAvatarAndText(vm: AvatarPicUiItem<T>, view: DalvaLorM3View<T>, value: Int?) {
            if (vm.uiState != 0) {
                return
            }
            // Only 0 changes anything here, hiding both views; 1, null and other values leave them
            // as they are.
            when (value) {
                0 -> {
                    view.binding.avatarView.hide()
                    view.binding.image.hide()
                }
                1 -> Unit // you can ignore
            }
        }

        fun <T : Word> showAvatarAndText(
            vm: AvatarPicUiItem<T>, view: DalvaLorM3View<T>, value: Int?) {
            if (vm.uiState != 0) {
                return
            }
            when (value) {
                0 -> Unit // you can ignore
                1 -> {
                    // uiState is set before msgUIState is published, so any further call of these
                    // methods for this item returns at the guard.
                    vm.uiState = 1
                    vm.msgUIState.value = 1
                    // The transition is begun before the views are shown, so their visibility
                    // change is animated as a slide.
                    TransitionManager.beginDelayedTransition(view.binding.container, Slide())
                    view.binding.avatarView.show()
                    view.binding.image.show()
                }
            }
        }
    }

    fun setVM(avatarVM: AvatarPicUiItem<T>) {
        binding.m3vm = avatarVM
        // uiState values other than 0 and 1 leave the current visibility untouched.
        if (avatarVM.uiState == 0) {
            binding.avatarView.hide()
            binding.image.hide()
        } else if (avatarVM.uiState == 1) {
            binding.avatarView.show()
            binding.image.show()
        }
        val observer1 = M3ValueObserver(avatarVM, this)
        val observer = M3StateObserver(avatarVM, this)
        // Throws ClassCastException if the view's context is not a LifecycleOwner.
        val lifecycleOwner = context as LifecycleOwner
        removeObservers?.invoke()
        avatarVM.msgUIState.observe(lifecycleOwner, observer1)
        avatarVM.controlUIState.observe(lifecycleOwner, observer)
        removeObservers = {
            avatarVM.msgUIState.removeObserver(observer1)
            avatarVM.controlUIState.removeObserver(observer)
        }
        binding.setLifecycleOwner(lifecycleOwner)
    }
}
