/*
 * Shows three kana spans as two addends and a result. Each span is placed in its own cell view
 * inside the inflated layout, and all three are wired to the same click callback.
 */
package app.kana2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.data.RomajiLyric
import app.databinding.KanaExampleBinding
import app.util2.dpToPx
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.DualTextLayout

class KanaEquationView : FrameLayout {

    private val binding: KanaExampleBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        val cellView = this
        // The layout is attached to this view, and the binding is kept so that showEquation can
        // reach its three cell views.
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.layout_kana_example,
            cellView,
            true,
        )
    }

    /**
     * Each span is wrapped as a grid of one row with one cell, listOf(listOf(span)), and sized 70
     * dp in both of the size arguments. The binding is set in the constructor, so this method can
     * be called as soon as the view exists.
     */
    fun showEquation(
        addOne: RomajiLyric.LyricSpan,
        addTwo: RomajiLyric.LyricSpan,
        equalTo: RomajiLyric.LyricSpan,
        dualTextClickCallback: DualTextLayout.KanaClickListener?
    ) {
        binding.addOne.setCells(
            listOf(listOf(addOne)),
            70.dpToPx(),
            70.dpToPx(),
            dualTextClickCallback
        )
        binding.addTwo.setCells(
            listOf(listOf(addTwo)),
            70.dpToPx(),
            70.dpToPx(),
            dualTextClickCallback
        )

        binding.equalTo.setCells(
            listOf(listOf(equalTo)),
            70.dpToPx(),
            70.dpToPx(),
            dualTextClickCallback
        )


    }

}
