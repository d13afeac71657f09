/*
 * Shows a flat list of table cells in a RecyclerView, one text cell per item. Cells marked as
 * titles get the bold font and the colour passed to the constructor. All other cells get the
 * regular font, with their text run through the styling helper in bold and the theme's primary
 * text colour. The item count is the list size, so changes to the list are shown only after the
 * caller notifies the adapter.
 */
package app.ui.tt

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.TextStyle
import app.databinding.TtChartCellBinding
import app.model6.FontStyle
import app.util2.toHighlightedSpanned as buildStyledText
import app.util2.getPrimaryTextColor
import com.dorsara.cn.R
import lesson.note.TableNote

class ChartAdapter(val context: Context, val data: List<TableNote.TableCell>, val titleColor: Int) :
    RecyclerView.Adapter<ChartAdapter.ChartViewHolder>() {

    class ChartViewHolder(val binding: TtChartCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartViewHolder {
        val binding: TtChartCellBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.tt_chart_cell, parent, false)
        return ChartViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChartViewHolder, position: Int) {
        val item = data[position]
        // Both branches set the font, text and colour every time, because holders are recycled and
        // a title cell's bold style would otherwise carry over to a plain cell.
        if (item.isTitle) {
            FontStyle.BoldFont().applyTo(holder.binding.cellText)
            holder.binding.cellText.text = item.text
            holder.binding.cellText.setTextColor(titleColor)
        } else {
            FontStyle.RegularFont().applyTo(holder.binding.cellText)
            // The styling helper receives the text, the primary text colour and a style with bold
            // set; which parts it marks is decided inside that helper.
            val style = TextStyle()
            style.bold = true
            holder.binding.cellText.text = buildStyledText(item.text, context.getPrimaryTextColor(), style)
            holder.binding.cellText.setTextColor(context.getPrimaryTextColor())
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
