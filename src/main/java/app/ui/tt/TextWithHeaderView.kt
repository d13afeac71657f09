/*
 * Compound view that inflates its layout into itself and exposes the binding. There are two
 * display modes. showNumber writes a numbered label in a given colour. setColorCode shows the two
 * circle images, hides the number and tints both circles from fixed colour resources.
 */
package app.ui.tt

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.databinding.CircleNumberBindingBase
import app.util2.getColorCompat
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R

class TextWithHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, 0) {
    var binding: CircleNumberBindingBase

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view adds the inflated root as its child, so the binding is usable as
        // soon as construction ends.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_tt_text_with_header, this, true)
    }

    fun showNumber(num: Int, color: Int) {
        binding.num.setTextColor(color)
        // A num of 3 is shown as "3.".
        binding.num.text = "${num}."
    }

    fun setColorCode(colorCode: Int) {
        binding.outterCircle.show()
        binding.innerCircle.show()
        binding.num.hide()
        // The outer circle takes the holo colour resource and the inner circle the plain one.
        binding.outterCircle.imageTintList =
            ColorStateList.valueOf(context.getColorCompat(R.color.colorPrimaryHolo_white))
        binding.innerCircle.imageTintList =
            ColorStateList.valueOf(context.getColorCompat(R.color.colorPrimary_white))
    }
}
