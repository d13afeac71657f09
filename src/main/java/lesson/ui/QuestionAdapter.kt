/*
 * Lists every id in QuestionStore.ALL_QUESTION_IN_LESSON and lets the user mark or unmark each one
 * by tapping, keeping the marked ids in QuestionStore.sQuestionFilter. Both lists are global
 * objects, so marks outlive this adapter and any code reading the filter sees them at once.
 * Binding colours a row red when its id is in the filter and otherwise uses the theme background.
 * A tap recolours the holder directly instead of notifying the adapter, so bind and toggle must
 * use the same two colours.
 */
package lesson.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.resolveColorAttr
import com.dorsara.cn.AppResources

class QuestionAdapter(
    private val context: Context
) : RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {
    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        // The position indexes the global list directly and must stay within the size given by
        // getItemCount.
        val item = QuestionStore.ALL_QUESTION_IN_LESSON[position]
        holder.mMid.text = item.toString()
        if (QuestionStore.sQuestionFilter.contains(item)) {
            holder.mContainer.setBackgroundColor(Color.parseColor("#ff0000"))
        } else {
            holder.mContainer.setBackgroundColor(
                context.resolveColorAttr(
                    AppResources.attr.colorAppBackground
                )
            )
        }
        // The listener is set again on every bind, so a recycled holder captures the item it
        // currently shows.
        holder.mContainer.setOnClickListener {
            onItemClick(item, holder, this, it)
        }
    }

    private fun onItemClick(
        id: Int,
        holder: QuestionAdapter.QuestionViewHolder,
        adapter: QuestionAdapter,
        view: View?
    ) {
        toggleSelection(id, holder, adapter, view)
    }

    // Adds or removes the question from the filter; filtered questions are shown in red.
    private fun toggleSelection(
        id: Int,
        holder: QuestionAdapter.QuestionViewHolder,
        adapter: QuestionAdapter,
        view: View?
    ) {

        if (QuestionStore.sQuestionFilter.contains(id)) {
            holder.mContainer.setBackgroundColor(adapter.context.resolveColorAttr(AppResources.attr.colorAppBackground))
            // Removes only the first match. For example, a filter of [5, 8] becomes [8] after
            // tapping 5. The add branch checks contains first, so no duplicate gets in through
            // here.
            QuestionStore.sQuestionFilter.removeAt(QuestionStore.sQuestionFilter.indexOf(id))

        } else {
            holder.mContainer.setBackgroundColor(Color.parseColor("#ff0000"))
            QuestionStore.sQuestionFilter.add(id)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.question_item, parent, false)
        return QuestionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return QuestionStore.ALL_QUESTION_IN_LESSON.size
    }

    inner class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once per holder and reused across binds.
         */
        var mMid: TextView = itemView.findViewById(AppResources.id.mid)
        var mContainer: View = itemView.findViewById(AppResources.id.container)
    }
}
