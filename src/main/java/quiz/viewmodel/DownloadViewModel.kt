/*
 * Downloads a single video resource and reports to a callback with integer codes. It reports 5
 * when the file already exists or every task succeeded, and 4 when no video is set or the download
 * was incomplete. It passes on task states 3 and 1 as 6 and 2.
 */
package quiz.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.data.MediaPathConfig
import app.download.TasksDownloadInfo
import app.model6.ResourceFile
import app.util.FileUtils
import com.dorsara.cn.network.download.ResourceDownloader

class DownloadViewModel :  ViewModel(){
    var video:ResourceFile.LocalResource?=null
    var repo:MediaPathConfig?=null

    fun startDownload(lifecycleOwner: LifecycleOwner, cb: (Int) -> Unit) {
        // A local copy lets the null check smart-cast the mutable property.
        val video = video
        if (video != null) {
            if (isDownloaded(video)) {
                cb(5)
            } else {
                val downloader = ResourceDownloader(listOf(video))
                // report the download task's state to cb as a state code
                downloader.start(lifecycleOwner) { taskInfo: TasksDownloadInfo ->
                    if (taskInfo.state == 2) {
                        val successCount = taskInfo.sucessCount.get()
                        val failCount = taskInfo.failedCount.get()
                        // For example, with total 1, success 1 and fail 0 the result is 5; with
                        // success 0 and fail 1 it is 4.
                        if (successCount == taskInfo.total.get() && failCount == 0) {
                            cb(5)
                        } else {
                            cb(4)
                        }
                    } else if (taskInfo.state == 3) {
                        cb(6)
                    } else if (taskInfo.state == 1) {
                        cb(2)
                    }
                }
            }
        } else {
            cb(4)
        }
    }

    fun isDownloaded(localResource: ResourceFile.LocalResource?) :Boolean{
        // A null resource or path is checked as the literal path "null" instead of failing.
        return FileUtils.exists2(localResource?.path?: "null")
    }

}
