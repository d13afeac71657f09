/*
 * Turns the JSON of a special-pronunciation lesson into an SpLesson. read walks the top object
 * once, collects every element of "sections" through LessonSection.decode in array order, and
 * leaves the reader just past the object.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import app.lesson.model.SpLesson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads a special-pronunciation lesson: its "sections", each decoded by LessonSection. Other keys
 * are skipped. Lessons are only read, never written.
 */
class SpKanaLessonTypeAdapter : TypeAdapter<SpLesson>() {
    override fun write(out: JsonWriter?, value: SpLesson?) {
    }

    override fun read(reader: JsonReader): SpLesson {
        val lesson = SpLesson()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "sections" -> {
                    val sections = mutableListOf<LessonSection>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        sections.add(LessonSection.decode(reader))
                    }
                    reader.endArray()
                    // A second "sections" key replaces the first list. Without the key, sections
                    // keeps whatever SpLesson starts with.
                    lesson.sections = sections
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return lesson
    }
}
