/*
 * Holds a choice question as option strings plus one answer string, built by decode from a JSON
 * object that the reader must be positioned at; decode consumes the whole object.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.model2.Word
import com.google.gson.stream.JsonReader

class AnswerOptions<T: Word>: LessonMessage<T> {
    lateinit var options: List<String>
    lateinit var answer: String

    companion object {
        fun <T : Word> decode(reader: JsonReader): AnswerOptions<T> {
            val item = AnswerOptions<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                // Keys may arrive in any order and unknown ones are skipped; a missing key leaves
                // its lateinit property unset, so reading it later throws.
                when (reader.nextName()) {
                    "answer" -> item.answer = reader.nextString()
                    "options" -> {
                        val options = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val option = reader.nextString()
                            options.add(option)
                        }
                        reader.endArray()
                        item.options = options
                    }

                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return item
        }
    }
}
