/*
 * Decodes a sentence message by passing its "sentence" object to Lesson2.decode. It is not a
 * ResourceProvider, so LessonData collects no files for it.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.model2.Lesson2
import app.model2.Word
import com.google.gson.stream.JsonReader

class SentenceContent<T: Word> : LessonMessage<T> {
    /**
     * Reading this throws if the JSON had no "sentence" key.
     */
    lateinit var sentence : Lesson2<T>
    companion object {
        fun <T: Word> decode(`in`: JsonReader): SentenceContent<T> {
            val content = SentenceContent<T>()
            `in`.beginObject()
            while (`in`.hasNext()) {
                when(`in`.nextName()) {
                    "sentence" -> content.sentence = Lesson2.decode<T>(`in`)
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return content
        }
    }
}
