/*
 * Inflates a tip banner whose text and text colour callers set. The dark background is chosen once
 * in the constructor, from the theme preference at that moment, so a later theme change does not
 * restyle an existing view.
 */
package app.kana2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.config.PrefKeys
import app.databinding.KanaTipsBinding
import com.dorsara.cn.R

class KanaTipsView: FrameLayout {
    val binding: KanaTipsBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_kana_tips, this, true)
        if (PrefKeys.isDarkTheme()) {
            binding.mainContainer.setBackgroundResource(R.drawable.kana_tips_dark)
        }
    }

    fun setTipText(text: CharSequence) {
        binding.tips.text = text
    }

    fun setTextColor(color: Int) {
        binding.tips.setTextColor(color)
    }
}
