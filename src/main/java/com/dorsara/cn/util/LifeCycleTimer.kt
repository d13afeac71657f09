/*
 * Ties a lazily created TickTimer to lifecycle callbacks. It pauses the timer on pause and resumes
 * it on resume. On start it restarts the timer unless the timer reports being paused, so returning
 * from the background resumes the same timing instead of starting over. The destroyedBehavior hook
 * runs when the owner is destroyed.
 */
package com.dorsara.cn.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util.TickTimer

/**
 *  监听生命周期的变化，暂停或者继续 计时器
 */
class  LifeCycleTimer: DefaultLifecycleObserver {
    /**
     * Created on first access, which may be a lifecycle callback rather than an explicit call.
     */
    val timer by lazy {
        TickTimer()
    }

    var destroyedBehavior: (() -> Unit)? = null

    /**
     * Only stops the timer; the next onStart then restarts it as long as it does not report being
     * paused.
     */
    fun resetTimer() {
        timer.stop()
    }

    val duration: Long
        get() = timer.getDuration()

    val startAt: Long
        get() = timer.getStartTime()

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        destroyedBehavior?.invoke()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (timer.isRunning()) {
            timer.pause()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!timer.isRunning()) {
            timer.resume()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // ON_START comes before ON_RESUME, so a paused timer skips the restart here and is resumed
        // in onResume instead.
        if (!timer.isPaused()) {
            timer.restart()
        }
    }

}
