package com.dorsara.cn.widget

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import app.ui.widget.AudioFocusListener
import app.ui.widget.MediaCompletionListener
import app.ui.widget.MediaErrorListener
import app.ui.widget.MediaPreparedListener
import app.util.FileUtils
import app.util.FloatUtils
import com.dorsara.cn.base.MainApp

/**
 * The default engine of AudioPlayer (useHolder = false): a MediaPlayer of its own beside
 * MediaPlayerHolder's, prepared asynchronously, reporting through the relay listeners in
 * app.ui.widget and holding audio focus while it plays. Written from its callers (AudioPlayer,
 * MainActivity and the relays) after MediaPlayerHolder.
 */
object AudioPlayerManager : VideoPlayerControl {
    @JvmField val instance = this

    private var mediaPlayer: MediaPlayer? = null
    private var listener: AudioPlayer.PlayerListener? = null
    private var speed = 1f
    private var paused = false
    private val focusListener = AudioFocusListener()

    private val audioManager: AudioManager
        get() = MainApp.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmStatic
    fun onPlayerPrepared(mp: MediaPlayer) {
        // Speed is changed only on API 23 and later, and only when it differs from 1.
        if (Build.VERSION.SDK_INT >= 23 && !FloatUtils.nearlyEqual(speed, 1f, 0.001f)) {
            mp.playbackParams = mp.playbackParams.setSpeed(speed)
        }
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        mp.start()
        paused = false
        listener?.onStart()
    }

    @JvmStatic
    fun onPlayerCompletion(mp: MediaPlayer) {
        audioManager.abandonAudioFocus(focusListener)
        listener?.onComplete()
    }

    /**
     * Returning false makes MediaPlayer call the completion listener too, so onPause is followed
     * by onComplete.
     */
    @JvmStatic
    fun onPlayerError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        listener?.onPause()
        return false
    }

    /** Losing focus (the AUDIOFOCUS_LOSS codes are negative) pauses playback. */
    @JvmStatic
    fun onFocusChange(focusChange: Int) {
        if (focusChange < 0) release()
    }

    override fun isAvailable(): Boolean = mediaPlayer?.isPlaying == true

    private fun prepare(playbackListener: AudioPlayer.PlayerListener?, speed: Float, setSource: (MediaPlayer) -> Unit) {
        val player = mediaPlayer ?: MediaPlayer().also {
            it.setOnPreparedListener(MediaPreparedListener())
            it.setOnCompletionListener(MediaCompletionListener())
            it.setOnErrorListener(MediaErrorListener())
            mediaPlayer = it
        }
        // The listener is swapped after setMuted, so the old listener receives the stop notice.
        setMuted(true)
        listener = playbackListener
        this.speed = speed
        // reset returns the reused player to the Idle state, which setDataSource requires.
        player.reset()
        setSource(player)
        player.prepareAsync()
    }

    override fun startPlayback(filePath: String, speed: Float, playbackListener: AudioPlayer.PlayerListener?) {
        try {
            prepare(playbackListener, speed) { it.setDataSource(filePath) }
        } catch (e: Exception) {
            // A file that fails to load and that isValidFile rejects is deleted.
            if (!FileUtils.isValidFile(filePath)) {
                FileUtils.deleteFile(filePath)
            }
        }
    }

    override fun initialize(context: Context, filePath: String, speed: Float, playbackListener: AudioPlayer.PlayerListener?) {
        try {
            prepare(playbackListener, speed) { player ->
                context.assets.openFd(filePath).use { fd: AssetFileDescriptor ->
                    player.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                }
            }
        } catch (e: Exception) {
            // Reported as onPlayerError reports a failure: onPause followed by onComplete.
            playbackListener?.onPause()
            playbackListener?.onComplete()
        }
    }

    /** Pauses current playback; pause() later resumes it. */
    override fun release() {
        if (isAvailable()) {
            paused = true
            mediaPlayer?.pause()
            listener?.onStop()
        }
    }

    override fun pause() {
        if (paused) {
            paused = false
            mediaPlayer?.start()
            listener?.onStart()
        }
    }

    override fun setMuted(muted: Boolean) {
        if (isAvailable()) {
            mediaPlayer?.stop()
            listener?.onPlayingChanged(muted)
        }
    }

    override fun setCallback(listener: AudioPlayer.PlayerListener?) {
        if (listener == this.listener) {
            setMuted(false)
        }
    }

    /** Fully releases the player; the next start creates a new one. */
    override fun reset() {
        setMuted(false)
        mediaPlayer?.release()
        mediaPlayer = null
        listener = null
        paused = false
        audioManager.abandonAudioFocus(focusListener)
    }

    /** Clears the listener only if it is the current one. */
    override fun setListener(playerListener: AudioPlayer.PlayerListener?) {
        if (playerListener == listener) {
            listener = null
        }
    }
}
