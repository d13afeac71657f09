package app.download

import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger

/**
 * Download progress of a task: its state, the files that were not found, and the
 * success, failure and total counts.
 */
data class TasksDownloadInfo(
    /**
     * The download state.
     */
    var state: Int = STATE_IDLE,
    /**
     * the files that were not found
     */
    val notFountFileSet: HashSet<String> = HashSet(),
    /**
     * the number of files downloaded successfully
     */
    var sucessCount: AtomicInteger = AtomicInteger(0),
    /**
     * the number of files that failed to download
     */
    var failedCount: AtomicInteger = AtomicInteger(0),
    /**
     * the total number of files to download
     */
    var total: AtomicInteger
) {
    /**
     * True when every file has either succeeded or failed and, if a limit is given,
     * no more than that many have failed.
     */
    fun isFinished(failedLimit: Int? = null): Boolean {
        // The failure count is read once so that the total check and the limit check use the same
        // value.
        val failed = failedCount.get()
        return if (failedLimit != null) {
            // With a total of 10, 8 successes and 2 failures, this is finished with no limit and
            // with a limit of 2, but not with a limit of 1.
            sucessCount.get() + failed == total.get() && failed <= failedLimit
        } else {
            sucessCount.get() + failed == total.get()
        }
    }

    /**
     * These are the values held in state; the class itself never changes state.
     */
    companion object {
        const val STATE_IDLE = 0
        const val STATE_DOWNLOADING = 1
        const val STATE_FINISHED = 2
        const val STATE_CANCELLED = 3
    }
}
