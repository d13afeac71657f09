package app.walkman

import com.dorsara.cn.widget.audio.AudioItemProcessor

/**
 * The walkman play list as the sentence audio controllers step through it: index runs from -1
 * (before the first item) to totalSize (past the last), and a step off either end returns null.
 */
interface AudioPlayer {
    fun current(): AudioItemProcessor?
    fun reset()
    fun reorder(invalidate: Boolean)
    fun jumpTo(position: Int): AudioItemProcessor?
    fun index(): Int
    val totalSize: Int
    fun first(): AudioItemProcessor?
    fun last(): AudioItemProcessor?
    fun next(): AudioItemProcessor?
    fun previous(): AudioItemProcessor?
    val playList: Any
}
