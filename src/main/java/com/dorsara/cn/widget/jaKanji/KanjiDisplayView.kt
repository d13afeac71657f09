/*
 * Stacks three image layers and cross-fades the middle and top layers over the bottom one in an
 * endless 8-second loop. setLayers loads each non-null resource into its ImageView.
 * startLayerAnimation builds two keyframe alpha animators offset by half a cycle, plays them
 * together after a 2s delay, and keeps the set in layerAnimator. The attach and detach hooks
 * restart or cancel that set, so the loop runs only while the view is on a window.
 */
package com.dorsara.cn.widget.jaKanji

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.databinding.KanjiDisplayBinding
import app.image2.ImageLoader
import app.model6.ResourceFile
import app.ui.widget.AnimatorFactory
import com.dorsara.cn.AppResources

class KanjiDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding = DataBindingUtil.inflate<KanjiDisplayBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        AppResources.layout.kanji_display_view, this, true
    )
    /**
     * Null until startLayerAnimation runs. It is kept so that a restart or a detach can cancel the
     * running loop.
     */
    private var layerAnimator: AnimatorSet? = null
    fun setLayers(layer1: ResourceFile.SimpleResource?, layer2: ResourceFile.SimpleResource?, layer3: ResourceFile.SimpleResource?) {
        loadLayerImage(binding.bottomLayer, layer1)
        loadLayerImage(binding.middleLayer, layer2)
        loadLayerImage(binding.topLayer, layer3)
    }

    /**
     * A null resource leaves the ImageView untouched, so it keeps whatever image it already had.
     */
    private fun loadLayerImage(iv: ImageView, layerSource: ResourceFile.SimpleResource?) {
        layerSource?.let { s ->
            ImageLoader.loadGlideOrDownload(context, iv, s.path, s.url)
        }
    }

    fun startLayerAnimation() {
        // 初始时，确保中/上层隐藏
        binding.middleLayer.alpha = 0f
        // Set before the animators are built so both overlays stay hidden during the 2s start
        // delay.
        binding.topLayer.alpha   = 0f

        // 中层：8s 内：淡入 1s → 保持 2s → 淡出 1s → 空白 4s
        val middleAnim = AnimatorFactory.fadeWithKeyframes(
            duration = 8000,
            target = binding.middleLayer,
            Keyframe.ofFloat(0.000f, 0f),   // t=0s:   alpha=0
            Keyframe.ofFloat(0.125f, 1f),   // t=1s:   淡入完成
            Keyframe.ofFloat(0.375f, 1f),   // t=3s:   保持完成
            Keyframe.ofFloat(0.500f, 0f),   // t=4s:   淡出完成
            Keyframe.ofFloat(1.000f, 0f)    // t=8s:   长空白
        )
        middleAnim.repeatCount = ValueAnimator.INFINITE
        // 上层：和中层正好错开 4s
        val topAnim = AnimatorFactory.fadeWithKeyframes(
            duration = 8000,
            target = binding.topLayer,
            Keyframe.ofFloat(0.000f, 0f),   // t=0s:   alpha=0
            Keyframe.ofFloat(0.500f, 0f),   // t=4s:   长空白
            Keyframe.ofFloat(0.625f, 1f),   // t=5s:   淡入完成
            Keyframe.ofFloat(0.875f, 1f),   // t=7s:   保持完成
            Keyframe.ofFloat(1.000f, 0f)    // t=8s:   淡出完成
        )
        // In each 8s cycle the middle layer is fully visible from 1s to 3s and the top layer from
        // 5s to 7s. At most one overlay is opaque at a time, with only the bottom layer showing
        // between them.
        topAnim.repeatCount = ValueAnimator.INFINITE
        // 组合后整体延迟 2s 启动
        layerAnimator?.cancel()
        layerAnimator = AnimatorSet().apply {
            playTogether(topAnim, middleAnim)
            startDelay = 2_000L
            start()
        }

    }

    /**
     * After a detach has cancelled the set, isStarted is false, so reattaching starts it again
     * from the beginning, including the 2s delay.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layerAnimator?.let { if (!it.isStarted) it.start() }
    }

    /**
     * Both animators repeat forever, so cancelling here is what stops the loop. This is done
     * before super.
     */
    override fun onDetachedFromWindow() {
        layerAnimator?.cancel()
        super.onDetachedFromWindow()
    }


}
