/*
 * Holds a question whose answer is a list of words, with options given as groups of words, all
 * decoded from one JSON object in any key order. Unknown keys are skipped and missing ones keep
 * their empty defaults. The question needs no media files.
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

class MultiAnswerQuestion<T : Word> : ComicModel(), ResourceProvider {

    var asking: String = ""

    /**
     * Each element comes from the readValue extension for the word type T, one per entry of the
     * JSON array.
     */
    var answer: List<T> = listOf()

    var options: List<List<T>> = listOf()

    companion object {
        @Throws(IOException::class)
        fun <T : Word> decode(reader: JsonReader): MultiAnswerQuestion<T> {
            val data: MultiAnswerQuestion<T> = MultiAnswerQuestion()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "asking" -> data.asking = reader.nextString()
                    "answer" -> data.answer = buildList {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            add(reader.readValue())
                        }
                        reader.endArray()
                    }
                    "options" -> data.options = buildList {
                        // Reads an array of arrays and keeps the inner grouping: [[a, b], [c]]
                        // becomes one list of two words and one list of one word.
                        reader.beginArray()
                        while (reader.hasNext()) {
                            add(buildList {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    add(reader.readValue())
                                }
                                reader.endArray()
                            })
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

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }
}
