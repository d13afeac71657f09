package app.mission

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.AppConfigHolder
import app.data.FullScopeOption
import app.download2.ApiRequest
import com.dorsara.cn.data.database.MissionRepository
import com.dorsara.cn.network.Award
import com.dorsara.cn.network.TaskBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MissionViewModel : ViewModel() {
    /**
     * Read once when the ViewModel is created, so later changes to the current cid never reach
     * requests from this instance.
     */
    val cid = AppConfigHolder.currentCid()
    val missionRepo = MissionRepository()

    fun startClaim(
        context: Context,
        stateCb: (Int, Award?) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no gambling mission, state 4 is reported and no request is made; this callback
            // runs on the IO coroutine, not Main.
            if (missionRepo.getGamblingMission() == null) {
                stateCb(4, null)
                return@launch
            }
            executeTaskWithFullScope(
                context,
                taskBlock =
                    TaskBlock(
                        onSuccess = { },
                        onFailed = { err ->
                            viewModelScope.launch(Dispatchers.Main) {
                                // Failures are moved to Main before calling stateCb, and the error
                                // text is dropped.
                                stateCb.invoke(4, null)
                            }
                        },
                    ),
            )
        }
    }

    fun startClaimSimple(
        context: Context,
        stateCb: (Int) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // No gambling-mission check happens here, and a failure reports 5 rather than 4.
            executeTaskWithFullScope(
                context,
                taskBlock =
                    TaskBlock(
                        onSuccess = { },
                        onFailed = { err ->
                            viewModelScope.launch(Dispatchers.Main) {
                                stateCb.invoke(5)
                            }
                        },
                    ),
            )
        }
    }

    fun startClaimWithStatus(
        context: Context,
        interval: Int,
        stateCb: (Int) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same guard as startClaim, reporting 4 without an award.
            if (missionRepo.getGamblingMission() == null) {
                stateCb.invoke(4)
                return@launch
            }
            executeTaskWithFullScope(
                context,
                taskBlock =
                    TaskBlock(
                        onSuccess = { },
                        onFailed = { err ->
                            viewModelScope.launch(Dispatchers.Main) {
                                stateCb.invoke(4)
                            }
                        },
                    ),
            )
        }
    }

    suspend fun executeTaskWithFullScope(
        context: Context,
        taskBlock: TaskBlock,
    ) {
        // The request is bound to this ViewModel's scope and asks for both mission and property
        // full scope.
        ApiRequest(
            lifecycleScope = viewModelScope,
            context = context,
            cid = cid,
            fullScopeOption =
                FullScopeOption().apply {
                    missionFullScope = true
                    propertyFullScope = true
                },
        ).execute(taskBlock)
    }
}
