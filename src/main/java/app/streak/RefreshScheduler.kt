/*
 * Registers and cancels one named periodic WorkManager job that runs RefreshWorker. Both methods
 * use the same unique name, so cancelPeriodicRefresh stops whatever schedulePeriodicRefresh
 * enqueued. With the UPDATE policy, calling schedule again changes the existing job rather than
 * adding a second one.
 */
package app.streak

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.ui.screenwidget.RefreshWorker
import java.util.concurrent.TimeUnit

class RefreshScheduler {

    private val workManager = WorkManager.getInstance(MainApp.context)

    fun cancelPeriodicRefresh() {
        workManager.cancelUniqueWork("RefreshWorker_Periodic")
    }

    fun schedulePeriodicRefresh() {
        workManager.enqueueUniquePeriodicWork(
            "RefreshWorker_Periodic",
            ExistingPeriodicWorkPolicy.UPDATE,
            PeriodicWorkRequest.Builder(
                RefreshWorker::class.java,
                300000,
                TimeUnit.MILLISECONDS
            ).apply {
                // The first run waits one full period (300000 ms, five minutes) instead of
                // starting as soon as the job is enqueued.
                setInitialDelay(300000, TimeUnit.MILLISECONDS)
                addTag("RefreshWorker_Periodic")
                // After a failed run, each retry waits linearly longer, starting from one minute.
                setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.MINUTES)
                setConstraints(Constraints.Builder().apply {
                    // A run needs no network, but it does need battery and storage that are not
                    // low.
                    setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    setRequiresBatteryNotLow(true)
                    setRequiresStorageNotLow(true)
                }.build())
            }.build()
        )
    }

}
