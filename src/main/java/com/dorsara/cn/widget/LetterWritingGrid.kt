/*
 * Shows one cell of a letter-writing grid. Its background, border colour and text visibility
 * follow three pieces of state: whether the cell is selected, whether it was judged right or
 * wrong, and whether its text is shown. Each setter updates its own state and then calls
 * refreshColors, which restyles the cell from all three.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import app.databinding.LetterWritingGridBinding
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.config.PrefKeys.pickByTheme

class LetterWritingGrid @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {


    private lateinit var binding: LetterWritingGridBinding

    private var selected: Boolean = false
    /**
     * Null means not yet judged; recordCorrectness fills it only while it is null, so the first
     * judgement sticks.
     */
    var correctness: Boolean? = null
    private var contentVisible: Boolean = false
    private var neutralColor: Int = context.resolveColorAttr(R.attr.colorThemePrimaryThirdHolo)

    private var wrongBackgroundColor: Int = context.resolveColorAttr(R.attr.colorCheckPanelError)

    /**
     * One of two fixed colours, chosen through pickByTheme.
     */
    private var wrongStrokeColor: Int = pickByTheme(
        Color.parseColor("#F8BABA"),
        Color.parseColor("#702526")
    )

    private var correctBackgroundColor: Int = context.resolveColorAttr(R.attr.colorAppBackground)

    private var correctStrokeColor: Int = context.resolveColorAttr(R.attr.colorThemePrimarySemiHolo)

    private var correctSelectedStrokeColor: Int = context.resolveColorAttr(R.attr.colorThemePrimary)

    private var wrongSelectedStrokeColor: Int = context.resolveColorAttr(R.attr.colorQuestionRed)
    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_letter_writing_grid, this, true)
        clipChildren = false
        // refreshColors reads the binding and the colour fields, so it can only run after
        // inflation; the fields, declared above, are already resolved by then.
        refreshColors()
    }

    fun recordCorrectness(right: Boolean){
        // Example: recordCorrectness(false) followed by recordCorrectness(true) leaves the cell
        // marked wrong.
        correctness = when(correctness){
            null -> right
            else -> correctness
        }
        refreshColors()
    }

    fun setChosen(select: Boolean){
        selected = select
        refreshColors()
    }

    fun setContentVisible(show: Boolean){
        contentVisible = show
        refreshColors()
    }

    /**
     * Selection only swaps the border to the stronger colour of the same kind. Right cells get the
     * app background and wrong cells the error colour. Unjudged cells get the neutral colour, with
     * the same borders as right cells.
     */
    private fun refreshColors(){
        binding.content.setVisibleOrGone(contentVisible)

        correctness?.let {
            if (it) {
                binding.bg.setBackgroundColor(correctBackgroundColor)
                binding.border.strokeColor = correctStrokeColor
                if (selected) {
                    binding.border.strokeColor = correctSelectedStrokeColor
                }
            } else {
                binding.bg.setBackgroundColor(wrongBackgroundColor)
                binding.border.strokeColor = wrongStrokeColor
                if (selected) {
                    binding.border.strokeColor = wrongSelectedStrokeColor
                }
            }
            // Returning here skips the unjudged styling below.
            return
        }
        binding.bg.setBackgroundColor(neutralColor)
        binding.border.strokeColor = correctStrokeColor
        if (selected) {
            binding.border.strokeColor = correctSelectedStrokeColor
        }
    }

    /**
     * Changes only the text; its visibility still follows setContentVisible.
     */
    fun setText(content: String){
        binding.content.text = content
    }
}
