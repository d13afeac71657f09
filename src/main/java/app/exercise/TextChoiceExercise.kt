/*
 * Holds a choice exercise whose answers are plain strings, filled from JSON by the companion
 * decoder. optionsWithFixedOptions lists the fixed strings first and then a random draw from
 * options. requireResources gathers media only from the sentence and the videos. lateinit fields
 * throw if read when their JSON key was missing.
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

class TextChoiceExercise<T : Word> : Checker, ResourceProvider {
    lateinit var sentence: Lesson2<T>
    lateinit var videos: List<String>
    lateinit var options: List<String>
    /**
     * Null unless the JSON has "fixedOptions"; null adds no entries and counts as zero.
     */
    var fixedOptions: List<String>? = null
    // fixed options first, followed by a random pick from the regular options
    val optionsWithFixedOptions get(): List<String> {
        val fixedOptionsSize = fixedOptions?.size ?: 0
        // Each read draws again; the draw size is picked so that fixed plus drawn falls between 1
        // and 3, so with no fixed strings the draw is 1, 2 or 3.
        return (fixedOptions ?: emptyList()) + options.takeRandom((1 - fixedOptionsSize..3 - fixedOptionsSize).random())
    }

    override fun check(userAnswer: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * Option strings carry no files, so only the sentence and the video items contribute.
     */
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> = (
            sentence.requireResource(repo) +
                    videos.flatMap { repo.videoItems(it) }
            )

    companion object TextChoiceExerciseDecoder {
        fun <T : Word> decode(reader: JsonReader): TextChoiceExercise<T> {
            val textChoiceExercise = TextChoiceExercise<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "sentence" -> textChoiceExercise.sentence = Lesson2.decode(reader)
                    "videos" -> {
                        val videos = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            videos.add(reader.nextString())
                        }
                        reader.endArray()
                        textChoiceExercise.videos = videos
                    }
                    "options" -> {
                        // Options are read with nextString, so each array entry must be a JSON
                        // string rather than a word object.
                        val options = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            options.add(reader.nextString())
                        }
                        reader.endArray()
                        textChoiceExercise.options = options
                    }
                    "fixedOptions" -> {
                        val fixedOptions = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            fixedOptions.add(reader.nextString())
                        }
                        reader.endArray()
                        textChoiceExercise.fixedOptions = fixedOptions
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return textChoiceExercise
        }
    }
}
