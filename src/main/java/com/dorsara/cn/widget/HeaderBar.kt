/*
 * A header bar that inflates a layout with left, center and right containers and fills them at
 * runtime. setButtons puts a back HeaderBarButton on the left and the given buttons on the right,
 * and setTitle puts one centered TextView in the middle. The back button's icon and tint come from
 * backImageResId, backTintId and backTintIdisAttr when setButtons runs, so those must be set
 * before it. Blank spacer views are added to the side with fewer items.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutHeaderBarBinding
import app.model6.FontStyle
import app.ui.widget.HeaderBarButton
import app.util2.ViewUtils
import app.util2.hide
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.util2.setVisibleOrGone
import com.dorsara.cn.AppResources

class HeaderBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    var binding: LayoutHeaderBarBinding

    /**
     * Holds the back button from the latest setButtons call; null until the first call.
     */
    var backView: HeaderBarButton? = null

    /**
     * Switched in init to the left-arrow icon when is_arrow is true.
     */
    var backImageResId = AppResources.drawable.ic_close

    var backTintId = AppResources.attr.colorTextSecondary

    /**
     * Passed with backTintId to HeaderBarButton.setIconTint, which decides how the id is read.
     */
    var backTintIdisAttr = true

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, AppResources.layout.layout_header_bar, this, true)
        val typeArray = context.obtainStyledAttributes(attrs, AppResources.styleable.HeaderBar)
        val isArrow = typeArray.getBoolean(AppResources.styleable.HeaderBar_is_arrow, false)
        val statusBarHeightOffset = typeArray.getBoolean(AppResources.styleable.HeaderBar_extra_status_bar_height, false)
        typeArray.recycle()
        // With extra_status_bar_height set, headerContainer is pushed down by the status bar
        // height.
        if (statusBarHeightOffset) {
            val lp = binding.headerContainer.layoutParams as LayoutParams
            lp.topMargin = ViewUtils.getStatusBarHeight(context)
        }
        if (isArrow) {
            backImageResId = AppResources.drawable.ic_arrow_in_item_left
        }
    }

    /**
     * The title helpers act only on the first child of centerContainer and do nothing before
     * setTitle has added one.
     */
    fun setTitleVisible(visible: Boolean) {
        if (binding.centerContainer.childCount != 0) {
            val child = binding.centerContainer.getChildAt(0)
            setVisibleOrGone(child, visible)
        }
    }

    fun hideLeftContainer() {
        hide(binding.leftContainer)
    }
    /**
     * Rebuilds both side containers from scratch on each call. With buttons A, B and C, the right
     * container receives C, B, A in that order. A, at reversed index 2, gets the 7 dp end margin
     * and the others get items_default_margin. The left container gets the back button plus
     * spacers sized like B and A.
     */
    fun setButtons(backCallback: OnClickListener, vararg buttons: SizedView) {
        binding.leftContainer.removeAllViews()
        binding.rightContainer.removeAllViews()
        val lastIndex = buttons.size - 1
        val back = HeaderBarButton(context)
        back.setImageResource(backImageResId)
        back.setIconTint(backTintId, backTintIdisAttr)
        back.setOnClickCallback(backCallback)
        // Every back button, right-side button and spacer is 44 dp high.
        back.layoutParams = LinearLayout.LayoutParams(SizedView.SIZE_NORMAL, ViewUtils.dpToPx(44)).apply {
            marginStart = ViewUtils.dpToPx(7)
        }
        backView = back
        binding.leftContainer.addView(back)
        // With no buttons, one empty view the size of the back button is placed on the right
        // opposite it.
        if (lastIndex < 0) {
            val view = View(context)
            view.layoutParams = LinearLayout.LayoutParams(SizedView.SIZE_NORMAL, ViewUtils.dpToPx(44)).apply {
                marginEnd = ViewUtils.dpToPx(7)
            }
            binding.rightContainer.addView(view)
            return
        }
        buttons.reversed().forEachIndexed { index, item ->
            item.view.layoutParams = LinearLayout.LayoutParams(item.size, ViewUtils.dpToPx(44)).apply {
                if (index == lastIndex) {
                    marginEnd = ViewUtils.dpToPx(7)
                } else {
                    marginEnd = context.resources.getDimensionPixelSize(AppResources.dimen.items_default_margin)
                }
            }
            binding.rightContainer.addView(item.view)
            // The item at reversed index 0 gets no spacer because the back button already takes
            // one slot on the left.
            if (index != 0) {
                val view = View(context)
                view.layoutParams = LinearLayout.LayoutParams(item.size, ViewUtils.dpToPx(44)).apply {
                    marginEnd = context.resources.getDimensionPixelSize(AppResources.dimen.items_default_margin)
                }
                binding.leftContainer.addView(view)
            }

        }
    }

    /** A bar with only its back button, which calls listener. */
    fun setOnBackClickListener(listener: OnClickListener) = setButtons(listener)

    // The forms callers write: the back callback as a lambda, and setters of the back button's
    // look (read by the next setButtons call).
    fun setButtons(listener: (View) -> Unit) = setButtons(OnClickListener(listener))

    fun setBackListener(listener: (View) -> Unit) = setButtons(listener)

    /**
     * JvmName is needed here. The var properties already generate JVM setters with these names, so
     * without it the declarations would clash.
     */
    @JvmName("applyBackImageResId") fun setBackImageResId(resId: Int) { backImageResId = resId }

    @JvmName("applyBackTintId") fun setBackTintId(id: Int) { backTintId = id }

    @JvmName("applyBackTintIdisAttr") fun setBackTintIdisAttr(isAttr: Boolean) { backTintIdisAttr = isAttr }

    /**
     * Replaces any earlier title with a new one-line, bold, centered TextView at 18 dp that
     * ellipsizes at the end. The default color is resolved from colorTextPrimary on each call.
     */
    fun setTitle(title: String, color: Int = context.resolveColorAttr(AppResources.attr.colorTextPrimary)) {
        val tv = newTextView(context)
        tv.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            marginStart = ViewUtils.dpToPx(15)
            marginEnd = ViewUtils.dpToPx(15)
        }
        tv.maxLines = 1
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.gravity = Gravity.CENTER
        tv.text = title
        FontStyle.BoldFont().applyTo(tv)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        tv.setTextColor(color)

        binding.centerContainer.removeAllViews()
        binding.centerContainer.addView(tv)
    }

    fun setTitleAlpha(alpha: Float) {
        if (binding.centerContainer.childCount != 0) {
            val view = binding.centerContainer.getChildAt(0)
            view.alpha = alpha
        }
    }

    /**
     * Does nothing if the first center child is not a TextView.
     */
    fun setTitleColor(color: Int) {
        if (binding.centerContainer.childCount != 0) {
            val view = binding.centerContainer.getChildAt(0)
            if (view is TextView) {
                view.setTextColor(color)
            }
        }
    }


}
