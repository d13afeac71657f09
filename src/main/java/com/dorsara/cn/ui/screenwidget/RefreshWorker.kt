/*
 * Runs as a WorkManager coroutine worker that posts a streak widget update through
 * StreakWidgetHelper.
 */
package com.dorsara.cn.ui.screenwidget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.util.StreakWidgetHelper

class RefreshWorker(val context: Context, val params: WorkerParameters) : CoroutineWorker(context, params) {
        companion object {
            const val WORK_NAME = "RefreshWorker_Periodic"
        }

        override suspend fun doWork(): Result {
            StreakWidgetHelper.postWidgetUpdate(context)
            // Success is reported unless postWidgetUpdate throws, so WorkManager does not retry a
            // run that returned.
            return Result.success()
        }
    }
