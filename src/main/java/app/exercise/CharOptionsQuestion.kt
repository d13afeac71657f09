/*
 * Decodes a BelvoLia character and its string options from a JSON object and reports resources for
 * the character only, found through its romaji. The options list is kept but plays no part in
 * requireResources.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia

class CharOptionsQuestion : Checker, ResourceProvider {
    lateinit var char: BelvoLia
    lateinit var options: List<String>
    override fun check(answer: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return repo.kanaItems(char.romaji)
    }

    companion object {
        fun decode(`in`: JsonReader): CharOptionsQuestion {
            val question = CharOptionsQuestion()
            `in`.beginObject()
            while (`in`.hasNext()) {
                // If the JSON lacks "char" or "options", that lateinit property stays unset, and
                // any later read of it throws UninitializedPropertyAccessException.
                when (`in`.nextName()) {
                    "char" -> question.char = BelvoLia.decode(`in`)
                    "options" -> {
                        // An empty array still yields an empty list, so options is initialized
                        // even then.
                        `in`.beginArray()
                        val options = mutableListOf<String>()
                        while (`in`.hasNext()) {
                            options.add(`in`.nextString())
                        }
                        `in`.endArray()
                        question.options = options
                    }

                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return question
        }
    }
}
