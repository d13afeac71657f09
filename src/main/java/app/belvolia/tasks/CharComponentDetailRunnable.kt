/*
 * Wraps a later call to bindComponentDelegate with the shared callback holder and original id, so
 * it can be posted.
 */
package app.belvolia.tasks

import com.dorsara.cn.ui.belvolia.activity.CharComponentDetailActivity
import kotlin.jvm.internal.Ref

class CharComponentDetailRunnable(val activity: CharComponentDetailActivity, val ref: Ref.ObjectRef<ComponentLoadCallback?>, val originalId: String) : Runnable {
    override fun run() {
        activity.bindComponentDelegate(ref, originalId)
    }

}
