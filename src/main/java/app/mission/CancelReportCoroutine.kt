/*
 * Reports state 4 with no award, running in whatever coroutine and dispatcher invoke it.
 */
package app.mission

import com.dorsara.cn.network.Award
import kotlinx.coroutines.CoroutineScope

internal class CancelReportCoroutine(
    private val stateCb: (Int, Award?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateCb.invoke(4, null)
    }
}
