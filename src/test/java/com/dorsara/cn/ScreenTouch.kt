package com.dorsara.cn

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dorsara.cn.widget.AudioPlayer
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

    /** Taps [view] at [fx], [fy] of its shown box (0 to 1 from its left and top), as a finger taps a wheel's lower row. */
    fun tapAt(view: View, fx: Float, fy: Float) = press(view, 0, fx, fy)

    /** Presses the middle of [view] for longer than a long press takes. */
    fun longPress(view: View) = press(view, ViewConfiguration.getLongPressTimeout() + 100L)

    /** Touches [target] and tells whether the sound of the speaker that [listen] hands the listener to starts. */
    fun playsOnTouch(target: View, listen: (AudioPlayer.PlayerListener?) -> Unit): Boolean {
        var started = false
        listen(object : AudioPlayer.PlayerListener {
            override fun onStart() { started = true }
            override fun onStop() {}
            override fun onPause() {}
            override fun onPlayingChanged(isPlaying: Boolean) {}
            override fun onComplete() {}
        })
        tap(target)
        return AppRun.runUntil(10_000) { started }.also { listen(null) }
    }

    /** Taps the text [text] shown under [root], once it shows. */
    fun tapText(root: View, text: String) {
        AppRun.runUntil(10_000) { shownTextOrNull(root, text) != null }
        tap(shownText(root, text))
    }

    /**
     * Types [text] into the field [view] as a keyboard does: a tap focuses the field, and the text goes to the
     * view that holds the focus, through its input connection.
     */
    fun type(view: View, text: String) {
        tap(view)
        val focused = view.rootView.findFocus() ?: error("the touch on $view focused nothing")
        val input = focused.onCreateInputConnection(EditorInfo()) ?: error("$focused takes no typing")
        input.deleteSurroundingText(Int.MAX_VALUE / 2, Int.MAX_VALUE / 2)
        input.commitText(text, 1)
        AppRun.runUntil(100) { false }
    }

    /**
     * Drags a finger from the middle of [view] by [dy] px (up when negative) in small steps, holds it still there
     * so that the view doesn't fling on, and lifts it.
     */
    fun drag(view: View, dy: Int) {
        draw(view)
        val seen = Rect()
        assertTrue("out of sight: ${ancestry(view)}", view.getGlobalVisibleRect(seen))
        val x = seen.exactCenterX()
        val y = seen.exactCenterY()
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, at: Float, waitMs: Long) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, at, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMs))
        }
        send(MotionEvent.ACTION_DOWN, y, 50)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, y + dy * i / 10f, 50)
        send(MotionEvent.ACTION_MOVE, y + dy, 500)
        send(MotionEvent.ACTION_UP, y + dy, 0)
        AppRun.runUntil(300) { false }
    }

    /** Presses the device's back key on the window of [activity]. */
    fun back(activity: Activity) {
        val window = activity.window.decorView
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppRun.runUntil(300) { false }
    }

    /** The shown text view under [root] that reads [text]. */
    fun shownText(root: View, text: String): TextView = shownTextOrNull(root, text) ?: error("\"$text\" is not shown")

    /** The shown text view under [root] that reads [text] (case aside), or null. */
    fun shownTextOrNull(root: View, text: String): TextView? =
        AppRun.findAll(root, TextView::class.java).firstOrNull { it.isShown && it.text.toString().trim().equals(text, true) }

    /** Draws the window that holds [view], as a device draws each frame (scrolls and pagers move on in draw). */
    fun draw(view: View) {
        val window = view.rootView
        if (window.width <= 0 || window.height <= 0) return
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
    }

    private fun press(view: View, holdMs: Long, fx: Float = 0.5f, fy: Float = 0.5f) {
        // As a user waits until the view shows.
        AppRun.runUntil(5_000) { draw(view); view.isShown && view.width > 0 && view.height > 0 }
        assertTrue("$view is not shown", view.isShown && view.width > 0 && view.height > 0)
        // As a user scrolls a list or page until the view is in sight.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        AppRun.runUntil(100) { false }
        draw(view)
        val seen = Rect()
        assertTrue("out of sight: ${ancestry(view)}", view.getGlobalVisibleRect(seen))
        val x = seen.left + seen.width() * fx
        val y = seen.top + seen.height() * fy
        val window = view.rootView
        // A touch puts a device's window in touch mode (its ViewRootImpl does so for each touch), where focus goes only
        // where a touch puts it; the window here has none of that pipeline.
        window.parent?.takeIf { it.javaClass.name == "android.view.ViewRootImpl" }?.let { root ->
            root.javaClass.getDeclaredMethod("ensureTouchModeLocally", Boolean::class.java).apply { isAccessible = true }.invoke(root, true)
        }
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
