/*
 * Holds a picture-choice exercise over a Lesson2 sentence, decoded from a JSON object with a
 * picture file, option names and optional fixed options. requireResources merges the sentence's
 * own resources with image files for the picture and for every option. optionsWithFixedOptions
 * assembles the displayed choices from the fixed options plus random picks.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.floorLevel
import app.util2.takeRandom
import com.google.gson.stream.JsonReader

class SentenceChoiceExercise<T : Word> : Checker, ResourceProvider {
    lateinit var picFilename: String
    /**
     * Each entry is also looked up as an image name in requireResources, so options serve as
     * picture filenames too.
     */
    lateinit var options: List<String>
    var fixedOptions: List<String>? = null
    lateinit var sentence: Lesson2<T>

    override fun check(o: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        val text = sentence.requireResource(repo)
        val picItems = repo.imageItems(picFilename)
        // This covers every option, not only the ones optionsWithFixedOptions picks, so each
        // possible choice has its image listed.
        val optionItems = options.flatMap { repo.imageItems(it) }
        return text + picItems + optionItems
    }

    val optionsWithFixedOptions: List<String> get() {
        val new = fixedOptions.orEmpty()
        // The pick count comes from floorLevel applied to options.size, with both bounds lowered
        // by the number of fixed options; for one fixed option those bounds are 0 and 2.
        return new + options.takeRandom(options.size.floorLevel(1 - new.size, 3 - new.size))
    }

    companion object {
        fun <T : Word> decode(reader: JsonReader): SentenceChoiceExercise<T> {
            return SentenceChoiceExercise<T>().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "picFilename" -> {
                            picFilename = reader.nextString()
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
