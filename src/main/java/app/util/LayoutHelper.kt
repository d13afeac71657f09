/*
 * Watches layout passes of an activity's root view and uses a callback to report whether the soft
 * keyboard is showing. Static helpers hide or show the keyboard. The init block needs
 * setContentView to have run already, because it reads the first child of the content FrameLayout.
 * Each layout pass goes through onLayoutChanged and reads the IME bottom inset, so the callback
 * fires on every pass, not only on changes. After clearActivity, no further calls reach it.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class LayoutHelper(
    act: Activity,
    private val heightChangeCallback: (Int) -> Unit,
) {
    /**
     * notifyImeVisibility checks this field before each callback, and clearActivity sets it to
     * null.
     */
    private var activity: Activity? = act
    init {
        // Add a global layout listener to the view tree of the content view
        (act.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0).also {
            it.viewTreeObserver.addOnGlobalLayoutListener {
                SoftInputHelper.onLayoutChanged(this, it)
            }
        }
    }

    fun clearActivity() {
        activity = null
    }

    companion object SoftInputHelper {

        private fun onLayoutChanged(owner: LayoutHelper, view: View) {
            notifyImeVisibility(owner, view)
        }

        // Reports 1 while the soft keyboard is shown, 0 otherwise
        private fun notifyImeVisibility(owner: LayoutHelper, view: View) {
            if (owner.activity == null) {
                return
            }
            val insets: Insets? = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.ime())
            // Missing insets count as hidden and give 0.
            owner.heightChangeCallback.invoke(if ((insets?.bottom ?: 0) > 0) 1 else 0)
        }

        /**
         * A failure to get the service is logged. With no focused view the !! throws, and the
         * catch turns the call into a no-op.
         */
        fun hideKeyboard(act: Activity) {
            var imm: InputMethodManager? = null
            try {
                imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            try {
                imm?.run {
                    hideSoftInputFromWindow(
                        act.currentFocus!!.windowToken, 0
                    )
                }
            } catch (ignored: Exception) {
            }
        }

        /**
         * Unlike hideKeyboard, errors here reach the caller.
         */
        fun hideKeyboardFor(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * A null view returns at once. Errors while getting the service or showing the keyboard
         * are caught and not passed on.
         */
        fun showKeyboard(view: View?) {
            if (view == null) {
                return
            }
            var imm: InputMethodManager? = null
            try {
                imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            try {
                imm?.run {
                    showSoftInput(view, 0)
                }
            } catch (ignored: Exception) {
            }
        }
    }

}
