/*
 * Shows a list of Message2 entries followed by one trailing loading row, or a single empty-state
 * row when the list is empty. getItemCount and getItemViewType together decide which kind each row
 * is, and onCreateViewHolder inflates one layout per kind. onBindViewHolder fills only message
 * rows, setting edge margins, text, alpha and icon from the unread flag and type. Click listeners
 * are attached once per message holder and routed through ItemClickHandler to dispatchItemClick,
 * which looks up the item by the holder's current adapter position before calling
 * onItemClickListener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.Message2
import app.util2.ViewUtils
import com.dorsara.cn.AppResources

/**
 * Assigning datas does not notify the RecyclerView by itself, so the caller has to trigger a
 * refresh.
 */
class MessageListAdapter(
    val mContext: Context,
    var datas: List<Message2>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    var onItemClickListener: OnItemClickListener? = null
    var hasMore = false
    private var emptyStateVisible = false

    /**
     * When the list is empty, setting this to true makes getItemCount return 0, so no empty row is
     * shown. Either way the list is redrawn.
     */
    fun setEmptyStateVisible(visible: Boolean) {
        emptyStateVisible = visible
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, item: Message2?, position: Int)
    }

    class LoadingViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView)

    class MessageViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tv_title: TextView = convertView.findViewById(AppResources.id.tv_title)
        val tv_summary: TextView = convertView.findViewById(AppResources.id.tv_summary)
        val tv_date: TextView = convertView.findViewById(AppResources.id.tv_date)
        val image_msg: ImageView = convertView.findViewById(AppResources.id.image_msg)
    }

    class EmptyViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView)

    override fun getItemCount(): Int {
        return when {
            // With an empty list and emptyStateVisible false there is one empty row. With 3
            // messages there are 4 rows, because a loading row is always appended.
            datas.isNullOrEmpty() -> if (emptyStateVisible) 0 else 1
            else -> 1 + datas.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            datas.isNullOrEmpty() -> TYPE_EMPTY
            // With 3 messages, positions 0 to 2 are TYPE_ITEM and position 3 is TYPE_LOADING. When
            // the list is empty, position 0 is TYPE_EMPTY.
            position == datas.size -> TYPE_LOADING
            else -> TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_LOADING -> {
                val loadingView = inflater.inflate(AppResources.layout.message_item_loading, parent, false)
                return LoadingViewHolder(loadingView)
            }
            TYPE_ITEM -> {
                val convertView = inflater.inflate(AppResources.layout.message_item_list, parent, false)
                val holder = MessageViewHolder(convertView)
                // The listener is attached once per holder at creation and not on each bind. For
                // that reason the clicked position is resolved later, from adapterPosition.
                bindClickListener(parent, holder)
                return holder
            }
            else -> {
                val emptyView = inflater.inflate(AppResources.layout.empty_item_list, parent, false)
                return EmptyViewHolder(emptyView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageViewHolder -> {
                // Margins are set in every branch because holders are recycled. The first row gets
                // a 7dp top margin and the last row a 7dp bottom margin. With a single message,
                // position 0 takes the first branch, so it gets a top margin and no bottom margin.
                if (position == 0) {
                    val layoutParams = holder.itemView.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.topMargin = ViewUtils.dpToPx(7)
                        layoutParams.bottomMargin = 0
                        holder.itemView.layoutParams = layoutParams
                    }
                } else if (position == datas.size - 1) {
                    val layoutParams = holder.itemView.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.topMargin = 0
                        layoutParams.bottomMargin = ViewUtils.dpToPx(7)
                        holder.itemView.layoutParams = layoutParams
                    }
                } else {
                    val layoutParams = holder.itemView.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.topMargin = 0
                        layoutParams.bottomMargin = 0
                        holder.itemView.layoutParams = layoutParams
                    }
                }

                // Unsupported messages hide the title and show a fixed message_unsupport text in
                // place of the summary.
                if (!datas[position].isUnsupported()) {
                    holder.tv_title.visibility = View.VISIBLE
                    holder.tv_title.text = datas[position].title
                    holder.tv_summary.text = datas[position].summary
                } else {
                    holder.tv_title.text = ""
                    holder.tv_title.visibility = View.GONE
                    holder.tv_summary.text = mContext.getString(AppResources.string.message_unsupport)
                }
                // The date_format string resource is passed to getCreatedData to format the date.
                holder.tv_date.text = datas[position].getCreatedData(mContext.getString(AppResources.string.date_format))

                // Unread rows are drawn at full alpha with a per-type background: type 1 uses the
                // primary white color, type 2 blue, and other or unsupported types orange.
                if (datas[position].unread) {
                    holder.tv_date.alpha = 1f
                    holder.tv_summary.alpha = 1f
                    holder.tv_title.alpha = 1f
                    if (!datas[position].isUnsupported()) {
                        when (datas[position].type) {
                            1 -> {
                                holder.image_msg.setImageResource(AppResources.drawable.msg_message_normal)
                                holder.image_msg.setBackgroundResource(AppResources.color.colorThemePrimary_white)
                            }
                            2 -> {
                                holder.image_msg.setImageResource(AppResources.drawable.msg_feedback_normal)
                                holder.image_msg.setBackgroundResource(AppResources.color.colorBlue)
                            }
                            else -> {
                                holder.image_msg.setImageResource(AppResources.drawable.msg_unkonw_normal)
                                holder.image_msg.setBackgroundResource(AppResources.color.colorOrange)
                            }
                        }
                    } else {
                        holder.image_msg.setImageResource(AppResources.drawable.msg_unkonw_normal)
                        holder.image_msg.setBackgroundResource(AppResources.color.colorOrange)
                    }
                } else {
                    // Read rows are drawn at half alpha and share one background color, so only
                    // the icon image varies by type.
                    holder.tv_date.alpha = 0.5f
                    holder.tv_summary.alpha = 0.5f
                    holder.tv_title.alpha = 0.5f
                    holder.image_msg.setBackgroundResource(AppResources.color.colorTextFourth_white)
                    if (!datas[position].isUnsupported()) {
                        when (datas[position].type) {
                            1 -> holder.image_msg.setImageResource(AppResources.drawable.msg_message_normal)
                            2 -> holder.image_msg.setImageResource(AppResources.drawable.msg_feedback_normal)
                            else -> holder.image_msg.setImageResource(AppResources.drawable.msg_unkonw_normal)
                        }
                    } else {
                        holder.image_msg.setImageResource(AppResources.drawable.msg_unkonw_normal)
                    }
                }
                // Records the position the row was bound at. Clicks do not use this value; they
                // use adapterPosition.
                holder.itemView.tag = position
            }
            is LoadingViewHolder -> {
            }
            is EmptyViewHolder -> {
            }
        }
    }

    private fun bindClickListener(parent: ViewGroup?, viewHolder: MessageViewHolder) {
        viewHolder.convertView.setOnClickListener(ItemClickHandler(this, viewHolder))
    }

    /**
     * Keeps the adapter and the holder, so every click reads the adapter's current datas and
     * listener.
     */
    private class ItemClickHandler(private val adapter: MessageListAdapter, private val holder: MessageViewHolder) : View.OnClickListener {
        override fun onClick(view: View?) {
            dispatchItemClick(adapter, holder, view)
        }
    }

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_LOADING = 1
        const val TYPE_EMPTY = 2

        fun dispatchItemClick(adapter: MessageListAdapter, holder: MessageViewHolder, view: View?) {
            if (adapter.onItemClickListener == null) {
                return
            }

            // adapterPosition is read at click time, so it reflects changes that RecyclerView has
            // already processed since the row was bound.
            val position = holder.adapterPosition
            // This guard ignores holders that are no longer positioned, and any positions at or
            // beyond datas.size, for example after datas was replaced with a shorter list.
            if (position == RecyclerView.NO_POSITION || adapter.datas.isEmpty() || position >= adapter.datas.size) {
                return
            }

            val item = adapter.datas[position] ?: return
            adapter.onItemClickListener?.onItemClick(view, holder, item, position)
        }
    }
}
