/*
 * Models a word question whose shown choices mix preset options with options drawn from a pool,
 * all of one Word subtype T. decode fills the three fields from a JSON object, and
 * optionsWithFixedOptions then combines the preset and pooled options. requireResources reports
 * only the word's files. options and word must be set before they are read, while fixedOptions may
 * stay null.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.floorLevel
import app.util2.readValue
import app.util2.takeRandom
import com.google.gson.stream.JsonReader

class FixedOptionsQuestion<T: Word> : Checker, ResourceProvider {
    var fixedOptions: List<T>? = null

    lateinit var options: List<T>

    lateinit var word: T

    /**
     * Recomputed on every read, so takeRandom runs again each time, and the fixed entries always
     * come first. For example, with 2 fixed and 5 pooled options, floorLevel is called on 5 with
     * -1 and 1.
     */
    val optionsWithFixedOptions: List<T> get() {
        // A missing fixedOptions key leaves null, which is handled here as no fixed options.
        val fixed = fixedOptions?: emptyList()
        val fixedCount = fixed.size
        val optionCount = options.size

        val drawn = options.takeRandom(optionCount.floorLevel(1 - fixedCount, 3 - fixedCount))
        return fixed + drawn
    }

    override fun check(answer: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return word.provideResources(repo)
    }

    companion object {
        fun <T: Word> decode(jr: JsonReader): FixedOptionsQuestion<T> {
            return FixedOptionsQuestion<T>().apply {
                jr.beginObject()
                while (jr.hasNext()) {
                    when (jr.nextName()) {
                        "fixedOptions" -> {
                            val options = mutableListOf<T>()
                            jr.beginArray()
                            while (jr.hasNext()) {
                                options.add(jr.readValue())
                            }
                            jr.endArray()
                            fixedOptions = options
                        }
                        "options" -> {
                            val options = mutableListOf<T>()
                            jr.beginArray()
                            while (jr.hasNext()) {
                                options.add(jr.readValue())
                            }
                            jr.endArray()
                            // The local list shadows the property of the same name, so this. is
                            // needed to assign the field.
                            this.options = options
                        }
                        "word" -> {
                            word = jr.readValue()
                        }
                        else -> jr.skipValue()
                    }
                }
                jr.endObject()
            }
        }
    }
}
