/*
 * Decodes kana lesson question mid 9 from a JSON object and lists the files it needs. decode fills
 * word and keys and, when present, picFilename. getResources then unites the word's files, the
 * picture's and every key kana's files.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import app.data.MediaPathConfig
import app.lesson.model.ResourceProvider
import app.model5.JapaneseWord
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

/**
 * The model of mid 9: a word to spell from kana keys, with its picture. "word" and "keys" must
 * come from the JSON; picFilename stays null without its key.
 */
class TalraRia9Model : ResourceProvider {
    lateinit var word: JapaneseWord
    lateinit var keys: List<KanaChar>
    /**
     * Nullable, so a question without a picture decodes; getResources then passes null on to
     * imageItems.
     */
    var picFilename: String? = null

    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Set plus set plus the flattened key list yields one set, so a file named by several
        // parts is kept once.
        return word.provideResources(repo) + repo.imageItems(picFilename) +
            keys.flatMap { it.provideResources(repo) }
    }

    companion object {
        fun decode(reader: JsonReader): TalraRia9Model {
            return TalraRia9Model().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    // Keys may come in any order; a repeated key keeps its last value, and an
                    // empty "keys" array gives an empty list.
                    when (reader.nextName()) {
                        "word" -> word = JapaneseWord.decode(reader)
                        "picFilename" -> picFilename = reader.nextString()
                        "keys" -> keys = ArrayList<KanaChar>().apply {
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
