/*
 * Shows a picture with a caption for a PicTextItem and fades both in the first time the item is
 * bound. setVM loads the first image entry of the item's pic and applies the item's top padding.
 * It then either starts the fade animations or, when uiState is already set, shows both views at
 * full opacity. The item's uiState moves from 0 to 1 when the caption fade ends or is cancelled,
 * which keeps a later rebind from animating again.
 */
package com.dorsara.cn.ui.lesson.dalvaLor.layout

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.dalvalor.ui.PicTextItem
import app.databinding.LayoutAiMessage1Binding
import app.image2.ImageLoader
import app.model2.Word
import app.model6.ResourceFile
import app.ui.widget.AnimatorFactory
import com.dorsara.cn.AppResources

class DalvaLorM1View<T : Word> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context,
    attrs
) {
    val binding: LayoutAiMessage1Binding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = DataBindingUtil.inflate(inflater, AppResources.layout.layout_ai_message_1, this, true)
    }
    
    fun setVM(picTextVM: PicTextItem<T>) {
        binding.m1vm = picTextVM
        // firstOrNull yields null when the pic has no entries, and then no image load is started.
        val picPt = picTextVM.repo.imageEntries(picTextVM.pic).firstOrNull() as ResourceFile.SimpleResource?
        picPt?.let {
            ImageLoader.loadGlideOrDownload(context, binding.image, it.path, it.url)
        }
        
        binding.m1MainLayout.run {
            setPadding(paddingLeft, picTextVM.paddingTop, paddingRight, paddingBottom)
        }
        // Both views start transparent. The image fades in over 300 ms and the caption over 800
        // ms, each after a 300 ms delay, so the caption finishes last and its end marks the item
        // done.
        if (picTextVM.uiState == 0) {
            binding.image.alpha = 0f
            binding.text.alpha = 0f
            AnimatorFactory.fadeWithFloats(300, binding.image, 0f, 1f).run {
                startDelay = 300
                start()
            }
            AnimatorFactory.fadeWithFloats(800, binding.text, 0f, 1f).run {
                startDelay = 300
                addListener(UiStateAnimatorListener(picTextVM))
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    // Cancel resets opacity to 0 but still sets uiState to 1; Animator.cancel also
                    // calls onAnimationEnd, so UiStateAnimatorListener sets it as well.
                    override fun onAnimationCancel(animation: Animator) {
                        binding.image.alpha = 0f
                        binding.text.alpha = 0f
                        picTextVM.uiState = 1
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                start()
            }
        } else {

            binding.image.alpha = 1f
            binding.text.alpha = 1f
        }
        binding.setLifecycleOwner(context as LifecycleOwner)
    }
    
    /**
     * Only onAnimationEnd acts, moving the item to uiState 1; the other callbacks are left empty.
     */
    class UiStateAnimatorListener<T : Word> (private val vm: PicTextItem<T>): Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            vm.uiState = 1
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }
}
