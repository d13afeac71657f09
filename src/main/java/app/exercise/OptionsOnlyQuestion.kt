/*
 * Reads a question made only of a list of BelvoLia values from a JSON object, and reports no
 * resources for it. decode expects the reader at an object start and passes each array element to
 * BelvoLia.decode.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia

class OptionsOnlyQuestion : Checker, ResourceProvider {
    lateinit var options: List<BelvoLia>
    override fun check(answer: Any?): Int {
        TODO("Not yet implemented")
    }
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // The options are not consulted here, so the returned set is empty whatever decode read.
        return emptySet()
    }

    companion object {
        fun decode(`in`: JsonReader): OptionsOnlyQuestion {
            val question = OptionsOnlyQuestion()
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "options" -> {
                        val options = mutableListOf<BelvoLia>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            options.add(BelvoLia.decode(`in`))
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
