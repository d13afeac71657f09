/*
 * A RecyclerView adapter that shows a wall of badges, each with its image and name. A spinning
 * sparkle marks badges whose type is flagged in the highlight map. submitBadges and
 * submitHighlights replace their data and redraw every row. Taps are passed to an optional
 * callback.
 */
package app.badge2

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.badge.Badge
import app.databinding.LayoutBadgeWallItemBinding
import com.dorsara.cn.R
import app.util2.makeInvisible
import app.util2.show

class BadgeWallAdapter : RecyclerView.Adapter<BadgeWallAdapter.BadgeWallViewHolder>() {

    var data: List<Badge> = emptyList<Badge>()
    var highlight: Map<String, Boolean> = emptyMap<String, Boolean>()
    fun submitBadges(badges: List<Badge>) {
        this.data = badges
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeWallViewHolder {
        val binding = DataBindingUtil.inflate<LayoutBadgeWallItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_badge_wall_item,
            parent,
            false
        )
        return BadgeWallViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BadgeWallViewHolder, position: Int) {
        val badge = data[position]
        // Only an explicit true value highlights a badge; a missing key or false hides the
        // sparkle. The animator is ended in that branch because holders are recycled, so a reused
        // holder would otherwise keep spinning.
        if (highlight[badge.type] == true) {
            holder.binding.bilingbiling.show()
            holder.ojbAnimator.start()
        } else {
            holder.binding.bilingbiling.makeInvisible()
            holder.ojbAnimator.end()
        }
        holder.binding.badgeView.setBadge(badge)
        holder.binding.badgeName.setText(badge.config.titleRes)

        // The listener is set again on each bind so that it captures the badge now at this
        // position, not one from an earlier use of the holder.
        holder.binding.mainBadge.setOnClickListener {
            onBadgeClickedCallback?.invoke(badge)
        }
    }

    /**
     * While this is null, taps on badges do nothing.
     */
    var onBadgeClickedCallback: ((Badge) -> Unit)? = null

    fun submitHighlights(highlights: Map<String, Boolean>) {
        this.highlight = highlights
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    class BadgeWallViewHolder(val binding: LayoutBadgeWallItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder owns one animator that turns the sparkle a full 360 degrees every 3 seconds.
         * It repeats without end, and the linear interpolator keeps the speed steady.
         */
        val ojbAnimator: ObjectAnimator = ObjectAnimator.ofFloat(binding.bilingbiling, View.ROTATION, 0f, 360f).apply {
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 3000
        }
    }
}
