/*
 * Decodes the model of kana lesson question mid 4 from a JSON object and lists its media files.
 * decode reads the word, its picture and the wrong-option words into lateinit fields. getResources
 * must run only after decode has set word and picFilename. requireOptions combines the answer with
 * the options through RandomListPicker.appendOption.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import app.data.MediaPathConfig
import app.lesson.model.ResourceProvider
import app.model5.JapaneseWord
import app.model6.ResourceFile
import app.util.RandomListPicker
import com.google.gson.stream.JsonReader

/**
 * A word written in kana, its picture and the other words offered as wrong options. The three keys
 * must come from the JSON.
 */
class KanaQuestion : ResourceProvider {
    lateinit var word: JapaneseWord
    lateinit var picFilename: String
    lateinit var options: List<JapaneseWord>

    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        // The word's own files plus the picture's, merged as a set.
        return word.provideResources(repo) + repo.imageItems(picFilename)
    }

    fun requireOptions(): List<JapaneseWord> {
        return RandomListPicker.appendOption(word, options)
    }

    companion object {
        fun decode(reader: JsonReader): KanaQuestion {
            return KanaQuestion().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    // An absent key leaves its field uninitialised and the first read of it
                    // throws. A key given twice keeps its last value.
                    when (reader.nextName()) {
                        "word" -> word = JapaneseWord.decode(reader)
                        "picFilename" -> picFilename = reader.nextString()
                        "options" -> options = ArrayList<JapaneseWord>().apply {
                            // An empty "options" array gives an empty list rather than an unset
                            // field.
                            reader.beginArray()
                            while (reader.hasNext()) {
                                add(JapaneseWord.decode(reader))
                            }
                            reader.endArray()
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            }
        }
    }
}
