/*
 * Plays a list of items in order on top of AudioPlayController and skips items marked banned. A
 * play request converts a PlayListItem into a PlaybackItem, starts it through the controller and
 * registers playStateObserver. That observer receives each state change, keeps currentEntry up to
 * date and forwards events to outterObserver. Seeks or pauses that wait for the service to be
 * playing are parked in waitForPlayingStateToSeek and waitForPlayingStateToPause and applied on
 * the next playing event. On completion the observer starts the next unbanned item, and reset
 * stops the controller and clears all shared state.
 */
package com.dorsara.cn.util

import app.util.EventObserver
import app.util.FloatUtils
import app.data.PlaybackItem
import java.io.Serializable
import kotlin.math.min

object PlayListManager {
    class PlayListItem(
        val title: String,
        val fileName: String,
    ) {
        var payload: Serializable? = null
        /**
         * Builds a fresh PlaybackItem on each call. duration is multiplied by 1000 into
         * durationMillis, so 90 becomes 90000; payload is passed through unchanged and the state
         * starts idle.
         */
        fun toAudioEntry(): PlaybackItem {
            val entry = PlaybackItem(this.fileName, "")
            entry.title = this.title
            entry.topicId = topicID
            entry.courseId = this.courseID
            entry.lessonId = this.lessonID
            entry.unitId = this.unitId
            entry.durationMillis = this.duration * 1000
            entry.payload = this.payload
            entry.productId = 1
            entry.playState = PlaybackItem.STATE_IDLE
            return entry
        }

        var duration: Int = 0
        var courseID: String = ""
        var lessonID: String = ""
        var topicID: String = ""
        var unitId: String = ""
        /**
         * Set by banAndSkipFile and cleared whenever playFile or playFileFrom picks this item, so
         * requesting a banned item by name unbans it.
         */
        var isBanned: Boolean = false
    }

    interface PlayStateListener {
        fun onCompletion()

        fun onPause(entry: PlaybackItem)

        fun onIdle()

        fun onPlaying(entry: PlaybackItem)

        fun onNoMoreEntries()

        fun onEntryStarted(entry: PlaybackItem)

    }

    var outterObserver: PlayStateListener? = null
    private val audioController = AudioPlayController.getInstance()
    var playList = listOf<PlayListItem>()
    var currentEntry: PlaybackItem? = null
    /**
     * Percent to seek to when the next playing event arrives; playStateObserver applies it once
     * and resets it to null.
     */
    var waitForPlayingStateToSeek: Float? = null
    /**
     * When non-null, the next playing event triggers a pause instead of forwarding onPlaying to
     * outterObserver, and the flag then resets to null.
     */
    var waitForPlayingStateToPause: Boolean? = null

    private val playStateObserver = object : EventObserver() {
        override fun onEvent(data: PlaybackItem) {
            // currentEntry follows every event, so its playState is what the IfPlaying seek
            // methods test.
            currentEntry = data
            when (data.playState) {
                PlaybackItem.STATE_PLAYING -> {
                    // A pending seek runs before a pending pause, so an item started at a percent
                    // can end up at that point and paused.
                    waitForPlayingStateToSeek?.let {
                        audioController.seekToPercent(it)
                        waitForPlayingStateToSeek = null
                    }

                    waitForPlayingStateToPause?.let {
                        audioController.pause()
                        waitForPlayingStateToPause = null
                    } ?: run {
                        outterObserver?.onPlaying(data)
                    }
                    return
                }


                PlaybackItem.STATE_PAUSE -> {
                    outterObserver?.onPause(data)
                }

                PlaybackItem.STATE_COMPLETION -> {
                    // findNextEntry runs while currentEntry still holds the finished item, so
                    // playback chains to the next unbanned one from 0; only at the end of the list
                    // does outterObserver get onCompletion.
                    currentEntry = findNextEntry()
                    currentEntry?.let {
                        playFileFrom(it.fileName, 0f)
                    } ?: let {
                        outterObserver?.onCompletion()
                    }

                }

                PlaybackItem.STATE_IDLE -> {
                    outterObserver?.onIdle()
                }
            }
        }

    }

    /**
     * Clearing currentEntry makes changeSpeed, pause, resume and the IfPlaying seeks do nothing
     * until a file is played again.
     */
    fun setPlayListData(list: List<PlayListItem>) {
        playList = list
        currentEntry = null
    }

    // 在播放列表中查找当前条目之后第一个未被屏蔽的条目
    private fun findNextEntry(): PlaybackItem? {
        // Matching is by fileName over the whole list, so the current item is found even if it has
        // just been banned; a null or absent currentEntry gives null. Example: with [A, B banned,
        // C] and A current, the result is C.
        val currentOne = playList.find { item -> item.fileName == currentEntry?.fileName }
        return currentOne?.let { cur ->
            val index = playList.indexOf(cur)
            val nextOnes = playList.filterIndexed { i, item -> i > index && !item.isBanned }
            nextOnes.firstOrNull()?.toAudioEntry()
        }
    }

