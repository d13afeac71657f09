/*
 * Holds a choice question whose answer is a list of T and whose options are a list of lists of T,
 * with each element decoded by readValue<T>. The model adds no resource files of its own:
 * requireResources returns an empty set, so nothing here has to be fetched before display. decode
 * accepts keys in any order and skips unknown ones.
 */
package com.dorsara.cn.bean.unproguard.comic

import app.data.MediaPathConfig
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.readValue
import comic.model.ComicModel
import com.google.gson.stream.JsonReader
import java.io.IOException

class ArrayChoiceModel<T : Word> : ComicModel(), ResourceProvider {
    var asking:String =""
    var answer: List<T> = emptyList()
    /**
     * Each inner list is one option; for example, [[a,b],[c]] gives two options, the first holding
     * two items.
     */
    var options: List<List<T>> = emptyList()
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }

    companion object {
        @Throws(IOException::class)
        fun <T : Word> decode(reader: JsonReader): ArrayChoiceModel<T> {
            val result = ArrayChoiceModel<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "options" -> {
                        val outerList = mutableListOf<List<T>>()
                        reader.beginArray()

                        // Iterate over the elements of the outer list
                        while (reader.hasNext()) {
                            val innerList = mutableListOf<T>()
                            // Every element of options must itself be an array, because a bare
                            // value here makes beginArray throw and aborts the whole decode.
                            reader.beginArray()

                            // Iterate over the elements of the inner list
                            while (reader.hasNext()) {
                                val lesson = readValue<T>(reader)
                                innerList.add(lesson)
                            }

                            reader.endArray()
                            outerList.add(innerList)
                        }

                        reader.endArray()
                        result.options = outerList
                    }
                    "asking" -> result.asking = reader.nextString()
                    "answer" -> {

                        // Unlike options, the answer is read as a flat array, so a single answer
                        // may contain several items.
                        val choices = mutableListOf<T>()

                        reader.beginArray()
                        while (reader.hasNext()) {

                            val lesson = readValue<T>(reader)
                            choices.add(lesson)
                        }
                        reader.endArray()
                        result.answer = choices

                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return result
        }
    }
}
