/*
 * Decodes a question carrying a single Sentence from the "stroke" key of a JSON object through a
 * streaming reader. It skips unknown keys with all their nested content and reports an empty
 * resource set. An object without "stroke", such as {}, decodes without error but leaves stroke
 * unset. The failure then shows up only when the property is first read.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model3.Sentence
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class StrokeOnlyQuestion : Checker, ResourceProvider {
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

        fun decode(reader: JsonReader): StrokeOnlyQuestion {
            val question = StrokeOnlyQuestion()
            reader.beginObject()

            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    JSON_STROKE -> {
                        question.stroke = Sentence.decode(reader)
                    }

                    else -> {
                        reader.skipValue()
                    }
                }
            }

            reader.endObject()
            return question
        }
    }
}
