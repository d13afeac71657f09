/*
 * Loads one audio file into a single MediaPlayer and plays a stretch of it at a chosen speed. A
 * Timer task pauses playback when the stretch ends. load() must run first: it prepares the player
 * synchronously, and its prepared callback sets the prepared flag and the duration that
 * playSegment() relies on. playSegment() cancels any pending end task, starts playback at the
 * requested speed, seeks, and schedules a new task. That task posts the pause onto the main
 * looper. Listener callbacks report prepare, seek, pause and stop.
 */
package app.reading

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.util2.logError
import java.util.Timer
import java.util.TimerTask

class AudioPlayer {
    /**
     * Pending end-of-segment task; each playSegment replaces it, and the task clears it after
     * running, so a superseded task can tell it is no longer current.
     */
    var timeTask: TimerTask? = null

    val timer = Timer()
    fun isSetup() = setup

    fun setSetup(setup: Boolean) {
        this.setup = setup
    }


    //载入文件
    fun load(filePath: String, onReady: (() -> Unit)?) {
        try {
            setup = true
            stop()
            mMediaPlayer.apply {
                reset()
                setDataSource(filePath)
                // 准备监听
                setOnPreparedListener { player ->
                    prepared = true
                    mPlayerListener?.onPrepared()
                    this@AudioPlayer.duration = player.duration
                    onReady?.invoke()
                }
                // The listener is attached before prepare() so it is in place when preparation
                // completes; it records the duration that playSegment uses when endMs is -1.
                prepare()

            }

        } catch (e: Exception) {
            setup = false
        }

    }


    fun playSegment(path: String?, startMs: Long, endMs: Long, speedMultiplier: Float) {
        // A negative start is ignored, and nothing plays until the prepared flag is set.
        if (startMs < 0) {
            return
        }
        try {
            timeTask?.cancel()
            timer.purge()
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
        if (prepared) {
            startWithSpeed(speedMultiplier)
            mPlayerListener?.onSeek(path)
            mMediaPlayer.seekTo(startMs.toInt())
            val task = object : TimerTask() {
                // This runs on the Timer thread and hands the pause to the main thread.
                override fun run() {
                    val self = this
                    Handler(Looper.getMainLooper()).post {
                        // A newer playSegment has already replaced timeTask, so a task for an
                        // older segment that was queued here sees a mismatch and leaves the new
                        // segment playing.
                        if (timeTask === self) {
                            if (mMediaPlayer.isPlaying) {
                                pause(true)
                            }
                            timeTask = null
                        }
                    }

                }
            }
            timeTask = task
            // -1 plays to the end of the file
            val delta = (if (endMs == -1L) duration.toLong() else endMs) - startMs
            // The timer counts real time, so the media span is divided by the speed: 2000 to 5000
            // ms at 1.5x gives 3000 / 1.5 = 2000 ms; with endMs -1 in a 60000 ms file, a start of
            // 2000 gives 58000 ms.
            val actualMs = if (Build.VERSION.SDK_INT >= 23) {
                (delta / speedMultiplier).toLong()
            } else {
                delta
            }
            timer.schedule(task, actualMs)
        }

    }

    fun startWithSpeed(speedMultiplier: Float) {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                // Only the speed of the current params is changed; if the speed is refused,
                // IllegalArgumentException leaves playback unstarted and the flags unchanged.
                val oldParameters: PlaybackParams = mMediaPlayer.playbackParams
                oldParameters.setSpeed(speedMultiplier)
                mMediaPlayer.playbackParams = oldParameters
                mMediaPlayer.start()
                started = false
                paused = false
                playing = true
            } catch (e: IllegalArgumentException) {
                // 不支持倍速播放
            }
        }
    }


    val isPlaying2: Boolean
        get() {
            return playing
        }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    /**
     * Only a playing player is stopped, and prepared is then false, so playSegment does nothing
     * until load prepares again.
     */
    fun stop() {
        try {
            timeTask?.cancel()
            timer.purge()
        } catch (e: Exception) {
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
        mMediaPlayer.apply {
            if (isPlaying) {
                stop()
                prepared = false
                playing = false

                mPlayerListener?.onStop(null)
            }
        }

    }

    fun pause(manual: Boolean = true) {
        mMediaPlayer.apply {
            if (isPlaying) {
                paused = true
                playing = false
                pause()
                mPlayerListener?.onPause(null)
            }
        }

    }

    var mPlayerListener: PlayerListener? = null
    private var started = false
    private var paused = false
    private var playing = false
    private var prepared = false
    val mMediaPlayer = MediaPlayer()
    private var duration = -1

    interface PlayerListener {
        fun onPause(path: String?)

        fun onStop(path: String?)


        fun onPrepared()


        fun onSeek(path: String?)
    }

    private var setup = false

}
