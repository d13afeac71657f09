/*
 * A card view that inflates its layout into itself. Callers fill it through three calls: a title
 * with a gradient, a "current / total" label, and a click callback on the main container.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.databinding.CategorizedKpCardBinding
import app.util2.getColorCompat
import app.util2.setOnClickAction
import com.dorsara.cn.AppResources

class CategoryCard : FrameLayout{

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Passing 0 as defStyleRes leaves the theme attribute as the only source of style defaults.
     */
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<CategorizedKpCardBinding>(
            inflater,
            AppResources.layout.layout_categoried_kp_card,
            this,
            true
        )

    }

    val binding: CategorizedKpCardBinding

    fun bindCard(title: String, usePink: Boolean = true) {
        binding.title.text = title
        // One flag picks both gradient ends, so start and end always come from the same pink or
        // blue pair.
        val gradientStart = getColorCompat(context, if (usePink) AppResources.color.colorPinkGradientStart else AppResources.color.colorBlueGradientStart)
        val gradientEnd = getColorCompat(context, if (usePink) AppResources.color.colorPinkGradientEnd else AppResources.color.colorBlueGradientEnd)
        binding.gradientLayout.setGradient(gradientStart, gradientEnd, 1f, 1f, 2)
    }

    fun setCount(current: Int, total: Int) {
        // For example, setCount(3, 10) shows "3 / 10"; both numbers are shown as given.
        binding.totalCount.text = "$current / $total"
    }

    fun setItemClickCallback(cb: () -> Unit) {
        binding.mainContainer.setOnClickAction {
            cb()
        }
    }
}
