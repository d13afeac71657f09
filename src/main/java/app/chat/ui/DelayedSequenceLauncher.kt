/*
 * Waits 800 ms, then calls the first action with 2 in the caller's context, and returns a job that
 * runs the second action with 2 on the main dispatcher.
 */
package app.chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedSequenceLauncher(
    private val firstAction: (Int) -> Unit,
    private val secondAction: (Int) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope): Job {
        delay(800)
        firstAction.invoke(2)
        return scope.launch(Dispatchers.Main) {
            secondAction.invoke(2)
        }
    }
}
