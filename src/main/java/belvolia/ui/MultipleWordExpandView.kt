/*
 * FrameLayout that shows a word and, under it, an expandable breakdown of its character
 * components. On construction it inflates its layout as its own child; setContent then sets the
 * word and builds a new SingleWordComponentExpandView from the component list.
 */
package belvolia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MultipleWordComponentExpandViewUnitBinding
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent
import com.dorsara.cn.ui.belvolia.view.SingleWordComponentExpandView

class MultipleWordExpandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context,
        attrs) {
    private val binding: MultipleWordComponentExpandViewUnitBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater,
            R.layout.mutiple_word_component_expand_view_unit,
            this,
            true)
    }

    /**
     * The word text is replaced, but each call appends another expand view to componentLayout
     * without removing earlier ones, so calling it twice shows two component rows.
     */
    fun setContent(text: String, components: List<CharComponent>) {
        binding.hanzi.text = text
        binding.componentLayout.addView(SingleWordComponentExpandView(context).apply {
            setComponents(components)
        })
    }
}
