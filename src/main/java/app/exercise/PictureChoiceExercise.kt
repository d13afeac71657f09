/*
 * Pairs a picture file and a target word with word choices decoded from JSON, builds the choice
 * list, and gathers the files needed to show it. decode reads the picture name as a string, and
 * the word and each option through readValue for type T. optionsWithFixedOptions places fixed
 * choices first and adds random ones from options. requireResources collects the picture, the
 * target word and all choice words, fixed or not.
 */
package app.exercise

import app.model2.Checker
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.data.MediaPathConfig
import app.util2.floorLevel
import app.util2.readValue
import app.util2.takeRandom
import com.google.gson.stream.JsonReader

class PictureChoiceExercise<T: Word>(): Checker, ResourceProvider {

    lateinit var picFilename: String
    lateinit var options: List<T>
    var fixedOptions: List<T>? = null
    lateinit var word: T

    override fun check(value: Any?): Int {
        TODO("Not yet implemented")
    }

    val optionsWithFixedOptions: List<T> get() {
        val fixedOptions = fixedOptions ?: listOf()
        // floorLevel gets the options size and two bounds shifted down by the fixed count: with
        // one fixed choice the bounds are 0 and 2, with none they are 1 and 3.
        val optionsCount = options.size.floorLevel(1 - fixedOptions.size, 3 - fixedOptions.size)
        return fixedOptions + options.takeRandom(optionsCount)
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Joined with Set plus, so a file needed by several words appears only once in the result.
        return repo.imageItems(picFilename) + word.provideResources(repo) +
                (options.flatMap { it.provideResources(repo) }) +
                ((fixedOptions ?: emptyList()).flatMap { it.provideResources(repo) })
    }

    companion object {
        fun <T: Word> decode(
            reader: JsonReader
        ): PictureChoiceExercise<T> {
            val ins = PictureChoiceExercise<T>()
            reader.beginObject()
            while(reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    "picFilename" -> ins.picFilename = reader.nextString()
                    "options" -> {
                        val options = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            options.add(readValue(reader))
                        }
                        reader.endArray()
                        ins.options = options
                    }
                    "fixedOptions" -> {
                        val options = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            options.add(readValue(reader))
                        }
                        reader.endArray()
                        ins.fixedOptions = options
                    }
                    "word" -> ins.word = readValue(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ins
        }
    }
}
