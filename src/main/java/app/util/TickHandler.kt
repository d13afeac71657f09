/*
 * Calls tick() on its TickTimer for each message it handles, holding the timer only through a
 * WeakReference, so once the timer is collected, messages are ignored.
 */
package app.util

import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

/**
 * 防止内存泄漏的Handler
 */
class TickHandler(timer: TickTimer) : Handler() {
    private lateinit var timerRef: WeakReference<TickTimer>

    var timer: WeakReference<TickTimer>
        get() = timerRef
        set(value) {
            timerRef = value
        }

    init {
        this.timer = WeakReference(timer)
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        timer.get()?.tick()
    }
}
