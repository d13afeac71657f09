package app.streak

import app.util.StreakWidgetHelper
import com.dorsara.cn.base.MainApp

/**
 * Keeps the streak widget's periodic refresh (RefreshScheduler) running while a widget is placed:
 * MainApp's start schedules it when a widget is already on the home screen, and StreakWidget
 * schedules it when the user has just pinned one.
 */
object WidgetPinHelper {
    fun init() {
        if (StreakWidgetHelper.hasWidgetInstances(MainApp.context)) {
            RefreshScheduler().schedulePeriodicRefresh()
        }
    }

    fun onWidgetPinned() {
        RefreshScheduler().schedulePeriodicRefresh()
    }
}
