/*
 * A title row inflated from layout_tt_2_title, whose setters color the iconView background, set
 * the title text and color that text. Its views are also reachable through binding.
 */
package app.ui.tt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutTt2TitleBinding
import com.dorsara.cn.AppResources

class TTTitleTwoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, 0) {
    val binding: LayoutTt2TitleBinding =
        DataBindingUtil.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            AppResources.layout.layout_tt_2_title,
            this,
            true
        )

    /**
     * Expects a color int, not a resource id; the value replaces the iconView background.
     */
    fun setColor(color: Int) {
        binding.iconView.setBackgroundColor(color)
    }

    fun setTitle(title: CharSequence) {
        binding.titleText.text = title
    }

    fun setTitleColor(color: Int) {
        binding.titleText.setTextColor(color)
    }

}
