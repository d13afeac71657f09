/*
 * Applies an extend-bet response to the mission repository, then reports code 5 to the caller on
 * the main thread.
 */
package app.mission

import androidx.lifecycle.viewModelScope
import com.dorsara.cn.network.BetExtendObj
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExtendBetHandler(
    private val viewModel: MissionViewModel,
    private val onResult: (code: Int) -> Unit
) {

    fun handleExtendBet2(extendBet: BetExtendObj) {
        // The repository update runs synchronously on the calling thread, so it finishes before
        // the success code is posted.
        viewModel.missionRepo.handleExtendBet(extendBet.bet, extendBet.ts)
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onResult(5)
        }
    }
}
