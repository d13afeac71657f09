/*
 * Click listener that sends a click to onFirstClick or onRepeatClick, depending on the time since
 * the last accepted click.
 */
package app.ui.widget

import android.view.View

abstract class ThrottledClickListener(
    // 动态设置点击间隔
    var intervalMillis: Long = 500
) : View.OnClickListener {

    private var lastClickTime: Long = 0 // 记录上次点击的时间

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()

        // Only accepted clicks reset lastClickTime, so steady tapping stays throttled; a negative
        // gap from a clock change counts as a first click.
        if (currentTime - lastClickTime <= intervalMillis && currentTime - lastClickTime >= 0) {
            // 少于指定间隔的连续点击
            onRepeatClick(view)
        } else {
            lastClickTime = currentTime
            // 大于指定间隔的点击
            onFirstClick(view)
        }
    }

    // 重复点击时调用
    abstract fun onRepeatClick(view: View)

    // 第一次点击或间隔时间较长时调用
    abstract fun onFirstClick(view: View)
}
