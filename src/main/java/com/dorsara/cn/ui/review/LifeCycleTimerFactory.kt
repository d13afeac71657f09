/*
 * Singleton factory that returns a new LifeCycleTimer on every invocation.
 */
package com.dorsara.cn.ui.review

import com.dorsara.cn.util.LifeCycleTimer

object LifeCycleTimerFactory : () -> LifeCycleTimer {
    override fun invoke(): LifeCycleTimer {
        return LifeCycleTimer()
    }
}
