/*
 * Provides styling and layout shorthands for Android views. applyTextStyle applies a
 * TextStyleConfig in a fixed order, and tintSwitchColors sets checked and unchecked tints on a
 * SwitchMaterial. The rest toggle visibility, check whether a NestedScrollView can scroll, or
 * resize a view through its layout params.
 */
package app.util2

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.model2.TextStyleConfig
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dorsara.cn.R
import com.dorsara.cn.widget.YSTextview

fun TextView.applyTextStyle(config: TextStyleConfig) {
    // 1. 应用默认样式
    config.defaultOp.apply(this)

    // 2. 处理颜色
    if (config.isColorUsingResId) {
        // Here textColor is a color resource id; the else branch treats it as a theme attribute.
        // In both cases alpha is applied after the color is resolved.
        setTextColor(context.getColorCompat(config.textColor).withAlpha(config.alpha))
    } else {
        setTextColor(context.resolveColorAttr(config.textColor).withAlpha(config.alpha))
    }

    // 3. 应用字体
    config.font.applyTo(this)

    // 4. 设置字号 (单位为 dp)
    setTextSize(TypedValue.COMPLEX_UNIT_DIP, config.textSize)
}
fun SwitchMaterial.tintSwitchColors() {
    // Both rows require state_enabled, so a disabled switch matches neither row.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked), // 选中
        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked)  // 未选中
    )

    // 1. 轨道颜色 (Track)
    val trackColors = intArrayOf(
        context.getColorCompat(R.color.colorPrimaryHolo_white), // 选中时的轨道颜色
        context.getColorCompat(R.color.colorGrayThird_white)    // 未选中时的轨道颜色
    )

    // 2. 滑块颜色 (Thumb)
    val thumbColors = intArrayOf(
        context.getColorCompat(R.color.colorPrimary_white), // 选中时的滑块颜色
        context.getColorCompat(R.color.colorWhite)          // 未选中时的滑块颜色
    )

    // Each state row pairs by index with the color at the same position in its array.
    trackTintList = ColorStateList(states, trackColors)
    thumbTintList = ColorStateList(states, thumbColors)
}
val NestedScrollView.isScrollable: Boolean
    get() {
        // Direction 1 tests scrolling down and -1 tests scrolling up, so this is true whenever the
        // content can move either way.
        return canScrollVertically(1) || canScrollVertically(-1)
    }
fun View.hide() {
    // GONE frees the view's layout space, while makeInvisible keeps the space and only hides the
    // drawing.
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}
fun Context.newTextView(): YSTextview = YSTextview(this)
fun View.show() {
    visibility = View.VISIBLE
}

fun View.setLayoutHeight(height: Int) {
    layoutParams.height = height
    // Reassigning the params makes the view take the new size on its next layout, which mutating
    // the field alone does not do. It requires layoutParams to already be set.
    layoutParams = layoutParams
}
fun View.setLayoutWidth(width: Int) {
    layoutParams.width = width
    layoutParams = layoutParams
}
