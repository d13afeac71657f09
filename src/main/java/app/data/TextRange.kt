package app.data

import java.io.Serializable

/**
 * A run of length characters of a sentence, starting at start: the cells an intro tag points at.
 */
class TextRange(val start: Int, val length: Int) : Serializable {
    val rangeList: List<Int>
        get() = (start until start + length).toList()
}
