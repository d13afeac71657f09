/*
 * Decodes a practice item whose only content is a Sentence under the "stroke" key of a JSON
 * object. All other keys are skipped whole, and a repeated "stroke" key replaces the earlier
 * value. requireResources asks for no files.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model3.Sentence
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class StrokeOnlyPractice : Checker, ResourceProvider {
    lateinit var stroke: Sentence // Sentence

    override fun check(o: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }

    companion object {
        // stroke: Sentence
        private const val JSON_STROKE = "stroke"

        fun decode(reader: JsonReader): StrokeOnlyPractice {
            val practice = StrokeOnlyPractice()
            // The reader throws IllegalStateException here if the next token is not an object
            // start, for example when handed an array or null.
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    JSON_STROKE -> {
                        practice.stroke = Sentence.decode(reader)
                    }

                    else -> {
                        reader.skipValue()
                    }
                }

            }
            reader.endObject()

            return practice
        }
    }
}
