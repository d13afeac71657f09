/*
 * Waits 600 ms, takes the view's visible on-screen rectangle and moves it up by the status bar
 * height. It then passes it to the callback with an action that clicks the view.
 */
package app.chat.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import app.util2.getStatusBarHeight
import kotlinx.coroutines.delay

class VisibleRectDelayTask(
    private val view: View,
    private val context: Context,
    private val callback: (Rect, () -> Unit) -> Unit,
) {
    suspend operator fun invoke() {
        delay(600)
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        rect.top -= getStatusBarHeight(context)
        rect.bottom -= getStatusBarHeight(context)
        callback.invoke(rect) {
            view.performClick()
        }
    }
}
