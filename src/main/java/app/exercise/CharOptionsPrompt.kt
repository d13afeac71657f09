/*
 * Holds a BelvoLia character and a list of option strings, both filled by decode from one JSON
 * object read with a Gson streaming reader. The resources it asks for come from the character's
 * romaji alone, so decode must have set char before requireResources runs.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia

class CharOptionsPrompt : Checker, ResourceProvider {
    lateinit var char: BelvoLia
    lateinit var options: List<String>
    override fun check(answer: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return repo.kanaItems(char.romaji)
    }

    companion object {
        fun decode(`in`: JsonReader): CharOptionsPrompt {
            val prompt = CharOptionsPrompt()
            `in`.beginObject()
            while (`in`.hasNext()) {
                // Keys may arrive in any order. A repeated key overwrites the earlier value, and
                // unknown keys are skipped whole, so the reader stays aligned.
                when (`in`.nextName()) {
                    "char" -> prompt.char = BelvoLia.decode(`in`)
                    "options" -> {
                        `in`.beginArray()
                        val options = mutableListOf<String>()
                        while (`in`.hasNext()) {
                            options.add(`in`.nextString())
                        }
                        `in`.endArray()
                        prompt.options = options
                    }

                    else -> `in`.skipValue()
                }
            }
            // Consuming the closing brace leaves the reader just past this object, so a caller can
            // go on reading sibling values.
            `in`.endObject()
            return prompt
        }
    }
}
