/*
 * Handles any broadcast it receives by asking StreakWidgetHelper to post a widget update, holding
 * the broadcast open with goAsync until that call returns.
 */
package com.dorsara.cn.ui.screenwidget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.StreakWidgetHelper

class RefreshReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val pendingResult: PendingResult = goAsync()
            StreakWidgetHelper.postWidgetUpdate(context)
            pendingResult.finish()
        }
    }
