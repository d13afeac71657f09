/*
 * Holds a sentence with an integer from, decoded from one JSON object by decode; LessonItem.from
 * returns that from for this type.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.model2.Lesson2
import app.model2.Word
import com.google.gson.stream.JsonReader

class SentenceSegment<T: Word>:LessonMessage<T> {
    lateinit var sentence: Lesson2<T>
    /**
     * Stays -1 when the JSON has no from key, and that -1 then passes through LessonItem.from
     * unchanged.
     */
    var from: Int = -1
    companion object {
        fun <T : Word> decode(reader: JsonReader): SentenceSegment<T> {
            val item = SentenceSegment<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "sentence" -> item.sentence = Lesson2.decode<T>(reader)
                    "from" -> item.from = reader.nextInt()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return item
        }
    }
}
