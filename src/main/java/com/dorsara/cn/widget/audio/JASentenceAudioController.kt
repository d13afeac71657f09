/*
 * Drives sentence-by-sentence audio playback over a WalkmanPlayList. Every request goes through
 * prepend: the current AudioItemProcessor transforms it, and the resulting code picks a handler
 * such as enqueue, remove, onItemStart or onItemEnd. Events from the shared AudioPlayController
 * come back through playerListener, which updates currentPlayState and feeds completion back into
 * prepend. Delayed moves run through playHandler message 1, steered by
 * pendingActionWhenChangeAudioEntryRequire. Missing audio files start downloads through
 * CardDataBinder, and their status is reported only for the index held in currentSpyResourceIndex.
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
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dorsara.cn.R
import com.dorsara.cn.util.AudioPlayController
import app.config.SettingsStore
import app.data.PlaybackItem
import app.download.DownloadInfo
import app.belvolia.manager.ResultCallback
import app.model6.ResourceFile
import app.util.EventObserver
import app.util.FileUtils
import app.walkman.WalkmanPlayList
import app.ui.widget.CardDataBinder
import kotlin.math.roundToInt

/**
 * requestPause is the value read and written by getUserRequestPause and setUserRequestPause, so
 * passing true makes request handling return early from the start.
 */
