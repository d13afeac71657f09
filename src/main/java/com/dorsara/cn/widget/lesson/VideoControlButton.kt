/*
 * Draws one icon button for video playback and switches it between enabled and disabled looks.
 * setIcon and setFunction configure it. setState changes background type, icon tint, elevation and
 * clickability together, so the look and the click behaviour stay in step.
 */
package com.dorsara.cn.widget.lesson

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.VideoControlButtonBinding
import app.model.ExerciseStep
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.resolveColorAttr

/**
 * 视频播放中的控件按钮
 */
class VideoControlButton : FrameLayout {
    private val binding: VideoControlButtonBinding

    /**
     * There is no single-argument constructor, so the view is always created with attributes, as
     * when inflated from a layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_video_control_button, this, true)
    }

    /**
     * The listener sits on mainContainer rather than on this view, which is why setState also
     * toggles mainContainer; a second call replaces the earlier callback.
     */
    fun setFunction(cb: () -> Unit) {
        binding.mainContainer.setOnClickListener { cb() }
    }

    fun setIcon(resId: Int) {
        binding.icon.setImageResource(resId)
    }

    /**
     * Only STATE_DISABLE and STATE_ENABLE are handled; any other value leaves the button
     * unchanged. Disabling drops elevation to 0 and tints the icon with colorTextForth, while
     * enabling raises it to 2dp with the primary white tint.
     */
    fun setState(state: Int) {
        if (state == ExerciseStep.STATE_DISABLE) {
            binding.iconContainer.currentBgType = 3
            binding.iconContainer.updateBackground()
            binding.icon.imageTintList =
                ColorStateList.valueOf(context.resolveColorAttr(R.attr.colorTextForth))
            elevation = 0f
            this@VideoControlButton.isClickable = false
            this@VideoControlButton.isEnabled = false
            binding.mainContainer.isEnabled = false
        } else if (state == ExerciseStep.STATE_ENABLE) {
            binding.iconContainer.currentBgType = 1
            binding.iconContainer.updateBackground()
            binding.icon.imageTintList =
                ColorStateList.valueOf(context.getColorCompat(R.color.colorThemePrimary_white))
            elevation = dpToPx(2).toFloat()
            this@VideoControlButton.isClickable = true
            this@VideoControlButton.isEnabled = true
            binding.mainContainer.isEnabled = true
        }
    }

}
