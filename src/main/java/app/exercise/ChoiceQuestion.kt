/*
 * Holds a choice question made of one CharWord and a list of option strings, both filled by decode
 * from a streaming JSON object. requireResources reads only word, so decode (or a direct
 * assignment of word) must come first.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.CharWord

class ChoiceQuestion : Checker, ResourceProvider {

    /**
     * Not read from JSON; it stays false unless a caller sets it.
     */
    var forbiddenInputMode = false

    lateinit var word: CharWord

    lateinit var options: List<String>

    override fun check(answer: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return word.provideResources(repo)
    }

    companion object {
        fun decode(jr: JsonReader): ChoiceQuestion {
            return ChoiceQuestion().apply {
                jr.beginObject()
                while (jr.hasNext()) {
                    // Keys may come in any order; a repeated key overwrites the earlier value, and
                    // unknown keys are skipped whole.
                    when (jr.nextName()) {
                        "word" -> {
                            word = CharWord.decode(jr)
                        }

                        "options" -> {
                            // An empty JSON array gives an empty list rather than leaving options
                            // uninitialised.
                            val ops = mutableListOf<String>()
                            jr.beginArray()
                            while (jr.hasNext()) {
                                ops.add(jr.nextString())
                            }
                            jr.endArray()
                            options = ops
                        }

                        else -> jr.skipValue()
                    }
                }
                jr.endObject()
            }
        }
    }
}
