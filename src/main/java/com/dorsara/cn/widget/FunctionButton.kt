/*
 * A FrameLayout that inflates layout_function_button and shows an icon, a label, or both, chosen
 * by the fb_mode attribute. init reads fb_icon, fb_text and fb_mode once, then updateLayout sets
 * visibility, margins and content for the chosen mode. updateLayout is private and only init calls
 * it, so assigning text, mode or iconRes later does not change what is shown.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutFunctionButtonBinding
import app.util2.ViewUtils
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R

class FunctionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {
    /**
     * These are the values of fb_mode; any value other than MODE_ICON or MODE_TEXT falls into the
     * branch that shows both.
     */
    companion object {
        const val MODE_BOTH = 1
        const val MODE_ICON = 2
        const val MODE_TEXT = 3
    }

    var text: CharSequence = ""
    var mode: Int = MODE_BOTH
    var iconRes: Drawable? = null
    val binding: LayoutFunctionButtonBinding
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_function_button, this, true)
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.FunctionButton)
        iconRes = attrArray.getDrawable(R.styleable.FunctionButton_fb_icon)
        // getText returns null when the attribute is absent, which becomes an empty label.
        text = attrArray.getText(R.styleable.FunctionButton_fb_text) ?: ""
        mode = attrArray.getInt(R.styleable.FunctionButton_fb_mode, MODE_BOTH)
        attrArray.recycle()
        updateLayout()
    }

    private fun updateLayout() {
        when (mode) {
            MODE_TEXT -> {
                hide(binding.iconView)
                show(binding.nameText)
                // LayoutParams here is FrameLayout's. The margins are changed in place, which
                // works because this runs from init before the first layout.
                val nameParams = binding.nameText.layoutParams  as LayoutParams
                nameParams.marginStart = ViewUtils.dpToPx(15)
                nameParams.marginEnd = ViewUtils.dpToPx(15)
                binding.nameText.text = text
            }
            MODE_ICON-> {
                show(binding.iconView)
                hide(binding.nameText)
                val iconParams = binding.iconView.layoutParams  as LayoutParams
                iconParams.marginStart = ViewUtils.dpToPx(3)
                iconParams.marginEnd = ViewUtils.dpToPx(3)
                // If no drawable was given, the icon view keeps whatever its layout set.
                iconRes?.let { binding.iconView.setImageDrawable(it) }
            }
            else -> {
                show(binding.iconView)
                show(binding.nameText)
                val iconParams = binding.iconView.layoutParams  as LayoutParams
                // When both are shown, the icon sits 13dp from the start and the label is pushed
                // 40dp in.
                iconParams.marginStart = ViewUtils.dpToPx(13)
                iconParams.marginEnd = ViewUtils.dpToPx(0)
                val nameParams = binding.nameText.layoutParams  as LayoutParams
                nameParams.marginStart = ViewUtils.dpToPx(40)
                nameParams.marginEnd = ViewUtils.dpToPx(15)
                iconRes?.let { binding.iconView.setImageDrawable(it) }
                binding.nameText.text = text
            }
        }
    }
}
