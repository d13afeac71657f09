/*
 * Shows a fixed join prompt that does not depend on mission data: bindState ignores its argument.
 * The subtitle is filled once at construction with the fixed arguments "7" and "6". Only the join
 * setter attaches a handler; the other setters ignore their callbacks.
 */
package app.ui.widget2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GamblingInitCardBinding
import app.util2.setOnClickAction
import com.dorsara.cn.R
import entity4.StreakMission

class GamblingInitCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), MissionItemView {
    private val binding: GamblingInitCardBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_gambling_init_card, this, true)
        // This is the only text the card sets, and since bindState is empty it stays for the
        // card's lifetime.
        binding.missionSub.text = String.format(context.getString(R.string.bet_challenge_sub), "7", "6")
        clipChildren = false
    }

    override fun bindState(state: StreakMission?) {
    }

    override fun setRetryCallback(cb: () -> Unit) {
    }

    override fun setExtendCallback(cb: () -> Unit) {
    }

    override fun setClaimCallback(cb: (View) -> Unit) {
    }

    override fun setJoinCallBack(cb: () -> Unit) {
        binding.joinChallengeButton.setOnClickAction { cb() }
    }

    override fun setDismissCallBack(cb: () -> Unit) {
    }

    override fun getViewType(): Int {
        // Each of the four cards returns a different view type: 0 here, 1 for the failed card, 2
        // for the finished card and 3 for the ongoing card.
        return 0
    }
}
