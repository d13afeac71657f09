/*
 * Reports state 4 with no award for any error string; the message itself is not passed on.
 */
package app.mission

import androidx.lifecycle.viewModelScope
import com.dorsara.cn.network.Award
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ErrorHandler(
    private val viewModel: MissionViewModel,
    private val stateCb: (Int, Award?) -> Unit,
) : (String) -> Unit {
    override fun invoke(err: String) {
        // Posted to Main whatever thread reports the error.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            stateCb.invoke(4, null)
        }
    }
}
