/*
 * Renders a StreakMission as a reward card in one of four exclusive modes, chosen by bindState.
 * The order of the tests decides the mode: a set claimedAt wins over expiry, expiry wins over
 * stage 3, and everything else falls to the in-time layout with the extend offer. The claim and
 * extend setters wire buttons to the caller's callbacks. Both claim buttons pass the box image
 * view to the callback, not the button that was clicked.
 */
package app.ui.widget2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutGamblingFinishedViewBinding
import app.util.TimeProvider
import app.util2.hide
import app.util2.makeInvisible
import app.util2.setOnClickAction
import app.util2.show
import com.dorsara.cn.R
import entity4.StreakMission

class GamblingFinishedCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), MissionItemView {

    private val binding: LayoutGamblingFinishedViewBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_gambling_finished_view, this, true)
        clipChildren = false
    }

    override fun bindState(state: StreakMission?) {
        state?.let {
            // Only these two containers are reset on every bind; each branch then shows one of
            // them again and sets the other views it uses.
            binding.lateGetLayout.hide()
            binding.inTimeGetLayout.hide()
            val missionStage = it.getMissionStage()
            // Already claimed: the opened-box image replaces the closed one, and the claim button
            // and both light views are hidden.
            if (it.claimedAt != null) {
                binding.lateGetLayout.show()
                binding.countDownView.makeInvisible()
                binding.light.hide()
                binding.light2.hide()
                binding.claimButton.hide()
                binding.box.setImageResource(R.drawable.ic_gm_open_box)
                binding.subInfo.text = context.getString(R.string.bet_claimed_today)
            } else if (it.isMissionExpire()) {
                binding.lateGetLayout.show()
                binding.countDownView.allowDowntoNagetive = true
                binding.countDownView.setRange(TimeProvider.getCachedTime() / 1000, it.getExpireAt())
                binding.countDownView.show()
                binding.claimButton.show()
                binding.light.show()
                // Stage 3 uses the final text with a fixed "21" (3 × 7); lower stages pass stage ×
                // 7, so stage 2 gives "14".
                binding.subInfo.text = if (it.getMissionStage() == 3) {
                    String.format(context.getString(R.string.bet_win_final), "21")
                } else {
                    String.format(context.getString(R.string.bet_win), (it.getMissionStage() * 7).toString())
                }
            } else if (missionStage == 3) {
                binding.lateGetLayout.show()
                binding.countDownView.makeInvisible()
                binding.claimButton.show()
                binding.light2.show()
                binding.subInfo.text = String.format(context.getString(R.string.bet_win_final), "21")
            } else {
                // Not claimed, not expired and not stage 3: this branch uses the separate
                // countDownView2 with allowDowntoNagetive off, unlike the expired branch.
                binding.countDownView2.allowDowntoNagetive = false
                binding.countDownView2.setRange(TimeProvider.getCachedTime() / 1000, it.getExpireAt())
                binding.inTimeGetLayout.show()
                binding.subInfo2.text = String.format(context.getString(R.string.bet_stage_done), (missionStage * 7).toString())
                // Extend offer values: stage 1 gives 5 and 16, and any other stage reaching here
                // gives 4 and 27. Each pair is inserted after a fixed "7".
                val nextExtendGold = if (missionStage == 1) 5 else 4
                val nextExtendStreakValue = if (missionStage == 1) 16 else 27
                binding.extendSubInfo.text = String.format(context.getString(R.string.bet_info_extend), "7", nextExtendGold.toString(), nextExtendStreakValue.toString())
            }
        }
    }

    override fun setRetryCallback(cb: () -> Unit) {

    }

    override fun setExtendCallback(cb: () -> Unit) {
        binding.extendBtn.setOnClickAction { cb() }
    }

    override fun setClaimCallback(cb: (View) -> Unit) {
        binding.claimButton.setOnClickAction { cb(binding.box) }
        binding.earnBetBtn.setOnClickAction { cb(binding.box) }
    }

    override fun setJoinCallBack(cb: () -> Unit) {
    }

    override fun setDismissCallBack(cb: () -> Unit) {
    }

    override fun getViewType(): Int {
        return 2
    }
}
