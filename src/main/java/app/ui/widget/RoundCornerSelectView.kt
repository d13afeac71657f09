/*
 * A selectable pill that shows an integer. Assigning valueInternal stores the number and writes it
 * into the text view as decimal text. select and deselect set the base class flag and swap the
 * text view's background and text colours. After layout, the corner radius is set to half of this
 * view's measured height, so the ends become semicircles.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutRoundCornerSelectViewBinding
import app.util2.addOnGlobalLayoutOnce
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import kotlin.math.roundToInt

class RoundCornerSelectView : SelectableFrameLayout<Int> {
    val binding: LayoutRoundCornerSelectViewBinding

    private var value = 0

    /**
     * Only setting this property refreshes the text; until the first assignment the text view
     * keeps whatever the layout gave it, not the initial 0.
     */
    var valueInternal: Int
        get() {
            return value
        }
        set(t) {
            value = t
            updateText()
        }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_round_corner_select_view,
            this,
            true
        )
        // measuredHeight is still 0 during the constructor, so the radius is worked out in a
        // layout callback; e.g. height 41 gives 20.5, which roundToInt turns into 21.
        binding.root.addOnGlobalLayoutOnce {
            val roundCornerRadius = measuredHeight * 0.5f
            binding.cornerLayout.setRadius(roundCornerRadius.roundToInt())
        }
    }

    /**
     * The selected state uses fixed colour resources. deselect resolves theme attributes instead,
     * so unselected colours follow the current theme.
     */
    override fun select() {
        setViewSelected(true)
        binding.textView.apply {
            setBackgroundColor(this@RoundCornerSelectView.context.getColorCompat(R.color.colorPrimary_white))
            setTextColor(this@RoundCornerSelectView.context.getColorCompat(R.color.colorWhite))
        }
    }

    override fun deselect() {
        setViewSelected(false)
        binding.textView.apply {
            setBackgroundColor(this@RoundCornerSelectView.context.resolveColorAttr(R.attr.colorGrayThird))
            setTextColor(this@RoundCornerSelectView.context.resolveColorAttr(R.attr.colorTextPrimary))
        }
    }

    override fun updateText() {
        binding.textView.text = "$value"
    }

    override fun getValue(): Int {
        return value
    }


}
