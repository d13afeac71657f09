/*
 * Serializable sentence: text and pinyin, plus a translation that may be null.
 */
package lesson.note

import java.io.Serializable

class Sentence : Serializable {
    var text: String = ""
    var pinyin: String = ""
    var trans: String? = null
}
