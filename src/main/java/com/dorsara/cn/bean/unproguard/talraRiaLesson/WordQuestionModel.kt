/*
 * Decodes kana lesson question mid 3 from a JSON object, reading only its "kanas" list.
 * getResources then collects the files of all those kana.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import app.data.MediaPathConfig
import app.lesson.model.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

/**
 * The kana of a matching question. Without the "kanas" key reading kanas throws.
 */
class WordQuestionModel : ResourceProvider {
    lateinit var kanas: List<KanaChar>

    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        // flatMap gives a list, so toSet is needed for the Set return type. It also drops files
        // two kana share, for example the same kana listed twice.
        return kanas.flatMap { it.provideResources(repo) }.toSet()
    }

    companion object {
        fun decode(reader: JsonReader): WordQuestionModel {
            return WordQuestionModel().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "kanas" -> kanas = ArrayList<KanaChar>().apply {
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
