/*
 * Builds a fixed two-column table from the chart returned by
 * KoreanLetters.instance.get40ToneChart(), with one 60dp row per chart entry added to contentView.
 * In each row, the left cell joins the entry's first part with "、" and the right cell shows the
 * text of its second part. The constructor also styles the background grid and the two header
 * labels. setTexts fills the header labels afterwards.
 */
package app.ui.lesson

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R as AppR
import com.dorsara.cn.widget.YSTextview
import app.config.PrefKeys.pickByTheme
import app.databinding.KoFcTableBinding
import app.splitview.KoreanLetters
import app.util2.ViewUtils
import app.util2.resolveColorAttr

class KoTableView : FrameLayout {
    /**
     * Alpha 0.7f or 1f, chosen by pickByTheme, as in KoMetaStructureIntroView.
     */
    val color = ViewUtils.withAlpha(context.resolveColorAttr(AppR.attr.colorThemePrimary), pickByTheme(0.7f, 1f))
    val colorbg = ViewUtils.withAlpha(context.resolveColorAttr(AppR.attr.colorThemePrimaryHolo), pickByTheme(0.4f, 0.4f))
    val binding: KoFcTableBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, AppR.layout.layout_ko_fc_table, this, true)
        // The chart is read once here, so the rows stay fixed for the life of the view.
        val array = KoreanLetters.instance.get40ToneChart()
        binding.kanaItemBars.kanaItemBaseStyle.apply {
            this.boarderStyle.color = context.resolveColorAttr(AppR.attr.colorThemePrimaryHolo)
            this.cellStyle.color = context.resolveColorAttr(AppR.attr.colorThemePrimaryHolo)
        }
        binding.structText.setBackgroundColor(colorbg)
        binding.exampleText.setBackgroundColor(colorbg)
        binding.structText.setTextColor(color)
        binding.exampleText.setTextColor(color)
        array.forEach { pair ->
            val left = pair.first.joinToString("、")
            val tline = pair.second.text
            val row = createRow(context, left, tline)
            binding.contentView.addView(row)
        }
        binding.kanaItemBars.row = 2
        // Eight grid rows of 60dp, the same height createRow gives each table row; the count does
        // not follow the chart's size.
        val h = ViewUtils.dpToPx(60)
        binding.kanaItemBars.rowHeights =
            listOf(
                h, h, h, h, h, h, h, h
            )
        binding.kanaItemBars.invalidate()
    }
    /**
     * A null list does nothing. The first item goes to structText and the second to exampleText. A
     * missing item leaves that label's current text unchanged.
     */
    fun setTexts(texts: List<String>?) {
        texts?.apply {
            this.firstOrNull()?.apply {
                binding.structText.text = this
            }
            this.getOrNull(1)?.apply {
                binding.exampleText.text = this
            }
        }
    }
    companion object {
        // 创建一行，包含左右两个单元格
        private fun createRow(context: Context, leftText: String, rightText: String): View {
            // A full-width horizontal row fixed at 60dp, matching the grid row height.
            val linearLayout = LinearLayout(context).apply {
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewUtils.dpToPx(60)
                )
                layoutParams = lp
                orientation = LinearLayout.HORIZONTAL
            }
            val left = createCell(
                context, leftText
            )
            val right =
                createCell(
                    context, rightText
                )
            linearLayout.addView(left)
            linearLayout.addView(right)
            return linearLayout
        }

        // 创建一个单元格视图
        private fun createCell(
            context: Context,
            text: String,
        ): YSTextview {
            // Both cells are MATCH_PARENT with weight 1 in a horizontal row, so the row's width is
            // split evenly between them.
            val cell = YSTextview(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewUtils.dpToPx(60)
                    ).apply {
                        weight = 1f
                        gravity = Gravity.CENTER
                    }
                this.text = text
                setTextColor(context.resolveColorAttr(AppR.attr.colorTextPrimary))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                setPadding(ViewUtils.dpToPx(15), 0, ViewUtils.dpToPx(15), 0)
                gravity = Gravity.CENTER
                // Text is capped at two lines and ellipsized at the end.
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
            TextViewCompat.setAutoSizeTextTypeWithDefaults(cell, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            // Uniform auto-size from 16 down to 10 dip in steps of 2 (16, 14, 12, 10) lets long
            // text shrink before it gets cut.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(cell, 10, 16, 2, TypedValue.COMPLEX_UNIT_DIP)
            return cell
        }
    }
}
