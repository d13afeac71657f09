/*
 * Compound view that inflates the tips layout into itself. Its single setter writes the given
 * string into the content text view.
 */
package app.ui.tt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.databinding.TtTipsBinding
import com.dorsara.cn.R

class TipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, 0) {

    var binding: TtTipsBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view makes the inflated layout its child, so setTipText works right
        // after construction.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_tt_tips, this, true)
    }

    fun setTipText(text: String) {
        binding.content.text = text
    }
}
