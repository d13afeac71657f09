/*
 * Lists units as rows showing a title, a clock-formatted duration, a finished marker and a state
 * icon. The state icon is either a static image or a Lottie animation, chosen by the item's
 * downloading flag and curState. Row clicks go to onItemClicked with the bound item. Binding a
 * playing or pausing row also records curLastMajorState as a side effect. A final check greys the
 * title of any unit whose resource files are missing, overriding every colour set earlier.
 */
package app.ui.tt

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.PlaybackItem
import app.databinding.TtUnitItemBinding
import app.model6.ResourceFile
import app.util.DateHelper
import app.util.FileUtils
import app.util2.getColorCompat
import app.util2.getPrimaryTextColor
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setOnClickAction
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.R

class UnitAdapter(val context: Context) :
    RecyclerView.Adapter<UnitAdapter.UnitViewHolder>() {
    /**
     * Called with the row's item on click. While it is null, clicks are ignored.
     */
    var onItemClicked: ((item: UnitItem) -> Unit)? = null

    var forceUpdate = false

    class UnitViewHolder(val binding: TtUnitItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaced wholesale by setData or setUnits, and read by position when binding.
     */
    private var units: List<UnitItem> = listOf()

    /**
     * The colours are resolved once from the adapter's context, so later theme changes reach rows
     * only through a new adapter.
     */
    private var primaryColor = context.resolveColorAttr(R.attr.colorThemePrimary)
    private var primaryHoloColor = context.resolveColorAttr(R.attr.colorThemePrimaryHolo)
    private var whiteColor = context.getColorCompat(R.color.colorWhite)
    private var downloadAnimationPath = "lottie/tt_download.json"
    private var playAnimationPath = "lottie/tt_play.json"

    /**
     * Set only while binding a playing row (STATE_PLAYING) or a pausing row (STATE_PAUSE). This
     * adapter never resets it, so it holds the state of the last such row bound, in bind order
     * rather than list order.
     */
    var curLastMajorState = PlaybackItem.STATE_IDLE


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder {
        val binding: TtUnitItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.tt_unit_item,
                parent,
                false
            )
        return UnitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {
        val item = units[position]
        holder.binding.title.text = item.title
        // The duration is multiplied by 1000 before formatting, so the default of 3000 is passed
        // as 3000000.
        holder.binding.totalDuration.text = DateHelper.formatClock(item.duration * 1000)
        holder.binding.finishedIcon.setVisibleOrGone(item.hasFinished)

        holder.binding.finishedIcon.setBackgroundColor(
            primaryColor
        )
        holder.binding.finishedIcon.imageTintList = ColorStateList.valueOf(whiteColor)

        // Downloading rows show only the download animation; the title colour is set only in the
        // other branch.
        if (item.isDownloading) {
            holder.binding.stateIcon.hide()
            holder.binding.animateStateIcon.show()
            holder.binding.animateStateIcon.setAnimation(downloadAnimationPath)
            holder.binding.root.setOnClickAction {
                onItemClicked?.invoke(item)
            }
        } else {
            // The states map as follows: highlight gets a primary-tinted highlight icon, playing
            // gets the play animation, pausing gets a primary-tinted playing icon, and anything
            // else gets the idle icon in the holo colour.
            if (item.curState == UnitItem.STATE_HIGHLIGHT) {
                holder.binding.stateIcon.show()
                holder.binding.animateStateIcon.hide()
                holder.binding.stateIcon.imageTintList = ColorStateList.valueOf(
                    primaryColor
                )
                holder.binding.stateIcon.setImageResource(R.drawable.tt_highlight_icon)
                holder.binding.title.setTextColor(
                    context.getPrimaryTextColor()
                )
            } else if (item.curState == UnitItem.STATE_PLAYING) {
                curLastMajorState = PlaybackItem.STATE_PLAYING
                holder.binding.title.setTextColor(
                    primaryColor
                )

                // The static icon is hidden and the animation shown in every branch that uses one,
                // so a recycled row never shows both.
                holder.binding.stateIcon.hide()
                holder.binding.animateStateIcon.show()
                holder.binding.animateStateIcon.setAnimation(playAnimationPath)
            } else if (item.curState == UnitItem.STATE_PAUSING) {
                curLastMajorState = PlaybackItem.STATE_PAUSE
                holder.binding.title.setTextColor(
                    primaryColor
                )

                holder.binding.stateIcon.show()
                holder.binding.animateStateIcon.hide()
                holder.binding.stateIcon.imageTintList = ColorStateList.valueOf(
                    primaryColor
                )
                holder.binding.stateIcon.setImageResource(R.drawable.ic_tt_playing)
            } else {
                holder.binding.stateIcon.show()
                holder.binding.animateStateIcon.hide()
                holder.binding.stateIcon.imageTintList = ColorStateList.valueOf(
                    primaryHoloColor
                )
                holder.binding.stateIcon.setImageResource(R.drawable.ic_tt_idel)
                holder.binding.title.setTextColor(context.getPrimaryTextColor())
            }

            holder.binding.root.setOnClickAction {
                onItemClicked?.invoke(item)
            }
        }


        // Runs after every branch, so the third-level text colour wins even for downloading rows.
        // It checks the file system for each resource on every bind.
        if (item.hasUnavailableResource()) {
            // 使用第三级字色
            holder.binding.title.setTextColor(context.resolveColorAttr(R.attr.colorTextThird))
        }
    }

    fun getData(): List<UnitItem> {
        // Returns the held list itself.
        return this.units
    }


    fun setData(units: List<UnitItem>) {
        // Does not notify the adapter, so the caller must trigger a refresh before the rows change
        // on screen.
        this.units = units
    }

    fun setUnits(d: List<UnitItem>) {
        this.units = d
        // Triggers a full rebind of all rows.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return units.size
    }

    /**
     * Mutable row model. Fields keep their defaults until the caller sets them.
     */
    class UnitItem {
        var id = ""
        var title = ""
        var duration = 3000
        /**
         * A curState other than 1, 2 or 3 is drawn as idle by onBindViewHolder.
         */
        var curState = STATE_IDEL
        var hasFinished = false
        var filename = ""
        var isExist = false
        var isDownloading = false
        var resource: List<ResourceFile> = listOf()

        fun getPath(): String {
            return ""
        }

        fun hasUnavailableResource(): Boolean {
            // Visits every resource even after a missing one is found. An empty list returns
            // false.
            var has = false
            resource.forEach {
                if (!FileUtils.exists2(it.path)) {
                    has = true
                }
            }
            return has
        }

        companion object {
            /**
             * Values local to this item and separate from PlaybackItem's constants.
             */
            val STATE_IDEL = 0

            val STATE_HIGHLIGHT = 1

            val STATE_PLAYING = 2

            val STATE_PAUSING = 3
        }
    }
}
