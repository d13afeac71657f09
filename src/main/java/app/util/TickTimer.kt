package app.util

/**
 * Counts the seconds a screen is in use. While running it ticks once a second through
 * TickHandler; pause keeps the count, restart starts a new count from now.
 */
class TickTimer {
    private val handler = TickHandler(this)
    private var startTime = 0L
    private var duration = 0L
    private var running = false
    private var paused = false

    /** Epoch seconds of the last restart. */
    fun getStartTime(): Long = startTime

    /** Seconds counted since the last restart, pauses left out. */
    fun getDuration(): Long = duration

    fun isRunning(): Boolean = running

    fun isPaused(): Boolean = paused

    fun restart() {
        stop()
        startTime = TimeProvider.getCurrentTimeMillis() / 1000
        duration = 0
        resume()
    }

    fun pause() {
        stop()
        paused = true
    }

    fun resume() {
        running = true
        paused = false
        handler.sendEmptyMessageDelayed(0, 1000)
    }

    fun stop() {
        running = false
        paused = false
        handler.removeMessages(0)
    }

    fun tick() {
        if (!running) return
        duration++
        handler.sendEmptyMessageDelayed(0, 1000)
    }
}
