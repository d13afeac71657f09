/*
 * Displays a formula text with an optional styled label, limiting the formula's width to what the
 * screen leaves beside fixed margins. The constructor inflates the layout and colours the label
 * through PrefKeys.pickByTheme. Once label1 first lays out, it caps the formula's maximum width in
 * the ConstraintLayout. showFormula then sets the text and visibility.
 */
package com.dorsara.cn.widget.lesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.config.PrefKeys
import app.databinding.FormulaViewBinding
import app.util2.addOnGlobalLayoutOnce
import app.util2.dpToPx
import app.util2.getScreenSize
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.util2.withAlpha

class FormulaView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val binding: FormulaViewBinding

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_formula_view, this, true)
        binding.label1.addOnGlobalLayoutOnce {
            // 可用宽度， 不能超过的宽度
            val originalWidth =
                dpToPx(100) + dpToPx(15) + dpToPx(30) * 2
            val maxAvailableWidth = getScreenSize(context).x - originalWidth
            val newConstraintSet = ConstraintSet()
            // Cloning first keeps every other constraint of mainLayout, so applying the set
            // changes only the formula's max width.
            newConstraintSet.clone(binding.mainLayout)
            newConstraintSet.constrainMaxWidth(R.id.formula, maxAvailableWidth)
            newConstraintSet.applyTo(binding.mainLayout)
        }
        // pickByTheme chooses between two variants. The label text is the primary colour at 60%
        // alpha or fully opaque, and its text background is the holo colour at 40% or 60% alpha.
        binding.label1.setTextColor(
            PrefKeys.pickByTheme(
                context.resolveColorAttr(R.attr.colorThemePrimary).withAlpha(0.6f),
                context.resolveColorAttr(R.attr.colorThemePrimary)
            )
        )
        binding.label1.setTextBackgroundColor(
            PrefKeys.pickByTheme(
                context.resolveColorAttr(R.attr.colorThemePrimaryHolo).withAlpha(0.4f),
                context.resolveColorAttr(R.attr.colorThemePrimaryHolo).withAlpha(0.6f)
            )
        )

    }

    /**
     * Makes the formula visible, shows the label only when displayLabel is true, then requests a
     * layout so the new text is measured.
     */
    fun showFormula(text: CharSequence, displayLabel: Boolean = true) {
        // Gone rather than invisible, so a hidden label takes no layout space.
        binding.label1.setVisibleOrGone(displayLabel)
        binding.formula.setVisibleOrGone(true)
        binding.formula.text = text
        requestLayout()
    }

}
