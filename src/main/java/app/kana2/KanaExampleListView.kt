/*
 * Shows a list of kana cell groups. Each element of data becomes its own KanaSimpleCellView, added
 * in order to the main container of the inflated layout. All the views share one click callback
 * and an optional height.
 */
package app.kana2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.data.RomajiLyric
import app.databinding.KanaExample2Binding
import app.util2.dpToPx
import com.dorsara.cn.AppResources
import com.dorsara.cn.widget.DualTextLayout
import com.dorsara.cn.widget.language.ja.kana.KanaSimpleCellView

class KanaExampleListView : FrameLayout {

    private val binding: KanaExample2Binding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        val cellView = this
        binding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.layout_kana_example2,
            cellView,
            true,
        )
    }

    /**
     * Each element of data is a whole grid of span rows for one cell view, which is why the type
     * is nested three levels deep. If data is empty, the container is simply left empty.
     */
    fun addRows(
        data: List<List<List<RomajiLyric.LyricSpan>>>,
        dualTextClickCallback: DualTextLayout.KanaClickListener?,
        height: Int? = null
    ) {

        // Clearing the container first means that a repeated call replaces the earlier rows
        // instead of adding to them.
        binding.main.removeAllViews()
        for (row in data) {

            // A 15 dp margin on each side puts 30 dp between neighbouring cell views.
            val cellView = KanaSimpleCellView(context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginEnd = 15.dpToPx()
                    marginStart = 15.dpToPx()
                }
            }

            // If no height is given, 70 dp is used, which matches the fixed width.
            cellView.setCells(
                row,
                70.dpToPx(),
                height ?: 70.dpToPx(),
                dualTextClickCallback
            )

            binding.main.addView(cellView)

        }
    }


}
