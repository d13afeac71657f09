package com.dorsara.cn

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Touches the screen where a view is shown, as a finger does: the window hands the touch to
 * whatever view it finds at that point, so a target that is hidden, covered or 0 px wide is missed.
 */
object ScreenTouch {
    /** Taps the middle of [view]. */
    fun tap(view: View) = press(view, 0)

    /** Presses the middle of [view] for longer than a long press takes. */
    fun longPress(view: View) = press(view, ViewConfiguration.getLongPressTimeout() + 100L)

    /** Taps the text [text] shown under [root]. */
    fun tapText(root: View, text: String) = tap(shownText(root, text))

    /** The shown text view under [root] that reads [text]. */
    fun shownText(root: View, text: String): TextView =
        AppRun.findAll(root, TextView::class.java).firstOrNull { it.isShown && it.text.toString() == text }
            ?: error("\"$text\" is not shown")

    private fun press(view: View, holdMs: Long) {
        assertTrue("$view is not shown", view.isShown && view.width > 0 && view.height > 0)
        // As a user scrolls a list or page until the view is in sight.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        AppRun.runUntil(100) { false }
        val seen = Rect()
        assertTrue("out of sight: ${ancestry(view)}", view.getGlobalVisibleRect(seen))
        val x = seen.exactCenterX()
        val y = seen.exactCenterY()
        val window = view.rootView
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs))
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        AppRun.runUntil(300) { false }
    }

    /** [view] and its ancestors with their places in the window, for a failure's message. */
    private fun ancestry(view: View): String = generateSequence(view) { it.parent as? View }.joinToString(" < ") {
        val at = IntArray(2).also { a -> it.getLocationInWindow(a) }
        "${it.javaClass.simpleName}(${at[0]},${at[1]} ${it.width}x${it.height})"
    }
}
