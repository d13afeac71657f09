/*
 * A multiple-choice question with one answer letter and a list of option letters, both decoded
 * from a JSON object. getResources merges the answer's media with every option's, and
 * requireOptions hands both to RandomListPicker.appendOption.
 */
package com.dorsara.cn.bean.unproguard.privaDorLesson

import app.data.MediaPathConfig
import app.lesson.model.ResourceProvider
import app.model6.ResourceFile
import app.util.RandomListPicker
import com.google.gson.stream.JsonReader

class LetterOptionsQuestion : ResourceProvider {
    lateinit var letter: KoreanLetter
    lateinit var options: List<KoreanLetter>
    /**
     * Both lateinit fields must have been set by decode through "letter" and "options" keys, or
     * this throws. Adding the option list to the answer's set yields a set, so a file shared by
     * several letters appears once.
     */
    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        val correctRes = letter.provideResources(repo)
        val optionRes = ArrayList<ResourceFile>().apply {
            options.forEach {
                addAll(it.provideResources(repo))
            }
        }
        return correctRes + optionRes
    }

    fun requireOptions(): List<KoreanLetter> {
        // The answer letter is passed separately from options to RandomListPicker.appendOption.
        return RandomListPicker.appendOption(letter, options)
    }

    companion object {
        fun decode(reader: JsonReader): LetterOptionsQuestion {
            return LetterOptionsQuestion().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "letter" -> {
                            letter = KoreanLetter.decode(reader)
                        }

                        "options" -> {
                            // Each element is a full letter object read by KoreanLetter.decode; an
                            // empty array gives an empty option list.
                            options = ArrayList<KoreanLetter>().apply {
                                reader.beginArray()
                                while (reader.hasNext()) {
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
