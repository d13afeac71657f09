package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class YSTextview : AppCompatTextView{

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
            context,
            attrs,
            android.R.attr.textViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    )

    /**
     * Sets the text size interpreted as dp instead of sp.
     *
     * @param size The size in dp.
     */
    override fun setTextSize(size: Float) {
        // dp ignores the user's font scale, so sizes set this way do not follow system text size
        // settings. Calls that pass a unit are unaffected.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP,size)
    }

}
