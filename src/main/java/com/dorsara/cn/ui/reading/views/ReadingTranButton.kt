/*
 * A card-style button view that inflates its own layout and switches the card and icon colors
 * between a highlighted state and the theme defaults. setShowing can be called repeatedly after
 * construction to flip between the two looks.
 */
package com.dorsara.cn.ui.reading.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import app.databinding.ReadingTransButtonBinding

class ReadingTranButton : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        clipChildren = false
    }

    val binding: ReadingTransButtonBinding

    /**
     * This runs after the FrameLayout super call but before the secondary constructor body, so the
     * layout is inflated and attached to this view before clipChildren is set.
     */
    init {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_reading_trans_button, this, true)
    }

    /**
     * When showing is true the card takes the primary color and the icon turns white; otherwise
     * both fall back to theme attribute colors.
     */
    fun setShowing(showing: Boolean) {
        binding.transButton.setCardBackgroundColor(context.let {
            if (showing) {
                it.getColorCompat(R.color.colorThemePrimary_white)
            } else {
                it.resolveColorAttr(R.attr.colorCardBackground)
            }
        })
        binding.transIcon.imageTintList = ColorStateList.valueOf(context.let {
            if (showing) {
                it.getColorCompat(R.color.colorWhite)
            } else {
                it.resolveColorAttr(R.attr.colorTextSecondary)
            }
        })


    }
}
