/*
 * Plays one AudioEntry at a time through a single MediaPlayer, driven by intent actions sent to
 * onStartCommand. After each change it writes the play state and progress into the entry and
 * pushes it to AudioEntryRegistry. serviceState holds one of the STATE_ constants and decides
 * which actions take effect. The start action resets the entry and calls prepareAsync, and
 * PreparedHandler then starts playback. While playing, progressRunnable reposts itself every
 * second to publish the position. Audio focus is requested before every start, and
 * AudioFocusChangeHandler pauses, ducks or resumes. On API 26 and up, updateNotification keeps a
 * foreground notification whose button matches the current state.
 */
package com.dorsara.cn.util

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.audiofx.LoudnessEnhancer
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.dorsara.cn.R
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.bean.proguard.common.AudioEntry
import com.dorsara.cn.ui.common.PreloadActivity

import app.util2.logError
import app.util.FloatUtils

class AudioPlayService : Service() {

    /**
     * Returns the enclosing service itself, so a client that binds gets this instance and can read
     * currentPosition and duration directly.
     */
    inner class AudioUnit : Binder() {
        fun getService(): AudioPlayService = this@AudioPlayService
    }

    private var audioManager: AudioManager? = null
    private var audioAttributes: AudioAttributes? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Set only by the focus-loss branches and cleared in startPlayback. On focus gain, a paused
     * player resumes only while this is true, so a pause the user chose is not undone by regaining
     * focus.
     */
    private var pausedByFocusLoss = false

    private var mediaPlayer: MediaPlayer? = null
    private var currentItem: AudioEntry? = null

    private var loudnessEnhancer: LoudnessEnhancer? = null
    /**
     * Shared by every seek path and holds the last computed target in milliseconds.
     */
    private var seekTargetMillis = 0
    /**
     * Passed unchanged to LoudnessEnhancer.setTargetGain, which takes millibels. 0 means the start
     * action creates no new enhancer.
     */
    private var loudnessGain = 0
    private var entryRegistry: AudioEntryRegistry? = null
    /**
     * Tracked separately from the player's own state. isMediaPlaying asks the player, while
     * isPaused, isIdle and isPreparing read this field.
     */
    private var serviceState = STATE_IDLE
    private var playbackSpeed = 1.0f

    /**
     * Built with no looper argument, so it uses the looper of the thread that constructs the
     * service, and progressRunnable runs on that thread.
     */
    private val handler = Handler()
    /**
     * Each tick runs only while the player is actually playing and an item is set. The first tick
     * that finds playback paused, stopped or completed does not repost, which ends the chain until
     * startPlayback posts it again.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            if (isMediaPlaying()) {
                currentItem?.let {
                    it.playState = AudioEntry.STATE_PLAYING
                    val duration = duration
                    // Skips copying the position while duration reads 0, which is what the
                    // duration getter returns once the player is gone.
                    if (duration != 0) {
                        it.currentProgressMillis = currentPosition
                    }
                    entryRegistry?.notifyEntryChanged(it)
                    handler.postDelayed(this, PROGRESS_INTERVAL_MILLIS)
                }
            }
        }
    }

    /**
     * Returns -1 in every state except playing and paused, such as preparing or completed, so
     * callers must treat a negative value as "no position".
     */
    val currentPosition: Int
        get() {
            if (isMediaPlaying() || isPaused()) {
                return mediaPlayer!!.currentPosition
            }
            return -1
        }

    val duration: Int
        get() {
            if (mediaPlayer != null) {
                return mediaPlayer!!.duration
            }
            return 0
        }

    private val audioFocusListener = AudioFocusChangeHandler(this)
    private val completionListener = CompletionHandler(this)
    private val preparedListener = PreparedHandler(this)

