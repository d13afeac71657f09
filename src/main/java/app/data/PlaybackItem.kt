/*
 * Holds one playable file's name and path with its playback state, progress in milliseconds,
 * course identifiers and an optional serializable payload. The class is Serializable, and clone()
 * returns a shallow field copy, so a clone shares the same strings and payload object.
 */
package app.data

import java.io.Serializable

class PlaybackItem(val fileName: String, val filePath: String): Serializable,Cloneable {
    companion object {
        const val REPEAT_NONE = 0
        const val REPEAT_ONE = 1
        const val REPEAT_ALL = 2
        // 空闲
        @JvmStatic
        val STATE_IDLE: Int = 0x01
        @JvmStatic
        // 准备
        val STATE_PREPARING: Int = 0x02
        @JvmStatic
        // 已准备好
        val STATE_PREPARED: Int = 0x03
        @JvmStatic
        // 播放
        val STATE_PLAYING: Int = 0x04

        @JvmStatic
        // 暂停
        val STATE_PAUSE: Int = 0x05

        @JvmStatic
        // 播放完成
        val STATE_COMPLETION: Int = 0x6
        @JvmStatic
        // 释放播放器
        val STATE_RELEASE: Int = 0x7

    }
    var playState = STATE_IDLE
    var topicId: String? = null
    var unitId: String? = null
    var id: String? = null
    var lessonId: String? = null
    var productId = 0

    var hasNext: Boolean = true

    var courseId: String? = null



    var title: String = ""

    var payload: Serializable? = null

    var currentProgressMillis = 0

    // ms
    var durationMillis = 0

    /**
     * Progress ratio clamped to 0..1, and 0 when the duration is 0; for example, 30000 of 60000 ms
     * gives 0.5, and 70000 of 60000 ms is capped at 1.
     */
    val currentProgressPercent: Float
        get() = if (durationMillis == 0) 0f else (1f * currentProgressMillis / durationMillis).run {
            if (this > 1) 1f else this
        }.run { if (this < 0) 0f else this }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
