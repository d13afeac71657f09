/*
 * Shows a playlist in a RecyclerView, one row per PlaylistItem with its title, formatted duration
 * and a state icon. The owner fills rows through setListData and reacts to taps by assigning
 * itemClickCb and closeCb. Row taps and delete-icon taps go through companion functions that read
 * the callback from the adapter at tap time, so callbacks assigned after binding still apply. Rows
 * in the playing or pausing state are tinted with the theme primary color; all others use the holo
 * color and the primary text color.
 */
package com.dorsara.cn.ui.tt

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dorsara.cn.R
import app.databinding.TtPlaylistItemBinding
import app.util.DateHelper
import app.util2.resolveColorAttr

class PlaylistAdapter(val context: Context) :
    RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder>() {

    /**
     * Invoked with the tapped row's item; while null, tapping a row does nothing.
     */
    var itemClickCb: ((PlaylistItem) -> Unit)? = null

    /**
     * Invoked with the item whose delete icon was tapped; the adapter does not remove anything
     * itself, so the callback must change data and refresh.
     */
    var closeCb: ((PlaylistItem) -> Unit)? = null


    /**
     * Read by position in onBindViewHolder and by getItemCount; callers that change it in place
     * must notify the adapter themselves.
     */
    var data: MutableList<PlaylistItem> = mutableListOf()

    /**
     * Resolved once, from the context theme at construction, and reused for every bind.
     */
    private val primaryColor: Int =
        context.resolveColorAttr(R.attr.colorThemePrimary)

    private val primaryHoloColor: Int =
        context.resolveColorAttr(R.attr.colorThemePrimaryHolo)

    /**
     * Keeps the caller's list by reference rather than copying it, then redraws every row.
     */
    fun setListData(list: MutableList<PlaylistItem>) {
        data = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        val item = data[position]
        holder.binding.title.text = item.title
        holder.binding.title.text = item.title
        // The duration is multiplied by 1000 before formatting, so 90 is passed as 90000.
        var duration = DateHelper.formatClock(item.duration * 1000)
        holder.binding.totalDuration.text = duration

        // Listeners are set again on every bind because a recycled holder would otherwise keep the
        // previous item in its closure.
        holder.binding.deleteIcon.setOnClickListener { onCloseClick(this, item, it) }

        holder.binding.root.setOnClickListener { onItemClick(this, item, it) }


        // Playing and pausing rows look identical; every other value, including codes not in the
        // companion, gets the idle look.
        when (item.state) {
            PlaylistItem.STATE_PLAYING -> {
                holder.binding.title.setTextColor(primaryColor)
                holder.binding.stateLockIcon.imageTintList = ColorStateList.valueOf(primaryColor)
                holder.binding.stateLockIcon.setImageResource(R.drawable.ic_tt_playing)
            }

            PlaylistItem.STATE_PAUSING -> {
                holder.binding.title.setTextColor(primaryColor)
                holder.binding.stateLockIcon.imageTintList = ColorStateList.valueOf(primaryColor)
                holder.binding.stateLockIcon.setImageResource(R.drawable.ic_tt_playing)
            }

            else -> {
                holder.binding.stateLockIcon.imageTintList =
                    ColorStateList.valueOf(primaryHoloColor)
                holder.binding.stateLockIcon.setImageResource(R.drawable.ic_tt_idel)
                // Resolved again on each bind, unlike the two cached colors.
                holder.binding.title.setTextColor(
                    context.resolveColorAttr(
                        R.attr.colorTextPrimary
                    )
                )
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaylistViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.tt_playlist_item,
            parent,
            false
        ) as TtPlaylistItemBinding

        return PlaylistViewHolder(binding)

    }


    override fun getItemCount(): Int {
        return data.size
    }

    companion object {
        /**
         * Fetches the callback only at tap time, so a null itemClickCb turns the tap into a no-op.
         */
        @JvmStatic
        fun onItemClick(adapter: PlaylistAdapter, item: PlaylistItem, view: View) {
            dispatchItemClick(adapter, item, view)
        }

        @JvmStatic
        fun onCloseClick(adapter: PlaylistAdapter, item: PlaylistItem, view: View) {
            dispatchCloseClick(adapter, item, view)
        }

        private fun dispatchItemClick(adapter: PlaylistAdapter, item: PlaylistItem, view: View) {
            val cb = adapter.itemClickCb
            cb?.invoke(item)
        }

        private fun dispatchCloseClick(adapter: PlaylistAdapter, item: PlaylistItem, view: View) {
            val cb = adapter.closeCb
            cb?.invoke(item)
        }
    }

    class PlaylistViewHolder(val binding: TtPlaylistItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Mutable row model; state holds one of the companion's Int codes and is rewritten in place by
     * the dialog before it refreshes the adapter.
     */
    class PlaylistItem {
        var title: String = ""

        var duration: Int = 0

        var filename: String = ""

        var state: Int = 0


        companion object {
            val STATE_IDEL = 0
            val STATE_PLAYING = 1
            val STATE_PAUSING = 2
        }
    }
}
