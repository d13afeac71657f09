package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Reports the soft keyboard height of an activity to onHeightChanged whenever it changes, 0 while
 * the keyboard is hidden. The window counts as covered by a keyboard once more than a quarter of
 * it is hidden, so the navigation bar alone reports 0.
 */
class SoftKeyboardWatcher(activity: Activity, private val onHeightChanged: (Int) -> Unit) {
    private val rootView: View = activity.window.decorView
    private var lastHeight = -1

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            rootView.getWindowVisibleDisplayFrame(visible)
            val covered = rootView.height - visible.bottom
            val height = if (covered > rootView.height / 4) covered else 0
            if (height != lastHeight) {
                lastHeight = height
                onHeightChanged(height)
            }
        }
    }

    object SoftInputHelper {
        fun showKeyboard(view: View) {
            val target = view.findFocus() ?: view
            target.requestFocus()
            inputMethodManager(view).showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
        }

        fun hideKeyboardFor(view: View) {
            inputMethodManager(view).hideSoftInputFromWindow(view.windowToken, 0)
        }

        private fun inputMethodManager(view: View) =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    companion object {
        fun showKeyboard(view: View) = SoftInputHelper.showKeyboard(view)

        fun hideKeyboardFor(view: View) = SoftInputHelper.hideKeyboardFor(view)

        /** Called when the input view leaves the screen: its keyboard goes away with it. */
        fun notifyImeVisibility(view: View) = SoftInputHelper.hideKeyboardFor(view)

        /** Hides the keyboard and takes the focus off the activity's focused view. */
        fun clearActivity(activity: Activity) {
            val focused = activity.currentFocus ?: return
            hideKeyboardFor(focused)
            focused.clearFocus()
        }
    }
}
