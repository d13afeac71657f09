/*
 * Holds a list of Lesson2 options, each decoded by Lesson2.decode, and gathers the resource files
 * those lessons need. requireResources asks every option for its files under
 * ComicMessageRouter.comicSubRepo and merges them into a set, so a file shared by two options
 * appears once.
 */
package com.dorsara.cn.bean.unproguard.comic

import app.comic.reader.ComicMessageRouter
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import comic.model.ComicModel
import com.google.gson.stream.JsonReader
import java.io.IOException

class GroupedOptionsModel<T : Word> : ComicModel(), ResourceProvider {
    var options: List<Lesson2<T>> = emptyList()

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {

        // Collecting into a list first and converting it at the end is what removes duplicates,
        // and an empty options list yields an empty set.
        val list = mutableListOf<ResourceFile>()
        options.forEach {
            list += it.requireResource(repo, ComicMessageRouter.comicSubRepo)
        }
        return list.toSet()

    }

    companion object {
        @Throws(IOException::class)
        fun <T : Word> decode(reader: JsonReader): GroupedOptionsModel<T> {
            val result = GroupedOptionsModel<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                // Only the "options" key is read; every other key of the model object is skipped.
                when (reader.nextName()) {
                    "options" -> {
                        val choices = mutableListOf<Lesson2<T>>()

                        reader.beginArray()
                        while (reader.hasNext()) {

                            val lesson = Lesson2.decode<T>(reader)
                            choices.add(lesson)
                        }
                        reader.endArray()
                        result.options = choices
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return result
        }
    }
}
