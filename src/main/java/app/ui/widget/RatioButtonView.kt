/*
 * Compound view that inflates a data-bound layout and puts a caller-given string into its num text
 * view through setNum.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.RatioButtonBinding
import com.dorsara.cn.R

class RatioButtonView : FrameLayout {

    val binding: RatioButtonBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching during inflation makes binding usable right after construction.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_ratio_button, this, true)
    }

    fun setNum(num: String) {
        binding.num.text = num
    }
}
