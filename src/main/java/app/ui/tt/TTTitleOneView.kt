/*
 * A title row inflated from layout_tt_1_title, with setters that color the icon's background, set
 * the title text and color that text. Callers can also reach the views through binding.
 */
package app.ui.tt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.databinding.TitleBinding
import com.dorsara.cn.AppResources

class TTTitleOneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, 0) {
    val binding: TitleBinding =
        DataBindingUtil.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            AppResources.layout.layout_tt_1_title,
            this,
            true
        )

    /**
     * Takes a resolved color int, not a resource id, and paints it as the icon's background.
     */
    fun setColor(color: Int) {
        binding.icon.setBackgroundColor(color)
    }

    fun setTitle(title: CharSequence) {
        binding.titleText.text = title
    }

    fun setTitleColor(color: Int) {
        binding.titleText.setTextColor(color)
    }

}
