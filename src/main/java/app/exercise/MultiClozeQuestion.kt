/*
 * Models a cloze question with several option groups: a Lesson2 sentence, blanks given as
 * TextRange values, and options and fixedOptions as lists of lists of Word, all decoded from a
 * JSON object by the companion decode. optionsWithFixedOptions picks whole groups, fixed groups
 * first and then a random number of pooled groups. requireResources flattens all groups to collect
 * word media alongside the sentence's own. decode must set sentence and options before either is
 * used.
 */
package app.exercise

import app.data.MediaPathConfig
import app.exercise.BlankWordExercise.TextRange
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.readValue
import app.util2.takeRandom
import com.google.gson.stream.JsonReader
import kotlin.math.min
import kotlin.random.Random

class MultiClozeQuestion<T: Word> : Checker, ResourceProvider {
    lateinit var sentence: Lesson2<T>
    // 填空处
    lateinit var blankIndices: List<TextRange>
    // 填空选项
    lateinit var options: List<List<T>>
    /**
     * Null when the JSON lacks fixedOptions, and then treated as no fixed groups.
     */
    var fixedOptions: List<List<T>>? = null

    override fun check(userInput: Any?): Int {
        TODO("Not yet implemented")
    }

    val optionsWithFixedOptions: List<List<T>> get() {
        val fixed = fixedOptions ?: emptyList()
        // Random amount between min(1, options.size) and options.size, minus the fixed ones
        val amountToFill = (options.size.fill() - fixed.size..options.size - fixed.size).random(Random)
        return fixed + options.takeRandom(amountToFill)
    }

    /**
     * TODO: 更鲁榛化
     */
    private fun Int.fill(): Int = (min(1, this))

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        val sentenceResource = sentence.requireResource(repo, true)

        // Fixed and pooled groups are joined and flattened so every word in every group adds its
        // resources. distinct drops repeats before they are merged into the sentence's set.
        val optionResource = (options + (fixedOptions ?: emptyList<List<T>>()))
            .flatten()
            .flatMap {
                word -> word.provideResources(repo)
            }
            .distinct()

        return sentenceResource + optionResource
    }

    companion object {
        /**
         * Expects the reader at the start of a JSON object. blankIndices is an array decoded item
         * by item with TextRange.decode. options and fixedOptions are arrays of arrays, each inner
         * array becoming one group of T read through readValue. Unknown keys are skipped, and
         * absent required keys leave their lateinit field unset.
         */
        fun <T : Word> decode(reader: JsonReader): MultiClozeQuestion<T> {
            val question: MultiClozeQuestion<T> = MultiClozeQuestion()
            reader.beginObject()
            while (reader.hasNext()) {
                val name: String = reader.nextName()
                when (name) {
                    "sentence" -> {
                        question.sentence = Lesson2.decode(reader)
                    }
                    "blankIndices" -> {
                        val blankIndices = mutableListOf<TextRange>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            blankIndices.add(TextRange.decode(reader))
                        }
                        reader.endArray()
                        question.blankIndices = blankIndices
                    }
                    "options" -> {
                        val options = mutableListOf<List<T>>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val level = mutableListOf<T>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                val optionItem = readValue<T>(reader)
                                level.add(optionItem)
                            }
                            reader.endArray()
                            options.add(level)
                        }
                        reader.endArray()
                        question.options = options
                    }
                    "fixedOptions" -> {
                        val fixedOptions = mutableListOf<List<T>>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val level = mutableListOf<T>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                val optionItem = readValue<T>(reader)
                                level.add(optionItem)
                            }
                            reader.endArray()
                            fixedOptions.add(level)
                        }
                        reader.endArray()
                        question.fixedOptions = fixedOptions
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return question
        }
    }
}
