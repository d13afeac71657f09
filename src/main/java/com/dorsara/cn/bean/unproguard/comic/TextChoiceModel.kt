/*
 * Holds a text-only choice question in which the prompt, the correct answer and the options are
 * all plain strings, so no field uses the type parameter T. The model needs no resources, and
 * decode reads the three keys in any order.
 */
package com.dorsara.cn.bean.unproguard.comic

import app.data.MediaPathConfig
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import comic.model.ComicModel
import com.google.gson.stream.JsonReader
import java.io.IOException

class TextChoiceModel<T : Word> : ComicModel(), ResourceProvider {
    var asking:String =""
    var answer: String = ""
    /**
     * answer is stored as a string, not as an index, and nothing here checks that it appears in
     * options.
     */
    var options: List<String> = emptyList()
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }

    companion object {
        @Throws(IOException::class)
        fun <T : Word> decode(reader: JsonReader): TextChoiceModel<T> {
            val result = TextChoiceModel<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "options" -> {
                        val outerList = mutableListOf<String>()
                        reader.beginArray()

                        while (reader.hasNext()) {
                            // Each option must be a JSON string; nextString also accepts a number
                            // and returns its text.
                            val innerList = reader.nextString()
                            outerList.add(innerList)
                        }

                        reader.endArray()
                        result.options = outerList
                    }
                    "asking" -> result.asking = reader.nextString()
                    "answer" -> result.answer = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return result
        }
    }
}
