/*
 * Downloads a batch of lessons through one LessonDownloadController each and merges their final
 * states into one progress stream and one result code. startDownload picks the controllers to run,
 * resets the counters and starts them. Every terminal callback goes through onTaskFinished, which
 * bumps the shared finish count and reports when it reaches totalSize. Codes: 7 no network, 5
 * success, 4 finished with errors, 6 cancelled.
 */
package app.download.lesson

import androidx.lifecycle.LifecycleOwner
import app.course2.ArticleItem
import app.util.CourseManager
import app.util.NetworkChecker
import app.util2.log as printLog
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.util.AuthManager
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

class LessonDownloader(lifecycleOwner: LifecycleOwner, scope: CoroutineScope, lessons: List<ArticleItem>) {
    val cid = CourseManager.getCurrentCourseId()
    var type = 1
    var progressCB: ((finished: Int, total: Int) -> Unit)? = null
    var downloadListener: ((code: Int) -> Unit)? = null

    /**
     * One controller per lesson, in list order; cancelAll uses all of them, startDownload may use
     * only a subset.
     */
    val downloaders = mutableListOf<LessonDownloadController>()
    var finishSize = AtomicInteger(0)
    /**
     * Reset at each start to the size of the list actually started, so progress totals leave out
     * skipped lessons.
     */
    var totalSize: AtomicInteger

    var hasError: Int? = null

    init {
        for (lesson in lessons) {
            val controller = LessonDownloadController(lifecycleOwner, scope, lesson, true, false)
            downloaders.add(controller)
        }
        totalSize = AtomicInteger(lessons.size)
    }


    /**
     * With includeAll false only lessons whose free flag is 1 are checked; an empty selection
     * counts as downloaded.
     */
    fun isAllIdle(includeAll : Boolean) : Boolean {
        val lists = if (includeAll) {
            downloaders
        } else {
            downloaders.filter { it.readingBaseInfoEntity.free == 1 }
        }

        return lists.all { it.isLessonDownloaded() }
    }

    fun startDownload() {
        if (!NetworkChecker.isNetworkConnected(MainApp.context)) {
            downloadListener?.invoke(7)
            return
        }
        hasError = null
        finishSize = AtomicInteger(0)
        val lists = if (AuthManager.isAlwaysEnabled()) {
            downloaders
        } else {
            downloaders.filter { it.readingBaseInfoEntity.free == 1 }
        }
        // Nothing to start is reported as success (5) without any progress callback.
        if (lists.isEmpty()) {
            downloadListener?.invoke(5)
            return
        }
        totalSize = AtomicInteger(lists.size)
        progressCB?.invoke(0, totalSize.get())
        // States other than 5, 4, 7 and 6 are ignored, so only these advance the finish count.
        lists.forEach { controller ->
            controller.startDownload(true, true) { state ->
                when (state) {
                    // finished without error
                    5 -> {
                        onTaskFinished(null)
                    }

                    // any other final state is recorded as an error code
                    4 -> {
                        onTaskFinished(4)
                    }

                    7 -> {
                        onTaskFinished(7)
                    }

                    6 -> {
                        onTaskFinished(6)
                    }
                }
            }
        }
    }

    fun cancelAll() {
        try {
            downloaders.forEach {
                it.cancel()
            }
        } catch (e: Exception) {
            printLog("runInTryCatch  ${e.message}")
            e.printStackTrace()
        }
        // Sent after cancelling every controller, including ones not started, and even if a cancel
        // threw.
        downloadListener?.invoke(6)
    }

    /**
     * Example: three lessons where one ends with 7 give progress 1/3, 2/3, 3/3 and then code 4;
     * hasError keeps the latest error code, but the final report is 4 for any error.
     */
    private fun onTaskFinished(code: Int?) {
        if (code != null) {
            hasError = code
        }
        val finished = finishSize.incrementAndGet()
        progressCB?.invoke(finished, totalSize.get())
        if (finished == totalSize.get()) {
            if (hasError != null) {
                downloadListener?.invoke(4)
            } else {
                downloadListener?.invoke(5)
            }
        }
    }

}
