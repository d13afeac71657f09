/*
 * Gives ManagerHost two shortcuts to InstanceManager: the default instance, or the one obtained
 * for a given AppContext.
 */
package app.instance

import app.core.AppContext
import app.core.ManagerHost

fun ManagerHost.getDefaultInstance(): InstanceManager {
    return InstanceManager.getInstance()
}

fun ManagerHost.getInstanceFor(app: AppContext): InstanceManager {
    return InstanceManager.getInstance(app)
}
