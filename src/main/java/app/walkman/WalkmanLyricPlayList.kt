/*
 * Keeps a play order over a fixed list of lessons and hands out a new SecondarySentencePlayer for
 * the lesson at a cursor. orginData stays as given, sortedData holds the current order, and
 * currentIndex points into it. next clamps the cursor at size and previous at -1, and at both of
 * those ends current returns null. reset restores the order and cursor and then calls
 * reorder(true). Every reorder that gets past its guard reads the random setting from
 * SettingsStore and ends by calling shuffledCallback.
 */
package app.walkman

import app.config.SettingsStore
import app.model2.Lesson2
import app.model5.Word
import app.util2.shuffled
import com.dorsara.cn.widget.audio.AudioItemProcessor
import com.dorsara.cn.widget.audio.SecondarySentencePlayer
import java.util.Collections
import java.util.Random

class WalkmanLyricPlayList(val orginData: List<Lesson2<Word>>) : AudioPlayer {
    class OrderComparator<T> : Comparator<Lesson2<Word>> {

        override fun compare(o1: Lesson2<Word>, o2: Lesson2<Word>): Int {
            return compareValues(o1.order, o2.order)
        }

    }

    var shuffledCallback: (() -> Unit)? = null
    var sortedData: MutableList<Lesson2<Word>> = mutableListOf()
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
     * Stops when the cursor is past either end, and then no callback fires. An empty list after
     * reset also stops here, since 0 equals size. With invalidate true the whole order is rebuilt
     * from orginData, shuffled or in original order, whatever the cursor points at.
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
            // Example: with five items and cursor 2, items 0 to 2 keep their places and only items
            // 3 and 4 are reordered. The tail is found by equality, removing one item equal to
            // playing and every item equal to one in head.
            val tail = sortedData.minus(playing).minus(head)
            if (SettingsStore.getInstance().walkManPlayListRandomed) {
                sortedData.clear()
                // sortedData now refers to a new list, so a list taken earlier from playList does
                // not show this order.
                sortedData = head.plus(playing).plus(tail.shuffled()).toMutableList()
            } else {
                sortedData.clear()
                // Without the random setting, the tail goes back to ascending order values through
                // OrderComparator.
                sortedData =
                    head.plus(playing).plus(tail.sortedWith(OrderComparator<Lesson2<Word>>())).toMutableList()
            }
        }
        shuffledCallback?.invoke()
    }

    override fun jumpTo(position: Int): AudioItemProcessor? {
        currentIndex = position
        // Only the upper bound is clamped. Position 9 on four items gives index 4 and null, and a
        // negative position is kept and also gives null.
        currentIndex = minOf(position, sortedData.size)
        return toPlayItem(sortedData.getOrNull(currentIndex))
    }

    /**
     * Collects up to bufferSize lessons from the cursor onward, wrapping with modulo, and adds
     * their indexes to filled. Example: five items, cursor 3 and bufferSize 3 give indexes 3, 4,
     * 0, and the tail holds items 1 and 2. With the cursor out of range nothing is collected and
     * all items land in the tail. An empty list skips the loop, so the modulo never divides by
     * zero.
     */
    fun preload(
        filled: MutableSet<Int>,
        bufferSize: Int
    ): Pair<List<SecondarySentencePlayer>, List<SecondarySentencePlayer>> {
        val actualBufferSize = minOf(bufferSize, sortedData.size)
        var loadIndex = currentIndex
        val head =
            mutableListOf<Lesson2<Word>>()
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
     * Counts orginData, not the current order.
     */
    override val totalSize: Int
        get() = orginData.size

    override fun first(): AudioItemProcessor? {
        currentIndex = 0
        return toPlayItem(sortedData.firstOrNull())
    }

    /**
     * Builds a new player on each call, so two current() calls return distinct objects.
     */
    fun toPlayItem(item: Lesson2<Word>?): SecondarySentencePlayer? {
        return item?.let {
            SecondarySentencePlayer(it)
        }
    }

    override val playList: Any
        get() = sortedData

    /**
     * On an empty list the cursor becomes -1 and null is returned.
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
