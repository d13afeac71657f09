/*
 * Implements Application.ActivityLifecycleCallbacks by forwarding each lifecycle event to an
 * optional lambda, given at construction or assigned later. An unset lambda makes that event a
 * no-op. Because the fields are mutable, handlers can be swapped while the dispatcher is
 * registered, and each event uses whichever lambda is set at that moment.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 说明：分开配置即可
 */
class ActivityLifecycleDispatcher(
    var onCreatedCallback: ((activity: Activity, savedInstanceState: Bundle?) -> Unit)? = null,
    var onStartedCallback: ((activity: Activity) -> Unit)? = null,
    var onResumedCallback: ((activity: Activity) -> Unit)? = null,
    var onSaveInstanceStateCallback: ((activity: Activity, outState: Bundle) -> Unit)? = null,
    var onPausedCallback: ((activity: Activity) -> Unit)? = null,
    var onStoppedCallback: ((activity: Activity) -> Unit)? = null,
    var onDestroyedCallback: ((activity: Activity) -> Unit)? = null
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // savedInstanceState is null on a fresh launch and non-null when the activity is recreated
        // from saved state.
        onCreatedCallback?.invoke(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        onStartedCallback?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResumedCallback?.invoke(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onSaveInstanceStateCallback?.invoke(activity, outState)
    }

    override fun onActivityPaused(activity: Activity) {
        onPausedCallback?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onStoppedCallback?.invoke(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onDestroyedCallback?.invoke(activity)
    }
}
