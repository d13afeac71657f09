/*
 * Holds options as a list of lists of T, decoded with readValue<T> for each inner element, and has
 * no question text or answer of its own. It reports no resource files, so requireResources returns
 * an empty set whatever repo is passed.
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

class NestedOptionsModel<T : Word> : ComicModel(), ResourceProvider {
    /**
     * An empty inner array in the JSON becomes an empty inner list, which is kept in place so that
     * the indexes of later groups do not shift.
     */
    var options: List<List<T>> = emptyList()
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }

    companion object {
        @Throws(IOException::class)
        fun <T : Word> decode(reader: JsonReader): NestedOptionsModel<T> {
            val result = NestedOptionsModel<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "options" -> {
                        val outerList = mutableListOf<List<T>>()
                        // The expected shape is [[x, y], [z]], which gives two groups of sizes two
                        // and one. The nested beginArray and endArray calls must pair exactly, or
                        // the reader throws.
                        reader.beginArray()

                        // Iterate over the elements of the outer list
                        while (reader.hasNext()) {
                            val innerList = mutableListOf<T>()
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
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return result
        }
    }
}
