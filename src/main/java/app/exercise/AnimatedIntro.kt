/*
 * Holds an intro exercise made of two text strings and an animation name, all read from one JSON
 * object by decode. The only resources it asks for are the audio items that
 * MediaPathConfig.audioItems returns for that animation name.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class AnimatedIntro : Checker, ResourceProvider {
    lateinit var intro1: String
    lateinit var intro2: String
    lateinit var animation: String

    override fun check(userAnswers: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // animation is lateinit, so this throws UninitializedPropertyAccessException if the
        // decoded JSON had no animation key.
        return repo.audioItems(animation)
    }

    companion object {
        fun decode(reader: JsonReader): AnimatedIntro {
            val intro = AnimatedIntro()

            reader.beginObject()
            // Keys can come in any order. Unknown keys are skipped together with their whole
            // nested value, and a repeated key keeps its last value.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "intro1" -> {
                        intro.intro1 = reader.nextString()
                    }

                    "intro2" -> {
                        intro.intro2 = reader.nextString()
                    }

                    "animation" -> {
                        intro.animation = reader.nextString()
                    }

                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return intro
        }
    }
}
