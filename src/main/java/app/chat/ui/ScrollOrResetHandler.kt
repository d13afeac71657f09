/*
 * Scrolls a NestedScrollView straight to the top, or else by the given vertical offset, with no
 * wait for layout.
 */
package app.chat.ui

import androidx.core.widget.NestedScrollView

/**
 * scroll or reset scroll view
 */
class ScrollOrResetHandler(
    private val scrollView: NestedScrollView,
) {
    fun scrollOrReset(height: Int, resetOnly: Boolean) {
        if (resetOnly) {
            scrollView.scrollTo(0, 0)
        } else {
            scrollView.scrollBy(0, height)
        }
    }

}
