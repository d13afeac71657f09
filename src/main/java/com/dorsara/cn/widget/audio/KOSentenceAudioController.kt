/*
 * Drives sentence-by-sentence audio playback over a WalkmanLyricPlayList, turning each request
 * code into a player action and reporting progress through callbacks set from outside. Every
 * request goes through prepend, which lets the current AudioItemProcessor transform it and then
 * dispatches on the returned code to enqueue, insert, remove, skip and the other handlers. Player
 * events from AudioPlayController and pause/resume/start broadcasts feed back into prepend, so
 * control runs in a loop rather than a single call chain. A Handler delays moves to the next item,
 * and pendingActionWhenChangeAudioEntryRequire records what that delayed message should do when it
 * fires. The user-pause flag is checked before enqueueing or advancing, so a pause stops the loop.
 */
package com.dorsara.cn.widget.audio

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dorsara.cn.R
import com.dorsara.cn.util.AudioPlayController
import app.config.SettingsStore
import app.data.PlaybackItem
import app.download.DownloadInfo
import kotlin.math.roundToInt
import app.belvolia.manager.ResultCallback
import app.model6.ResourceFile
import app.util.EventObserver
import app.util.FileUtils
import app.walkman.WalkmanLyricPlayList
import app.ui.widget.CardDataBinder

/**
 * Resets the playlist and registers its listeners during construction, so it is usable as soon as
 * it is built; the owner's ON_DESTROY undoes the receiver and player-observer registrations on API
 * 26 and above.
 */
