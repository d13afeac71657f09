/*
 * Home screen widget provider that redraws each requested widget id through StreakWidgetUpdater.
 * It also reacts to a custom pinned broadcast by notifying WidgetPinHelper and posting true to
 * NavigationLiveData.widgetPinned, which WidgetPitchActivity observes.
 */
package com.dorsara.cn.ui.screenwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.streak.RefreshScheduler
import app.streak.StreakWidgetUpdater
import app.streak.WidgetPinHelper
import app.util.NavigationLiveData

/**
 * Implementation of App Widget functionality.
 * Streak Widget
 */
class StreakWidget : AppWidgetProvider() {

    /**
     * Guards one-time setup, but only within a single provider instance, since a new receiver
     * object may be created for each broadcast.
     */
    var init = false

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            StreakWidgetUpdater.updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super dispatches standard widget actions to onUpdate, onEnabled and the like before the
        // custom action is checked.
        super.onReceive(context, intent)

        if (!init){
            // The scheduler instance is not stored anywhere.
            val refreshScheduler = RefreshScheduler()
            init = true
        }

        // A null intent or action becomes the empty string, which matches no handled action.
        val action = intent?.action ?: ""
        if (action == "dorsara.widget.pinned") {
            WidgetPinHelper.onWidgetPinned()
            NavigationLiveData.widgetPinned.postValue(true)
        }
    }

    override fun onEnabled(context: Context) {
        if (!init){

            init = true
        }

    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }


}
