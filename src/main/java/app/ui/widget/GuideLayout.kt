/*
 * Provides a FrameLayout that inflates the guide layout into itself through data binding during
 * construction and keeps the result in binding.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.UiGuideComponentBinding
import com.dorsara.cn.R

class GuideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: UiGuideComponentBinding

    init {
        inflateBinding(context)
    }

    fun inflateBinding(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Because this layout is the attached root, the inflated views become its children, and
        // binding is set once the constructor returns.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_ui_guide_componet, this, true)
    }
}
