/*
 * Wraps a single CharWord decoded from the "word" key of a JSON object and reports that word's
 * resources as the question's needs.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.CharWord

class WordQuestion : Checker, ResourceProvider {
    /**
     * Must be set, normally by decode, before requireResources; a JSON object without a "word" key
     * leaves it uninitialised, and that call then throws.
     */
    lateinit var word: CharWord

    override fun check(answer: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return word.provideResources(repo)
    }

    companion object {
        fun decode(jr: JsonReader): WordQuestion {
            return WordQuestion().apply {
                jr.beginObject()
                while (jr.hasNext()) {
                    when (jr.nextName()) {
                        "word" -> {
                            word = CharWord.decode(jr)
                        }

                        else -> jr.skipValue()
                    }
                }
                jr.endObject()
            }
        }
    }
}
