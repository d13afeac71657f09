/*
 * Reads a whole comic chapter as a Gson TypeAdapter. Scalar fields come in as strings, "ending"
 * goes to ComicTextBlock.decode, and each entry of "panels" goes to ComicBlock.decode<T>, all on
 * the one shared reader. A Gson instance that registers this adapter uses read for ComicChapter
 * values.
 */
package com.dorsara.cn.bean.unproguard.comic

import app.model2.Word
import comic.model.ComicChapter
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ComicLessonTypeAdapter<T : Word> : TypeAdapter<ComicChapter<T>>() {
    // Writing is not supported; this adapter only reads chapters.
    override fun write(out: JsonWriter?, value: ComicChapter<T>?) {
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): ComicChapter<T> {
        val result = ComicChapter<T>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "ending" -> result.ending = ComicTextBlock.decode(reader)
                "panels" -> {
                    val panels = mutableListOf<ComicBlock<T>>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        val block = ComicBlock.decode<T>(reader)
                        panels.add(block)
                    }
                    reader.endArray()

                    // panels is replaced as a whole, so if the key appears twice only the last
                    // array survives. If the key is absent, the field keeps whatever default
                    // ComicChapter gives it.
                    result.panels = panels
                }

                "cover" -> result.cover = reader.nextString()
                "title" -> result.title = reader.nextString()
                "chapter" -> result.chapter = reader.nextString()

                "culture" -> result.culture = reader.nextString()

                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return result
    }
}
