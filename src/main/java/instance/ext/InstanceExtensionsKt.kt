package instance.ext

import app.audio.AudioUnit
import app.core.AppContext
import app.instance.InstanceManager

/**
 * AudioUnit 的扩展属性，返回默认的 InstanceManager 实例
 */
val AudioUnit.INSTANCE: InstanceManager
    get() = InstanceManager.getInstance()

/**
 * AudioUnit 的扩展函数，返回指定 AppContext 对应的 InstanceManager 实例
 */
fun AudioUnit.getInstance(app: AppContext): InstanceManager {
    // Receiver is ignored; the manager returned depends only on app.
    return InstanceManager.getInstance(app)
}
