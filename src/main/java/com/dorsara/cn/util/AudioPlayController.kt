/*
 * Turns playback commands into explicit intents for AudioPlayService, so callers never address the
 * service directly. Each command method builds an Intent aimed at that service and tags it with an
 * action string and any extras. It delivers the Intent with startService, except start, which may
 * use startForegroundService. Observers are not held here: adding, removing and clearing them is
 * forwarded to the shared AudioEntryRegistry. The single instance comes from getInstance, and
 * audioEntry keeps the item most recently started until stop clears it.
 */
package com.dorsara.cn.util

import android.content.Intent
import android.os.Build
import com.dorsara.cn.base.MainApp
import app.util.EventObserver
import app.data.PlaybackItem

/**
 * The private constructor forces every caller through getInstance, so all commands share one
 * context and one audioEntry.
 */
class AudioPlayController private constructor() {
    private val context = MainApp.context
    fun addAudioObserver(observer: EventObserver) {
        AudioEntryRegistry.getInstance().addObserver(observer)
    }

    /**
     * Set by start and cleared by stop; PlayListManager also assigns it just before it calls
     * start.
     */
    var audioEntry: PlaybackItem? = null

    fun pause(){
        val intent = Intent(context, AudioPlayService::class.java)
        intent.action = "com.dorsara.global.audio.action_media_pause"
        context.startService(intent)
    }

    fun removeAudioObserver(observer: EventObserver) {
        AudioEntryRegistry.getInstance().deleteObserver(observer)
    }

    fun removeAllObservers() {
        AudioEntryRegistry.getInstance().deleteObservers()
    }

    fun resume(){
        val intent = Intent(context, AudioPlayService::class.java)
        intent.action = "com.dorsara.global.audio.action_media_continue"
        context.startService(intent)
    }

    fun seekToPercent(percent: Float) {
        val intent = Intent(context, AudioPlayService::class.java)
        intent.action = "com.dorsara.global.audio.action_media_seek_to"
        intent.putExtra("extra_seek_to_percent", percent)
        context.startService(intent)
    }

    /**
     * Sends the same percent extra as seekToPercent but under its own action, so the service
     * receives a seek-and-play request distinct from a plain seek.
     */
    fun seekToPercentAndPlay(percent: Float) {
        val intent = Intent(context, AudioPlayService::class.java)
        intent.action = "com.dorsara.global.audio.action_media_seek_to_play"
        intent.putExtra("extra_seek_to_percent", percent)
        context.startService(intent)
    }

    /**
     * The entry is recorded before the intent goes out, so audioEntry reflects the request even
     * before the service handles it. Speed defaults to 1f and loudness enhancement to 0 when
     * omitted.
     */
    fun start(
        audioEntry: PlaybackItem,
        speakRate: Float = 1f,
        loudnessEnhance: Int = 0
    ) {
        this.audioEntry = audioEntry
        val intent = Intent(context, AudioPlayService::class.java)
        intent.putExtra("extra_audio_speed", speakRate)
        intent.putExtra("extra_audio_entry", audioEntry)
        intent.putExtra("extra_audio_loudness_enhance", loudnessEnhance)
        intent.action = "com.dorsara.global.audio.action_media_start"
        // From Android O onward, a background app must launch a service with
        // startForegroundService, and that service must then call startForeground soon or the
        // system stops it; older versions accept plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    fun changeSpeed(rate: Float) {
        val intent = Intent(context, AudioPlayService::class.java)
        intent.putExtra("extra_audio_speed", rate)
        intent.action = "com.dorsara.global.audio.action_media_change_speed"
        context.startService(intent)
    }

    /**
     * Every registry observer is detached before the service is stopped; then audioEntry is
     * cleared and the service is stopped outright rather than sent an action.
     */
    fun stop() {
        removeAllObservers()
        audioEntry = null
        val intent = Intent(context, AudioPlayService::class.java)
        context.stopService(intent)
    }

    fun complete() {
        val intent = Intent(context, AudioPlayService::class.java)
        intent.action = "com.dorsara.global.audio.action_media_complete"
        context.startService(intent)
    }

    /**
     * millis defaults to TIME_PLAY_BACK_MILLIS, 10000 ms; seekForward sends the same extra under a
     * different action.
     */
    fun seekBackward(
        millis: Int = TIME_PLAY_BACK_MILLIS
    ) {
        val intent = Intent(context, AudioPlayService::class.java)
        intent.action = "com.dorsara.global.audio.action_media_backward"
        intent.putExtra("extra_play_back_millis", millis)
        context.startService(intent)
    }

    fun seekForward(
        millis: Int = TIME_PLAY_BACK_MILLIS
    ) {
        val intent = Intent(context, AudioPlayService::class.java)
        intent.action = "com.dorsara.global.audio.action_media_forward"
        intent.putExtra("extra_play_back_millis", millis)
        context.startService(intent)
    }

    /**
     * Reuses the seek_to action of seekToPercent, but sets the percent extra to -1f and passes the
     * millisecond position and the isAnchor flag as separate extras.
     */
    fun seekToMillis(millis: Int, isAnchor: Boolean) {
        val intent = Intent(context, AudioPlayService::class.java)
        intent.action = "com.dorsara.global.audio.action_media_seek_to"
        intent.putExtra("extra_seek_to_percent", -1f)
        intent.putExtra("extra_seek_to_mesc", millis)
        intent.putExtra("extra_is_anchor", isAnchor)
        context.startService(intent)
    }

    companion object {

        val ON_CLOSE = "com.dorsara.cn.onclose"
        val ON_PAUSE = "com.dorsara.cn.onpause"
        val ON_RESUME = "com.dorsara.cn.onresume"
        val ON_START = "com.dorsara.cn.onstart"

        // 默认快进/回退的毫秒数
        val TIME_PLAY_BACK_MILLIS: Int = 10 * 1000
        @Volatile
        private var instance: AudioPlayController? = null

        /**
         * Every call locks on the companion, so two threads cannot both see null and build two
         * controllers; the first call creates the instance and later calls return it.
         */
        fun getInstance(): AudioPlayController {
            return synchronized(this) {
                instance ?: AudioPlayController().also { instance = it }
            }
        }
    }

}
