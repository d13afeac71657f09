/*
 * Shows where a reward came from. bindRewards sets the item's name and icon and the total, and
 * gives each source (streak, daily mission, bet) its own amount prefixed with "+". A source row is
 * hidden when its amount is zero.
 */
package app.ui.widget2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.RewardDetailViewBinding
import app.util2.setVisibleOrGone
import com.dorsara.cn.R

class RewardDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: RewardDetailViewBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater, R.layout.layout_reward_detail_view, this, true
    )

    /**
     * itemName and iconRes are resource ids. itemTotal is shown as passed in and is not summed
     * from the three sources.
     */
    fun bindRewards(
        iconRes: Int,
        itemName: Int,
        itemTotal: Int,
        streakReward: Int,
        dailyMissionReward: Int,
        betReward: Int,
    ) {
        binding.itemName.setText(itemName)
        binding.itemIcon.setImageResource(iconRes)
        binding.itemTotalCount.text = "+$itemTotal"
        binding.streakCount.text = "+$streakReward"
        binding.betCount.text = "+$betReward"
        binding.dailyMissionCount.text = "+$dailyMissionReward"
        // For example, with streak 0, daily mission 5 and bet 0, only the daily mission row stays
        // visible and shows "+5".
        binding.dailyMissionLayout.setVisibleOrGone(dailyMissionReward != 0)
        binding.streakLayout.setVisibleOrGone(streakReward != 0)
        binding.betLayout.setVisibleOrGone(betReward != 0)
    }

}
