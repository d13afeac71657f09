/*
 * Runs the action with 0 on the main dispatcher after a 300 ms pause.
 */
package app.chat.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedLaunch(
    private val action: (Int) -> Unit
) {

    suspend fun CoroutineScope.invoke(): Job {
        // Suspends the caller, so the returned job starts only after the pause.
        delay(300)
        return launch(Dispatchers.Main) {
            action(0)
        }
    }
}
