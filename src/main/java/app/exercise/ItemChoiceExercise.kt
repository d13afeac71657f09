/*
 * Holds a choice exercise whose answers are single words, filled from JSON by the companion
 * decoder. optionsWithFixedOptions puts the fixed words first and adds a random draw from options,
 * and requireResources collects media for the sentence, every option, every fixed option and the
 * videos. lateinit fields throw if read when their JSON key was missing.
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

class ItemChoiceExercise<T : Word> : Checker, ResourceProvider {
    lateinit var sentence: Lesson2<T>
    lateinit var videos: List<String>
    lateinit var options: List<T>
    /**
     * Null unless the JSON has "fixedOptions"; the getter and requireResources treat null as an
     * empty list.
     */
    var fixedOptions: List<T>? = null
    // fixed options first, followed by a random pick from the regular options
    val optionsWithFixedOptions get(): List<T> {
        val fixedOptionsSize = fixedOptions?.size ?: 0
        // Each read draws again. The draw size runs from minOf(1, options.size) minus the fixed
        // count up to options.size minus the fixed count, so the total shown lies between 1 and
        // options.size; with 5 options and 1 fixed word the draw is 0 to 4 and the total 1 to 5.
        return (fixedOptions ?: emptyList()) + options.takeRandom(
            (minOf(1, options.size) - fixedOptionsSize..options.size - fixedOptionsSize).random()
        )
    }

    override fun check(userAnswer: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * Duplicates across the four sources collapse, because the sum starts from the sentence's
     * resource set.
     */
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> = (
            sentence.requireResource(repo) +
                    options.flatMap { it.provideResources(repo) } +
                    (fixedOptions ?: emptyList()).flatMap { it.provideResources(repo) } +
                    videos.flatMap { repo.videoItems(it) }
            )

    companion object ItemChoiceExerciseDecoder {
        fun <T : Word> decode(reader: JsonReader): ItemChoiceExercise<T> {
            val itemChoiceExercise = ItemChoiceExercise<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "sentence" -> itemChoiceExercise.sentence = Lesson2.decode(reader)
                    "videos" -> {
                        val videos = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            videos.add(reader.nextString())
                        }
                        reader.endArray()
                        itemChoiceExercise.videos = videos
                    }
                    "options" -> {
                        // Options are a flat array of words, unlike the grouped exercise's array
                        // of arrays.
                        val options = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            options.add(readValue(reader))
                        }
                        reader.endArray()
                        itemChoiceExercise.options = options
                    }
                    "fixedOptions" -> {
                        val fixedOptions = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            fixedOptions.add(readValue(reader))
                        }
                        reader.endArray()
                        itemChoiceExercise.fixedOptions = fixedOptions
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return itemChoiceExercise
        }
    }
}
