/*
 * FrameLayout that shows a word beside its character components, using a component view already
 * defined in the inflated layout.
 */
package belvolia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MultipleWordComponentViewBinding
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent

class MultipleWordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context,
        attrs) {
    private val binding: MultipleWordComponentViewBinding

    init {
        // The layout is inflated with attachToRoot true, so its root becomes a child of this view
        // and the binding stays valid for later setContent calls.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater,
            R.layout.mutiple_word_component_view,
            this,
            true)
    }

    /**
     * Passes components to the componentView from the layout instead of
     * adding a new view.
     */
    fun setContent(word: String, components: List<CharComponent>) {
        binding.hanzi.text = word
        binding.componentView.setComponents(components)
    }
}