    /**
     * Each bind creates a new AudioUnit, but every one of them returns the same service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return AudioUnit()
    }

    override fun onCreate() {
        super.onCreate()

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // The completion listener is attached once here. The prepared listener is set in
        // prepareCurrentItem before each prepare.
        mediaPlayer = MediaPlayer().also { player ->
            player.setOnCompletionListener(completionListener)
        }
        entryRegistry = AudioEntryRegistry.getInstance()

        // The focus request is built once and reused by requestAudioFocus and abandonAudioFocus,
        // which dereference it with !!. Below API 26 those methods use the listener-based legacy
        // calls instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes!!)
                .setAcceptsDelayedFocusGain(false)
                .setWillPauseWhenDucked(true)
                .setOnAudioFocusChangeListener(audioFocusListener)
                .build()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        releasePlayer()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent is ignored and only the default start result is returned.
        intent ?: return super.onStartCommand(intent, flags, startId)
        when (intent.action) {
            "com.dorsara.global.audio.action_media_pause" -> {
                pausePlayback()
                // The notification is updated whenever the player is not playing afterwards, even
                // if pausePlayback returned early because nothing was playing.
                if (!isMediaPlaying()) {
                    updateNotification(isPlaying = false, restart = false)
                }
            }

            "com.dorsara.global.audio.action_media_continue" -> {
                // Resumes only from PAUSED. An idle, preparing or completed player ignores this
                // action.
                if (isPaused()) {
                    startPlayback()
                    updateNotification(isPlaying = true, restart = false)
                }
            }

            "com.dorsara.global.audio.action_media_forward" -> {
                // A missing extra gives 0 ms, so the seek lands on the current position.
                val millis = intent.getIntExtra("extra_play_back_millis", 0)
                seekForward(millis)
            }

            "com.dorsara.global.audio.action_media_backward" -> {
                val millis = intent.getIntExtra("extra_play_back_millis", 0)
                seekBackward(millis)
            }

            "com.dorsara.global.audio.action_media_seek_to" -> {
                val percent = intent.getFloatExtra("extra_seek_to_percent", 0f)
                val millis = intent.getIntExtra("extra_seek_to_mesc", 0)
                // A percent of -1 selects the absolute millisecond extra. Otherwise the percent is
                // a fraction of the duration: for example, duration 200000 and percent 0.25 seek
                // to 50000. With no extras at all, percent is 0 and the seek goes to the start.
                seekTargetMillis = if (percent == -1f) millis else (duration * percent).toInt()
                seekTo(seekTargetMillis)
            }

            "com.dorsara.global.audio.action_media_start" -> {
                // Speed and gain are read on every start action. The speed is not applied here but
                // in startPlayback once preparation finishes.
                playbackSpeed =
                    intent.getFloatExtra("extra_audio_speed", 1.0f)
                loudnessGain =
                    intent.getIntExtra("extra_audio_loudness_enhance", 0)

                try {
                    // A gain of 0 leaves any enhancer from an earlier start as it is. Otherwise
                    // the old one is released and a new one is attached to the player's audio
                    // session. A failure is logged and playback goes on without it.
                    if (loudnessGain != 0) {
                        mediaPlayer?.let { player ->
                            loudnessEnhancer?.release()
                            loudnessEnhancer = null
                            loudnessEnhancer = LoudnessEnhancer(player.audioSessionId).also {
                                it.setTargetGain(loudnessGain)
                                it.setEnabled(true)
                            }
                        }
                    }
                } catch (e: Exception) {
                    logError("runInTryCatch  " + e.message)
                    e.printStackTrace()
                }

                val item = intent.getSerializableExtra("extra_audio_entry")
                // Without an entry extra, this action only updates speed and gain.
                if (item != null) {
                    stopPlayback()
                    currentItem = item as AudioEntry
                    // 重置状态
                    currentItem?.playState = AudioEntry.STATE_IDLE
                    currentItem?.currentProgressMillis = 0
                    entryRegistry?.notifyEntryChanged(item)
                    prepareCurrentItem()
                    // After a successful prepareAsync the state is PREPARING, so the button shows
                    // pause. If preparing threw, the state is IDLE and the button offers resume.
                    updateNotification(isPlaying = !isIdle(), restart = false)
                }
            }

            "com.dorsara.global.audio.action_media_complete" -> {
                // The restart branch of updateNotification wins over isPlaying, so the button
                // sends the start broadcast.
                updateNotification(isPlaying = false, restart = true)
            }

            "com.dorsara.global.audio.action_media_change_speed" -> {
                playbackSpeed =
                    intent.getFloatExtra("extra_audio_speed", 1.0f)
                // The new speed takes effect at once only while PLAYING. Otherwise it is stored
                // and applied at the next startPlayback.
                applyPlaybackSpeed()
            }

            "com.dorsara.global.audio.action_media_seek_to_play" -> {
                val percent = intent.getFloatExtra("extra_seek_to_percent", 0f)
                seekTargetMillis = (duration * percent).toInt()
                // This relies on the numeric order of the STATE_ constants: PLAYING, PAUSED and
                // COMPLETED all pass.
                if (serviceState > STATE_PREPARING) {
                    // Starting comes before seeking because seekTo ignores a completed player.
                    // Once started, the player counts as playing and the seek goes through.
                    startPlayback()
                    seekTo(seekTargetMillis)
                    updateNotification(isPlaying = true, restart = false)
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun startPlayback() {
        val granted = requestAudioFocus()
        // If focus is denied, nothing changes: the state, player and runnable stay as they were.
        if (!granted) return
        mediaPlayer?.let { player ->
            pausedByFocusLoss = false
            serviceState = STATE_PLAYING
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    val params = player.playbackParams
                    // Any speed within 0.001 of 1 is sent as 0.99. For example, 1.0005 becomes
                    // 0.99 and 1.25 stays 1.25. If setting the params throws, the error is logged
                    // and start() still runs.
                    params.setSpeed(
                        if (FloatUtils.isApproximately(
                                playbackSpeed,
                                1f,
                                0.001f
                            )
                        ) 0.99f else playbackSpeed
                    )
                    player.playbackParams = params
                } catch (e: Exception) {
                    logError("runInTryCatch  " + e.message)
                    e.printStackTrace()
                }
            }
            player.start()
            // The first progress tick runs immediately rather than after the one-second interval.
            handler.post(progressRunnable)
        }
    }

    private fun pausePlayback() {
        // Acts only if the player reports playing. A PREPARING or COMPLETED state is left
        // unchanged.
        if (!isMediaPlaying()) return
        mediaPlayer?.let { player ->
            player.pause()
            serviceState = STATE_PAUSED
            currentItem?.playState = AudioEntry.STATE_PAUSE
            entryRegistry?.notifyEntryChanged(currentItem)
        }
    }

    private fun stopPlayback() {
        // Stops only a player that is actually playing. A paused or completed player keeps its
        // state here, and focus is abandoned only in the playing branch.
        if (isIdle()) return
        mediaPlayer?.let { player ->
            if (isMediaPlaying()) {
                player.stop()
                // The reset returns the player to its idle state so a new data source can be set.
                player.reset()
                serviceState = STATE_IDLE
                currentItem?.playState = AudioEntry.STATE_IDLE
                entryRegistry?.notifyEntryChanged(currentItem)
                abandonAudioFocus()
            }
        }
    }

    private fun seekBackward(millis: Int) {
        if (isMediaPlaying() || isPaused()) {
            seekTargetMillis = mediaPlayer!!.currentPosition - millis
            // Clamped at the start. For example, position 3000 minus 5000 gives 0.
            if (seekTargetMillis < 0) {
                seekTargetMillis = 0
            }
            seekTo(seekTargetMillis)
        }
    }

    private fun seekForward(millis: Int) {
        if (isMediaPlaying() || isPaused()) {
            seekTargetMillis = mediaPlayer!!.currentPosition + millis
            // Clamped at the end. For example, position 58000 plus 5000 with duration 60000 gives
            // 60000.
            if (seekTargetMillis > duration) {
                seekTargetMillis = duration
            }
            seekTo(seekTargetMillis)
        }
    }

    private fun seekTo(msec: Int) {
        if (!isMediaPlaying() && !isPaused()) return
        mediaPlayer?.let { player ->
            player.seekTo(msec)
            currentItem?.playState =
                if (isMediaPlaying()) AudioEntry.STATE_PLAYING else AudioEntry.STATE_PAUSE
            // The entry's progress is set to the target right away instead of waiting for the next
            // tick, so a seek while paused is still published.
            currentItem?.currentProgressMillis = msec
            entryRegistry?.notifyEntryChanged(currentItem)
        }
    }

    private fun updateNotification(isPlaying: Boolean, restart: Boolean) {
        // Below API 26 this does nothing, and the service is never moved to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationIntent = Intent(Intent.ACTION_MAIN)
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            notificationIntent.setClass(MainApp.context, PreloadActivity::class.java)
            notificationIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            val contentIntent = PendingIntent.getActivity(
                MainApp.context,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // The large and small layouts share the play_iv id and get identical icon, click
            // target and title. Each of the three branches uses its own request code (3, 1, 2) so
            // their broadcast PendingIntents stay distinct.
            val remoteVS = RemoteViews(packageName, R.layout.layout_service_remoteview)
            val remoteVSS = RemoteViews(packageName, R.layout.layout_service_remoteview_small)
            val play_iv = R.id.play_iv
            var act: Intent?
            if (restart) {
                act = Intent(AudioPlayController.ON_START)
                remoteVS.setImageViewResource(play_iv, R.drawable.ic_service_play)
                remoteVSS.setImageViewResource(play_iv, R.drawable.ic_service_play)
                val start = PendingIntent.getBroadcast(
                    this,
                    3,
                    act,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                remoteVS.setOnClickPendingIntent(play_iv, start)
                remoteVSS.setOnClickPendingIntent(play_iv, start)
            } else if (isPlaying) {
                act = Intent(AudioPlayController.ON_PAUSE)
                remoteVS.setImageViewResource(play_iv, R.drawable.ic_service_stop)
                remoteVSS.setImageViewResource(play_iv, R.drawable.ic_service_stop)
                val pause = PendingIntent.getBroadcast(
                    this,
                    1,
                    act,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                remoteVS.setOnClickPendingIntent(play_iv, pause)
                remoteVSS.setOnClickPendingIntent(play_iv, pause)
            } else {
                act = Intent(AudioPlayController.ON_RESUME)
                remoteVS.setImageViewResource(play_iv, R.drawable.ic_service_play)
                remoteVSS.setImageViewResource(play_iv, R.drawable.ic_service_play)
                val resume = PendingIntent.getBroadcast(
                    this,
                    2,
                    act,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                remoteVS.setOnClickPendingIntent(play_iv, resume)
                remoteVSS.setOnClickPendingIntent(play_iv, resume)
            }
            // With no current item, the title is empty.
            val title = currentItem?.title ?: ""
            remoteVS.setTextViewText(R.id.tv_content, title)
            remoteVSS.setTextViewText(R.id.tv_content, title)
            val builder =
                NotificationCompat.Builder(
                    applicationContext,
                    "com.dorsara.cn"
                )
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setCustomBigContentView(remoteVS)
                    .setContentIntent(contentIntent)
                    .setCustomContentView(remoteVSS)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            // Every call reposts with id 1, replacing the earlier notification.
            startForeground(1, builder.build())
        }
    }

    private fun requestAudioFocus(): Boolean {
        var focusRequestResult: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequestResult =
                audioManager!!.requestAudioFocus(audioFocusRequest!!)
        } else {
            focusRequestResult =
                audioManager!!.requestAudioFocus(
                    audioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
                )
        }
        // Delayed focus gain is turned off, so on API 26 and up the result is either granted or
        // failed.
        return focusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    private fun abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passes the same request or listener object that was used to request focus.
            audioManager!!.abandonAudioFocusRequest(audioFocusRequest!!)
        } else {
            audioManager!!.abandonAudioFocus(audioFocusListener)
        }
    }

    /**
     * If there is no current item, the player is reset but no source is set and serviceState is
     * left as stopPlayback left it.
     */
    private fun prepareCurrentItem() {
        try {
            stopPlayback()
            mediaPlayer?.let { player ->
                player.reset()
                player.setOnPreparedListener(preparedListener)
                currentItem?.let { audioEntry ->
                    val filePath = audioEntry.filePath
                    player.setDataSource(filePath)
                    // Preparation is asynchronous, and PreparedHandler starts playback only if the
                    // state is still PREPARING when it fires.
                    player.prepareAsync()
                    // The state is set only after prepareAsync succeeds. If setDataSource throws,
                    // the state becomes idle and onPrepared will not start playback.
                    serviceState = STATE_PREPARING
                    audioEntry.playState = AudioEntry.STATE_PREPARING
                    entryRegistry?.notifyEntryChanged(audioEntry)
                }
            }
        } catch (e: Exception) {
            serviceState = STATE_IDLE
            logError("runInTryCatch  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Called only from onDestroy. Afterwards mediaPlayer is null, every ?. call on it does
     * nothing, duration reads 0, and the entry is marked STATE_RELEASE.
     */
    private fun releasePlayer() {
        abandonAudioFocus()
        if (mediaPlayer != null) {
            serviceState = STATE_IDLE
            currentItem?.playState = AudioEntry.STATE_RELEASE
            entryRegistry?.notifyEntryChanged(currentItem)
            loudnessEnhancer?.run {
                setEnabled(false)
                release()
            }
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    private fun applyPlaybackSpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Uses the same 0.99 substitution as startPlayback, and skips every state except
            // PLAYING.
            if (serviceState == STATE_PLAYING) {
                try {
                    mediaPlayer?.let { player ->
                        val params = player.playbackParams
                        params.setSpeed(
                            if (FloatUtils.isApproximately(
                                    playbackSpeed,
                                    1f,
                                    0.001f
                                )
                            ) 0.99f else playbackSpeed
                        )
                        player.playbackParams = params
                    }
                } catch (e: Exception) {
                    logError("runInTryCatch  " + e.message)
                    e.printStackTrace()
                }
            }
        }
    }

    private fun isPaused(): Boolean {
        return serviceState == STATE_PAUSED
    }

    private fun isIdle(): Boolean {
        return serviceState == STATE_IDLE
    }

    private fun isMediaPlaying(): Boolean {
        // Asks the player directly, so after completion it is false even though serviceState is
        // COMPLETED.
        return mediaPlayer != null && mediaPlayer!!.isPlaying
    }

    private fun isPreparing(): Boolean {
        return serviceState == STATE_PREPARING
    }

    companion object {
        const val PROGRESS_INTERVAL_MILLIS = 1000L

        /**
         * The numeric order of these values matters, because the seek-to-play action compares them
         * with >.
         */
        const val STATE_IDLE = 1
        const val STATE_PREPARING = 2
        const val STATE_PLAYING = 3
        const val STATE_PAUSED = 4
        const val STATE_COMPLETED = 5
    }

    private class AudioFocusChangeHandler(private val service: AudioPlayService) : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // 音频焦点重新获取
                    if (service.isPaused() && service.pausedByFocusLoss && service.mediaPlayer != null) {
                        // 恢复暂停的播放
                        service.startPlayback()
                        service.updateNotification(isPlaying = true, restart = false)
                    } else {
                        if (service.isMediaPlaying()) {
                            // 恢复音量
                            service.mediaPlayer!!.setVolume(1.0f, 1.0f)
                        }
                    }
                }

                // A permanent loss is handled the same way as a transient one: playback pauses and
                // waits for a later gain.
                AudioManager.AUDIOFOCUS_LOSS -> {
                    // 音频焦点丢失
                    if (!service.isPaused()) {
                        // 暂停播放
                        service.pausePlayback()
                        service.pausedByFocusLoss = true // 标记为因焦点丢失而暂停
                    }
                    if (!service.isMediaPlaying()) {
                        // Runs whether or not this handler paused, so a player that was already
                        // paused or idle still gets the resume button.
                        service.updateNotification(isPlaying = false, restart = false)
                    }
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    // 短暂失去焦点
                    if (!service.isPaused()) {
                        service.pausePlayback()
                        service.pausedByFocusLoss = true // 标记为因焦点丢失而暂停
                    }
                    if (!service.isMediaPlaying()) {
                        service.updateNotification(isPlaying = false, restart = false)
                    }
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    // 暂时失去焦点，可降低音量继续播放
                    if (service.isMediaPlaying()) {
                        // 降低音量
                        service.mediaPlayer!!.setVolume(0.2f, 0.2f)
                    }
                }
            }
        }
    }

    private class CompletionHandler(private val service: AudioPlayService) : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
            // Focus is released at the end of every item. The progress runnable ends at its next
            // tick because the player no longer reports playing.
            service.abandonAudioFocus()
            service.serviceState = STATE_COMPLETED
            service.currentItem?.let { item ->
                item.playState = AudioEntry.STATE_COMPLETION
                service.entryRegistry?.notifyEntryChanged(item)
                // With a next item, the button shows pause. Without one, it gets the play icon
                // wired to the start broadcast.
                if (item.hasNext) {
                    service.updateNotification(isPlaying = true, restart = false)
                } else {
                    service.updateNotification(isPlaying = false, restart = true)
                }
            }
        }
    }

    private class PreparedHandler(private val service: AudioPlayService) : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer?) {
            // A callback that arrives after the state has moved on from PREPARING is ignored.
            // Otherwise the duration is recorded into the entry before playback starts.
            if (service.isPreparing()) {
                service.currentItem?.durationMillis = service.duration
                service.currentItem?.playState = AudioEntry.STATE_PREPARED
                service.entryRegistry?.notifyEntryChanged(service.currentItem)
                service.startPlayback()
            }
        }
    }
}
