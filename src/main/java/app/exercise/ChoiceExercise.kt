/*
 * Holds a sentence and string answer choices decoded from JSON, and builds the choice list to
 * show. decode fills sentence through Lesson2.decode and reads the options and fixedOptions arrays
 * as plain strings. optionsWithFixedOptions then puts every fixed choice first and tops the list
 * up from options at random. Resource needs come from the sentence alone, since the choices are
 * bare strings.
 */
package app.exercise

import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.data.MediaPathConfig
import app.util2.takeRandom
import com.google.gson.stream.JsonReader

class ChoiceExercise<T: Word> : Checker, ResourceProvider {

    lateinit var sentence: Lesson2<T>
    lateinit var options: List<String>
    var fixedOptions: List<String>? = null

    override fun check(value: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * Recomputed on each read, so the random picks can differ between calls. The target is three
     * items: with one fixed choice, max(3 - 1, 0) = 2 are drawn from options; with four fixed,
     * max(3 - 4, 0) = 0, so all four fixed choices are returned and none are drawn.
     */
    val optionsWithFixedOptions: List<String> get() {
        val fixedOptions = fixedOptions ?: listOf()
        val optionsCount = kotlin.math.max(3 - fixedOptions.size, 0)
        return fixedOptions + options.takeRandom(optionsCount)
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return sentence.requireResource(repo)
    }

    companion object {
        fun <T: Word> decode(
            reader: JsonReader
        ): ChoiceExercise<T> {
            val ins = ChoiceExercise<T>()
            reader.beginObject()
            while(reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    "sentence" -> ins.sentence = Lesson2.decode(reader)
                    "options" -> {
                        val options = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            options.add(reader.nextString())
                        }
                        reader.endArray()
                        ins.options = options
                    }
                    "fixedOptions" -> {
                        val options = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            options.add(reader.nextString())
                        }
                        reader.endArray()
                        ins.fixedOptions = options
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ins
        }
    }
}
