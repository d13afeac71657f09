/*
 * Reports any result by posting 4 to callback on the view model's Main scope.
 */
package app.mission

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MissionRetryCallback(
    private val viewModel: MissionViewModel,
    private val callback: (code: Int) -> Unit
) : (Int, String?) -> Unit {

    /**
     * Code and message are both ignored, so every outcome gives the same 4.
     */
    override fun invoke(code: Int, message: String?) {
        showFourCallback()
    }

    private fun showFourCallback() {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            callback(4)
        }
    }
}