    fun changeSpeed(speed: Float) {
        currentEntry?.let {
            audioController.changeSpeed(speed)
        }
    }

    fun seekToPercent(percent: Float) {
        audioController.seekToPercent(percent)
    }

    fun seekToPercentAndPlay(percent: Float) {
        audioController.seekToPercentAndPlay(percent)
    }

    /**
     * Unlike playFileFrom, this always sets waitForPlayingStateToPause, so the item pauses at its
     * first playing event. outterObserver gets onEntryStarted but not onPlaying.
     */
    fun playFile(fileName: String) {
        // The observer is registered on every play call because stop, reached through reset,
        // detaches all registry observers.
        audioController.addAudioObserver(playStateObserver)
        val nextOne = playList.find { item -> item.fileName == fileName }
        nextOne?.let {
            it.isBanned = false
            val entry = it.toAudioEntry()
            currentEntry = entry
            entry?.let {
                outterObserver?.onEntryStarted(entry)
                audioController.audioEntry = entry
                audioController.start(entry)
                waitForPlayingStateToPause = true
            }
        }
    }

    fun playFileFrom(fileName: String, fromPercent: Float) {
        audioController.addAudioObserver(playStateObserver)
        val nextOne = playList.find { item -> item.fileName == fileName }
        nextOne?.let {
            it.isBanned = false
            val entry = it.toAudioEntry()
            // fromPercent is capped at 1 before scaling: a durationMillis of 90000 gives 45000 for
            // 0.5 and 90000 for 1.5.
            entry.currentProgressMillis = (entry.durationMillis * min(fromPercent, 1f)).toInt()
            currentEntry = entry
            outterObserver?.onEntryStarted(entry)
            audioController.audioEntry = entry
            audioController.start(entry)
            // Any start point not within 0.001 of 0 is also queued as a real seek for the next
            // playing event.
            if (!FloatUtils.isNearlyEqual(fromPercent, 0f, 0.001f)) {
                waitForPlayingStateToSeek = fromPercent
            }
        }
    }

    fun pausePlayback() {
        currentEntry?.let {
            audioController.pause()
        }
    }

    fun resumePlayback() {
        currentEntry?.let {
            audioController.resume()
        }
    }

    /**
     * Acts only in the playing or paused state and always jumps 10000 ms, the same as the
     * controller default.
     */
    fun seekForwardIfPlaying() {
        currentEntry?.let {
            if (listOf(PlaybackItem.STATE_PLAYING, PlaybackItem.STATE_PAUSE).contains(it.playState)) {
                audioController.seekForward(10000)
            }
        }
    }

    fun seekBackwardIfPlaying() {

        currentEntry?.let {
            if (listOf(PlaybackItem.STATE_PLAYING, PlaybackItem.STATE_PAUSE).contains(it.playState)) {
                audioController.seekBackward(10000)
            }
        }
    }

    /**
     * Banning an item that is not current only marks it, and completion chaining later skips over
     * it.
     */
    fun banAndSkipFile(fileName: String) {
        val target = playList.find { item -> item.fileName == fileName }
        target?.let {
            it.isBanned = true
            if (currentEntry?.fileName == fileName) { // 当前正在播放的文件被过滤
                // The playing state is read before playFileFrom replaces currentEntry, so the next
                // item ends up paused whenever the banned one was not playing.
                val isPlaying = (currentEntry?.playState == PlaybackItem.STATE_PLAYING)
                val next = findNextEntry()
                next?.let {
                    playFileFrom(it.fileName, 0f)
                    if (!isPlaying) {
                        waitForPlayingStateToPause = true
                    }
                } ?: run {
                    // 没有下一个了
                    // 直接跳到第一个未被屏蔽的文件去
                    val newList = playList.filter { !it.isBanned }
                    // onNoMoreEntries fires only when every item in the list is banned.
                    if (newList.isEmpty()) {
                        outterObserver?.onNoMoreEntries()
                    } else {
                        val first = newList.first()
                        val firstEntry = first.toAudioEntry()
                        firstEntry.playState = PlaybackItem.STATE_PAUSE

                        // Starts the first unbanned item from 0; playFileFrom builds its own entry
                        // from the file name.
                        playFileFrom(firstEntry.fileName, 0f)
                        // 进入播放状态后立即暂停
                        waitForPlayingStateToPause = true

                    }
                }
            }

        }
    }

    /**
     * The pending flags are cleared before stopping, so a leftover seek or pause cannot reach the
     * next item played; stop also detaches playStateObserver, which the next play call registers
     * again.
     */
    fun reset() {
        waitForPlayingStateToSeek = null
        waitForPlayingStateToPause = null
        audioController.stop()
        playList = listOf()
        currentEntry = null
    }

}
