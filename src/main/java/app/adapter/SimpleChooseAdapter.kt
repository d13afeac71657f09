/*
 * Shows a list of text choices, each row with an optional icon, an optional click handler and a
 * selected or unselected text colour. Rows are drawn from mutable ChoiceItem objects, and setData
 * refreshes the whole list. Binding always resets the icon and the listener when an item has none,
 * so a recycled row never keeps the previous item's icon or handler.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleChooseItemBinding
import app.util2.resolveColorAttr
import com.dorsara.cn.R

class SimpleChooseAdapter(val context: Context) : RecyclerView.Adapter<SimpleChooseAdapter.ChoiceViewHolder>() {

    var items: MutableList<ChoiceItem> = ArrayList()

    /**
     * Each bind sets every field of the row, so it does not depend on what the recycled view
     * showed before.
     */
    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        val choiceItem = items[position]
        val rightImg = choiceItem.rightImgIcon
        if (rightImg != null) {
            holder.binding.icon.setImageResource(rightImg)
        } else {
            holder.binding.icon.setImageDrawable(null)
        }
        val cb = choiceItem.cb
        if (cb != null) {
            // The handler receives the item itself, so it can read or change fields such as
            // select.
            holder.binding.mainContainer.setOnClickListener { cb.invoke(choiceItem) }
        } else {
            holder.binding.mainContainer.setOnClickListener(null)
        }

        holder.binding.textView.text = choiceItem.txt

        // Changing select only changes the colour after the row is bound again.
        if (choiceItem.select) {
            holder.binding.textView.setTextColor(
                resolveColorAttr(
                    context,
                    R.attr.colorThemePrimary
                )
            )
        } else {
            holder.binding.textView.setTextColor(
                resolveColorAttr(
                    context,
                    R.attr.colorTextPrimary
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        val binding = DataBindingUtil.inflate<SimpleChooseItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_simple_choose_item,
            parent,
            false
        )
        return ChoiceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The list is kept as given, not copied, so it must be a MutableList at runtime.
     */
    fun setData(data: List<ChoiceItem>) {
        this.items = data as MutableList<ChoiceItem>
        notifyDataSetChanged()
    }


    class ChoiceViewHolder(val binding: SimpleChooseItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * rightImgIcon holds a drawable resource id; null means the row shows no icon.
     */
    class ChoiceItem(val txt: String) {
        var caseId: Int = -1
        var rightImgIcon: Int? = null
        var cb: ((ChoiceItem)->Unit)? = null
        var select:Boolean = false
    }
}
