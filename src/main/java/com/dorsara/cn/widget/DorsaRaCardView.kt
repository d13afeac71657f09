/*
 * Card view that fixes its own elevation. The one- and two-argument constructors pass on to the
 * three-argument one, which sets the card elevation to dpToPx(2) pixels; both sides of the API
 * check set the same value.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.util2.ViewUtils

class DorsaRaCardView : CardView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setCardElevation(ViewUtils.dpToPx(2).toFloat())
        } else {
            setCardElevation(ViewUtils.dpToPx(2).toFloat())
        }

    }
}
