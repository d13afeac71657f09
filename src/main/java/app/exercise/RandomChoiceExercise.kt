/*
 * Holds a sentence and word choices decoded from JSON, and builds a choice list of random length.
 * decode fills sentence through Lesson2.decode and each option through readValue for type T,
 * accepting fixedOptions and options in either order. requireResources joins the sentence's files
 * with those of every choice word, so all possible choices have their files listed even though
 * only some are shown.
 */
package app.exercise

import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.data.MediaPathConfig
import app.util2.readValue
import app.util2.takeRandom
import com.google.gson.stream.JsonReader

class RandomChoiceExercise<T: Word>: Checker, ResourceProvider {
    lateinit var sentence: Lesson2<T>
    lateinit var options: List<T>
    var fixedOptions: List<T>? = null

    override fun check(value: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * The number drawn is itself random: with five options and one fixed, minLimit is 0 and
     * maxLimit is 4, so 0 to 4 are drawn and the list holds 1 to 5 items. maxLimit is never below
     * minLimit, since minOf(1, options.size) never exceeds options.size, so random() always has a
     * value to pick.
     */
    val optionsWithFixedOptions: List<T> get() {
        val fixedOptions = fixedOptions ?: listOf()
        val minLimit = minOf(1, options.size) - fixedOptions.size
        val maxLimit = options.size - fixedOptions.size
        val optionsCount = (minLimit..maxLimit).random()
        return fixedOptions + options.takeRandom(optionsCount)
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return sentence.requireResource(repo) + (options.flatMap { it.provideResources(repo) }) +
                ((fixedOptions ?: emptyList()).flatMap { it.provideResources(repo) })
    }

    companion object {

        fun <T: Word> decode(
            reader: JsonReader
        ): RandomChoiceExercise<T> {
            val ins = RandomChoiceExercise<T>()
            reader.beginObject()
            while(reader.hasNext()) {
                val name = reader.nextName()
                when(name) {
                    "sentence" -> ins.sentence = Lesson2.decode(reader)
                    "fixedOptions" -> {
                        val options = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            options.add(readValue(reader))
                        }
                        reader.endArray()
                        ins.fixedOptions = options
                    }
                    "options" -> {
                        val options = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            options.add(readValue(reader))
                        }
                        reader.endArray()
                        ins.options = options
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ins
        }
    }
}
