/*
 * Runs the gambling-mission flows and reports each outcome as an integer state to a caller
 * callback. The start methods work on Dispatchers.IO, and two of them first check the repository
 * for a gambling mission; each then sends a full mission-and-property sync through
 * executeTaskWithFullScope, whose callbacks settle the state. The nested classes are those
 * callbacks written as function objects: some read or write missionRepo, one may chain a
 * BetExtendTask, and all of them post their states on Dispatchers.Main.
 */
package app.mission

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorsara.cn.data.database.MissionRepository
import com.dorsara.cn.network.Award
import com.dorsara.cn.network.BetExtendObj
import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.tasks.BetExtendTask
import com.dorsara.cn.network.tasks.BetJoinTask

import app.data.FullScopeOption
import app.download2.ApiRequest
import app.util.CourseManager
import app.util.LanguageManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MissionViewModel : ViewModel() {
    /**
     * Read once at construction; every ApiRequest sends this id, even if the current course
     * changes later.
     */
    val cid = CourseManager.getCurrentCourseId()
    /**
     * Shared with the nested handlers, which reach it through viewModel.missionRepo.
     */
    val missionRepo = MissionRepository()

    /**
     * Claims the finished gambling mission's award after a full sync of missions and properties:
     * 5 with the award, or 4.
     */
    fun startClaim(
        context: Context,
        stateCb: (Int, Award?) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no gambling mission, state 4 is reported and no request is made; this callback
            // is posted to Main.
            if (missionRepo.getGamblingMission() == null) {
                viewModelScope.launch(Dispatchers.Main) { stateCb(4, null) }
                return@launch
            }
            // The qualified name picks the top-level app.mission.ResultHandler; unqualified,
            // ResultHandler would resolve to the nested private class below.
            executeTaskWithFullScope(
                context,
                taskBlock = TaskBlock(
                    onSuccess = app.mission.ResultHandler(this@MissionViewModel, stateCb)::handleResult,
                    onFailed = SimpleResultHandler(this@MissionViewModel, stateCb)::handleResult,
                ),
            )
        }
    }

    /**
     * Joins a gambling mission after a full sync, unless an active one is already held: 5, or 4
     * on a failure.
     */
    fun startClaimSimple(
        context: Context,
        stateCb: (Int) -> Unit,
    ) {
        // No local mission check comes first here, so every outcome is left to the two callbacks.
        viewModelScope.launch(Dispatchers.IO) {
            executeTaskWithFullScope(
                context,
                taskBlock = TaskBlock(
                    onSuccess = MissionCheckCallback(this@MissionViewModel, stateCb),
                    onFailed = MissionRetryCallback(this@MissionViewModel, stateCb),
                ),
            )
        }
    }

    /**
     * Unlocks the mission's next stage (interval) early after a full sync: 5, 12 without a
     * mission, or 4.
     */
    fun startClaimWithStatus(
        context: Context,
        interval: Int,
        stateCb: (Int) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing mission here gives 4; state 12 only comes when the success callback
            // reloads the repository after the sync and finds none.
            if (missionRepo.getGamblingMission() == null) {
                viewModelScope.launch(Dispatchers.Main) { stateCb.invoke(4) }
                return@launch
            }
            executeTaskWithFullScope(
                context,
                taskBlock = TaskBlock(
                    onSuccess = ResultHandler(this@MissionViewModel, interval, stateCb),
                    onFailed = ErrorHandler(this@MissionViewModel, stateCb),
                ),
            )
        }
    }

    /**
     * Builds a fresh ApiRequest per call, bound to viewModelScope and cid, and passes taskBlock so
     * that its onSuccess or onFailed receives the outcome.
     */
    fun executeTaskWithFullScope(
        context: Context,
        taskBlock: TaskBlock,
    ) {
        ApiRequest(
            viewModelScope,
            context,
            cid,
            FullScopeOption().apply {
                setMissionFullScope(true)
                setPropertyFullScope(true)
            },
        ).uploadInternal(taskBlock)
    }

    suspend fun JoinBetCoroutine(onResult: (Int) -> Unit) {
        val timeZone = LanguageManager.getTimezone()
        // When LanguageManager returns no timezone, +0800 is sent instead.
        val betJoinTask = BetJoinTask(timeZone ?: "+0800")
        betJoinTask.excute(
            {
                // The bet, coin bill and timestamp go to the repository before 5 is posted.
                missionRepo.handleJoinBet(it.bet, it.coinBill, it.ts)
                viewModelScope.launch(Dispatchers.Main) { onResult(5) }
            },
            { err ->
                viewModelScope.launch(Dispatchers.Main) { onResult(4) }
            },
            {
                // Error and failure both end in 4, so the state alone cannot tell them apart.
                viewModelScope.launch(Dispatchers.Main) { onResult(4) }
            }
        )
    }

    /**
     * This handler and ExtendBetFailHandler ignore their message and post 4; ExtendBetHandler
     * stores the extended bet and timestamp, then posts 5.
     */
    private class ExtendBetErrorHandler(
        private val viewModel: MissionViewModel,
        private val onResult: (Int) -> Unit
    ) : (String) -> Unit {
        override fun invoke(err: String) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                onResult(4)
            }
        }
    }

    private class ExtendBetFailHandler(
        private val viewModel: MissionViewModel,
        private val onResult: (Int) -> Unit
    ) : (String?) -> Unit {
        override fun invoke(msg: String?) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                onResult(4)
            }
        }
    }

    private class ExtendBetHandler(
        private val viewModel: MissionViewModel,
        private val onResult: (Int) -> Unit
    ) : (BetExtendObj) -> Unit {
        override fun invoke(result: BetExtendObj) {
            viewModel.missionRepo.handleExtendBet(result.bet, result.ts)
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                onResult(5)
            }
        }
    }

    /**
     * Success callback of startClaimWithStatus's sync; currentMissionStage holds the interval the
     * caller asked to unlock.
     */
    private class ResultHandler(
        private val viewModel: MissionViewModel,
        private val currentMissionStage: Int,
        private val onResult: (Int) -> Unit
    ) : (Int, String?) -> Unit {
        override fun invoke(code: Int, message: String?) {
            // Only code 102 goes on to the extension check; any other code reports 4.
            if (code == 102) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // The mission is reloaded rather than reused from startClaimWithStatus, so the
                    // decision rests on post-sync data.
                    val gamblingMission = viewModel.missionRepo.getGamblingMission()
                    if (gamblingMission == null) {
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            onResult(12)
                        }
                        return@launch
                    }
                    // 此处的计算是基于 do Extended 之前的计算
                    val result = gamblingMission.calculateLawfulSuccDaysAndRemainDays()
                    // Example: with missionStage 2, only interval 3 can be extended, since 2 + 1 =
                    // 3; interval 4 is skipped even when the other checks pass.
                    val missionStage = gamblingMission.getMissionStage()

                    // 已经claimed||计算出已失败||任务未完成||关卡不匹配 -> 不续约
                    if (gamblingMission.claimedAt != null
                        || result.remainDays < 0
                        || !(gamblingMission.isMissionComplet(result))
                        || missionStage + 1 != currentMissionStage) {
                        // Skipping reports 5, the same state a finished extension gives, so the
                        // caller sees success either way.
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            onResult(5)
                        }
                    } else {
                        // Built from the mission just loaded; its success, error and fail outcomes
                        // map to 5, 4 and 4.
                        val betExtendTask = BetExtendTask(
                            gamblingMission,
                        )
                        betExtendTask.excute(
                            ExtendBetHandler(viewModel, onResult),
                            ExtendBetErrorHandler(viewModel, onResult),
                            ExtendBetFailHandler(viewModel, onResult),
                        )
                    }
                }
            } else {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    onResult(4)
                }
            }
        }
    }

    private class ErrorHandler(
        private val viewModel: MissionViewModel,
        private val onResult: (Int) -> Unit
    ) : (Int, String?) -> Unit {
        override fun invoke(code: Int, message: String?) {
            // Code and message are ignored; any sync failure reports 4.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                onResult(4)
            }
        }
    }

}
