/*
 * Reports state 4 with no award for any failure; the possibly null message is dropped.
 */
package app.mission

import androidx.lifecycle.viewModelScope
import com.dorsara.cn.network.Award
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FailureHandler(
    private val viewModel: MissionViewModel,
    private val stateCb: (Int, Award?) -> Unit,
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        // Runs the callback on Main, whichever thread delivers the failure.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            stateCb.invoke(4, null)
        }
    }
}
