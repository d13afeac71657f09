/*
 * Holds a play order over a fixed list of Japanese-word lessons and wraps the lesson under a
 * cursor in a new SentencePlayer. orginData is the source, sortedData the order in use, and
 * currentIndex the position in it. next stops the cursor at size and previous at -1, where current
 * yields null. reset copies the source, rewinds to 0 and calls reorder(true). Every reorder that
 * passes its guard consults the random setting in SettingsStore and then calls shuffledCallback.
 */
package app.walkman

import app.config.SettingsStore
import app.model2.Lesson2
import app.model5.JapaneseWord
import app.util2.shuffled
import com.dorsara.cn.widget.audio.AudioItemProcessor
import com.dorsara.cn.widget.audio.SentencePlayer
import java.util.Collections
import java.util.Random

class WalkmanPlayList(val orginData: List<Lesson2<JapaneseWord>>) : AudioPlayer {
    class OrderComparator<T> : Comparator<Lesson2<JapaneseWord>> {

        override fun compare(o1: Lesson2<JapaneseWord>, o2: Lesson2<JapaneseWord>): Int {
            return compareValues(o1.order, o2.order)
        }

    }

    var shuffledCallback: (() -> Unit)? = null
    var sortedData: MutableList<Lesson2<JapaneseWord>> = mutableListOf()
    var currentIndex = 0
    override fun current(): AudioItemProcessor? {
        return toPlayItem(sortedData.getOrNull(currentIndex))
    }

    override fun reset() {
        sortedData.clear()
        sortedData.addAll(orginData)
        currentIndex = 0
        reorder(true)
    }


    /**
     * With the cursor at -1 or at size, nothing changes and no callback runs; an empty list after
     * reset returns here too, since 0 equals size. invalidate true rebuilds the entire order from
     * orginData, shuffling it only when the setting is on.
     */
    override fun reorder(invalidate: Boolean) {
        if (currentIndex == -1 || currentIndex == sortedData.size) {
            // no need to reorder
            return
        }
        if (invalidate) {
            if (SettingsStore.getInstance().walkManPlayListRandomed) {
                sortedData.clear()
                sortedData.addAll(orginData)
                Collections.shuffle(sortedData, Random())
            } else {
                sortedData.clear()
                sortedData.addAll(orginData)
            }
        } else {

            // head + playing item + tail = data
            val head =
                if (currentIndex == 0) emptyList() else sortedData.take(currentIndex)
            val playing = sortedData[currentIndex]
            // Example: six items with cursor 4 keep items 0 to 4 fixed, so only item 5 forms the
            // tail. Removal goes by equality: one occurrence equal to playing and all items equal
            // to one in head are dropped.
            val tail = sortedData.minus(playing).minus(head)
            if (SettingsStore.getInstance().walkManPlayListRandomed) {
                sortedData.clear()
                // The result is a new list object, so a list read earlier from playList no longer
                // follows the order.
                sortedData = head.plus(playing).plus(tail.shuffled()).toMutableList()
            } else {
                sortedData.clear()
                // When random play is off, the tail is sorted ascending by order through
                // OrderComparator.
                sortedData =
                    head.plus(playing).plus(tail.sortedWith(OrderComparator<Lesson2<JapaneseWord>>())).toMutableList()
            }
        }
        shuffledCallback?.invoke()
    }

    override fun jumpTo(position: Int): AudioItemProcessor? {
        currentIndex = position
        // The index is clamped only from above. jumpTo(7) on three items stores 3 and returns
        // null, and a negative position is stored as is and returns null.
        currentIndex = minOf(position, sortedData.size)
        return toPlayItem(sortedData.getOrNull(currentIndex))
    }

    /**
     * Gathers up to bufferSize lessons starting at the cursor, wrapping modulo the list size, and
     * records each index in filled. Example: four items, cursor 2 and bufferSize 3 give indexes 2,
     * 3, 0, leaving item 1 as the tail. An out-of-range cursor gathers nothing, putting every item
     * in the tail. An empty list never enters the loop, so the modulo is never taken by zero.
     */
    fun preload(
        filled: MutableSet<Int>,
        bufferSize: Int
    ): Pair<List<SentencePlayer>, List<SentencePlayer>> {
        val actualBufferSize = minOf(bufferSize, sortedData.size)
        var loadIndex = currentIndex
        val head =
            mutableListOf<Lesson2<JapaneseWord>>()
        for (i in 0 until actualBufferSize) {
            val item = sortedData.getOrNull(loadIndex)
            if (item != null) {
                head.add(item)
                filled.add(loadIndex)
                loadIndex += 1
                loadIndex %= sortedData.size
            }
        }
        val tail = sortedData.minus(head)
        val headPlayers = head.mapNotNull { toPlayItem(it) }
        val tailPlayers = tail.mapNotNull { toPlayItem(it) }
        return Pair(headPlayers, tailPlayers)
    }

    override fun index(): Int {
        return currentIndex
    }

    /**
     * Reports the size of orginData rather than of sortedData.
     */
    override val totalSize: Int
        get() = orginData.size

    override fun first(): AudioItemProcessor? {
        currentIndex = 0
        return toPlayItem(sortedData.firstOrNull())
    }

    /**
     * A fresh player is built per call, so repeated lookups of the same lesson give different
     * objects.
     */
    fun toPlayItem(item: Lesson2<JapaneseWord>?): SentencePlayer? {
        return item?.let {
            SentencePlayer(it)
        }
    }

    override val playList: Any
        get() = sortedData

    /**
     * With no items the cursor lands on -1 and null is returned.
     */
    override fun last(): AudioItemProcessor? {
        currentIndex = (sortedData.size - 1)
        return toPlayItem(sortedData.lastOrNull())
    }

    override fun next(): AudioItemProcessor? {
        currentIndex += 1
        currentIndex = minOf(currentIndex, sortedData.size)
        return toPlayItem(sortedData.getOrNull(currentIndex))
    }

    override fun previous(): AudioItemProcessor? {
        currentIndex -= 1
        currentIndex = maxOf(-1, currentIndex)
        return toPlayItem(sortedData.getOrNull(currentIndex))
    }
}