class KOSentenceAudioController(
    val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val playList: WalkmanLyricPlayList,
    private var requestPause: Boolean,
): AudioPlayer {
    /**
     * Milliseconds the handler waits before advancing or re-enqueueing when no explicit jump
     * target is given.
     */
    val delay: Long = 1000
    var currentUnit: AudioItemProcessor? = playList.current()
    /**
     * First value is the action the handler runs (0 re-enqueues the current unit, 5 advances),
     * second is the jump target, with -1 meaning the next item; 0 to -1 is the reset value.
     */
    var pendingActionWhenChangeAudioEntryRequire: Pair<Int, Int> = 0 to -1
    /**
     * Codes used here: 30 after reset or IDLE, 20 after PREPARED, 21 while playing, 22 paused, 23
     * on insert, 24 on error, 25 after remove.
     */
    var currentPlayState: Int = 30
    val resManager = CardDataBinder()
    private val audioPlayController = AudioPlayController.getInstance()
    /**
     * Indexes checked by enqueue; while the current index is absent, enqueue first runs
     * prepareResources.
     */
    private var playedIndexes: MutableSet<Int> = mutableSetOf()
    private val preloadCount = 10

    private var completeCallback: (() -> Unit)? = null
    private var stateChangeCallback: ((state: Int) -> Unit)? = null
    private var primaryStateCallback: ((state: Int) -> Unit)? = null
    private var indexChangeCallback: ((index: Int, total: Int) -> Unit)? = null
    /**
     * Playlist index whose download is being watched; observerSingleItem reports status only while
     * this still equals the current index.
     */
    var currentSpyResourceIndex: Int? = null
    private val playerListener: EventObserver = object : EventObserver() {
        override fun onEvent(data: PlaybackItem) {
            when (data.playState) {
                PlaybackItem.STATE_PREPARED -> {
                    // PREPARED is reported only when coming from 30 or 25, so a prepare event
                    // during other states does not overwrite them.
                    if (currentPlayState == 30
                        || currentPlayState == 25
                    ) {
                        currentPlayState = 20
                        stateChangeCallback?.invoke(currentPlayState)
                    }
                }

                // The current unit consumes a code-4 request, then a -1 request is passed through
                // prepend, so the unit decides what comes after a finished clip.
                PlaybackItem.STATE_COMPLETION -> {
                    currentUnit?.consume(
                        AudioPlaybackControl.PlayRequest(4)
                    )
                    prepend(AudioPlaybackControl.PlayRequest(-1))
                }

                PlaybackItem.STATE_PAUSE -> {
                    currentPlayState = 22
                    stateChangeCallback?.invoke(currentPlayState)
                }

                PlaybackItem.STATE_IDLE -> {
                    currentPlayState = 30
                    stateChangeCallback?.invoke(currentPlayState)
                }

                PlaybackItem.STATE_PLAYING -> {
                    // Guarded so repeated PLAYING events fire the callback once per change.
                    if (currentPlayState != 21) {
                        currentPlayState = 21
                        stateChangeCallback?.invoke(currentPlayState)
                    }
                }
            }
        }
    }
    /**
     * Maps text-to-speech download outcomes to primary states: cancel gives 31, error and complete
     * give 32, a result gives 33.
     */
    private val ttsCallback = object : ResultCallback {
        override fun onCancel() {
            primaryStateCallback?.invoke(31)
        }

        override fun onResult(code: Int, message: String?) {
            primaryStateCallback?.invoke(33)
        }

        override fun onError(message: String?) {
            primaryStateCallback?.invoke(32)
        }

        override fun onComplete() {
            primaryStateCallback?.invoke(32)
        }
    }
    /**
     * Asks the playlist for up to preloadCount items to play and to download, gathers their
     * resources, and starts a prioritized download; items whose collectPlayResources pair has
     * false first are the ones counted and queued.
     */
    private fun prepareResources(): Boolean {
        val (toPlay, toDownload) = playList.preload(playedIndexes, preloadCount)
        val ttsResult = toPlay.map { it.collectPlayResources(true) }
        val needTts = ttsResult.filter { !it.first }
        val downloadResult = toDownload.map { it.collectPlayResources(true) }
        val rawRes = downloadResult.filter { !it.first }.flatMap { it.second }
        // With 10 items to play, 10 * 0.75 = 7.5 rounds to 8, so at least 8 of them must be
        // counted in needTts for canPlay to be true.
        val needTtsTotal = (toPlay.size * 0.75f).roundToInt()
        val canPlay = needTts.size >= needTtsTotal
        val ttsRes = needTts.flatMap { it.second }
        // The TTS callback is attached only when canPlay is true, so primary states 31 to 33 are
        // reported only in that case.
        resManager.downloadWithPriority("", lifecycleOwner, ttsRes, rawRes, if (canPlay) ttsCallback else null)
        return canPlay
    }

    private var noisyReceiver: BroadcastReceiver? = null

    /**
     * Rewinds the playlist to its start and resets the unit, pending action and state; used at
     * construction and when looping.
     */
    override fun play() {
        playList.reset()
        currentUnit = playList.current()
        pendingActionWhenChangeAudioEntryRequire = 0 to -1
        currentPlayState = 30
    }

    /**
     * Starts the payload file when it exists on disk; otherwise records the index and watches the
     * resource download, or reports 34 if the payload carries no ResourceFile.
     */
    override fun enqueue(action: AudioPlaybackControl.PlayRequest) {
        if (userRequestPause) {
            return
        }
        // When prepareResources returns true, this request ends here without starting playback.
        if (!playedIndexes.contains(playList.currentIndex)) {
            if (prepareResources()) {
                return
            }
        }
        val payload = action.payload
        if (payload != null && payload is PlaybackItem) {
            // Clearing the watched index and pending action before starting means a late download
            // event or a stale handler action for this item has no effect.
            if (FileUtils.exists2(payload.filePath)) {
                currentSpyResourceIndex = null
                pendingActionWhenChangeAudioEntryRequire = 0 to -1
                indexChangeCallback?.invoke(playList.currentIndex, playList.totalSize)
                // Speed defaults to 1 when the request has no play parameters.
                audioPlayController.start(payload, action.playParam?.playSpeed ?: 1f, 0)
            } else {
                currentSpyResourceIndex = playList.currentIndex
                val resInfo = payload.payload
                if (resInfo is ResourceFile) {
                    resManager.observeResource(lifecycleOwner, resInfo, observerSingleItem)
                } else {
                    primaryStateCallback?.invoke(34)
                }
            }
        }
    }

    /**
     * Ends the session: dropping currentUnit makes prepend a no-op and makes the broadcast
     * receiver restart from the first item on its next event.
     */
    override fun remove(action: AudioPlaybackControl.PlayRequest) {
        currentUnit = null
        currentPlayState = 25
        stateChangeCallback?.invoke(currentPlayState)
        audioPlayController.complete()
        completeCallback?.invoke()
    }

    /**
     * Sets state 23, then feeds a code-0 request back through prepend.
     */
    override fun insert(action: AudioPlaybackControl.PlayRequest) {
        currentPlayState = 23
        prepend(AudioPlaybackControl.PlayRequest(0))
    }

    override fun stop() {
    }

    override fun replace(action: AudioPlaybackControl.PlayRequest) {
    }

    override fun pause() {
        playList.reorder(false)
    }

    override fun resume() {
        playedIndexes.clear()
    }

    /**
     * Cancels any delayed advance before stopping the player, so a queued message cannot restart
     * playback.
     */
    override fun skip(action: AudioPlaybackControl.PlayRequest) {
        currentPlayState = 30
        pendingActionWhenChangeAudioEntryRequire = 0 to -1
        stateChangeCallback?.invoke(currentPlayState)
        handler.removeMessages(1)
        audioPlayController.stop()
    }

    /**
     * Central dispatcher; nothing happens while currentUnit is null, so requests after remove are
     * dropped.
     */
    override fun prepend(action: AudioPlaybackControl.PlayRequest) {
        currentUnit?.let { unit ->
            if (action.code != 0) {
                currentSpyResourceIndex = null
            }
            // The unit may return a different code than it received, so dispatch uses req.code;
            // codes outside -1 to 7 are ignored.
            val req = unit.transform(action)
            // dispatch on the code the current unit returns
            when (req.code) {
                -1 -> {
                    scheduleNextItem(req)
                }

                0 -> {
                    enqueue(req)
                }

                1 -> {
                    onItemStart(req)
                }

                2 -> {
                    insert(req)
                }

                3 -> {
                    onItemError(req)
                }

                4 -> {
                    remove(req)
                }

                5 -> {
                    onItemEnd(req)
                }

                6 -> {
                    replace(req)
                }

                7 -> {
                    skip(req)
                }
            }
        }
    }

    /**
     * Sets the user-pause flag first so that enqueue, onItemEnd, scheduleNextItem and the handler
     * all stop; the pending action 1 is not one the handler acts on.
     */
    override fun onItemStart(action: AudioPlaybackControl.PlayRequest) {
        userRequestPause = true
        handler.removeMessages(1)
        currentPlayState = 22
        stateChangeCallback?.invoke(currentPlayState)
        pendingActionWhenChangeAudioEntryRequire = 1 to -1
        audioPlayController.pause()
    }

    /**
     * Any queued advance is cancelled before the pause check, so a pause leaves nothing scheduled.
     */
    override fun onItemEnd(action: AudioPlaybackControl.PlayRequest) {
        handler.removeMessages(1)
        if (userRequestPause) {
            // 来自用户请求的暂停，直接阻止
            return
        }

        // The payload, when present, is the playlist index to jump to; for example payload 3 sets
        // the pending pair to 5 to 3 and sends the message with no delay, while no payload waits
        // delay ms and takes the next item.
        val jumpTo = action.payload?.let { it as Int } ?: -1
        pendingActionWhenChangeAudioEntryRequire = 5 to jumpTo
        handler.sendEmptyMessageDelayed(1, if (jumpTo == -1) delay else 0L)
    }

    /**
     * Re-enqueues the current unit after delay ms through handler action 0, replacing any earlier
     * scheduled message.
     */
    fun scheduleNextItem(action: AudioPlaybackControl.PlayRequest) {
        handler.removeMessages(1)
        if (userRequestPause) {
            return
        }
        pendingActionWhenChangeAudioEntryRequire = 0 to -1
        handler.sendEmptyMessageDelayed(1, delay)
    }

    /**
     * Stops the player and drops any scheduled advance without calling the state callback; the new
     * state 24 is only visible through getCurrentState.
     */
    override fun onItemError(action: AudioPlaybackControl.PlayRequest) {
        currentPlayState = 24
        pendingActionWhenChangeAudioEntryRequire = 0 to -1
        handler.removeMessages(1)
        audioPlayController.stop()
    }

    override fun setCompeleteCallback(cb: () -> Unit) {
        completeCallback = cb
    }

    override fun setIndexChangeCallback(cb: (Int, Int) -> Unit) {
        indexChangeCallback = cb
    }

    override fun setPrimaryStateCallback(cb: (state: Int) -> Unit) {
        primaryStateCallback = cb
    }

    override fun setStateChangeCallback(cb: (state: Int) -> Unit) {
        stateChangeCallback = cb
    }

    /**
     * Backed by the requestPause constructor parameter, so the pause state can be set before the
     * first request.
     */
    override fun getUserRequestPause(): Boolean = requestPause

    override fun setUserRequestPause(value: Boolean) {
        requestPause = value
    }

    override fun getCurrentState(): Int {
        return currentPlayState
    }

    override fun getIndex(): Int {
        return playList.index()
    }

    override fun getTotal(): Int {
        return playList.totalSize
    }

    /**
     * The broadcast receiver and the notification channel are set up only on API 26 and above,
     * where NotificationChannel exists.
     */
    init {
        play()
        audioPlayController.addAudioObserver(playerListener)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            noisyReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // With a unit present, resume and start clear the pause flag and enqueue as a
                    // user request, and pause sets it and sends code 1, which leads to onItemStart
                    // when the unit keeps that code.
                    if (currentUnit != null) {
                        val intentAction = intent.action
                        if (AudioPlayController.ON_RESUME == intentAction) {
                            userRequestPause = false
                            val req = AudioPlaybackControl.PlayRequest(0)
                            req.fromUser = true
                            prepend(req)
                        } else if (AudioPlayController.ON_PAUSE == intentAction) {
                            userRequestPause = true
                            prepend(AudioPlaybackControl.PlayRequest(1))
                        } else if (AudioPlayController.ON_START == intentAction) {
                            userRequestPause = false
                            val req = AudioPlaybackControl.PlayRequest(0)
                            req.fromUser = true
                            prepend(req)
                        }
                    } else {
                        // NO audio playing progress
                        play()
                        // With no unit, the playlist was reset just above, so this user request
                        // starts from the first item.
                        val req = AudioPlaybackControl.PlayRequest(0)
                        req.fromUser = true
                        prepend(req)
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction(AudioPlayController.ON_PAUSE)
            filter.addAction(AudioPlayController.ON_RESUME)
            filter.addAction(AudioPlayController.ON_START)

            // RECEIVER_NOT_EXPORTED exists from API 33, so older versions use the two-argument
            // registration.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(noisyReceiver, filter, Context.RECEIVER_NOT_EXPORTED)

            } else {
                context.registerReceiver(noisyReceiver, filter)
            }
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    noisyReceiver?.let { context.unregisterReceiver(it) }
                    noisyReceiver = null
                    audioPlayController.removeAudioObserver(playerListener)
                }
            })
            // Minimum importance and no vibration keep notifications posted on this channel quiet.
            val channel = NotificationChannel(
                "com.dorsara.cn",
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_MIN
            )
            channel.enableVibration(false)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Download status 1 and 2 report 36, 4 reports 34 and 5 reports 35; other statuses are
     * ignored.
     */
    val observerSingleItem: Observer<DownloadInfo> = Observer { info ->
        val current = playList.currentIndex
        val currentSpy = currentSpyResourceIndex
        // Ignores events for items the user has already moved past, since the watched index is
        // cleared or changed by later requests.
        if (currentSpy != null && current == currentSpy) {
            when (info.status) {
                1 -> {
                    primaryStateCallback?.invoke(36)
                }

                2 -> {
                    primaryStateCallback?.invoke(36)
                }

                4 -> {
                    primaryStateCallback?.invoke(34)
                }

                5 -> {
                    primaryStateCallback?.invoke(35)
                }
            }
        }
    }

    /**
     * Message 1 carries no data; its meaning comes entirely from
     * pendingActionWhenChangeAudioEntryRequire at the moment it runs.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A pause set after the message was sent still blocks it here.
            if (userRequestPause) return
            when (pendingActionWhenChangeAudioEntryRequire.first) {
                0 -> {
                    prepend(AudioPlaybackControl.PlayRequest(0))
                }

                5 -> {
                    val goto = pendingActionWhenChangeAudioEntryRequire.second
                    when (goto) {
                        // 没有指定
                        -1 -> {
                            // Advancing moves currentUnit before enqueueing, so prepend transforms
                            // the request with the new unit.
                            val nextUnit = playList.next()
                            if (nextUnit != null) {
                                currentUnit = nextUnit
                                prepend(AudioPlaybackControl.PlayRequest(0))
                            } else {
                                primaryStateCallback?.invoke(38)
                                // At the end of the list 38 is reported; with looping on, the list
                                // is rewound, 37 is reported and playback restarts, otherwise a
                                // code-4 request is sent.
                                if (SettingsStore.getInstance().walkManPlayListLoop) {
                                    play() // 重置播放列表下标
                                    primaryStateCallback?.invoke(37)
                                    prepend(AudioPlaybackControl.PlayRequest(0))
                                } else {
                                    prepend(AudioPlaybackControl.PlayRequest(4))
                                }
                            }
                        }

                        else -> {
                            // 指定播放
                            val jumpUnit = playList.jumpTo(goto)
                            // An invalid jump target is treated like reaching the end of the list,
                            // with the same loop-or-finish choice.
                            if (jumpUnit != null) {
                                currentUnit = jumpUnit
                                prepend(AudioPlaybackControl.PlayRequest(0))
                            } else {
                                primaryStateCallback?.invoke(38)
                                if (SettingsStore.getInstance().walkManPlayListLoop) {
                                    play() // 重置下标
                                    primaryStateCallback?.invoke(37)
                                    prepend(AudioPlaybackControl.PlayRequest(0))
                                } else {
                                    prepend(AudioPlaybackControl.PlayRequest(4))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
