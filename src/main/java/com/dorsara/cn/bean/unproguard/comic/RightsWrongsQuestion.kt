/*
 * Holds two string lists, rights and wrongs, read by decode from a JSON object whose unknown keys
 * are skipped. The question needs no media files.
 */
package com.dorsara.cn.bean.unproguard.comic

import app.data.MediaPathConfig
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import comic.model.ComicModel
import com.google.gson.stream.JsonReader
import java.io.IOException

class RightsWrongsQuestion<T : Word> : ComicModel(), ResourceProvider {

    /**
     * Starts as an empty ArrayList; decode swaps in a read-only list built from the JSON array,
     * keeping the array's order.
     */
    var rights: List<String> = ArrayList()

    var wrongs: List<String> = ArrayList()

    companion object {
        @Throws(IOException::class)
        fun <T : Word> decode(reader: JsonReader): RightsWrongsQuestion<T> {
            val data: RightsWrongsQuestion<T> = RightsWrongsQuestion()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "rights" -> data.rights = buildList {
                        // nextString also takes numbers as text but throws on arrays, objects or
                        // null.
                        reader.beginArray()
                        while (reader.hasNext()) {
                            add(reader.nextString())
                        }
                        reader.endArray()
                    }
                    "wrongs" -> data.wrongs = buildList {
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

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }
}
