/*
 * Plays one audio file at a time through a single shared MediaPlayer, from a file path or an app
 * asset, at a chosen speed, and reports to one PlayerListener. Both start methods create the
 * player on first use; otherwise they stop current playback and switch listeners, then reset, set
 * the source, apply the speed, prepare synchronously and start. release pauses and sets the paused
 * flag, which pause later reads to resume. setMuted and setCallback stop playback, and reset tears
 * everything down so the next start builds a fresh player. All state lives in the object, so every
 * caller shares, and can replace, the same player and listener.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import app.util.FileUtils
import app.util.FloatUtils
import java.io.IOException

object MediaPlayerHolder : VideoPlayerControl {


    /**
     * Null until the first start call and again after reset; every other use is a safe call, so
     * methods do nothing while it is null.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var listener: AudioPlayer.PlayerListener? = null
    /**
     * Set by release when it pauses active playback and read by pause to decide whether to resume;
     * each start clears it.
     */
    private var paused = false
    private var stopped = false

    private fun initPlayer(listener: AudioPlayer.PlayerListener?) {
        this.listener = listener
        mediaPlayer = MediaPlayer()
        // The callbacks read this.listener when they fire rather than the argument, so they follow
        // later listener swaps.
        mediaPlayer!!.setOnCompletionListener {
            this.listener?.onComplete()
        }
        mediaPlayer?.setOnErrorListener { _, _, _ ->
            this.listener?.onPause()
            // Returning false makes MediaPlayer also call the completion listener, so a failure
            // reaches the listener as onPause then onComplete.
            false
        }
    }

    private fun canPlay(): Boolean {
        return true
    }

    private fun startPlayer() {
        mediaPlayer?.start()
        stopped = false
        paused = false
        listener?.onStart()
    }

    /**
     * True only while a player exists and is playing; a paused or stopped player reports false,
     * which gates release, setMuted and setCallback.
     */
    override fun isAvailable(): Boolean {
        return mediaPlayer?.isPlaying == true
    }


    override fun startPlayback(
        filePath: String,
        speed: Float,
        playbackListener: AudioPlayer.PlayerListener?
    ) {
        if (mediaPlayer == null) {
            initPlayer(playbackListener)
        } else {
            // The listener is swapped after setMuted, so the old listener receives the stop
            // notification.
            setMuted(true)
            this.listener = playbackListener
        }

        try {
            if (canPlay()) {
                // reset returns the player to the idle state, which setDataSource requires whether
                // the previous track finished, stopped or failed.
                mediaPlayer?.reset()
                mediaPlayer?.setDataSource(filePath)
                // Below API 23 the speed argument is ignored; speeds within 0.001 of 1, e.g.
                // 1.0005, also leave the params untouched.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!FloatUtils.nearlyEqual(speed, 1f, 0.001f)) {
                        val params = mediaPlayer?.playbackParams
                        if (params != null) {
                            params.setSpeed(speed)
                        }
                        mediaPlayer?.let {
                            if (params != null) {
                                it.playbackParams = params
                            }
                        }
                    }
                }

                // prepare blocks the calling thread until the source is ready; its failures land
                // in the catch below.
                mediaPlayer?.prepare()
                startPlayer()
            } else {
                return
            }
        } catch (e: Exception) {
            // On an IOException the path goes to FileUtils.deleteFile when FileUtils.isValidFile
            // rejects it; other exceptions are dropped with no listener callback.
            if (e is IOException) {
                if (!FileUtils.isValidFile(filePath)) {
                    FileUtils.deleteFile(filePath)
                }
            }
            return
        }
    }


    /**
     * Pauses rather than frees the player, and only while playing; it then reports onStop.
     */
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

    /**
     * Stops rather than pauses, passing the argument to onPlayingChanged; a stopped player needs
     * reset and prepare, which the start methods do.
     */
    override fun setMuted(muted: Boolean) {
        if (isAvailable()) {
            mediaPlayer?.stop()
            listener?.onPlayingChanged(muted)
        }
    }


    /**
     * Acts only when the given listener is the current one, so one caller cannot stop another
     * caller's audio this way.
     */
    override fun setCallback(listener: AudioPlayer.PlayerListener?) {
        if (listener == this.listener) {
            if (isAvailable()) {
                mediaPlayer?.stop()
                listener?.onPlayingChanged(false)
            }
        }
    }

    /**
     * setMuted runs first so the current listener hears onPlayingChanged(false) before it is
     * dropped.
     */
    override fun reset() {
        setMuted(false)
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        listener = null
        paused = false
        stopped = false
    }

    override fun initialize(
        context: Context,
        filePath: String,
        speed: Float,
        playbackListener: AudioPlayer.PlayerListener?
    ) {
        if (mediaPlayer == null) {
            initPlayer(playbackListener)
        } else {
            setMuted(true)
            this.listener = playbackListener
        }
        try {
            if (canPlay()) {
                mediaPlayer?.reset()
                // The offset and length select the asset's range within the descriptor; it is
                // closed once setDataSource has returned.
                val assetFileDescriptor = context.assets.openFd(filePath)
                mediaPlayer?.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset, assetFileDescriptor.length
                )
                assetFileDescriptor.close()
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!FloatUtils.nearlyEqual(speed, 1f, 0.001f)) {
                        val params = mediaPlayer?.playbackParams
                        if (params != null) {
                            params.setSpeed(speed)
                        }
                        mediaPlayer?.let {
                            if (params != null) {
                                it.playbackParams = params
                            }
                        }
                    }
                }


                mediaPlayer?.prepare()
                startPlayer()
            }
        } catch (e: Exception) {
            // Reported as the error listener reports a failure: onPause followed by onComplete.
            playbackListener?.onPause()
            playbackListener?.onComplete()
        }
    }

    /**
     * Only detaches: playback keeps running without callbacks, and any other listener argument is
     * ignored.
     */
    override fun setListener(playerListener: AudioPlayer.PlayerListener?) {
        if (playerListener == listener) {
            listener = null
        }
    }


}
