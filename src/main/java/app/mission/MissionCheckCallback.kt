/*
 * Turns a result code into a follow-up on the view model's scope. Code 102 looks at the gambling
 * mission: if it qualifies, callback gets 5 on Main; otherwise JoinBetCoroutine runs on IO with
 * the same callback. Any other code sends 4 on Main.
 */
package app.mission

import androidx.lifecycle.viewModelScope
import app.util.DateHelper
import app.util.TimeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MissionCheckCallback(
    private val viewModel: MissionViewModel,
    private val callback: (code: Int) -> Unit
) : (Int, String?) -> Unit {

    override fun invoke(code: Int, message: String?) {
        if (code == 102) {
            val mission = viewModel.missionRepo.getGamblingMission()
            val missionTime = mission?.claimedAt
            if (mission != null
                && mission.droppedAt == null
                && !mission.isMissionFailed()
                && (missionTime == null || DateHelper.formatMillis(timeMillis = missionTime * 1000) == DateHelper.formatMillis(timeMillis = 
                    TimeProvider.instance.getCurrentTimeMillis()
                ))
            ) {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    callback(5)
                }
            } else {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.JoinBetCoroutine(callback)
                }
            }
        } else {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                callback(4)
            }
        }
    }
}
