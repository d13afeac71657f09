/*
 * A NumberPicker that restyles the text field it creates for itself. Every addView overload passes
 * the added child to styleEditText. Only EditText children are changed: they get the theme's
 * primary text colour, an 18 sp size and a bold font. Other children are left untouched.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import com.dorsara.cn.R
import app.model6.FontStyle
import app.util2.resolveColorAttr

class DorsaRaNumberPicker : NumberPicker {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * The textSize property setter takes the value in sp, so 18f is 18 sp whatever the screen
     * density.
     */
    fun styleEditText(view: View) {
        if(view is EditText) {
            view.setTextColor(resolveColorAttr(context, R.attr.colorTextPrimary))
            view.textSize = 18f
            FontStyle.BoldFont().applyTo(view)
        }
    }


    /**
     * The style is applied after super.addView so it sits on top of anything the picker set while
     * adding the child.
     */
    override fun addView(child: View) {
        super.addView(child)
        styleEditText(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        styleEditText(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        styleEditText(child)
    }
}
