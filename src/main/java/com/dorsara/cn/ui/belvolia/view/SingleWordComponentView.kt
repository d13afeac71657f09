/*
 * Shows each component's id as a centered 26dp text tile, 40dp square, on the lesson background
 * drawable. Each call to setComponents replaces all existing tiles. Child clipping is turned off
 * in the constructor, so tiles may draw past this view's bounds.
 */
package com.dorsara.cn.ui.belvolia.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.SingleWordComponentBinding
import app.util.FontManager
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent

class SingleWordComponentView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_single_word_component,
            this,
            true
        )
        // Lets tiles, including their backgrounds, draw outside this view's bounds instead of
        // being cut off.
        clipChildren = false
    }

    private val binding: SingleWordComponentBinding

    fun setComponents(components: List<CharComponent>) {
        // Clears first, so each call replaces the tiles instead of appending to them.
        binding.baseContainer.removeAllViews()
        components.forEach {
            val container = binding.baseContainer
            TextView(context).apply {
                // Each tile is 40dp square with 2dp at start and end, so 44dp of width per tile in
                // total.
                layoutParams = FrameLayout.LayoutParams(
                    ViewUtils.dpToPx(40),
                    ViewUtils.dpToPx(40)
                ).apply {
                        marginStart = ViewUtils.dpToPx(2)
                        marginEnd = ViewUtils.dpToPx(2)
                    }
                ViewUtils.setJapaneseLocale(this)
                gravity = Gravity.CENTER
                // The tile shows the component's id as its text.
                text = it.id
                // The color is resolved from the theme attribute of this view's context on every
                // call, so tiles follow the current theme.
                setTextColor(resolveColorAttr(context, R.attr.colorTextPrimary))
                setTypeface(FontManager.spccTypeface, Typeface.NORMAL)
                // Size is given in dip units, so the glyphs do not scale with the user's font-size
                // setting.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f)
                setBackgroundResource(R.drawable.bg_component_in_char_lesson)
                container.addView(this)
            }
        }
    }


}
