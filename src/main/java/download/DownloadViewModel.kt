/*
 * Keeps at most one ResourceDownloader and turns its task updates into a progress callback of
 * (done, total) and integer result codes. startDownload does nothing while a downloader is held.
 * It reports 5 at once for an empty list and 7 when there is no network. Otherwise each state
 * update goes through onTaskState, which clears the downloader on finish or cancel so that a later
 * download can start.
 */
package download

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.network.download.ResourceDownloader
import app.model6.ResourceFile
import app.download.TasksDownloadInfo
import app.util.NetworkChecker

class DownloadViewModel : ViewModel() {
    companion object {
        // Task states: 2 finished, 3 stopped early, 1 still running.
        // Callback codes: 5 all files present, 4 some failed, 6 stopped, 7 no network.
        fun onTaskState(
            vm: DownloadViewModel,
            processCb: (Int, Int) -> Unit,
            cb: (Int) -> Unit,
            taskInfo: TasksDownloadInfo
        ) {
            // States other than these three are ignored.
            when (taskInfo.state) {
                TasksDownloadInfo.STATE_FINISHED -> {
                    vm.isDownloading = false
                    val s = taskInfo.sucessCount.get()
                    val f = taskInfo.failedCount.get()
                    val t = taskInfo.total.get()
                    // For example, with 10 total, 10 succeeded and 0 failed, progress is 10/10 and
                    // the code is 5; with 8 succeeded and 2 failed, progress is also 10/10 but the
                    // code is 4.
                    val all = s == t && f == 0
                    processCb(s + f, t)
                    cb(
                        if (all) {
                            5
                        } else {
                            4
                        }
                    )
                    // The downloader is cleared after the callbacks, which lets startDownload
                    // accept a new request.
                    vm.downloader = null
                }
                TasksDownloadInfo.STATE_CANCELLED -> {
                    vm.isDownloading = false
                    // On cancel, no final progress is reported.
                    cb(6)
                    vm.downloader = null
                }
                TasksDownloadInfo.STATE_DOWNLOADING -> {
                    vm.isDownloading = true
                    val s = taskInfo.sucessCount.get()
                    val f = taskInfo.failedCount.get()
                    val t = taskInfo.total.get()
                    processCb(s + f, t)
                }
                else -> {
                }
            }
        }
    }

    var isDownloading: Boolean = false

    var downloader: ResourceDownloader? = null

    /**
     * The downloader reference stays set here and is cleared only when onTaskState receives the
     * finished or cancelled state.
     */
    fun cancelDownload() {
        isDownloading = false
        downloader?.cancel()
    }

    fun startDownload(
        lifecycleOwner: LifecycleOwner,
        res: List<ResourceFile>,
        cb: (Int) -> Unit,
        processCb: (Int, Int) -> Unit,
    ) {
        // A call made while a downloader is held is ignored, and no callback fires.
        if (downloader == null) {
            if (res.isEmpty()) {
                cb(5)
            } else {
                val connected = NetworkChecker.isNetworkAvailable(MainApp.context)
                if (!connected) {
                    cb(7)
                } else {
                    // This local shadows the property; it is stored before start so the held
                    // downloader can be cancelled while its task runs.
                    val downloader = ResourceDownloader(res)
                    this@DownloadViewModel.downloader = downloader
                    downloader.start(lifecycleOwner) { taskInfo ->
                        onTaskState(this@DownloadViewModel, processCb, cb, taskInfo)
                    }
                }
            }
        }
    }

}
