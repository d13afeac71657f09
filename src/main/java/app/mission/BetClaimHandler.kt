/*
 * Consumes a bet-claim result: the repository handles it on the calling thread, then the callback
 * gets state 5 with the stored award.
 */
package app.mission

import androidx.lifecycle.viewModelScope
import com.dorsara.cn.network.Award
import com.dorsara.cn.network.BetClaimReturnObj
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BetClaimHandler(
    private val viewModel: MissionViewModel,
    private val stateCb: (Int, Award?) -> Unit,
    private val award: Award,
) : (BetClaimReturnObj) -> Unit {
    override fun invoke(claimBet: BetClaimReturnObj) {
        // 成功赌博后刷新任务状态
        viewModel.missionRepo.handleClaimBet(claimBet)
        // Posted to Main, so the callback fires only after the repository update above has run.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            stateCb.invoke(5, award)
        }
    }
}
