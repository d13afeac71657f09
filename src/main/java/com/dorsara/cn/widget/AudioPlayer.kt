/*
 * Wraps a playback engine chosen once at construction: MediaPlayerHolder when useHolder is true,
 * otherwise the shared AudioPlayerManager instance. play and load pass the file, volume and
 * current playListener straight to that engine, and stop releases it. Assign playListener before
 * calling play or load, because the value is read at each call.
 */
package com.dorsara.cn.widget

import android.content.Context

open class AudioPlayer(
    val context: Context,
    useHolder: Boolean =
        false,
) {


        private var engine: VideoPlayerControl = if (useHolder) {
            MediaPlayerHolder
        } else {
            AudioPlayerManager.instance
        }

        var playListener: PlayerListener? = null

        fun stop() {
            engine.release()
        }

        open fun play(filePath: String, volume: Float = 1.0f) {
            engine.startPlayback(filePath, volume, playListener)
        }

        open fun load(ctx: Context, filePath: String, volume: Float) {
            engine.initialize(ctx, filePath, volume, playListener)
        }


        fun pause() {
            engine.setListener(playListener)
        }

        fun resume() {
            engine.pause()
        }

        fun reset() {
            engine.setCallback(playListener)
        }

        /**
         * Callbacks handed to the engine with each play or load call.
         */
        interface PlayerListener {
            fun onStop()

            fun onPause()

            fun onPlayingChanged(isPlaying: Boolean)

            fun onComplete()

            fun onStart()
        }
    }
