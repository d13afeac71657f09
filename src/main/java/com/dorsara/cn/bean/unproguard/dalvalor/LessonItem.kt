/*
 * Wraps one lesson message with an order and mid, both -1 until set, and from maps a message to an
 * integer chosen by its concrete type.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.model2.Word
import java.io.Serializable

class LessonItem<T : Word> : Serializable {
    var order: Int = -1
    var mid: Int = -1
    lateinit var content: LessonMessage<T>


    companion object {

        fun <T : Word> from(content: LessonMessage<T>): Int {
            // Types are tested top to bottom and the first match wins: TextContent gives -2,
            // WordsAndSentences -1, a TextSegment with from 3 gives 3, and any type not listed
            // throws.
            return when (content) {
                is TextContent<T> -> {
                    -2
                }

                is ImageContent<T> -> {
                    content.from
                }

                is WordsAndSentences<T> -> {
                    -1
                }

                is EmojiContent<T> -> {
                    0
                }

                is TextSegment<T> -> {
                    content.from
                }

                is SentenceSegment<T> -> {
                    content.from
                }

                is OptionSentences<T>, is AnswerOptions<T>, is BlankFilling<T> -> {
                    0
                }
                is SentenceContent<T> -> {
                    0
                }
                
                else -> {
                    throw Exception("not our support type")
                }
            }
        }
    }
}
