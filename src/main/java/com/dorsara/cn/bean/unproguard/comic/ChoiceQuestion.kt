/*
 * Holds a text question with a string answer and a list of string options. decode fills it from
 * one JSON object read with Gson's streaming JsonReader, taking keys in any order and skipping
 * unknown ones, so missing fields keep their empty defaults.
 */
package com.dorsara.cn.bean.unproguard.comic

import app.data.MediaPathConfig
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import comic.model.ComicModel
import com.google.gson.stream.JsonReader
import java.io.IOException

class ChoiceQuestion<T : Word> : ComicModel(), ResourceProvider {

    var asking: String = ""

    var answer: String = ""

    var options: List<String> = listOf()

    companion object {
        @Throws(IOException::class)
        fun <T : Word> decode(reader: JsonReader): ChoiceQuestion<T> {
            val data: ChoiceQuestion<T> = ChoiceQuestion()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "asking" -> data.asking = reader.nextString()
                    "answer" -> data.answer = reader.nextString()
                    "options" -> data.options = buildList {
                        // Replaces the default list with one holding each string of the JSON
                        // array, in the array's order; an empty array gives an empty list.
                        reader.beginArray()
                        while (reader.hasNext()) {
                            add(reader.nextString())
                        }
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return data
        }
    }

    /**
     * The question needs no media files, so the set is always empty.
     */
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }
}
