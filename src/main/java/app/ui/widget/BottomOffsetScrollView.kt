/*
 * Hosts one caller-supplied view inside an inflated bottom panel whose header and spacer heights
 * are fixed when the view is built. show() makes the panel visible, then slides the content layout
 * in from the bottom over 200 ms. hide() first sends a nested pre-scroll from the inner scroll
 * view, then hides the panel under a 100 ms bottom slide and runs the optional callback.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.databinding.LayoutBottomOffsetScrollViewBinding
import app.util2.ViewUtils
import app.util2.hide
import app.util2.show
import com.dorsara.cn.AppResources

class BottomOffsetScrollView : FrameLayout{
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<LayoutBottomOffsetScrollViewBinding>(
            inflater,
            AppResources.layout.layout_bottom_offset_scroll_view,
            this,
            true
        )

        binding.headerStepView.layoutParams.height = ViewUtils.dpToPx(44)
        // The spacer gets 30% of the screen height minus the status bar and the 44 dp header. For
        // example, with a 2000 px screen, a 60 px status bar and 44 dp at 132 px, the height is
        // 600 - 60 - 132 = 408 px.
        binding.scrollRangeView.layoutParams.height =
            (ViewUtils.getScreenSize(context).y * 0.3f).toInt() - ViewUtils.getStatusBarHeight(context)  -
                    ViewUtils.dpToPx(44)

    }

    var contentView: View? = null
        private set
    val binding: LayoutBottomOffsetScrollViewBinding


    fun hide(function: (() -> Unit)?=null) {
        // Opening a vertical nested scroll lets the pre-scroll of minus the screen height be
        // offered to nested-scroll parents; the consumed arrays are never read.
        binding.scrollViewInOffsetView.startNestedScroll(View.SCROLL_AXIS_VERTICAL)
        val scrollerConsumed = IntArray(2)
        val offsetConsumed = IntArray(2)
        binding.scrollViewInOffsetView.dispatchNestedPreScroll(0, -ViewUtils.getScreenSize(context).y, scrollerConsumed, offsetConsumed)
        visibility = GONE
        TransitionManager.beginDelayedTransition(this, Slide(Gravity.BOTTOM).apply {
            duration = 100
        })
        binding.mainContainer.visibility = GONE
        binding.contentLayout.hide()
        // The callback runs straight after the visibility changes, not when the slide ends.
        function?.invoke()
    }

    fun show() {
        visibility = VISIBLE
        binding.mainContainer.show()
        TransitionManager.beginDelayedTransition(this, Slide(Gravity.BOTTOM).apply {
            duration = 200
        })
        binding.contentLayout.show()
    }

    @JvmName("replaceContentView")
    fun setContentView(view: View){
        // Removing the previous view keeps at most one hosted view in the container; index 0 makes
        // the new one its first child.
        if (contentView != null){
            binding.scrollViewContainer.removeView(contentView)
        }
        binding.scrollViewContainer.addView(view, 0)
        contentView = view
    }
}
