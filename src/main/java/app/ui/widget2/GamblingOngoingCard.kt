/*
 * Shows an in-progress StreakMission. bindState computes the day detail once and uses it for three
 * things: choosing the subtitle, checking completion and drawing the progress line. It then sets a
 * countdown that ends at getExpireAt. The subtitle switches between the done and undone texts on
 * detail.isCurrentDaySucc.
 */
package app.ui.widget2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GamblingOngoingCardBinding
import app.util.TimeProvider
import com.dorsara.cn.R
import entity4.StreakMission

class GamblingOngoingCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), MissionItemView {

    private val binding: GamblingOngoingCardBinding
    private var dismissCallback: (() -> Unit)? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_gambling_ongoing_card, this, true)
        clipChildren = false
    }

    override fun bindState(state: StreakMission?) {
        state?.let {
            val detail = it.calculateLawfulSuccDaysAndRemainDays()
            if (detail.isCurrentDaySucc) {
                binding.subInfo.text = context.getString(R.string.bet_task_done)
            } else {
                binding.subInfo.text = context.getString(R.string.bet_task_undone)
            }
            // The progress line is redrawn only while isMissionComplet(detail) is false; once that
            // returns true, the line keeps the last state drawn.
            if (!it.isMissionComplet(detail)) {
                binding.missionProgress.updateLine(it.getMissionStage(), it.getUIState(detail))
            }
            // Unlike the failed and finished cards, this card never sets allowDowntoNagetive, so
            // the countdown keeps whatever value the view already has.
            binding.countDownView.setRange(TimeProvider.getCachedTime() / 1000, it.getExpireAt())
        }
    }

    override fun setRetryCallback(cb: () -> Unit) {
        dismissCallback = cb
    }

    override fun setExtendCallback(cb: () -> Unit) {
    }

    override fun setClaimCallback(cb: (View) -> Unit) {
    }

    override fun setJoinCallBack(cb: () -> Unit) {
    }

    override fun setDismissCallBack(cb: () -> Unit) {
    }

    override fun getViewType(): Int {
        return 3
    }
}
