/*
 * Turns a task result code into a callback, possibly claiming the gambling mission award on the
 * way. Code 102 loads the mission on IO. If the mission is unclaimed and complete, a BetClaimTask
 * is run whose three handlers deliver the final result and award. Otherwise code 5 with no award
 * is posted on Main. Any other code gives 4.
 */
package app.mission

import androidx.lifecycle.viewModelScope
import app.util.DailyMissionManager
import com.dorsara.cn.network.Award
import com.dorsara.cn.network.BetClaimObj
import com.dorsara.cn.network.tasks.BetClaimTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResultHandler(
    private val viewModel: MissionViewModel,
    private val onResult: (code: Int, award: Award?) -> Unit
) {

    fun handleResult(code: Int, msg: String?) {
        // Only 102 is treated as success here, and msg is never read.
        if (code == 102) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val mission = viewModel.missionRepo.getGamblingMission()
                if (mission != null) {
                    val days = mission.calculateLawfulSuccDaysAndRemainDays()
                    // A mission with claimedAt set is not claimed again, and completion is judged
                    // against the day counts just computed.
                    if (mission.claimedAt == null && mission.isMissionComplet(days)) {
                        val award = DailyMissionManager.calculateGamblingAward()
                        val claim = BetClaimObj(mission, award)
                        val task = BetClaimTask(claim)

                        // The handlers share the view model and onResult, and the success handler
                        // also carries the computed award.
                        task.excute(
                            BetClaimHandler(viewModel, onResult, award),
                            ErrorHandler(viewModel, onResult),
                            FailureHandler(viewModel, onResult)
                        )
                    } else {
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            onResult(5, null)
                        }
                    }
                } else {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        onResult(5, null)
                    }
                }
            }
        } else {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                onResult(4, null)
            }
        }
    }
}
