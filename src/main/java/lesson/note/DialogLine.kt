/*
 * Holds one serializable dialog line: a Sentence and an Int from.
 */
package lesson.note

import java.io.Serializable

class DialogLine : Serializable {
    var s: Sentence = Sentence()
    var from: Int = 0
}
