/*
 * Turns playback actions into PlayRequest objects, each tagged with a CODE_ constant, and queues
 * them on the wrapped AudioPlayer through prepend. Before queuing, play, restart, seekTo,
 * completePlayback and playPrevious clear controller.userRequestPause, pause sets it, and stop and
 * release leave it alone. Current state, index and total are read straight from the controller.
 * Each callback property keeps its lambda in a private field and passes non-null values on to the
 * controller. A PlayRequest takes its playback speed from SettingsStore when it is built.
 */
package com.dorsara.cn.widget.audio

import app.config.SettingsStore

class AudioPlaybackControl(val controller: AudioPlayer) {


    companion object {
        /**
         * These four states continue the STATE_ numbering at 35 to 38, after the group that ends
         * at 34; play reports STATE_SEEKING to the primary group callback.
         */
        const val STATE_LOADING = 35
        const val STATE_BUFFERING = 36
        const val STATE_SEEKING = 37
        const val STATE_PREPARED = 38

        /**
         * Request codes carried in PlayRequest.code; CODE_AUTO_PLAY is -1 so an automatic play
         * stays distinct from CODE_PLAY, and the sentence processors choose between the two.
         */
        const val CODE_AUTO_PLAY = -1
        const val CODE_PLAY = 0
        const val CODE_PAUSE = 1
        const val CODE_PREVIOUS = 2
        const val CODE_STOP = 3
        const val CODE_COMPLETE = 4
        const val CODE_SEEK = 5
        const val CODE_RESTART = 6
        const val CODE_RELEASE = 7
        const val STATE_IDLE = 20
        const val STATE_PREPARING = 21
        const val STATE_PLAYING = 22
        const val STATE_PAUSED = 23
        const val STATE_STOPPED = 24

        const val STATE_GROUP_PLAYING = 25

        const val STATE_ERROR = 30
        const val STATE_COMPLETED = 31
        const val STATE_BUFFERING_END = 32
        const val STATE_SEEK_END = 33
        const val STATE_SPEED_CHANGED = 34
    }


    fun pause() {
        controller.userRequestPause = true
        controller.prepend(PlayRequest(CODE_PAUSE))
    }

    fun play(fromUser: Boolean) {
        controller.userRequestPause = false
        // In STATE_GROUP_PLAYING the controller is started at once and the primary group callback,
        // if set, receives STATE_SEEKING; a CODE_PLAY request is still queued afterwards.
        if (controller.currentState == STATE_GROUP_PLAYING) {
            controller.play()
            primaryPlayGroupStateCallback?.invoke(STATE_SEEKING)
        }
        val cmd = PlayRequest(CODE_PLAY)
        cmd.fromUser = fromUser
        controller.prepend(cmd)
    }

    fun restart(fromUser: Boolean) {
        controller.userRequestPause = false
        val cmd = PlayRequest(CODE_RESTART)
        cmd.fromUser = fromUser
        controller.prepend(cmd)
    }

    fun seekTo(fromUser: Boolean, position: Int?) {
        controller.userRequestPause = false
        val cmd =  PlayRequest(CODE_SEEK)
        // A null position leaves payload null, so the seek request carries no target.
        if (position != null) {
            cmd.payload = position
        }
        cmd.fromUser = fromUser
        controller.prepend(cmd)
    }
    
    fun stop() {
        controller.prepend(PlayRequest(CODE_STOP))
    }

    fun completePlayback() {
        controller.userRequestPause = false
        controller.prepend(PlayRequest(CODE_COMPLETE))
    }
    
    fun playPrevious(fromUser: Boolean) {
        controller.userRequestPause = false
        val cmd = PlayRequest(CODE_PREVIOUS)
        cmd.fromUser = fromUser
        controller.prepend(cmd)
    }

    fun reset() {
        controller.pause()
    }

    fun dispose() {
        controller.resume()
    }

    
    val currentState: Int
        get() = controller.currentState
    
    fun getIndex(): Int {
        return controller.index
    }
    
    fun getTotal(): Int {
        return controller.total
    }


    fun release() {
        controller.prepend(PlayRequest(CODE_RELEASE))
    }

    
    private var primaryPlayGroupStateCallback: ((state: Int) -> Unit)? = null
    /**
     * Assigning null clears only the local copy; the controller is called only for non-null
     * values. The three callback properties below follow the same rule.
     */
    var onPrimaryPlayGroupStateCallback: ((state: Int) -> Unit)?
        get() = primaryPlayGroupStateCallback
        set(value) {
            primaryPlayGroupStateCallback = value
            if (value != null) {
                controller.setPrimaryStateCallback(value)
            }
        }
    
    private var completeCallback: (() -> Unit)? = null
    var onCompleteCallback: (() -> Unit)?
        get() = completeCallback
        set(value) {
            completeCallback = value
            if (value != null) {
                controller.setCompeleteCallback(value)
            }
        }
    
    private var indexChangeCallback: ((index: Int, total: Int) -> Unit)? = null
    var onIndexChangeCallback: ((index: Int, total: Int) -> Unit)?
        get() = indexChangeCallback
        set(value) {
            indexChangeCallback = value
            if (value != null) {
                controller.setIndexChangeCallback(value)
            }
        }
    
    private var stateChangeCallback: ((state: Int) -> Unit)? = null
    var onStateChangeCallback: ((state: Int) -> Unit)?
        get() = stateChangeCallback
        set(value) {
            stateChangeCallback = value
            if (value != null) {
                controller.setStateChangeCallback(value)
            }
        }

    
    class PlayParam {
        var playSpeed: Float = 1f
    }

    /**
     * payload is untyped, holding for example the Int from seekTo or a PlaybackItem from the
     * sentence processors. playParam is a fresh PlayParam per request whose speed is read from
     * walkManSpeed at construction, so a later setting change does not reach requests already
     * built.
     */
    class PlayRequest(val code: Int, var payload: Any? = null) {
        var fromUser = false
        fun isFromUser(): Boolean = fromUser

        var playParam: PlayParam? = PlayParam().apply {
            playSpeed = SettingsStore.getInstance().walkManSpeed
        }
    }

}
