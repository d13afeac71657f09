/*
 * A FrameLayout that inflates layout_general_bg and sizes two circle views from the screen width
 * once, in init. Only each circle's width, start margin and top margin are set; everything else
 * comes from the inflated layout. Because the numbers are fractions of the screen width, the
 * arrangement keeps its proportions on different screens.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.databinding.CircleBaseBinding
import app.util2.ViewUtils
import com.dorsara.cn.R
import kotlin.math.roundToInt

class GeneralBackground @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, 0) {

    val binding: CircleBaseBinding
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_general_bg, this, true)

        // both shapes are sized and placed relative to the screen width
        val screenWidth = ViewUtils.getScreenSize(context).x
        // On a 1000px-wide screen the big circle is 960px wide, starting 300px left of and 400px
        // above the frame, so part of it lies outside.
        val bigCircleParams = binding.bigCircle.layoutParams as LayoutParams
        bigCircleParams.width = (screenWidth * 0.96f).roundToInt()
        bigCircleParams.marginStart = (screenWidth * -0.3f).roundToInt()
        bigCircleParams.topMargin = (screenWidth * -0.4f).roundToInt()

        // On a 1000px screen the small circle is 470px wide and starts at 530px, so its right edge
        // ends at 1000px, 150px below the top.
        val smallCircleParams = binding.smallCircle.layoutParams as LayoutParams
        smallCircleParams.width = (screenWidth * 0.47f).roundToInt()
        smallCircleParams.marginStart = (screenWidth * 0.53f).roundToInt()
        smallCircleParams.topMargin = (screenWidth * 0.15f).roundToInt()


    }

}
