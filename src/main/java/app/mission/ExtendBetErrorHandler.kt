/*
 * Error callback usable as a (String) -> Unit function that ignores the message and always reports
 * code 4.
 */
package app.mission

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExtendBetErrorHandler(
    private val viewModel: MissionViewModel,
    private val onResult: (code: Int) -> Unit
) : (String) -> Unit {

    override fun invoke(err: String) {
        // Posting through viewModelScope on Main runs onResult on the main thread, and never once
        // the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onResult(4)
        }
    }
}
