/*
 * Result handler that ignores both code and message and always posts code 4 with no award to
 * onResult on the main thread.
 */
package app.mission

import androidx.lifecycle.viewModelScope
import com.dorsara.cn.network.Award
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SimpleResultHandler(
    private val viewModel: MissionViewModel,
    private val onResult: (code: Int, award: Award?) -> Unit
) {

    fun handleResult(code: Int, msg: String?) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onResult(4, null)
        }
    }
}
