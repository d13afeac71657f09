/*
 * Decodes a titled section of a lesson. Its paragraphs are read in order, and each one goes to
 * LessonParagraph.decode, which picks a content decoder for that paragraph.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import com.google.gson.stream.JsonReader
import java.io.Serializable

class LessonSection : Serializable {
    var title: String = ""
    var paragraphs: List<LessonParagraph> = emptyList()

    companion object {
        fun decode(reader: JsonReader): LessonSection {
            val resObj = LessonSection()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "title" -> resObj.title = reader.nextString()
                    "paragraphs" -> {
                        // Paragraphs keep the order of the JSON array. An absent key keeps the
                        // empty default, and a repeated key replaces the earlier list.
                        val paragraphs: MutableList<LessonParagraph> = mutableListOf()
                        reader.beginArray()
                        while (reader.hasNext())
                            paragraphs.add(LessonParagraph.decode(reader))
                        reader.endArray()
                        resObj.paragraphs = paragraphs
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return resObj
        }
    }
}
