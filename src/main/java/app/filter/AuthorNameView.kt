/*
 * Wraps an inflated author-name layout in a FrameLayout and exposes its binding, so a caller can
 * show a name through setAuthoerName.
 */
package app.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.AuthorNameBinding
import com.dorsara.cn.AppResources.layout

class AuthorNameView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot set to true adds the layout as this view's child. The val
        // binding gets its only value here.
        binding = DataBindingUtil.inflate(inflater, layout.layout_author_name, this, true)
    }


    val binding: AuthorNameBinding

    fun setAuthoerName(name : String) {
        binding.authorName.setText(name)
    }

}
