/*
 * Holds a fill-in-the-blank exercise: a sentence, the integer positions of its blanks and
 * candidate words of type T, all read by decode from one JSON object the reader must be positioned
 * at.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.model2.Lesson2
import app.model2.Word
import app.util2.readValue
import com.google.gson.stream.JsonReader

class BlankFilling<T : Word> : LessonMessage<T> {
    lateinit var sentence: Lesson2<T>
    lateinit var blankIndices: List<Int>
    lateinit var options: List<T>

    companion object {
        fun <T : Word> decode(reader: JsonReader): BlankFilling<T> {
            val item = BlankFilling<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                // Field order in the JSON does not matter; unknown keys are skipped and a repeated
                // key overwrites the earlier value.
                when (reader.nextName()) {
                    "sentence" -> item.sentence = Lesson2.decode(reader)
                    "blankIndices" -> {
                        val indices = mutableListOf<Int>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            // Indices are kept in array order, so [2, 5] yields blankIndices of 2
                            // then 5; an empty array gives an empty list rather than an unset
                            // property.
                            indices.add(reader.nextInt())
                        }
                        reader.endArray()
                        item.blankIndices = indices
                    }

                    "options" -> {
                        val options = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val word = reader.readValue<T>()
                            options.add(word)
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
