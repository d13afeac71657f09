/*
 * Holds the state of one exercise step's action button: a state constant, a view effect, a label
 * resource that defaults to the check text, and optional literal text.
 */
package app.model

import app.model6.ViewEffect
import com.dorsara.cn.AppResources

class ExerciseStep(

        var state: Int = STATE_DISABLE,
        var op: ViewEffect = ViewEffect.GlowEffect(),
        var textResId: Int = AppResources.string.btn_check,
        var text: String? = null
) {

    companion object {
        val STATE_ENABLE = 0
        val STATE_DISABLE = 1
        val STATE_RED = 2
        val STATE_GREEN = 3
        val STATE_WHITE = 4
    }
}
