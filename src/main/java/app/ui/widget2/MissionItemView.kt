package app.ui.widget2

import android.view.View
import entity4.StreakMission

/**
 * One card of GamblingMissionView, a stage of the gambling mission: it binds the mission, takes
 * the view's callbacks and tells its view type (one of GamblingMissionView's STATE_ values).
 */
interface MissionItemView {
    fun bindState(state: StreakMission?)

    fun setRetryCallback(cb: () -> Unit)

    fun setExtendCallback(cb: () -> Unit)

    fun setClaimCallback(cb: (View) -> Unit)

    fun setJoinCallBack(cb: () -> Unit)

    fun setDismissCallBack(cb: () -> Unit)

    fun getViewType(): Int
}
