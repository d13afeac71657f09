/*
 * A full-screen FrameLayout that presents earned rewards as rows on a card that slides up from the
 * bottom of the screen. showRewards clears the old rows, then either slides the card in at once or
 * first plays the claim view's open animation and starts the slide from its callback.
 * addRewardRows builds one RewardDetailView per non-zero Reward, and hideRewards hides both views
 * and clears the rows without animation. The finish button runs the callback passed to
 * setFinishCB, and the coin button opens CoinIntroActivity.
 */
package com.dorsara.cn.ui.challenge.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.RewardListViewBinding
import app.ui.widget.AnimatorFactory
import app.ui.widget2.RewardDetailView
import app.util.ActivityNavigator
import app.util2.ViewUtils
import app.util2.makeInvisible
import app.util2.setOnClickAction
import app.util2.show
import com.dorsara.cn.AppResources
import com.dorsara.cn.ui.common.CoinIntroActivity

class RewardListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {
    private val binding: RewardListViewBinding = DataBindingUtil.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, AppResources.layout.layout_reward_list_view, this, true)

    companion object Constants {
        const val CLAIM_STATE_NONE = 0
        const val CLAIM_STATE_PENDING = 1
        const val CLAIM_STATE_CLAIMED = 2
        const val CLAIM_STATE_EXPIRED = 3
        const val ANIM_IN = 0
        const val ANIM_OUT = 1
    }

    init {
        // header is sized to the status bar so the content below starts under it.
        binding.header.layoutParams.height = ViewUtils.getStatusBarHeight(context)
        binding.coinButton.setOnClickAction {
            ActivityNavigator.instance.startActivityWithParams(CoinIntroActivity::class.java)
        }
    }

    /**
     * One reward type with its amount split by source.
     */
    class Reward {
        var type = 0 // 1 : shield 2 : super, 3 : amp
        private var totalValue = 0
        var total: Int
            get() {
                // The total is always the sum of the three sources; e.g. fromBet 5, fromDM 0 and
                // fromSteak 10 give 15.
                return fromBet + fromDM + fromSteak
            }
            set(value) {
                totalValue = value
            }
        var fromSteak = 0
        var fromDM = 0
        var fromBet = 0
    }

    fun showRewards(initAnimation: Boolean, reward: List<Reward>) {
        // Clearing first keeps rows from an earlier call from stacking up.
        binding.detailLayout.removeAllViews()
        if(!initAnimation) {  // no claim animation, the list slides in directly
            binding.claimView.makeInvisible()
            addRewardRows(reward)
            // The card starts one screen height below its place (e.g. 2340px on a 2340px-tall
            // screen) and moves up to 0 over 300 ms.
            val animator = AnimatorFactory.translateWithFloats(300, binding.card, false, ViewUtils.getScreenSize(context).y.toFloat(), 0f)
            animator.addListener(object : Animator.AnimatorListener{
                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {
                    // The card is shown only once the slide starts, so it is never seen in its
                    // resting place first.
                    binding.card.show()
                }
            })
            animator.start()
        } else { // claim animation first, then the list slides in
            binding.claimView.show()
            binding.card.makeInvisible()
            // The rows and the slide wait for the open animation's callback.
            binding.claimView.playOpenAnimation {
                addRewardRows(reward)
                val animator = AnimatorFactory.translateWithFloats(300, binding.card, false, ViewUtils.getScreenSize(context).y.toFloat(), 0f)
                animator.addListener(object : Animator.AnimatorListener{
                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationEnd(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }

                    override fun onAnimationStart(animator: Animator) {
                        // The claim view fades out as the card begins to rise.
                        binding.claimView.fadeOut()
                        binding.card.show()
                    }
                })
                animator.start()
            }
        }
    }
    private fun addRewardRows(reward: List<Reward>) {
        // Each time rows are built, the winkBox animation plays the segment between "2" and "3".
        binding.winkBox.setMinAndMaxFrame("2", "3", false)
        binding.winkBox.playAnimation()
        for (item in reward) {
            // Rewards with a zero total get no row, and an empty list leaves the card with no
            // rows.
            if (item.total == 0)
                continue
            // Any type other than 1, 2 or 3, including the default 0, is shown as gold coins.
            var icon = AppResources.drawable.ic_coin_golden
            var name = AppResources.string.goldcoins
            when(item.type) {
                1 -> {
                    icon = AppResources.drawable.ic_daily_sheild
                    name = AppResources.string.shield
                }
                2 -> {
                    icon = AppResources.drawable.ic_super_sheild
                    name = AppResources.string.supershield
                }
                3 ->{
                    icon = AppResources.drawable.ic_xp_amp
                    name = AppResources.string.xp_amp
                }
            }
            val row = RewardDetailView(context)
            row.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            // Each row gets the total and its three-source breakdown.
            row.bindRewards(icon, name, item.total, item.fromSteak, item.fromDM, item.fromBet)
            binding.detailLayout.addView(row)
        }
    }
    fun hideRewards() {
        binding.claimView.makeInvisible()
        binding.card.makeInvisible()
        binding.detailLayout.removeAllViews()
    }
    fun setFinishCB(cb: ()->Unit) {
        // The callback runs on each tap of the finish button.
        binding.button.setOnClickAction {
            cb()
        }
    }
}
