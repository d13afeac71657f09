/*
 * Shows a row of heart images that start orange and are turned gray one at a time as advance is
 * called. mCurPos counts the calls to advance. setHeartNum sets how many hearts are shown: hearts
 * 4 and 5 are visible only when the count is 5. It also recolors all five hearts orange.
 */
package com.dorsara.cn.widget

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.LayoutHeartViewBinding
import app.util2.getColorCompat
import app.util2.hide
import app.util2.show
import android.content.Context

class HeartView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val binding = DataBindingUtil.inflate<LayoutHeartViewBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.layout_heart_view, this, true
    )

    /**
     * Replaces the image's tint with one color for every state, so the drawable is drawn in that
     * gray whether pressed, focused or idle.
     */
    fun tintGray(img: ImageView) {
        img.imageTintList = ColorStateList.valueOf(getColorCompat(context, R.color.colorGrayPrimary_white))
    }

    var mCurPos = 0

    val curPos: Int
        get() = mCurPos

    /**
     * Increments the position before matching, so the first call grays heart1 and the third grays
     * heart3. Positions outside 1 to 5 match no branch and change no tint.
     */
    fun advance() {
        mCurPos += 1
        when (mCurPos) {
            1 -> {
                tintGray(binding.heart1)
            }
            2 -> {
                tintGray(binding.heart2)
            }
            3 -> {
                tintGray(binding.heart3)
            }
            4 -> {
                tintGray(binding.heart4)
            }
            5 -> {
                tintGray(binding.heart5)
            }
        }
    }

    private fun tintAllOrange() {
        binding.heart1.imageTintList = ColorStateList.valueOf(getColorCompat(context, R.color.colorOrange))
        binding.heart2.imageTintList = ColorStateList.valueOf(getColorCompat(context, R.color.colorOrange))
        binding.heart3.imageTintList = ColorStateList.valueOf(getColorCompat(context, R.color.colorOrange))
        binding.heart4.imageTintList = ColorStateList.valueOf(getColorCompat(context, R.color.colorOrange))
        binding.heart5.imageTintList = ColorStateList.valueOf(getColorCompat(context, R.color.colorOrange))
    }
    /**
     * Only the value 5 keeps hearts 4 and 5 visible. Any other count, for example 3, hides both
     * and leaves three hearts.
     */
    var mMaxPos = 5

    fun setHeartNum(num: Int) {
        mMaxPos = num
        if (mMaxPos == 5) {
            show(binding.heart4)
            show(binding.heart5)
        } else {
            hide(binding.heart4)
            hide(binding.heart5)
        }
        tintAllOrange()

    }
}
