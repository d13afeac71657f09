/*
 * Hands the given grammar step to the lesson view model to record progress.
 */
package app.chat.ui

import app.dalvalor.ui.DalvaLorVM
import app.lesson2.GrammarLesson

class ItemClickForwarderD(private val lessonVM: DalvaLorVM<*>) {
    fun forwardItem(step: GrammarLesson.GrammarStep) {
        lessonVM.recordProgress(step)
    }
}
