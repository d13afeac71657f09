package app.download

import app.model6.ResourceFile

/**
 * Pairs a ResourceFile with playback options for speed, play-count rules and speed offset.
 */
class PlaybackState (val resource: ResourceFile){
    /**
     * 是否遵循倍速（默认遵循）
     */
    var obeyPlaySpeedRule = true

    /**
     * 是否遵循播放次数控制（默认不遵循）
     */
    var obeyPlayTimesRule = false

    /**
     * 播放资源的速度差
     */
    var speedOffset = 0f
}
