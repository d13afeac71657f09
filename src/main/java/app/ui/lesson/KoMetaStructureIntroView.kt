/*
 * Lays out a Korean syllable-structure diagram in one of two arrangements over a background grid
 * drawn by binding.bars. The constructor derives the themed colors and a cell height from screen
 * width, then paints the labels. bindContent spreads six texts across many labels, shows mode1 or
 * mode2, and sets grid row heights. Those heights use the same cellBasicHeight and verticalPadding
 * as the cells in each mode, so grid rows and cells line up.
 */
package app.ui.lesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.R as AppR
import app.config.PrefKeys.pickByTheme
import app.databinding.KoMetaStructureIntroViewBinding
import app.util2.ViewUtils
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone

class KoMetaStructureIntroView : FrameLayout {
    /**
     * Label text color: the theme primary with alpha 0.7f or 1f, as chosen by pickByTheme.
     */
    val color = ViewUtils.withAlpha(
        context.resolveColorAttr(AppR.attr.colorThemePrimary),
        pickByTheme(0.7f, 1f)
    )
    /**
     * Label background: the primary holo color at alpha 0.4f; both arguments are equal, so the
     * theme does not change it.
     */
    val colorbg = ViewUtils.withAlpha(
        context.resolveColorAttr(AppR.attr.colorThemePrimaryHolo),
        pickByTheme(0.4f, 0.4f)
    )
    val cellBasicHeight: Int
    val verticalPadding: Int
    val binding: KoMetaStructureIntroViewBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val screenSize = ViewUtils.getScreenSize(context)
        // Integer math: width minus 40dp, halved, minus 40dp, halved again. For example, with
        // width 1080 and dpToPx(40) = 120: (1080 − 120) / 2 = 480, 480 − 120 = 360, 360 / 2 = 180.
        cellBasicHeight =
            ((screenSize.x - ViewUtils.dpToPx(40)) / 2 - ViewUtils.dpToPx(40)) / 2
        verticalPadding = ViewUtils.dpToPx(30)
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, AppR.layout.layout_ko_meta_structure_intro_view, this, true
        )
        // Grid borders and cells share the holo color that also sits behind the labels.
        binding.bars.kanaItemBaseStyle.apply {
            this.boarderStyle.color = context.resolveColorAttr(AppR.attr.colorThemePrimaryHolo)
            this.cellStyle.color = context.resolveColorAttr(AppR.attr.colorThemePrimaryHolo)
        }
        binding.struct.setBackgroundColor(colorbg)
        binding.struct1.setBackgroundColor(colorbg)
        binding.example.setBackgroundColor(colorbg)
        binding.example1.setBackgroundColor(colorbg)
        binding.struct.setTextColor(color)
        binding.struct1.setTextColor(color)
        binding.example.setTextColor(color)
        binding.example1.setTextColor(color)
        binding.fuyin1.setTextColor(color)
        binding.yuanyin1.setTextColor(color)
        binding.fuyin2.setTextColor(color)
        binding.yuanyin2.setTextColor(color)
        binding.fuyin3.setTextColor(color)
        binding.yuanyin3.setTextColor(color)
        binding.fuyin4.setTextColor(color)
        binding.yuanyin4.setTextColor(color)
        binding.fuyin5.setTextColor(color)
        binding.yuanyin5.setTextColor(color)
        binding.fuyin6.setTextColor(color)
        binding.yuanyin6.setTextColor(color)
        binding.bars.row = 2
    }

    /**
     * The view must already have LinearLayout.LayoutParams, or the cast throws. The height is
     * changed in place, so it takes effect on the parent's next layout. For example, with
     * cellBasicHeight 180 and verticalPadding 90, the height is 450.
     */
    fun setCellHeight(view: View) {
        ((view.layoutParams) as LinearLayout.LayoutParams).height =
            cellBasicHeight * 2 + verticalPadding
    }

    /**
     * 渲染内容
     * @param texts 按顺序包含六段文本
     */
    fun bindContent(mode1: Boolean, texts: MutableList<String>?) {
        // Missing or null entries become empty strings, so a short or null list blanks the
        // remaining labels instead of throwing.
        val fuyin1 = texts?.getOrNull(0) ?: ""
        val fuyin2 = texts?.getOrNull(1) ?: ""
        val fuyin3 = texts?.getOrNull(2) ?: ""
        val yuanyin1 = texts?.getOrNull(3) ?: ""
        val yuanyin2 = texts?.getOrNull(4) ?: ""
        val yuanyin3 = texts?.getOrNull(5) ?: ""

        // texts[0] fills both struct labels, and texts[1] fills both example labels.
        binding.struct.text = fuyin1
        binding.struct1.text = fuyin1
        binding.example.text = fuyin2
        binding.example1.text = fuyin2

        // texts[3] goes into all six yuanyin labels, and texts[2] into every fuyin label,
        // including fuyin31 and fuyin41.
        binding.yuanyin1.text = yuanyin1
        binding.yuanyin2.text = yuanyin1
        binding.yuanyin3.text = yuanyin1
        binding.yuanyin4.text = yuanyin1

        binding.yuanyin5.text = yuanyin1
        binding.yuanyin6.text = yuanyin1
        binding.fuyin1.text = fuyin3
        binding.fuyin2.text = fuyin3
        binding.fuyin3.text = fuyin3
        binding.fuyin4.text = fuyin3
        binding.fuyin5.text = fuyin3
        binding.fuyin6.text = fuyin3
        binding.fuyin31.text = fuyin3
        binding.fuyin41.text = fuyin3

        // texts[4] and texts[5] are used only here, as the two parts of fuyin51/fuyin52 and
        // fuyin61/fuyin62.
        binding.fuyin51.text = yuanyin2
        binding.fuyin52.text = yuanyin3
        binding.fuyin61.text = yuanyin2
        binding.fuyin62.text = yuanyin3

        // Exactly one of the two arrangements is visible at a time.
        setVisibleOrGone(binding.mode1, mode1)
        setVisibleOrGone(binding.mode2, !mode1)
        if (mode1) {
            // Three rows: a 60dp header, a single-height row and a double-height row.
            val rowHeights = listOf(
                ViewUtils.dpToPx(60),
                cellBasicHeight + verticalPadding,
                cellBasicHeight * 2 + verticalPadding,
            )
            binding.bars.rowHeights = rowHeights
        } else {
            // A 60dp header plus four rows of the same double height that setCellHeight gives
            // cell1 to cell4 below.
            val rowHeights = listOf(
                ViewUtils.dpToPx(60),
                cellBasicHeight * 2 + verticalPadding,
                cellBasicHeight * 2 + verticalPadding,
                cellBasicHeight * 2 + verticalPadding,
                cellBasicHeight * 2 + verticalPadding,
            )
            binding.bars.rowHeights = rowHeights
            setCellHeight(binding.cell1)
            setCellHeight(binding.cell2)
            setCellHeight(binding.cell3)
            setCellHeight(binding.cell4)
        }
        // Redraws the grid so the new row heights show.
        binding.bars.invalidate()
    }
}
