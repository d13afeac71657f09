/*
 * Hides three views while a 300 ms slide transition animates the changes under root.
 */
package app.chat.ui

import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.util2.hide

class SlideTransitionRunner(
    private val root: View,
    private val group: ViewGroup,
    private val view: View
) {

    fun run() {
        // This cast throws ClassCastException if root is not a ViewGroup.
        val scene = root as ViewGroup
        // This must come before the hide calls so that the transition records the views' state
        // before they change.
        TransitionManager.beginDelayedTransition(
            scene,
            Slide().apply { duration = 300L }
        )
        group.hide()
        root.hide()
        view.hide()
    }
}
