/*
 * Connects UI observers to resource downloads. One method reports the state of a single file, and
 * the other runs a priority batch before a general batch. observeResource joins a download that
 * DorsaRaDownloader already tracks, reports an existing file directly, or starts a new tracked
 * download. downloadWithPriority clears all DorsaRaDownloader tasks, runs the priority
 * ResourceDownloader and only then starts the remaining list. Results reach callers through the
 * Observer and the ResultCallback.
 */
package app.ui.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.belvolia.manager.ResultCallback
import app.download.DownloadInfo
import app.download.TasksDownloadInfo
import app.model6.ResourceFile
import app.util.FileUtils
import app.util2.log
import com.dorsara.cn.network.download.DownloadScope
import com.dorsara.cn.network.download.ResourceDownloader
import com.dorsara.cn.network.download.DorsaRaDownloader

class CardDataBinder {
    fun observeResource(
        viewLifecycleOwner: LifecycleOwner,
        resource: ResourceFile,
        observer: Observer<DownloadInfo>
    ) {
        val downloader = DorsaRaDownloader
        // A tracked scope is only observed here, never started again.
        if (downloader.cotainScope(resource.url, resource.path)) {
            downloader.request(resource.url, resource.path)
                ?.observer(
                    lifecycleOwner = viewLifecycleOwner,
                    observer = observer
                )
        } else {

            if (FileUtils.exists2(resource.path)) {

                // The observer gets this value directly on the calling thread, with status 5, and
                // no download takes place.
                observer.onChanged(
                    DownloadInfo(
                        url = resource.url,
                        path = resource.path,
                        status = 5
                    )
                )
            } else {
                val scope: DownloadScope? = downloader.request(resource.url, resource.path)
                if (scope != null) {
                    scope.observer(
                        lifecycleOwner = viewLifecycleOwner,
                        observer = observer
                    )
                    // The observer is attached before start, so it is already in place when the
                    // new download runs. A null scope leaves the observer with no update at all.
                    scope.start()
                }
            }
        }
    }
    fun downloadWithPriority(
        sessionId: String,
        viewLifecycleOwner: LifecycleOwner,
        priorityRes: List<ResourceFile>,
        res: List<ResourceFile>,
        emptyWords: ResultCallback?
    ) {
        if(priorityRes.isNotEmpty()) {
            // onCancel fires and all DorsaRaDownloader tasks are removed before the priority batch
            // begins.
            emptyWords?.onCancel()
            DorsaRaDownloader.removeAll()
            ResourceDownloader(priorityRes).start(viewLifecycleOwner) { taskInfo: TasksDownloadInfo ->
                if (taskInfo.state == TasksDownloadInfo.STATE_FINISHED) {
                    val successCount = taskInfo.sucessCount.get()
                    val failedCount = taskInfo.failedCount.get()
                    val total = taskInfo.total.get()
                    // 有回调时要求全部成功，否则只要全部结束即可
                    val downloadSucc = if (emptyWords != null) {
                        // Example: total 3, success 2, failed 1 gives false here and leads to
                        // onResult(0, sessionId), while the other branch would give true. With a
                        // null callback, the value only reaches the log.
                        successCount == total && failedCount == 0
                    } else {
                        successCount + failedCount == total
                    }
                    log("done called fail:$failedCount  total:$total  downloadSucc:$downloadSucc")
                    if (downloadSucc) {
                        emptyWords?.onComplete()
                    } else {
                        emptyWords?.onResult(0, sessionId)
                    }
                    // The remaining list starts only after the priority batch finishes, whether or
                    // not that batch succeeded. A cancelled batch never starts it.
                    startDownload(res, viewLifecycleOwner)
                } else if (taskInfo.state == TasksDownloadInfo.STATE_CANCELLED) {
                    emptyWords?.onComplete()
                }
            }
        } else {
            startDownload(res, viewLifecycleOwner)
        }
    }

    /**
     * The empty lambda ignores every state update for this batch.
     */
    private fun startDownload(res: List<ResourceFile>, viewLifecycleOwner: LifecycleOwner) {
        // 不处理下载状态回调
        ResourceDownloader(res).start(viewLifecycleOwner) { }
    }
}
