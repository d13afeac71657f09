/*
 * Same as CancelReportCoroutine: reports state 4 with no award inside the calling coroutine, with
 * no dispatcher switch.
 */
package app.mission

import com.dorsara.cn.network.Award
import kotlinx.coroutines.CoroutineScope

internal class TimeoutReportCoroutine(
    private val stateCb: (Int, Award?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateCb.invoke(4, null)
    }
}
