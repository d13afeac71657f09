/*
 * Reports result code 5 straight to the callback, with no dispatcher switch.
 */
package app.mission

suspend fun extendBetFinishNotifier(onResult: (code: Int) -> Unit) {
    onResult(5)
}
