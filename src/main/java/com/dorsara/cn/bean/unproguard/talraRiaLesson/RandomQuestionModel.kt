/*
 * Decodes the model shared by kana lesson questions mid 5, 6 and 7: one answer kana and the
 * wrong-option kana. decode reads both lateinit fields from a JSON object. getResources gathers
 * the files of every kana involved. requireOptions builds the offered choices from them through
 * RandomListPicker.appendOption.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import app.data.MediaPathConfig
import app.lesson.model.ResourceProvider
import app.model6.ResourceFile
import app.util.RandomListPicker
import com.google.gson.stream.JsonReader

/**
 * A kana and the other kana offered as wrong options. Both must come from the JSON.
 */
class RandomQuestionModel : ResourceProvider {
    lateinit var kana: KanaChar
    lateinit var options: List<KanaChar>

    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Set plus the flattened list still gives a set, so a file shared by the answer and an
        // option, or by two options, is kept once.
        return kana.provideResources(repo) + options.flatMap { it.provideResources(repo) }
    }

    /**
     * Three options at most plus the answer, shuffled.
     */
    fun requireOptions(): List<KanaChar> {
        return RandomListPicker.appendOption(kana, options)
    }

    companion object {
        fun decode(reader: JsonReader): RandomQuestionModel {
            return RandomQuestionModel().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    // Keys in any order; others are skipped so the reader stays aligned with the
                    // object.
                    when (reader.nextName()) {
                        "kana" -> kana = KanaChar.decode(reader)
                        "options" -> options = ArrayList<KanaChar>().apply {
                            // An empty array yields an empty options list.
                            reader.beginArray()
                            while (reader.hasNext()) {
                                add(KanaChar.decode(reader))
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
