/*
 * Shows table cells in a bordered grid. The layout is inflated into this frame once. showChart
 * then sets a grid with the given column count, a divider drawable tinted with one color, and an
 * adapter that receives that same color.
 */
package app.ui.tt

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.TtChartBinding
import app.ui.decoration.GridDivider
import app.util2.getColorCompat
import com.dorsara.cn.AppResources
import lesson.note.TableNote

class TTChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, 0) {
    val binding: TtChartBinding =
        DataBindingUtil.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            AppResources.layout.layout_tt_chart,
            this,
            true
        )

    fun showChart(chartType: Int, data: List<TableNote.TableCell>, columns: Int) {
        // Cells fill each row in turn, so 6 cells with columns 3 give 2 rows.
        val layoutManager = GridLayoutManager(context, columns)
        binding.recyclerView.layoutManager = layoutManager
        val color = context.getColorCompat(AppResources.color.colorPrimaryDark_white)
        // The divider drawable and ChartAdapter both get the same color int.
        val drawable = (context.getDrawable(AppResources.drawable.tt_chart_boarder) as GradientDrawable)
        drawable.setColor(color)
        binding.border.setBackgroundResource(AppResources.drawable.bg_tt_chart_boarder)
        binding.recyclerView.addItemDecoration(GridDivider(context, drawable, false))
        val adapter = ChartAdapter(context, data, color)
        binding.recyclerView.adapter = adapter

    }

}
