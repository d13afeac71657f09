/*
 * Wraps a later call to restartIfNotLoadedLater with the shared callback holder, so it can be
 * posted.
 */
package app.belvolia.tasks

import com.dorsara.cn.ui.belvolia.activity.CharComponentDetailActivity
import kotlin.jvm.internal.Ref

class CharComponentInitRunnable(val ref: Ref.ObjectRef<ComponentLoadCallback?>, val activity: CharComponentDetailActivity) : Runnable {
    override fun run() {
        activity.restartIfNotLoadedLater(ref)
    }

}
