/*
 * Builds a vertical stack of badge progress views, plays all their animations at once, and reports
 * completion after a fixed delay. setBadgeInfos must run first, because it fills badgeViews, which
 * playFinishAnimation then iterates. The finish callback comes from a separate empty
 * ValueAnimator, not from the badge animations, so its timing does not depend on them.
 */
package ui.finish

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.badge.LevelProgress
import app.badge2.BadgeProgressView
import com.dorsara.cn.R
import app.databinding.LayoutBadgeFinishBinding
import app.util.BadgeManager
import app.util2.ViewUtils

class BadgeFinishView @JvmOverloads constructor(context: Context, set: AttributeSet? = null): FrameLayout(context, set) {
    private val binding: LayoutBadgeFinishBinding
    init {
        val inflater=context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Because attachToRoot is true, the inflated layout becomes a child of this FrameLayout
        // without a separate addView.
        binding= DataBindingUtil.inflate(inflater, R.layout.layout_badge_finish,this,true)
        clipChildren=false

    }

    fun playFinishAnimation(finishCb:()->Unit){
        badgeViews.forEach {
            it.startAnimation()
        }
        val animator = ValueAnimator.ofInt(0,1)
        // With itemCostTime at 100 this runs for 1000 ms, and finishCb fires from onAnimationEnd.
        animator.duration = itemCostTime*10
        animator.addListener(BadgeFinishListener(finishCb))
        animator.start()
    }

    var badgeViews=listOf<BadgeProgressView>()
    fun setBadgeInfos(infos:List<LevelProgress>){
        // Entries whose type has no badge in BadgeManager.currentBadges yield null and are dropped
        // by filterNotNull, so badgeViews can be shorter than infos, or empty.
        badgeViews= infos.map {levelProgress->
            val from=levelProgress.progreeFromTo?.first ?: 0
            val to=levelProgress.progreeFromTo?.second ?: 0
            val badge=BadgeManager.currentBadges[levelProgress.type]
          val badgeView=  badge?.let {
              BadgeProgressView(context).apply {
                  this.layoutParams= LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                      topMargin= ViewUtils.dpToPx(20)
                  }
                  // Passes the level after currentLevel, and from and to fall back to 0 when
                  // progreeFromTo is null.
                  bind(it,levelProgress.currentLevel+1,from,to,levelProgress.require)
              }
            }
            badgeView
        }.filterNotNull()

        // Clearing first keeps repeated calls from stacking old badge views.
        binding.badgeContainer.removeAllViews()
        badgeViews.forEach {
            binding.badgeContainer.addView(it)
        }
    }

    val itemCostTime:Long =100

    private class BadgeFinishListener(private val finishCb:()->Unit): Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            finishCb()
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }

    }
    var currentIndex=0
}
