/*
 * Inflates a data-bound layout into this FrameLayout and exposes the CharacterWritingView inside
 * it, so callers can reach the writing view without going through the binding.
 */
package belvolia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SquareCharacterWritingBinding
import com.dorsara.cn.AppResources
import com.dorsara.cn.ui.belvolia.view.CharacterWritingView

class CharacterWritingLayout : FrameLayout {
    val binding: SquareCharacterWritingBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        // attachToRoot is true, so the inflated views become children of this layout. The
        // one-argument constructor also reaches this constructor, so binding is always assigned.
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.layout_squre_characher_writing_view, this, true
        )
    }

    /**
     * Read from the binding on each access rather than stored in a field.
     */
    val characterView: CharacterWritingView get() = binding.characterView

}
