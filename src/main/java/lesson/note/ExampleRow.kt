/*
 * One example row: an integer type tag paired with its Sentence.
 */
package lesson.note

import java.io.Serializable

class ExampleRow : Serializable{
    var type = 0
    var s: Sentence = Sentence()
}
