/*
 * Shows a StreakMission as a card with a progress line and a countdown. bindState computes the day
 * detail once and passes that same snapshot to both getUIState and getMissionFailedAt. The
 * countdown starts at the cached time divided by 1000, ends at getMissionFailedAt, and has
 * allowDowntoNagetive on. Only the join and dismiss setters attach handlers; the other setters
 * ignore their callbacks.
 */
package app.ui.widget2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GamblingFailedCardBinding
import app.util.TimeProvider
import app.util2.setOnClickAction
import com.dorsara.cn.R
import entity4.StreakMission

class GamblingFailedCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), MissionItemView {
    private val binding: GamblingFailedCardBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as parent and attachToRoot true puts the inflated layout inside the
        // card itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_gambling_failed_card, this, true)
        clipChildren = false
    }

    override fun bindState(state: StreakMission?) {
        // A null state returns without touching the views, so they keep whatever the previous bind
        // drew.
        state?.let {
            val detail = it.calculateLawfulSuccDaysAndRemainDays()
            binding.missionProgress.updateLine(it.getMissionStage(), it.getUIState(detail))
            binding.countDownView.allowDowntoNagetive = true
            binding.countDownView.setRange(TimeProvider.getCachedTime() / 1000, it.getMissionFailedAt(detail))
        }
    }

    override fun setRetryCallback(cb: () -> Unit) {
    }

    override fun setExtendCallback(cb: () -> Unit) {
    }

    override fun setClaimCallback(cb: (View) -> Unit) {
    }

    override fun setJoinCallBack(cb: () -> Unit) {
        binding.joinChallengeAgainButton.setOnClickAction { cb() }
    }

    override fun setDismissCallBack(cb: () -> Unit) {
        binding.dismissButton.setOnClickListener { cb() }
    }

    override fun getViewType(): Int {
        return 1
    }
}
