/*
 * Shows a list of text choices as square cards and colours each card from its item's select and
 * answer flags. The adapter never changes those flags itself: a tap only reaches callback, so the
 * owner updates the items and asks for a rebind. lockClick and chekcAnswer are read at tap and
 * bind time. chekcAnswer switches the colouring from plain selection to right-or-wrong marking of
 * the picked items.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MultipleChooseItemBinding
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.R

class ChoiceAdapter(val context: Context, val items: List<ChoiceItem>) :
    RecyclerView.Adapter<ChoiceAdapter.ChoiceHolder>() {

    /**
     * Both flags are mutable and read only in onBindViewHolder, so a change shows only after that
     * row is rebound (for example through notifyItemChanged or notifyDataSetChanged).
     */
    class ChoiceItem(val text: String) {

        var answer: Boolean = false

        var select = false
    }

    class ChoiceHolder(val binding: MultipleChooseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    /**
     * Receives the tapped item. Because select is never set here, the receiver must update it and
     * notify the adapter for the colour to change.
     */
    var callback: ((item: ChoiceItem) -> Unit)? = null

    /**
     * While true, the click listener swallows taps before they reach callback; the rows are still
     * drawn as usual.
     */
    var lockClick = false
    /**
     * Chooses between the two colour tables in onBindViewHolder; changing it needs a rebind to
     * take effect.
     */
    var chekcAnswer = false

    override fun onBindViewHolder(holder: ChoiceHolder, position: Int) {

        // The item is captured per bind, and the click listener is reinstalled each time, so a
        // recycled holder reports its current item.
        val item = items[position]

        // keep each item square: height follows the measured width
        holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so it runs once per bind; otherwise it would
                // fire on every later layout pass and keep reassigning the layout params.
                holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams = holder.itemView.layoutParams
                // Width is copied into height, for example a cell measured 320px wide becomes
                // 320px tall.
                layoutParams.height = holder.itemView.measuredWidth
                holder.itemView.layoutParams = layoutParams
            }
        })

        holder.binding.apply {
            cardContainer.setOnClickListener {
                if (!lockClick) {
                    callback?.invoke(item)
                }
            }
            content.text = item.text

            // When checking, a selected correct item turns primary and a selected wrong item turns
            // red, both with white text. An unselected item keeps the default card colours even if
            // its answer is true, so correct choices the user skipped are not revealed.
            if (chekcAnswer) {
                if (item.select) {
                    if (item.answer) {
                        cardContainer.setCardBackgroundColor(
                            context.resolveColorAttr(R.attr.colorQuestionPrimary)
                        )
                        content.setTextColor(
                            context.getColorCompat(R.color.colorWhite)
                        )
                    } else {
                        cardContainer.setCardBackgroundColor(
                            context.resolveColorAttr(R.attr.colorQuestionRed)
                        )
                        content.setTextColor(
                            context.getColorCompat(R.color.colorWhite)
                        )
                    }
                } else {
                    cardContainer.setCardBackgroundColor(
                        context.resolveColorAttr(R.attr.colorCardBackground)
                    )
                    content.setTextColor(
                        context.resolveColorAttr(R.attr.colorTextPrimary)
                    )
                }
            } else {
                // Without checking, only selection matters: selected items are primary with white
                // text, and all others use the default card and text colours.
                if (item.select) {
                    cardContainer.setCardBackgroundColor(
                        context.resolveColorAttr(R.attr.colorQuestionPrimary)
                    )
                    content.setTextColor(
                        context.getColorCompat(R.color.colorWhite)
                    )
                } else {
                    cardContainer.setCardBackgroundColor(
                        context.resolveColorAttr(R.attr.colorCardBackground)
                    )
                    content.setTextColor(
                        context.resolveColorAttr(R.attr.colorTextPrimary)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceHolder {

        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = DataBindingUtil.inflate<MultipleChooseItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.multiple_choose_item,
            parent,
            false
        )

        return ChoiceHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
