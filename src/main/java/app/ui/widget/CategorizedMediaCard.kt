/*
 * Inflates its card layout into itself and exposes the binding. bindCard writes the title, icon
 * and two counts into it, and setItemClickCallback routes taps on the main container to the
 * caller's lambda.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.databinding.CategorizedMediaCardBinding
import app.util2.setOnClickAction
import com.dorsara.cn.R

class CategorizedMediaCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    val binding: CategorizedMediaCardBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true the layout becomes this FrameLayout's child, so binding can be
        // used as soon as construction ends.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_categoried_media_card, this, true)
    }

    fun bindCard(title: String, icon: Int, total: Int, num1: Int, num2: Int) {
        binding.titleView.text = title
        binding.iconView.setImageResource(icon)
        binding.ratioBar.setGradient(num1, num2, 1f, 1f, 2)

    }

    fun setItemClickCallback(cb: () -> Unit) {
        binding.mainContainer.setOnClickAction {
            cb()
        }
    }

}
