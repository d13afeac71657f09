/*
 * A question made of a list of letters, decoded from a JSON object whose "letters" array holds
 * letter objects; getResources gathers every letter's media into one set.
 */
package com.dorsara.cn.bean.unproguard.privaDorLesson

import app.data.MediaPathConfig
import app.lesson.model.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class LetterListQuestion : ResourceProvider {
    lateinit var letters: List<KoreanLetter>
    /**
     * Needs decode to have met a "letters" key, since reading the lateinit list otherwise throws.
     * Resources from all letters go into a list first, and toSet drops the duplicates.
     */
    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        return mutableListOf<ResourceFile>().apply {
            letters.forEach {
                addAll(it.provideResources(repo))
            }
        }.toSet()
    }

    companion object {
        fun decode(reader: JsonReader): LetterListQuestion {
            return LetterListQuestion().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "letters" -> {
                            letters = ArrayList<KoreanLetter>().apply {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    // Each KoreanLetter.decode consumes a whole element object,
                                    // leaving the reader at the next element so hasNext ends the
                                    // loop at the array's close.
                                    add(KoreanLetter.decode(reader))
                                }
                                reader.endArray()
                            }
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
            }
        }
    }
}
