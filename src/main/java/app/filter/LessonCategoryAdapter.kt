/*
 * A RecyclerView adapter that shows Lesson cards from its own data list. It passes the shared
 * deleteMode flag and both click callbacks to every card on bind. setItems replaces the whole list
 * and turns delete mode off. updateDeleteMode redraws every row with the new flag. removeItem
 * drops a single matching item and animates its removal.
 */
package app.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.course2.Lesson
import app.databinding.HskCategoryItemBinding
import com.dorsara.cn.AppResources

class LessonCategoryAdapter(
    var initMargin: Int = 0, val fixedWidth: Int? = null,
    val using3p4: Boolean = true, val onClickCb: ((Lesson) -> Unit)? = null,
    val onRemoveClickCb: ((Lesson) -> Unit)? = null
) : RecyclerView.Adapter<LessonCategoryAdapter.CategoryItemViewHolder>() {

    val data = mutableListOf<Lesson>()

    fun removeItem(i: Lesson) {
        // indexOf uses equals and finds only the first match. An item not in the list leaves the
        // adapter unchanged.
        val index = data.indexOf(i)
        if (index >= 0) {
            data.removeAt(index)
            notifyItemRangeRemoved(index, 1)
        }
    }

    /**
     * It is read only when a row is bound, so changing it directly has no effect until rows are
     * rebound.
     */
    var deleteMode: Boolean = false

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        val item = data[position]
        holder.binding.card.setLessonInfo(item)
        holder.binding.card.updateRemoveVisibility(deleteMode)
        // The callbacks are reassigned on every bind because recycled holders may come from
        // another adapter state.
        holder.binding.card.clickcb = onClickCb
        holder.binding.card.removeClickcb = onRemoveClickCb
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val itemBinding: HskCategoryItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            AppResources.layout.layout_hsk_category_item,
            parent,
            false,
        )
        // With fixedWidth 200, the card is 200 wide and the ratio applies only if using3p4 is
        // true. Without fixedWidth, applyThumbRatio always runs.
        val layoutParams = if (fixedWidth != null) {
            itemBinding.card.layoutParams.also { it.width = fixedWidth }
        } else null

        if (layoutParams == null) {
            itemBinding.card.applyThumbRatio()
        }

        if (using3p4) {
            itemBinding.card.applyThumbRatio()
        }

        (itemBinding.card.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            initMargin, initMargin, initMargin, initMargin
        )


        return CategoryItemViewHolder(itemBinding)
    }

    fun setItems(d: List<Lesson>) {
        // A new list always starts with delete mode off.
        deleteMode = false
        data.clear()
        data.addAll(d)
        notifyDataSetChanged()
    }

    fun updateDeleteMode(g: Boolean) {
        deleteMode = g
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    class CategoryItemViewHolder(val binding: HskCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
