/*
 * Holds a text string with an integer from, read by decode from one JSON object; unknown keys are
 * skipped.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.model2.Word
import com.google.gson.stream.JsonReader

class TextSegment<T : Word> : LessonMessage<T> {
    lateinit var text: String
    /**
     * Stays -1 if the JSON lacks a from key; LessonItem.from returns this value for a TextSegment.
     */
    var from: Int = -1

    companion object {

        fun <T : Word> decode(reader: JsonReader): TextSegment<T> {
            val item = TextSegment<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "text" -> item.text = reader.nextString()
                    "from" -> item.from = reader.nextInt()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return item
        }
    }
}
