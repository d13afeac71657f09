/*
 * Draws one badge row for the multi-badge share card. setBadge fills the badge image and title. It
 * also fills the requirement text for the badge's current level, taken from the badge config with
 * its highlighting. BadgeShareCardView.setBadges creates one row per badge.
 */
package app.badge2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.badge.Badge
import app.databinding.BadgeShareCardBinding
import com.dorsara.cn.R

class BadgeShareItem : FrameLayout {
    val binding: BadgeShareCardBinding
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.badge_in_share_card, this,
            true
        )
    }

    fun setBadge(b: Badge) {
        binding.badgeView.setBadge(b)
        binding.badgeTitleText.setText(b.config.titleRes)

        binding.badgeRequireText.text = b.config.getHighlightRequireTxt(context, b.currentLevel)
    }
}
