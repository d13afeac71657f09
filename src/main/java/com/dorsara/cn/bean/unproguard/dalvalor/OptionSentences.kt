/*
 * Holds a sentence and a list of options where each option is itself a list of words, read by
 * decode from one JSON object the reader must be positioned at.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.model2.Lesson2
import app.model2.Word
import app.util2.readValue
import com.google.gson.stream.JsonReader

class OptionSentences<T: Word>: LessonMessage<T> {
    lateinit var sentence: Lesson2<T>
    lateinit var options: List<List<T>>

    companion object {
        fun <T : Word> decode(reader: JsonReader): OptionSentences<T> {
            val item = OptionSentences<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "sentence" -> item.sentence = Lesson2.decode(reader)
                    "options" -> {
                        // Options arrive as an array of arrays, e.g. [[a, b], [c]] gives one
                        // option of two words and one of one word; each inner array is opened and
                        // closed around its words so the outer loop then sees the next option.
                        val options = mutableListOf<List<T>>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val option = mutableListOf<T>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                val word = reader.readValue<T>()
                                option.add(word)
                            }
                            reader.endArray()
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
