/*
 * A ViewPager that takes the height of its tallest child instead of the height its parent offers.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import app.util2.logTag

class WrapContentViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureHeight = heightMeasureSpec
        var h = 0
        children.forEach {
            // An UNSPECIFIED height spec lets each child report its natural height. For example,
            // children of 120 px and 300 px give an EXACTLY 300 spec. With no children, h stays 0
            // and the pager is measured 0 tall.
            it.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            logTag("measuredHeight: ${it.measuredHeight}")
            if (it.measuredHeight > h){
                h = it.measuredHeight
            }
        }
        val newHeight = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
        measureHeight = newHeight
        super.onMeasure(widthMeasureSpec, measureHeight)
    }
}
