/*
 * Inflates a reading-tag layout into a FrameLayout and exposes only its binding. Callers fill the
 * tag directly through the binding's views.
 */
package app.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ReadingTagViewBinding
import com.dorsara.cn.AppResources.layout

class ReadingTagView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, layout.reading_tag_view, this, true)
    }

    /**
     * Assigned once in the constructor, which every constructor path reaches.
     */
    val binding : ReadingTagViewBinding

}
