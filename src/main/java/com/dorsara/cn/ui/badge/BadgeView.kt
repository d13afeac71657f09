/*
 * Shows one badge as a background image with an icon on top, inflated from a data-binding layout
 * attached to this frame. Badge supplies both resource ids.
 */
package com.dorsara.cn.ui.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.badge.Badge
import com.dorsara.cn.AppResources
import app.databinding.BadgeViewBinding

class BadgeView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {
    private val binding: BadgeViewBinding =
        DataBindingUtil.inflate<BadgeViewBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            AppResources.layout.badge_view,
            this,
            true
        )

    /**
     * The flag given to Badge is the inverse of earned, so it is true when the badge has not been
     * earned; lv picks the background level.
     */
    fun setBadgeLevel(badge: Badge, lv: Int, earned: Boolean) {
        binding.badgeBackground.setImageResource(badge.getBadgeBg(lv, !earned))
        binding.badgeIcon.setImageResource(badge.getBadgeForground(!earned))
    }

    /**
     * This gives the same result as setBadgeLevel(badge, badge.currentLevel, !badge.isNeverGet),
     * with the level and earned state read from the badge.
     */
    fun setBadge(badge: Badge) {
        if (badge.isNeverGet) {
            binding.badgeBackground.setImageResource(badge.getBadgeBg(badge.currentLevel, true))
            binding.badgeIcon.setImageResource(badge.getBadgeForground(true))
        } else {
            binding.badgeBackground.setImageResource(badge.getBadgeBg(badge.currentLevel, false))
            binding.badgeIcon.setImageResource(badge.getBadgeForground(false))
        }
    }
}
