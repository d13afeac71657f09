/*
 * Shows the user's badges in two three-column grids, one for earned badges and one for unearned
 * badges, with a button that expands or collapses the unearned grid. Clicks on badges or on the
 * share icon clear the recent-update record and publish an event through BadgeManager. Other code
 * handles those events. loadBadges fills both adapters from BadgeManager and marks recently
 * updated badges as highlighted in the earned grid. The expanded flag decides whether the unearned
 * grid is shown, and updateExpandButton must run after any other code changes that grid's
 * visibility.
 */
package com.dorsara.cn.ui.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.badge.Badge
import app.badge2.BadgeWallAdapter
import app.databinding.BadgeWallViewBinding
import app.kp.UserDataRepository
import app.util.BadgeManager
import app.util2.hide
import app.util2.setOnClickAction
import app.util2.show
import com.dorsara.cn.AppResources

class BadgeWall @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {
    private val binding = DataBindingUtil.inflate<BadgeWallViewBinding>(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        AppResources.layout.badge_wall_view,
        this,
        true
    )
    /**
     * Starts false, so the unearned grid is collapsed until the button is pressed.
     */
    private var expanded = false

    init {
        binding.earnedRv.layoutManager = GridLayoutManager(context, 3)
        binding.unearnedRv.layoutManager = GridLayoutManager(context, 3)

        binding.expandLayoutButton.setOnClickAction {
            expanded = !expanded
            updateExpandButton()
        }


        // Both grids use the same click handler, which clears the stored highlights before it
        // publishes the clicked badge.
        binding.earnedRv.adapter = BadgeWallAdapter().apply {
            onBadgeClickedCallback = {
                BadgeManager.clearRecentUpdateBadgesType()
                this@BadgeWall.clearHighlights()
                BadgeManager.badgeClickedEvent.value = it
            }
        }
        binding.unearnedRv.adapter = BadgeWallAdapter().apply {
            onBadgeClickedCallback = {
                BadgeManager.clearRecentUpdateBadgesType()
                this@BadgeWall.clearHighlights()
                BadgeManager.badgeClickedEvent.value = it
            }
        }
        binding.shareIcon.setOnClickListener {
            BadgeManager.clearRecentUpdateBadgesType()
            // A new default BadgeFilter is posted each time, so observers get a fresh value on
            // every tap.
            BadgeManager.badgeShareEvent.value = BadgeManager.BadgeFilter()
        }
        updateExpandButton()
    }

    fun clearHighlights() {
        (binding.earnedRv.adapter as BadgeWallAdapter).submitHighlights(emptyMap())
    }

    fun loadBadges(): Boolean {
        val earned = mutableListOf<Badge>()
        val unEarned = mutableListOf<Badge>()
        // Badges follow the order of supportBadges; ids missing from currentBadges are skipped.
        for (b in BadgeManager.supportBadges) {
            val badge = BadgeManager.currentBadges[b] ?: continue
            if (badge.isNeverGet) {
                unEarned.add(badge)
            } else {
                earned.add(badge)
            }
        }

        // If no badge is earned, the whole wall is hidden and nothing is sent to either adapter.
        if (earned.isEmpty()) {
            hide(this)
            return false
        } else {
            show(this)
        }
        if (unEarned.isEmpty()) {
            hide(binding.expandLayoutButton)
            hide(binding.unearnedRv)
        } else {
            show(binding.expandLayoutButton)
            show(binding.unearnedRv)
            (binding.unearnedRv.adapter as BadgeWallAdapter).submitBadges(unEarned)
        }
        (binding.earnedRv.adapter as BadgeWallAdapter).submitBadges(earned)

        // update highlight
        val recentBadges = UserDataRepository().getStuff("recent_update_badges_type")?.stringValue()?.split(",")
        // A stored value "a,b" becomes {a=true, b=true}; if nothing is stored, the map is empty.
        val higlightMap = recentBadges?.associateWith { true } ?: mapOf()
        (binding.earnedRv.adapter as BadgeWallAdapter).submitHighlights(higlightMap)

        // The show call above makes the unearned grid visible, so this call is needed to collapse
        // it again when expanded is false.
        updateExpandButton()
        // Returns true only when at least one badge is highlighted.
        return higlightMap.isNotEmpty()
    }

    private fun updateExpandButton() {
        if (expanded) {
            binding.expandLayoutTxt.setText(AppResources.string.btn_badge_hide)
            binding.expandIcon.rotation = 0f
            show(binding.unearnedRv)
        } else {
            binding.expandLayoutTxt.setText(AppResources.string.btn_badge_show)
            binding.expandIcon.rotation = 180f
            hide(binding.unearnedRv)
        }
    }
}
