/*
 * Fills a RecyclerView with coin-spending records, one inflated history row per CoinConsumeItem in
 * data, setting the row's cost, time, name and icon on bind. Assigning data does not refresh the
 * list, so the caller must notify the adapter afterwards.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CoinConsumeHistoryItemBinding
import com.dorsara.cn.R

class CoinConsumeAdapter : RecyclerView.Adapter<CoinConsumeAdapter.CoinConsumeViewHolder>() {
    class CoinConsumeViewHolder(val binding: CoinConsumeHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Plain mutable record for one row. An item whose type is never set still passes
     * streak_guard_1 to the icon's setType.
     */
    class CoinConsumeItem {
        var time: String = ""
        var type: String = "streak_guard_1"
        var cost: Int = 0
        var name: String = ""
    }

    var data: List<CoinConsumeItem> = emptyList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinConsumeViewHolder {
        val dataBinding = DataBindingUtil.inflate<CoinConsumeHistoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.coin_consume_history_item, parent, false
        )
        return CoinConsumeViewHolder(dataBinding)
    }


    override fun onBindViewHolder(holder: CoinConsumeViewHolder, position: Int) {
        val item = data[position]
        holder.binding.apply {
            cost.text = item.cost.toString()
            time.text = item.time
            itemName.text = item.name
            icon.setType(item.type)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }


}
