/*
 * Runs one ApiRequest upload per batch config and reports a single end code through the caller's
 * TaskBlock. A shared atomic counter counts requests that have reported success or failure. When
 * it reaches totalCount, 101 is sent if any failure set hasError, otherwise 102. An empty batch
 * ends with 102 at once, since no callback would ever fire.
 */
package app.download2

import android.content.Context
import app.data.FullScopeOption
import com.dorsara.cn.network.TaskBlock
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

/**
 * 结束码：102 全部完成，101 存在失败
 */
class BatchTaskRunner(
    val scope: CoroutineScope,
    val context: Context,
    val batchConfig: List<BatchTaskConfig>,
) {

    /**
     * Set by any failure callback and read only by whichever callback brings endCount up to
     * totalCount.
     */
    var hasError = false

    val totalCount = batchConfig.size

    val endCount = AtomicInteger(0)

    fun isAllCompleted() = endCount.get() == totalCount

    class BatchTaskConfig(
        val courseId: String,
        val neesSyncType: List<String>,
        val fullScopeOption: FullScopeOption
    ) {
        /**
         * Passed unchanged into each ApiRequest built from this config.
         */
        var mode = 0
    }

    fun runBatch(block: TaskBlock? = null) {
        if (batchConfig.isEmpty()) {
            block?.end(102)
            return
        }
        batchConfig.forEach {
            ApiRequest(scope, context, it.courseId, it.fullScopeOption, it.neesSyncType, it.mode).uploadInternal(
                TaskBlock({ code, message ->
                    val done = endCount.incrementAndGet()
                    // Only the callback that brings the counter to exactly totalCount ends the
                    // batch; with 3 configs, the third report sends the code.
                    if (done == totalCount) {
                        if (hasError) {
                            block?.end(101)
                        } else {
                            block?.end(102)
                        }
                    }
                }, { code, message ->
                    hasError = true
                    val done = endCount.incrementAndGet()
                    if (done == totalCount) {
                        if (hasError) {
                            block?.end(101)
                        } else {
                            block?.end(102)
                        }
                    }
                })
            )
        }

    }


}
