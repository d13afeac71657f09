/*
 * Lays out rows of DualTextLayout cells over a bordered grid background held in the inflated
 * item-bars view. setCells stores the cells, cell height and optional minimum width. It derives
 * columns from the number of inner lists and rows from the longest inner list, then calls
 * buildCells and applyGridSettings in that order. buildCells fills one of two containers:
 * linearLayout when a minimum width is given, expandLinearLayout with weighted cells otherwise.
 * The other container is cleared and hidden, so only one is ever visible.
 */
package com.dorsara.cn.widget.language.ja.kana

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R
import com.dorsara.cn.widget.DualTextLayout
import app.data.RomajiLyric
import app.databinding.KanaItemBarsBinding
import app.util2.ViewUtils
import app.util2.hide
import app.util2.resolveColorAttr
import app.ui.widget.StyleConfig

class KanaSimpleCellView: FrameLayout {


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_kana_simple_cell, this, true)
        // The grid style uses a 2dp outer border and 1dp cell lines, both in the theme's primary
        // holo colour, with 10dp rounded corners.
        binding.itemBars.apply {
            kanaItemBaseStyle = StyleConfig().also {
                it.boarderStyle.apply {
                    width = ViewUtils.dpToPx(2)
                    color = resolveColorAttr(context, R.attr.colorThemePrimaryHolo)
                }
                it.cellStyle.apply {
                    width = ViewUtils.dpToPx(1)
                    color = resolveColorAttr(context, R.attr.colorThemePrimaryHolo)
                }
                it.roundCorner = ViewUtils.dpToPx(10)
            }
        }
    }
    private val binding: KanaItemBarsBinding

    private var columns = 1
    private var rows = 1
    private var cellHeight = 1
    private var cells: List<List<RomajiLyric.LyricSpan>> = emptyList()

    /**
     * 如果是null则均分屏幕，否则就是这个minWidth来均分
     */
    private var minWidth: Int? = null

    /**
     * Pushes the stored column and row counts into the grid view and redraws its style; call it
     * after the counts change.
     */
    fun applyGridSettings() {
        binding.itemBars.column = columns
        binding.itemBars.row = rows
        binding.itemBars.refreshStyle()
    }


    /**
     * The click listener is not stored. Calling buildCells again without it leaves the rebuilt
     * cells with no listener.
     */
    fun buildCells(cb: DualTextLayout.KanaClickListener? = null) {
        val _minWidth = minWidth
        if (_minWidth != null) {
            // Both containers are emptied on every build so that rebuilding does not append
            // duplicate lines.
            binding.linearLayout.removeAllViews()
            binding.expandLinearLayout.removeAllViews()
            binding.linearLayout.visibility = View.VISIBLE
            hide(binding.expandLinearLayout)
            cells.forEach { list ->
                val line = LinearLayout(context)
                line.orientation = LinearLayout.HORIZONTAL
                line.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )

                list.forEach {
                    val dualTextLayout = DualTextLayout(context)
                    val lp = LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        cellHeight
                    )
                    // Cells wrap their content but never go narrower than minWidth, so lines can
                    // differ in total width.
                    dualTextLayout.minimumWidth = _minWidth
                    dualTextLayout.layoutParams = lp
                    dualTextLayout.setSimpleKana(it)
                    cb?.let {
                        dualTextLayout.setKanaClickListener(it)
                    }
                    // Highlighted spans get the theme primary colour at 40% alpha as their
                    // background.
                    if (it.bgHighlight) {
                        dualTextLayout.setBackgroundColor(
                            ViewUtils.withAlpha(
                                resolveColorAttr(context, R.attr.colorThemePrimaryHolo), 0.4f
                            )
                        )
                    }
                    line.addView(dualTextLayout)

                }
                binding.linearLayout.addView(line)
            }
        } else {
            binding.expandLinearLayout.removeAllViews()
            binding.linearLayout.removeAllViews()
            binding.expandLinearLayout.visibility = View.VISIBLE
            hide(binding.linearLayout)
            cells.forEach {
                val line = LinearLayout(context)
                line.orientation = LinearLayout.HORIZONTAL
                line.layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )

                it.forEach {
                    val dualTextLayout = DualTextLayout(context)

                    // Every cell in a line has weight 1, so the line's width is shared among its
                    // cells.
                    val lp = LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        cellHeight
                    ).also {
                        it.weight = 1f
                    }
                    dualTextLayout.layoutParams = lp
                    dualTextLayout.setSimpleKana(it)
                    cb?.let {
                        dualTextLayout.setKanaClickListener(it)
                    }
                    if (it.bgHighlight) {
                        dualTextLayout.setBackgroundColor(
                            ViewUtils.withAlpha(
                                resolveColorAttr(context, R.attr.colorThemePrimaryHolo), 0.4f
                            )
                        )
                    }
                    line.addView(dualTextLayout)

                }
                binding.expandLinearLayout.addView(line)
            }

        }

    }

    /**
     * cells is a list of lines, each a list of spans. Each inner list becomes one horizontal line
     * of cells.
     */
    fun setCells(cells: List<List<RomajiLyric.LyricSpan>>, cellHeight: Int, minWidth: Int? = null,
                 cb: DualTextLayout.KanaClickListener? = null
        ) {
        this.cells = cells
        this.cellHeight = cellHeight
        this.minWidth = minWidth
        columns = cells.size
        // max starts at 1, so rows is at least 1 even when every line is empty. For example, [[a,
        // b], [c, d, e]] gives columns = 2 and rows = 3.
        var max = 1
        cells.forEach {
            max = Math.max(it.count(), max)
        }
        rows = max
        buildCells(cb)
        applyGridSettings()
    }

}
