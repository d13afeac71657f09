/*
 * Shows one CharComponent as two lines of text: its id and its explanation.
 */
package belvolia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ComponentDetailBinding
import com.dorsara.cn.AppResources
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent

class ComponentDetailView : FrameLayout {
    val binding: ComponentDetailBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        // Both constructors end here, so binding is set before setComponent can run. The inflated
        // layout is attached as a child of this view.
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.component_detail_view, this, true
        )
    }

    /**
     * Overwrites both text views on each call, so the same view can be reused to show another
     * component.
     */
    fun setComponent(component: CharComponent) {
        binding.textView.text = component.id
        binding.transView.text = component.explanation
    }
}
