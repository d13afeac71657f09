/*
 * Inflates the hanguel cell layout through data binding into this frame and exposes the generated
 * binding, so callers fill the cell's views through it.
 */
package app.ui.lesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R as AppR
import app.databinding.KanaExample2Binding

class HanguelCellView : FrameLayout {
    val binding: KanaExample2Binding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        // Passing this with attachToParent true makes the inflated layout this frame's only child.
        binding = DataBindingUtil.inflate(inflater, AppR.layout.layout_hanguel_cell_view, this, true)
    }
}
