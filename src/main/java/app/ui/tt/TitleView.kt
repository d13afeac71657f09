/*
 * Header view that inflates the title layout into itself. setColor and setTitle can be called in
 * either order, since each writes to different child views.
 */
package app.ui.tt

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.databinding.TtTitleBinding
import com.dorsara.cn.R

class TitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, 0) {

    private var binding: TtTitleBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_tt_title, this, true)
    }

    fun setColor(color: Int) {
        // The same colour fills the bar's background and tints the icon, so the two always match
        // after a call.
        binding.bar.setBackgroundColor(color)
        binding.icon.imageTintList = ColorStateList.valueOf(color)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }
}
