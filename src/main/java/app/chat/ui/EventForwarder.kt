/*
 * Turns each GrammarStep it receives into a recordProgress call on the view model.
 */
package app.chat.ui

import app.dalvalor.ui.DalvaLorVM
import app.lesson2.GrammarLesson.GrammarStep

class EventForwarder(
    private val vm: DalvaLorVM<*>
) : (GrammarStep) -> Unit {

    fun emit(step: GrammarStep) {
        vm.recordProgress(step)
    }

    /**
     * When called as a function, it delegates to emit.
     */
    override fun invoke(step: GrammarStep) {
        emit(step)
    }
}
