/*
 * Decodes an exercise holding only a Sentence, read from the "stroke" key of a JSON object. Every
 * other key is skipped along with its nested value, and requireResources returns an empty set. If
 * the key is missing, stroke stays uninitialized and reading it throws
 * UninitializedPropertyAccessException.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model3.Sentence
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class StrokeOnlyExercise : Checker, ResourceProvider {
    lateinit var stroke: Sentence //  Sentence

    override fun check(o: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }

    companion object {
        // stroke:  Sentence
        private const val JSON_STROKE = "stroke"

        fun decode(reader: JsonReader): StrokeOnlyExercise {
            val exercise = StrokeOnlyExercise()

            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    JSON_STROKE -> {
                        exercise.stroke = Sentence.decode(reader)
                    }

                    else -> {
                        reader.skipValue()
                    }
                }
            }
            // Consumes the closing brace, so the reader is left after this object for the caller.
            reader.endObject()

            return exercise
        }
    }
}
