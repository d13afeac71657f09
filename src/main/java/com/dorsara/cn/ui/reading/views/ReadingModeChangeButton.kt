/*
 * A framed icon button whose look is switched by applyModeStyle. Simple mode gives a white icon on
 * a themed background with a transparent stroke, and the default style uses the secondary text
 * colour for both icon and stroke with no background.
 */
package com.dorsara.cn.ui.reading.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.ReadingModeButtonBinding
import app.util2.resolveColorAttr

class ReadingModeChangeButton : FrameLayout {

    val binding: ReadingModeButtonBinding

    constructor(context: Context) : this(context, null)
    /**
     * There is no three-argument constructor, so no default style attribute can be passed to this
     * view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_reading_mode_change_button, this, true
        )
    }

    fun applyModeStyle(isSimpleMode: Boolean) {
        if (isSimpleMode) {
            // 白色图标，主题背景
            binding.btnIcon.imageTintList = ColorStateList.valueOf(Color.WHITE)
            binding.btnIcon.setBackgroundResource(R.drawable.bg_theme_14dp_radius)
            binding.btnIcon.setStrokeColor(Color.TRANSPARENT)
        } else {
            // 恢复默认
            binding.btnIcon.imageTintList = ColorStateList.valueOf(
                resolveColorAttr(context, R.attr.colorTextSecondary)
            )
            // Clearing the background undoes the resource set in simple mode, so the two branches
            // can be applied in any order.
            binding.btnIcon.background = null
            binding.btnIcon.setStrokeColor(resolveColorAttr(context, R.attr.colorTextSecondary))
        }
    }
}
