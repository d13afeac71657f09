/*
 * A tab cell that shows a title with an unselected and a selected icon, plus three badges: a bell,
 * a red dot and a gift. Selecting it through onShow or init(true) tints the title and starts one
 * animator set. That set swaps the icons when it starts, then fades the selected icon in while
 * scaling it. Deselecting tints the title, cancels the set and swaps the icons back at once. The
 * showGift and showRedDot flags keep the badges in order: showing the gift clears the bell and red
 * dot, and the red dot cannot appear while the gift is shown.
 */
package app.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.adapter.TabAdapter
import app.databinding.HomepageTabIconBinding
import app.util2.ViewUtils
import app.util2.hide
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import app.util2.show
import com.dorsara.cn.R
import kotlin.math.max

class HomeTabItem : FrameLayout, TabAdapter.TabItem {
    private lateinit var binding: HomepageTabIconBinding
    private val animatorSet: AnimatorSet
    /**
     * Set to true by playNewMessage and set back to false whenever the gift or red dot badge is
     * shown.
     */
    var hasLottieJson = false
    /**
     * Both flags hold the last value applied by showRedDotState and showGiftState; showRedDotState
     * reads showGift to keep the gift above the red dot.
     */
    var showRedDot = false
    var showGift = false

    constructor(context: Context, tabCount: Int) : this(context, tabCount, null)

    constructor(context: Context, tabCount: Int, set: AttributeSet?) : super(context, set) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_homepage_tab_icon,
            this,
            true
        )
        // Screen width less 60 dp, split evenly with integer division; e.g. 1080 px wide, 60 dp =
        // 180 px and 4 tabs gives 900 / 4 = 225. max(tabCount, 1) keeps a count of 0 from dividing
        // by zero.
        val w = (ViewUtils.getScreenSize(context).x - ViewUtils.dpToPx(60)) / max(tabCount, 1)
        binding.mainLayout.layoutParams.width = w
        animatorSet = AnimatorSet()
        val fade1 = AnimatorFactory.fadeWithFloats(120, binding.iconSelect, 0f, 1f)
        val shrinkScale = AnimatorFactory.scaleWithFloats(120, binding.iconSelect, true, true, 1f, 0.8f)
        val growScale = AnimatorFactory.scaleWithFloats(180, binding.iconSelect, true, true, 0.8f, 1.14f)
        val settleScale = AnimatorFactory.scaleWithFloats(120, binding.iconSelect, true, true, 1.14f, 1f)
        val scaleSet = AnimatorSet()
        // The float arguments chain 1→0.8, 0.8→1.14 and 1.14→1, so each step starts where the last
        // ended, and the icon shrinks, overshoots, then settles.
        scaleSet.playSequentially(shrinkScale, growScale, settleScale)
        val fadeSet = AnimatorSet()
        fadeSet.play(fade1)
        // The scale chain and the fade run at the same time, so the icon fades in while it shrinks
        // and overshoots.
        animatorSet.playTogether(scaleSet, fadeSet)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The swap happens only when the set really starts. Alpha 0 matches the fade's
                // first value, so the icon does not show at full opacity before fading in.
                binding.iconUnselect.hide()
                binding.iconSelect.show()
                binding.iconSelect.alpha = 0f
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    override fun onShow() {
        startSelectAnimation()
    }

    override fun onHide() {
        startDeselectAnimation()
    }

    private fun startSelectAnimation() {
        binding.iconTitle.setTextColor(
            context.resolveColorAttr(
                R.attr.colorTextPrimary
            )
        )
        animatorSet.start()
    }

    private fun startDeselectAnimation() {
        binding.iconTitle.setTextColor(
            context.resolveColorAttr(
                R.attr.colorTextThird
            )
        )
        // Cancelling stops the fade and scale partway. The hide and show that follow restore the
        // unselected icon whether or not the set ever started.
        animatorSet.cancel()
        binding.iconSelect.hide()
        binding.iconUnselect.show()
    }


    /**
     * Unlike onShow, initial selection also plays the full animation.
     */
    override fun init(selected: Boolean) {
        if (selected) {
            startSelectAnimation()
        } else {
            startDeselectAnimation()
        }
    }

    fun showBell(show: Boolean) {
        if (show && !showRedDot && !showGift) {
            binding.bell.setVisibleOrGone(show)
        } else {
            binding.bell.setVisibleOrGone(show)
        }
    }

    /**
     * Same formula as the constructor, applied for a new tab count; e.g. the 4-tab width of 225
     * becomes 900 / 5 = 180.
     */
    fun updateWidth(tabCount: Int) {
        val w = (ViewUtils.getScreenSize(context).x - ViewUtils.dpToPx(60)) / max(tabCount, 1)
        binding.mainLayout.layoutParams.width = w
    }

    fun setGiftVisible(visible: Boolean) {
        binding.gift.setVisibleOrGone(visible)
    }

    fun setTitleAndIcons(title: String, selectedRes: Int, unselectRes: Int) {
        binding.iconUnselect.setImageResource(unselectRes)
        binding.iconSelect.setImageResource(selectedRes)
        binding.iconTitle.text = title
    }

    /**
     * Only loads the asset into the bell; whether the bell is visible is still up to showBell.
     */
    fun playNewMessage() {
        hasLottieJson = true
        binding.bell.setAnimation("lottie/new_msg.json")
    }

    /**
     * showRedDotState(false) runs before showGift is updated, so its early return cannot block it
     * when the gift first appears. Hiding the gift does not bring back the bell or red dot.
     */
    fun showGiftState(show: Boolean) {
        if (show) {
            hasLottieJson = false
            showBell(false)
            showRedDotState(false)
        }
        showGift = show
        setGiftVisible(show)
    }

    /**
     * While the gift is shown, every call returns early, even show = false, and showRedDot keeps
     * its old value.
     */
    fun showRedDotState(show: Boolean) {
        if (showGift) {
            return
        }
        if (show) {
            hasLottieJson = false
            showBell(false)
        }
        showRedDot = show
        binding.redDot.setVisibleOrGone(show)
    }

}
