/*
 * Builds a question from one streamed JSON object, holding a list of option strings and a BelvoLia
 * value. Its needed resources are whatever the media config returns from kanaItems for that
 * value's romaji. Both properties are lateinit, so decode must have filled "char" before
 * requireResources is called.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia

class CharOptionsQuestion2 : Checker, ResourceProvider {
    lateinit var options: List<String>

    lateinit var char: BelvoLia // BelvoLia


    override fun check(o: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Throws UninitializedPropertyAccessException if the decoded object had no "char" key.
        return repo.kanaItems(char.romaji)
    }

    companion object {
        fun decode(reader: JsonReader): CharOptionsQuestion2 {
            return CharOptionsQuestion2().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    // Keys may come in any order, a repeated key overwrites the earlier value, and
                    // an unknown key is skipped together with its whole nested value.
                    when (reader.nextName()) {
                        "options" -> {
                            // For example ["a","b"] gives [a, b] and an empty array gives an empty
                            // list.
                            this.options = buildList<String> {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    add(reader.nextString())
                                }
                                reader.endArray()
                            }
                        }

                        "char" -> {
                            this.char = BelvoLia.decode(reader)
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
