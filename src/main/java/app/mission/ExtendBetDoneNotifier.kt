/*
 * Reports result code 5 straight to the callback, on the caller's own coroutine context.
 */
package app.mission

suspend fun extendBetDoneNotifier(onResult: (code: Int) -> Unit) {
    onResult(5)
}
