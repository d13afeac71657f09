/*
 * Shows a badge's progress as a highlighted "count / total unit" text and a progress bar, and can
 * animate both from one value to another. bind must run before startAnimation, because
 * startAnimation reads the from, to and total fields that bind stores. bind draws the starting
 * state. startAnimation then drives the text and the bar in parallel over one second.
 */
package app.badge2

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.badge.Badge
import app.databinding.LayoutBadgeProgressViewBinding
import com.dorsara.cn.R
import app.util2.toHighlightedSpanned as formatHighlight
import app.util2.getColorCompat
import app.util2.resolveColorAttr

class BadgeProgressView : FrameLayout {
    val binding: LayoutBadgeProgressViewBinding
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_badge_progress_view, this,
            true
        )
    }

    fun startAnimation() {
        // A zero total would make the bar fractions below non-finite, so the view keeps the state
        // that bind drew.
        if(total==0) return
        val countAnimator = ValueAnimator.ofInt(from, to).apply {
            duration=1000
        }
        countAnimator.addUpdateListener {
            updateProgressText(it.animatedValue as Int, total)
        }

        // The bar runs on fractions of the total. For example, from 3, to 7 and total 10 animate
        // the bar from 0.3 to 0.7.
        val barAnimator = ValueAnimator.ofFloat(from * 1f / total, to * 1f / total).apply {
            duration=1000
        }
        barAnimator.addUpdateListener {
            binding.progressBar.setFloatProgress(it.animatedValue as Float)
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(barAnimator, countAnimator)
        animatorSet.start()
    }

    var from: Int = 0
    var to: Int = 0
    var total: Int = 0
    var unit: String = ""
    fun bind(badge: Badge, index: Int, fromProgress: Int, toProgress: Int, totalProgress: Int) {
        from = fromProgress
        to = toProgress
        total = totalProgress
        binding.badgeView.setBadgeLevel(badge, index, true)
        unit = badge.getBadgeProgressUnit(context)
        binding.nameView.setText(badge.config.titleRes)
        binding.progressBar.setProgress(fromProgress, totalProgress)
        updateProgressText(from, totalProgress)
    }

    fun updateProgressText(from: Int, total: Int) {
        // Reaching or passing the total switches the count to the golden color. For example, 10 /
        // 10 is golden and 9 / 10 uses the theme primary color.
        val color = if (from >= total) {
            getColorCompat(context, R.color.colorTextGolden)
        } else {
            resolveColorAttr(context, R.attr.colorThemePrimary)
        }
        // Only the count sits inside the hl tags, so it alone takes the chosen color.
        val progressText = "<hl>$from</hl> / $total $unit"
        binding.progressText.text = formatHighlight(progressText, color)
    }
}
