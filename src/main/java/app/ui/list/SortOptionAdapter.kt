package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SortItemBinding
import app.util2.setVisibleOrGone
import com.dorsara.cn.AppResources
import kotlin.jvm.internal.Ref

/**
 * Rows of the sort dialog (item_sort): one row per (sort key, label) pair, with a tick on the
 * chosen key. A tap reports (unchanged, key): unchanged is true when the row was already chosen.
 */
class SortOptionAdapter(
    private val items: List<Pair<Int, String>>,
    private var selectedKey: Int,
    private val onSelect: (Boolean, Int) -> Unit,
) : RecyclerView.Adapter<SortOptionAdapter.SortHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortHolder {
        return SortHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), AppResources.layout.item_sort, parent, false))
    }

    override fun onBindViewHolder(holder: SortHolder, position: Int) {
        val item = items[position]
        val chosen = Ref.BooleanRef().apply { element = item.first == selectedKey }
        holder.binding.levelName.text = item.second
        holder.binding.levelSelect.setVisibleOrGone(chosen.element)
        holder.binding.root.setOnClickListener(ToggleClickListener(this, position, chosen))
    }

    fun onOptionClicked(position: Int, state: Ref.BooleanRef, view: View) {
        selectedKey = items[position].first
        onSelect(state.element, selectedKey)
    }

    override fun getItemCount(): Int = items.size

    class SortHolder(val binding: SortItemBinding) : RecyclerView.ViewHolder(binding.root)
}
