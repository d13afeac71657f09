/*
 * Wraps a later call to bindWordCallback with the shared callback holder and original content, so
 * it can be posted.
 */
package app.belvolia.tasks

import com.dorsara.cn.ui.belvolia.activity.BelvoLiaDetailActivity
import kotlin.jvm.internal.Ref

class BelvoLiaDetailRunnable(private val activity: BelvoLiaDetailActivity, private val ref: Ref.ObjectRef<CharLoadCallback?>, private val originalContent: String) : Runnable {
    override fun run() {
        activity.bindWordCallback(ref, originalContent)
    }
}
