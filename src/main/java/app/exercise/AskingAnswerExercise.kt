/*
 * Holds a question-and-answer exercise read from a JSON object, with answer choices and a Lesson2
 * sentence that supplies its media. decode fills the lateinit fields key by key. requireResources
 * passes resource lookup to the sentence. optionsWithFixedOptions builds the shown choices from
 * fixedOptions plus random picks from options.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.takeRandom
import com.google.gson.stream.JsonReader

class AskingAnswerExercise<T : Word> : Checker, ResourceProvider {
    lateinit var asking: String
    lateinit var answer: String
    lateinit var options: List<String>
    /**
     * This is null when the JSON has no fixedOptions key, and the getter treats that the same as
     * an empty list.
     */
    var fixedOptions: List<String>? = null
    lateinit var sentence: Lesson2<T>

    override fun check(o: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * This reads sentence, so it throws if decode never saw a sentence key.
     */
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return sentence.requireResource(repo)
    }

    /**
     * The list is recomputed on each read, so random picks can differ between calls. With two
     * fixed options, 3 - 2 = 1 pick comes from options. With five fixed options, -2 is clamped to
     * 0, so only the five fixed ones are returned.
     */
    val optionsWithFixedOptions: List<String> get() {

        // Fixed options come first, topped up to three with picks from options
        val new = fixedOptions.orEmpty()
        val noFixedOptionElementCount = 3 - new.size
        val noFixedOptionsElementCountAtLeast0 = if (noFixedOptionElementCount < 0) {
            0
        } else {
            noFixedOptionElementCount
        }
        val otherOptions = options.takeRandom(noFixedOptionsElementCountAtLeast0)

        return new + otherOptions
    }


    companion object {
        fun <T : Word> decode(reader: JsonReader): AskingAnswerExercise<T> {
            return AskingAnswerExercise<T>().apply {
                // Keys may come in any order, a repeated key overwrites the earlier value, and
                // unknown keys are skipped whole so the next nextName lands on a name.
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "asking" -> {
                            asking = reader.nextString()
                        }

                        "answer" -> {
                            answer = reader.nextString()
                        }

                        "options" -> {
                            options = mutableListOf<String>().apply {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    add(reader.nextString())
                                }
                                reader.endArray()
                            }
                        }

                        "fixedOptions" -> {
                            fixedOptions = mutableListOf<String>().apply {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    add(reader.nextString())
                                }
                                reader.endArray()
                            }
                        }

                        "sentence" -> {
                            sentence = Lesson2.decode(reader)
                        }

                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            }
        }
    }
}
