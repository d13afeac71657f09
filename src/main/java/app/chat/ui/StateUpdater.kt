/*
 * Maps the step to a view-model change: 0 sets a glow effect and 1 advances.
 */
package app.chat.ui

import app.dalvalor.ui.DalvaLorVM
import app.model6.ViewEffect

class StateUpdater(
    private val step: Int?,
    private val vm: DalvaLorVM<*>
) {

    fun update() {
        // A null step or any other value does nothing.
        when (step) {
            0 -> vm.continueState.value = ViewEffect.GlowEffect()
            1 -> vm.advance()
        }
    }

}
