/*
 * FrameLayout showing one character in a container whose background and text visibility follow a
 * selected flag and a hide flag. setWord sets only the text; setSelectedState decides how it
 * appears.
 */
package belvolia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SplitWordViewBinding
import app.util2.makeInvisible
import app.util2.show
import com.dorsara.cn.R

class SplitWordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context,
        attrs) {
    private val binding: SplitWordViewBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_split_word_view, this, true)
    }

    /**
     * Four cases: selected shows the selection background, with text hidden in hide mode;
     * unselected in hide mode hides text on the invisible-word background; unselected and not
     * hiding shows text with no background.
     */
    fun setSelectedState(isSelect: Boolean, isHideModel: Boolean) {
        if (isSelect) {
            binding.hanziContainer.setBackgroundResource(R.drawable.bg_word_select)
            if (isHideModel) {
                binding.hanzi.makeInvisible()
            } else {
                binding.hanzi.show()
            }
        } else {
            if (isHideModel) {
                binding.hanzi.makeInvisible()
                binding.hanziContainer.setBackgroundResource(R.drawable.bg_word_invisible)
            } else {
                binding.hanzi.show()
                binding.hanziContainer.background = null
            }
        }
    }

    /**
     * Visibility and background stay as the last setSelectedState call left them.
     */
    fun setWord(text: String) {
        binding.hanzi.text = text
    }
}
