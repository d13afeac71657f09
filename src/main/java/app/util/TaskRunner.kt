package app.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Hands small jobs to one background thread (execute) or back to the main thread (post).
 */
object TaskRunner {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "TaskRunner").apply { isDaemon = true } }
    private val mainHandler = Handler(Looper.getMainLooper())

    fun execute(task: Runnable) {
        executor.execute(task)
    }

    fun post(task: Runnable) {
        mainHandler.post(task)
    }
}
