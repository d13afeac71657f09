/*
 * After 300 ms, calls firstAction(1) in the caller's context, then launches secondAction(0) on the
 * main dispatcher.
 */
package app.chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TransitionSequence(
    private val firstAction: (Int) -> Unit,
    private val secondAction: (Int) -> Unit
) {

    suspend fun CoroutineScope.invoke(): Job {
        delay(300)
        // Runs before the launch, so it always comes before secondAction.
        firstAction(1)
        return launch(Dispatchers.Main) {
            secondAction(0)
        }
    }
}
