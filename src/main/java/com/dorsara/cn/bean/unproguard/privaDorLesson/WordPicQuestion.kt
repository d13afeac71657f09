/*
 * A picture question with one answer word, a list of option words and a picture file name, all
 * decoded from one JSON object. getResources joins the answer word's resources with the picture's
 * image items, and requireOptions passes the answer and options to RandomListPicker.appendOption.
 */
package com.dorsara.cn.bean.unproguard.privaDorLesson

import app.data.MediaPathConfig
import app.lesson.model.ResourceProvider
import app.model5.Word
import app.model6.ResourceFile
import app.util.RandomListPicker
import app.util2.readValue
import com.google.gson.stream.JsonReader

class WordPicQuestion : ResourceProvider {
    lateinit var picFilename: String
    lateinit var word: Word
    lateinit var options: List<Word>
    /**
     * Option words add no resources here, only the answer word and the picture. Word and
     * picFilename must both have been decoded, or the lateinit read throws.
     */
    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        return word.provideResources(repo) + repo.imageItems(picFilename)
    }

    fun requireOptions(): List<Word> {
        return RandomListPicker.appendOption(word, options)
    }

    companion object {
        fun decode(reader: JsonReader): WordPicQuestion {
            return WordPicQuestion().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "word" -> {
                            // Keys may come in any order, since no field depends on another while
                            // decoding.
                            word = reader.readValue<Word>()
                        }

                        "options" -> {
                            options = ArrayList<Word>().apply {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    add(reader.readValue<Word>())
                                }
                                reader.endArray()
                            }
                        }

                        "picFilename" -> {
                            picFilename = reader.nextString()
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
