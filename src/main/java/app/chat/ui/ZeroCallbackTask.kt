/*
 * Calls the callback with 0, without suspending or switching threads.
 */
package app.chat.ui

class ZeroCallbackTask(
    private val callback: (Int) -> Unit,
) {
    suspend operator fun invoke() {
        callback.invoke(0)
    }
}
