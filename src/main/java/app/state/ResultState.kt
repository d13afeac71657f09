/*
 * Pairs an integer state code (idle 0, loading 1, error 2, from the companion) with an untyped
 * payload.
 */
package app.state

class ResultState(
    val state: Int,
    val payload: Any?
) {

    companion object {

        /**
         * IDLE 空闲
         */
        const val STATE_IDLE = 0

        /**
         * LOADING 等待
         */
        const val STATE_LOADING = 1

        /**
         * ERROR 错误
         */
        const val STATE_ERROR = 2
    }
}
