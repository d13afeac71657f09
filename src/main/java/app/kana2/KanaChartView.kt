/*
 * Builds a chart of kana cells for the ka, sa, ta and ha lines. Its layout is inflated into the
 * view itself and filled once during construction. The hiragana flag picks one of two sets of
 * escaped kana strings; both sets use the same romaji readings and the same highlight pattern.
 * Each set of strings goes through toCells to become span rows, which are then passed with the
 * click callback to the four line cell views of the binding.
 */
package app.kana2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.data.RomajiLyric
import app.databinding.LayoutDullResonanceBinding
import app.util2.dpToPx
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.DualTextLayout

class KanaChartView(context: Context, attrs: AttributeSet?,
                    var dualTextClickCallback: DualTextLayout.KanaClickListener?, var hiragana: Boolean) : FrameLayout(context, attrs) {

    /**
     * This must stay above the init block: Kotlin runs property initializers and init blocks in
     * the order they are written, and populateCells reads binding. With attachToRoot set to true,
     * the inflated layout becomes a child of this FrameLayout.
     */
    private val binding: LayoutDullResonanceBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        AppResources.layout.layout_dull_resonance,
        this,
        true,
    )

    init {
        // The cells are built only here, so assigning hiragana or dualTextClickCallback later does
        // not rebuild them.
        populateCells()
    }

    /**
     * Lets code create the view without an AttributeSet; it delegates to the primary constructor
     * with null attrs.
     */
    constructor(context: Context, dualTextClickCallback: DualTextLayout.KanaClickListener?, hiragana: Boolean) : this(context, null, dualTextClickCallback, hiragana)

    // Fills the line summaries and the kana cells of the ka, sa, ta and ha lines
    private fun populateCells()  {
        // In each call the first number equals the count of letters passed, and the drawable list
        // has one entry fewer. For example, the ha line gets 3 letters and 2 drawables, while the
        // others get 2 letters and 1 drawable.
        binding.kaLine.setContent(2, listOf("k", "g"), listOf(AppResources.drawable.kana_cell_arrow))
        binding.saLine.setContent(2, listOf("s", "z"), listOf(AppResources.drawable.kana_cell_arrow))
        binding.taLine.setContent(2, listOf("t", "d"), listOf(AppResources.drawable.kana_cell_arrow))
        binding.haLine.setContent(3, listOf("h", "b", "p"), listOf(AppResources.drawable.kana_cell_arrow, AppResources.drawable.kana_cell_point))

        // One width, 65 dp converted to pixels, is shared by every cell in all four lines.
        val cellWidth = 65.dpToPx()

        if (hiragana) {
            // Each line is a list of rows of five spans. The first row passes no highlight
            // indexes. Every row after it flags all five indexes 0 to 4.
            val kaLine = listOf(
                toCells("\u304b,\u304d,\u304f,\u3051,\u3053".split(","), "ka,ki,ku,ke,ko".split(","), listOf()),
                toCells("\u304c,\u304e,\u3050,\u3052,\u3054".split(","), "ga,gi,gu,ge,go".split(","), listOf(0, 1, 2, 3, 4)))


            val saLine = listOf(
                toCells("\u3055,\u3057,\u3059,\u305b,\u305d".split(","), "sa,shi,su,se,so".split(","), listOf()),
                toCells("\u3056,\u3058,\u305a,\u305c,\u305e".split(","), "za,ji,zu,ze,zo".split(","), listOf(0, 1, 2, 3, 4)))

            val taLine = listOf(
                toCells("\u305f,\u3061,\u3064,\u3066,\u3068".split(","), "ta,chi,tsu,te,to".split(","), listOf()),
                toCells("\u3060,\u3062,\u3065,\u3067,\u3069".split(","), "da,ji,zu,de,do".split(","), listOf(0, 1, 2, 3, 4)))

            // Only the ha line has three rows, which matches the three letters given to
            // haLine.setContent.
            val haLine = listOf(
                toCells("\u306f,\u3072,\u3075,\u3078,\u307b".split(","), "ha,hi,fu,he,ho".split(","), listOf()),
                toCells("\u3070,\u3073,\u3076,\u3079,\u307c".split(","), "ba,bi,bu,be,bo".split(","), listOf(0, 1, 2, 3, 4)),
                toCells("\u3071,\u3074,\u3077,\u307a,\u307d".split(","), "pa,pi,pu,pe,po".split(","), listOf(0, 1, 2, 3, 4)))

            // The third argument is null here, whereas the other kana views pass a 70 dp value in
            // that position.
            binding.kaLineCell.setCells(kaLine, cellWidth, null, dualTextClickCallback)
            binding.saLineCell.setCells(saLine, cellWidth, null, dualTextClickCallback)
            binding.taLineCell.setCells(taLine, cellWidth, null, dualTextClickCallback)
            binding.haLineCell.setCells(haLine, cellWidth, null, dualTextClickCallback)

        } else {

            // This branch has the same row structure and romaji as the hiragana branch; only the
            // escaped kana strings differ.
            val kaLine = listOf(
                toCells("\u30ab,\u30ad,\u30af,\u30b1,\u30b3".split(","), "ka,ki,ku,ke,ko".split(","), listOf()),
                toCells("\u30ac,\u30ae,\u30b0,\u30b2,\u30b4".split(","), "ga,gi,gu,ge,go".split(","), listOf(0, 1, 2, 3, 4)))


            val saLine = listOf(
                toCells("\u30b5,\u30b7,\u30b9,\u30bb,\u30bd".split(","), "sa,shi,su,se,so".split(","), listOf()),
                toCells("\u30b6,\u30b8,\u30ba,\u30bc,\u30be".split(","), "za,ji,zu,ze,zo".split(","), listOf(0, 1, 2, 3, 4)))

            val taLine = listOf(
                toCells("\u30bf,\u30c1,\u30c4,\u30c6,\u30c8".split(","), "ta,chi,tsu,te,to".split(","), listOf()),
                toCells("\u30c0,\u30c2,\u30c5,\u30c7,\u30c9".split(","), "da,ji,zu,de,do".split(","), listOf(0, 1, 2, 3, 4)))

            val haLine = listOf(
                toCells("\u30cf,\u30d2,\u30d5,\u30d8,\u30db".split(","), "ha,hi,fu,he,ho".split(","), listOf()),
                toCells("\u30d0,\u30d3,\u30d6,\u30d9,\u30dc".split(","), "ba,bi,bu,be,bo".split(","), listOf(0, 1, 2, 3, 4)),
                toCells("\u30d1,\u30d4,\u30d7,\u30da,\u30dd".split(","), "pa,pi,pu,pe,po".split(","), listOf(0, 1, 2, 3, 4)))

            binding.kaLineCell.setCells(kaLine, cellWidth, null, dualTextClickCallback)
            binding.saLineCell.setCells(saLine, cellWidth, null, dualTextClickCallback)
            binding.taLineCell.setCells(taLine, cellWidth, null, dualTextClickCallback)
            binding.haLineCell.setCells(haLine, cellWidth, null, dualTextClickCallback)
        }

    }

    /**
     * Zips kanas with romajis by position, so romajis must be at least as long as kanas, or
     * romajis[index] throws. For example, five kana with highlightedIndex listOf() give five
     * spans, each flagged false. With listOf(0, 1, 2, 3, 4), all five are flagged true. Duplicate
     * or out-of-range indexes have no effect, because only contains is checked.
     */
    private fun toCells(kanas: List<String>, romajis: List<String>, highlightedIndex: List<Int>): List<RomajiLyric.LyricSpan> {
        return kanas.mapIndexed { index, kana ->
            RomajiLyric.LyricSpan.create(
                kana,
                romajis[index],
                index,
                highlightedIndex.contains(index),
            )
        }
    }

}
