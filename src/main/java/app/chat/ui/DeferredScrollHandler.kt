/*
 * Scrolls a NestedScrollView to the top or by a vertical offset, and waits for the next layout
 * pass when the offset is positive.
 */
package app.chat.ui

import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

class DeferredScrollHandler(
    private val scrollView: NestedScrollView,
) {
    fun scrollOrDefer(height: Int, resetOnly: Boolean) {
        if (resetOnly) {
            scrollView.scrollTo(0, 0)
        } else if (height > 0) {
            scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Unregisters itself first so the scroll happens once, not on every later
                    // layout pass.
                    scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    scrollView.scrollBy(0, height)
                }
            })
        } else {
            scrollView.scrollBy(0, height)
        }
    }

}
