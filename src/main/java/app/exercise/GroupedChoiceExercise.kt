/*
 * Holds a choice exercise whose answers are groups of words, filled from a JSON object by the
 * companion's streaming decoder. After decoding, optionsWithFixedOptions builds the groups to
 * show, and requireResources lists the media files the exercise needs. Fields marked lateinit are
 * set only when their key appears in the JSON, so reading one whose key was missing throws.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.readValue
import app.util2.takeRandom
import com.google.gson.stream.JsonReader

class GroupedChoiceExercise<T : Word> : Checker, ResourceProvider {
    lateinit var missingSentence: Lesson2<T>
    lateinit var sentence: Lesson2<T>
    lateinit var videos: List<String>
    lateinit var options: List<List<T>>
    /**
     * Stays null unless the JSON has a "fixedOptions" key; null counts as zero fixed groups.
     */
    var fixedOptions: List<List<T>>? = null
    // fixed options first, followed by a random pick from the regular options
    val optionsWithFixedOptions get(): List<List<T>> {
        val fixedOptionsSize = fixedOptions?.size ?: 0
        // Recomputed on every read, so two reads can differ. The number drawn from options is
        // chosen so that fixed plus drawn lies between 1 and 3: with one fixed group the draw is
        // 0, 1 or 2 groups, and with none it is 1, 2 or 3.
        return (fixedOptions ?: emptyList()) + options.takeRandom((1 - fixedOptionsSize..3 - fixedOptionsSize).random())
    }

    override fun check(userAnswer: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * Merges the missingSentence resources with the video items for each name in videos; sentence
     * and the option words add nothing here.
     */
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> = (
            missingSentence.requireResource(repo) +
                    videos.flatMap { repo.videoItems(it) }
            )

    companion object GroupedChoiceExerciseDecoder {
        fun <T : Word> decode(reader: JsonReader): GroupedChoiceExercise<T> {
            val groupedChoiceExercise = GroupedChoiceExercise<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "missingSentence" -> groupedChoiceExercise.missingSentence = Lesson2.decode(reader)
                    "sentence" -> groupedChoiceExercise.sentence = Lesson2.decode(reader)
                    "videos" -> {
                        val videos = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            videos.add(reader.nextString())
                        }
                        reader.endArray()
                        groupedChoiceExercise.videos = videos
                    }
                    "options" -> {
                        // Each inner array becomes one group, so the JSON value is an array of
                        // arrays of words.
                        val options = mutableListOf<List<T>>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val optionSingle = mutableListOf<T>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                optionSingle.add(readValue(reader))
                            }
                            reader.endArray()
                            options.add(optionSingle)
                        }
                        reader.endArray()
                        groupedChoiceExercise.options = options
                    }
                    "fixedOptions" -> {
                        // Same nested shape as options; assigning here replaces the null default.
                        val fixedOptions = mutableListOf<List<T>>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val optionSingle = mutableListOf<T>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                optionSingle.add(readValue(reader))
                            }
                            reader.endArray()
                            fixedOptions.add(optionSingle)
                        }
                        reader.endArray()
                        groupedChoiceExercise.fixedOptions = fixedOptions
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return groupedChoiceExercise
        }
    }
}
