/*
 * Failure callback usable as a (String?) -> Unit function that ignores the message, which may be
 * null, and always reports code 4.
 */
package app.mission

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExtendBetFailHandler(
    private val viewModel: MissionViewModel,
    private val onResult: (code: Int) -> Unit
) : (String?) -> Unit {

    override fun invoke(s: String?) {
        // Posting on Main keeps onResult on the main thread, tied to the view model's lifetime.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onResult(4)
        }
    }
}
