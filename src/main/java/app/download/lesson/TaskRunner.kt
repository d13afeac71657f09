/*
 * Runs a list of tasks from a coroutine on the IO dispatcher and reports to taskBlock once, when
 * the last task finishes. Each task's three callbacks share atomic counters: the first counts a
 * success, the other two count an error, and all three count a finish.
 */
package app.download.lesson

import com.dorsara.cn.network.TaskBlock
import com.dorsara.cn.network.tasks.BaseTask
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskRunner(val scope: CoroutineScope, val tasks: List<BaseTask<*>>, private val reportErrors: Boolean, val taskBlock: TaskBlock) {
    private val taskCount = tasks.size
    val currentFinishCount = AtomicInteger(0)
    val currentErrorCount = AtomicInteger(0)
    var anyErrorCausedByNetwork = false


    /**
     * Example: three tasks with one error and reportErrors true give error(101), or 102 when
     * anyErrorCausedByNetwork is true; with reportErrors false, end(0, null) is sent.
     */
    private fun checkComplete() {
        if (currentFinishCount.get() == taskCount) {
            if (reportErrors && currentErrorCount.get() > 0) {
                taskBlock.error(if (anyErrorCausedByNetwork) 102 else 101)
            } else {
                taskBlock.end(0, null)
            }

        }
    }

    fun startTasks() {
        scope.launch(Dispatchers.IO) {
            // Only the callback whose increment reaches taskCount calls checkComplete, so one
            // result is sent; an empty list fires no callback and sends nothing.
            tasks.forEach {
                it.excute({ _ ->
                    // success
                    if (currentFinishCount.incrementAndGet() == taskCount) {
                        checkComplete()
                    }
                }, { _ ->
                    currentErrorCount.getAndIncrement()
                    if (currentFinishCount.incrementAndGet() == taskCount) {
                        checkComplete()
                    }

                }, { _ ->
                    currentErrorCount.getAndIncrement()
                    if (currentFinishCount.incrementAndGet() == taskCount) {
                        checkComplete()
                    }

                })
            }
        }

    }

}
