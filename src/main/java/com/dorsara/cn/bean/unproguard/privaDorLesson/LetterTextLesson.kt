/*
 * Holds a list of text strings and a list of Korean letters read from one JSON object. Unlike the
 * other lessons, both fields default to empty lists, so a missing key yields an empty list instead
 * of an access failure.
 */
package com.dorsara.cn.bean.unproguard.privaDorLesson

import com.google.gson.stream.JsonReader
import app.data.MediaPathConfig
import app.lesson.model.ResourceProvider
import app.model6.ResourceFile
import java.io.IOException

class LetterTextLesson: ResourceProvider {
    var texts: List<String> = listOf()
    var letters: List<KoreanLetter> = listOf()

    /**
     * Always empty, even when letters were decoded, so no media is reported for this lesson.
     */
    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }

    companion object {

        @Throws(IOException::class)
        fun decode(`in`: JsonReader): LetterTextLesson {
            val bean = LetterTextLesson()

            `in`.beginObject()

            while (`in`.hasNext()) {
                // A repeated key replaces the earlier list entirely rather than appending to it.
                when (`in`.nextName()) {
                    "letters" -> {
                        val list = mutableListOf<KoreanLetter>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            list.add(KoreanLetter.decode(`in`))
                        }
                        `in`.endArray()
                        bean.letters = list
                    }
                    "texts" -> {
                        val list = mutableListOf<String>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            // Gson's nextString also returns numbers in string form, but a JSON
                            // null element throws IllegalStateException.
                            list.add(`in`.nextString())
                        }
                        `in`.endArray()
                        bean.texts = list
                    }
                    else -> {
                        `in`.skipValue()
                    }

                }
            }

            `in`.endObject()
            return bean
        }
    }
}