class JASentenceAudioController(
	val lifecycleOwner: LifecycleOwner,
	private val context: Context,
	private val provider: WalkmanPlayList,
	private var requestPause: Boolean
) : AudioPlayer {
	/**
	 * All four callbacks stay null until their setters run, and every call site uses ?. so an
	 * unset callback is simply skipped.
	 */
	private var completeCallback: (() -> Unit)? = null
	private var indexChangeCallback: ((Int, Int) -> Unit)? = null
	private var stateChangeCallback: ((Int) -> Unit)? = null
	private var primaryStateCallback: ((Int) -> Unit)? = null

	// 当前等待资源下载完成的条目索引
	var currentSpyResourceIndex: Int? = null

	/**
	 * Delay in milliseconds for scheduleAutoNext and for onItemEnd when it moves to the next entry
	 * (target -1).
	 */
	val delay = 1000L
	/**
	 * Set to null by remove() and replaced by play() and by playHandler moves; prepend does
	 * nothing while this is null.
	 */
	var currentUnit: AudioItemProcessor? = provider.current()
	/**
	 * The first value picks the playHandler branch: 5 moves to another entry, 0 re-sends
	 * PlayRequest(0), and any other value (such as the 1 set by onItemStart) does nothing. The
	 * second value is a target index, where -1 means provider.next().
	 */
	var pendingActionWhenChangeAudioEntryRequire: Pair<Int, Int> = 0 to -1
	/**
	 * Starts at 30 and goes back to 30 through play(), skip() and STATE_IDLE.
	 */
	var currentPlayState = 30

	/**
	 * Cancels any pending message 1. Unless paused, it sets the pending action to 0 so that after
	 * delay the handler sends PlayRequest(0) to the current processor again.
	 */
	fun scheduleAutoNext(action: AudioPlaybackControl.PlayRequest) {
		// 延迟后重新发起播放请求
		playHandler.removeMessages(1)
		if (userRequestPause) return
		pendingActionWhenChangeAudioEntryRequire = 0 to -1
		playHandler.sendEmptyMessageDelayed(1, delay)
	}

	val resManager = CardDataBinder()

	private val audioPlayer = AudioPlayController.getInstance()

	/**
	 * Maps player states onto currentPlayState and calls stateChangeCallback only when the
	 * reported value is set.
	 */
	private val playerListener = object : EventObserver() {
		override fun onEvent(data: PlaybackItem) {
			when (data.playState) {
				PlaybackItem.STATE_PREPARED -> {
					// A prepared event is reported as 20 only from state 30 or 25, so a prepare in
					// any other state changes nothing.
					if (currentPlayState == 30
						|| currentPlayState == 25) {
						currentPlayState = 20
						stateChangeCallback?.invoke(20)
					}
				}

				// Code 4 is given straight to the processor. The follow-up -1 request then goes
				// through transform, so the processor decides the real next step.
				PlaybackItem.STATE_COMPLETION -> {
					// 通知当前处理器本条已结束
					currentUnit?.consume(AudioPlaybackControl.PlayRequest(4))
					// 统一由 unit 接管下一步
					prepend(AudioPlaybackControl.PlayRequest(-1))
				}

				PlaybackItem.STATE_PAUSE -> {
					currentPlayState = 22
					stateChangeCallback?.invoke(22)
				}

				PlaybackItem.STATE_IDLE -> {
					currentPlayState = 30
					stateChangeCallback?.invoke(30)
				}

				PlaybackItem.STATE_PLAYING -> {
					// Guard so repeated playing events do not fire the callback again.
					if (currentPlayState != 21) {
						currentPlayState = 21
						stateChangeCallback?.invoke(21)
					}
				}
			}
		}
	}

	/**
	 * Passed to provider.preload with retryLimit. While the current index is in this set, enqueue
	 * skips preloading. pause() and resume() clear it.
	 */
	private val failedIndexes: MutableSet<Int> = mutableSetOf()

	private val retryLimit: Int = 10

	/**
	 * Given to downloadWithPriority only when tryPreload returns true. Cancel reports 31, result
	 * 33, and both error and complete report 32.
	 */
	private val resourceCallback = object : ResultCallback {

		override fun onCancel() {
			primaryStateCallback?.invoke(31)
		}

		override fun onResult(
			code: Int,
			msg: String?,
		) {
			primaryStateCallback?.invoke(33)
		}

		override fun onError(msg: String?) {
			primaryStateCallback?.invoke(32)
		}

		override fun onComplete() {
			primaryStateCallback?.invoke(32)
		}

	}

	private var controlReceiver: BroadcastReceiver? = null

	/**
	 * play() resets the provider before the observer is registered. The receiver, lifecycle
	 * cleanup and notification channel are set up only on API 26 and above.
	 */
	init {
		play()
		audioPlayer.addAudioObserver(playerListener)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			controlReceiver = object : BroadcastReceiver() {
				override fun onReceive(context: Context, intent: Intent) {
					// With no current unit, for example after remove(), any of the three actions
					// rebuilds the unit from the provider's start and then asks for playback.
					if (currentUnit != null) {
						when (intent.action) {
							AudioPlayController.ON_RESUME -> {
								userRequestPause = false
								// 用户主动恢复播放
								val req = AudioPlaybackControl.PlayRequest(0)
								req.fromUser = true
								prepend(
									req
								)
							}
							AudioPlayController.ON_PAUSE -> {
								// The flag is set before the request, so enqueue and playHandler
								// ignore later work until a resume or start clears it.
								userRequestPause = true
								prepend(
									AudioPlaybackControl.PlayRequest(1)
								)
							}
							AudioPlayController.ON_START -> {
								userRequestPause = false
								// 用户主动开始，重新开始播放
								val req = AudioPlaybackControl.PlayRequest(0)
								req.fromUser = true
								prepend(
									req
								)
							}
						}
					} else {
						play()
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

			// Android 13+ (Tiramisu) 注册接收器需指定导出标志
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				context.registerReceiver(controlReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
			} else {
				context.registerReceiver(controlReceiver, filter)
			}
			// Tied to the owner's lifecycle so the receiver and player observer are released when
			// it is destroyed.
			lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
				override fun onDestroy(owner: LifecycleOwner) {
					controlReceiver?.let { context.unregisterReceiver(it) }
					controlReceiver = null
					audioPlayer.removeAudioObserver(playerListener)
				}
			})
			val channelId = "com.dorsara.cn"
			val channelName: CharSequence = context.getString(R.string.app_name)
			// A minimum-importance channel with vibration off. Creating a channel again with the
			// same id is allowed on Android.
			val importance = NotificationManager.IMPORTANCE_MIN
			val notificationChannel = NotificationChannel(channelId, channelName, importance)
			notificationChannel.enableVibration(false)
			val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			notificationManager.createNotificationChannel(notificationChannel)
		}

	}

	val observerSingleItem: Observer<DownloadInfo> = Observer { handleSingleItemStatus(it) }

	/**
	 * Handles message 1 only, and does nothing while the user pause flag is set.
	 */
	private val playHandler = object : Handler() {
		override fun handleMessage(msg: Message) {
			super.handleMessage(msg)
			if (userRequestPause) return
			when (pendingActionWhenChangeAudioEntryRequire.first) {
				5 -> {
					// -1 means the next entry. When next() returns null, 38 is reported. If
					// looping is on, play() restarts from the beginning and reports 37; otherwise
					// PlayRequest(4) is sent.
					if (pendingActionWhenChangeAudioEntryRequire.second == -1) {
						val item = provider.next()
						if (item != null) {
							currentUnit = item
							prepend(AudioPlaybackControl.PlayRequest(0))
						} else {
							primaryStateCallback?.invoke(38)
							if (SettingsStore.getInstance().walkManPlayListLoop) {
								play()
								primaryStateCallback?.invoke(37)
								prepend(AudioPlaybackControl.PlayRequest(0))
							} else {
								prepend(AudioPlaybackControl.PlayRequest(4))
							}
						}
					} else {
						// A specific index comes from onItemEnd's payload. If jumpTo fails, it
						// falls back the same way as the end of the list.
						val targetIndex = pendingActionWhenChangeAudioEntryRequire.second
						val item = provider.jumpTo(targetIndex)
						if (item != null) {
							currentUnit = item
							prepend(AudioPlaybackControl.PlayRequest(0))
						} else {
							primaryStateCallback?.invoke(38)
							if (SettingsStore.getInstance().walkManPlayListLoop) {
								play()
								primaryStateCallback?.invoke(37)
								prepend(AudioPlaybackControl.PlayRequest(0))
							} else {
								prepend(AudioPlaybackControl.PlayRequest(4))
							}
						}
					}
				}
				// Set by scheduleAutoNext: the current processor is asked to play again.
				0 -> prepend(AudioPlaybackControl.PlayRequest(0))
				else -> {}
			}
		}
	}

	override fun getIndex(): Int = provider.index()

	override fun getUserRequestPause(): Boolean = requestPause

	override fun setUserRequestPause(value: Boolean) {
		requestPause = value
	}

	override fun getCurrentState(): Int = currentPlayState

	/**
	 * Only resets the provider and state and does not start audio. Callers follow it with
	 * prepend(PlayRequest(0)).
	 */
	override fun play() {
		provider.reset()
		currentUnit = provider.current()
		pendingActionWhenChangeAudioEntryRequire = 0 to -1
		currentPlayState = 30
	}

	override fun enqueue(action: AudioPlaybackControl.PlayRequest) {
		// 1) 人为停止后，不处理后续预处理与播放
		if (userRequestPause) return
		// 2) 其它情况下进行预处理，否则继续播放
		if (!failedIndexes.contains(provider.currentIndex) && this.tryPreload()) return

		val payload = action.payload
		if (payload == null) return
		if (payload !is PlaybackItem) return

		// If the file is on disk, it plays at the request's speed, or 1f when there is none, from
		// position 0.
		val isFileExist = FileUtils.exists2(payload.filePath)
		if (isFileExist) {
			currentSpyResourceIndex = null
			pendingActionWhenChangeAudioEntryRequire = 0 to -1
			indexChangeCallback?.invoke(provider.currentIndex, provider.totalSize)
			audioPlayer.start(payload, action.playParam?.playSpeed ?: 1f, 0)
		} else {
			// Records the waiting index so that handleSingleItemStatus reports only while the
			// provider is still on it.
			currentSpyResourceIndex = provider.currentIndex
			val resFile = payload.payload
			if (resFile == null || resFile !is ResourceFile) {
				primaryStateCallback?.invoke(34)
				return
			}
			resManager.observeResource(lifecycleOwner, resFile, observerSingleItem)
		}
	}

	/**
	 * With currentUnit cleared, later prepend calls are ignored until play() or the receiver sets
	 * a unit.
	 */
	override fun remove(action: AudioPlaybackControl.PlayRequest) {
		currentUnit = null
		currentPlayState = 25
		stateChangeCallback?.invoke(25)
		audioPlayer.complete()
		completeCallback?.invoke()
	}

	/**
	 * Sets 23 without a callback, then asks the processor to play.
	 */
	override fun insert(action: AudioPlaybackControl.PlayRequest) {
		currentPlayState = 23
		prepend(
			AudioPlaybackControl.PlayRequest(0)
		)
	}

	override fun stop() {

	}

	/**
	 * Cancels any delayed move before stopping the player, so no auto-next fires afterwards.
	 */
	override fun skip(action: AudioPlaybackControl.PlayRequest) {
		currentPlayState = 30
		pendingActionWhenChangeAudioEntryRequire = 0 to -1
		stateChangeCallback?.invoke(30)
		playHandler.removeMessages(1)
		audioPlayer.stop()
	}

	/**
	 * Central dispatcher: the processor's transform may change the code, and the code after
	 * transform chooses the handler.
	 */
	override fun prepend(action: AudioPlaybackControl.PlayRequest) {
		currentUnit?.let { processor ->
			if (action.code != 0) {
				currentSpyResourceIndex = null
			}
			val transformed = processor.transform(action)
			when (transformed.code) {
				-1 -> {
					// 延迟处理，交由 Handler 发起播放
					scheduleAutoNext(transformed)
				}
				0 -> enqueue(transformed)
				1 -> onItemStart(transformed)
				2 -> insert(transformed)
				3 -> onItemError(transformed)
				4 -> remove(transformed)
				5 -> onItemEnd(transformed)
				6 -> replace(transformed)
				7 -> skip(transformed)
				else -> {}
			}
		}
	}

	override fun replace(action: AudioPlaybackControl.PlayRequest) {

	}

	override fun pause() {
		provider.reorder(false)
		failedIndexes.clear()
	}

	override fun resume() {
		failedIndexes.clear()
	}

	/**
	 * Sets the pause flag, so enqueue, scheduleAutoNext and playHandler stay idle until the
	 * receiver gets resume or start.
	 */
	override fun onItemStart(action: AudioPlaybackControl.PlayRequest) {
		userRequestPause = true
		playHandler.removeMessages(1)
		currentPlayState = 22
		stateChangeCallback?.invoke(22)
		pendingActionWhenChangeAudioEntryRequire = 1 to -1
		audioPlayer.pause()
	}


	/**
	 * The payload is read as an optional Int target index. For example, payload 3 jumps to index 3
	 * right away, while null becomes -1 and moves to the next entry after 1000 ms.
	 */
	override fun onItemEnd(action: AudioPlaybackControl.PlayRequest) {
		playHandler.removeMessages(1)
		if (userRequestPause) return
		val targetIdx = (action.payload as Int?) ?: -1
		pendingActionWhenChangeAudioEntryRequire = 5 to targetIdx
		playHandler.sendEmptyMessageDelayed(1, if (targetIdx == -1) delay else 0L)
	}

	/**
	 * Sets 24 without a callback, cancels the pending move and stops the player.
	 */
	override fun onItemError(action: AudioPlaybackControl.PlayRequest) {
		currentPlayState = 24
		pendingActionWhenChangeAudioEntryRequire = 0 to -1
		playHandler.removeMessages(1)
		audioPlayer.stop()
	}

	/**
	 * 将当前等待资源的下载状态转发给主状态回调
	 */
	private fun handleSingleItemStatus(info: DownloadInfo) {
		// Status 1 or 2 reports 36, 4 reports 34 and 5 reports 35; other statuses and other
		// indexes are ignored.
		val currentIndex = provider.currentIndex
		val spy = currentSpyResourceIndex
		if (spy != null && currentIndex == spy) {
			// 仅在回调被设置时触发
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
	 * provider.preload returns the current part and the next part. Each item's
	 * collectPlayResources(true) pair is kept only when its first value is false, and its
	 * resources are collected for download.
	 */
	fun tryPreload(): Boolean {
		val part = provider.preload(this.failedIndexes, this.retryLimit)

		val currentToDownload = part.first.asSequence()
			.map { it.collectPlayResources(true) }
			.filter { !it.first }
			.toList()
		val nextToDownload = part.second.asSequence()
			.map { it.collectPlayResources(true) }
			.filter { !it.first }
			.map { it.second }
			.flatten()
			.toMutableList()

		// Example: 4 current items give roundToInt(3.0) = 3, so 3 or more missing items return
		// true. With no current items the threshold is 0 and it returns true.
		val isCurrentPartialDownloading = currentToDownload.size >= (part.first.size * 0.75f).roundToInt()
		// Current resources are passed ahead of the next part's. resourceCallback is attached only
		// when the current part counts as mostly missing.
		resManager.downloadWithPriority(
			"",
			lifecycleOwner,
			currentToDownload.map { it.second }.flatten(),
			nextToDownload,
			if (isCurrentPartialDownloading) resourceCallback
			else null
		)

		return isCurrentPartialDownloading
	}


	/**
	 * Each setter replaces the earlier callback; only one listener per kind is kept.
	 */
	override fun setCompeleteCallback(cb: (() -> Unit)) {
		this@JASentenceAudioController.completeCallback = cb
	}

	override fun setIndexChangeCallback(cb: (Int, Int) -> Unit) {
		this@JASentenceAudioController.indexChangeCallback = cb
	}

	override fun setPrimaryStateCallback(cb: (Int) -> Unit) {
		this@JASentenceAudioController.primaryStateCallback = cb
	}

	override fun setStateChangeCallback(cb: (Int) -> Unit) {
		this@JASentenceAudioController.stateChangeCallback = cb
	}


	override fun getTotal(): Int {
		return provider.totalSize
	}

}
