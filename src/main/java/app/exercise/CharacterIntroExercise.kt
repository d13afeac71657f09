/*
 * Holds a character intro exercise decoded from a JSON object: the BelvoLia character, an intro
 * text and an animation name. requireResources combines the animation files with the kana files
 * for the character's romaji.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia

class CharacterIntroExercise : Checker, ResourceProvider {
    lateinit var char: BelvoLia
    lateinit var intro: String
    lateinit var animation: String

    override fun check(o: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // The two lookups are joined as a set union, so a file returned by both appears once. This
        // throws if decode left animation or char unset.
        return repo.animationItems(animation) + repo.kanaItems(char.romaji)
    }

    companion object {
        fun decode(reader: JsonReader): CharacterIntroExercise {
            return CharacterIntroExercise().apply {
                // Any field whose key is absent stays uninitialized, and unknown keys are skipped.
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "char" -> {
                            // BelvoLia.decode must consume exactly its own value so the key loop
                            // stays in step.
                            char = BelvoLia.decode(reader)
                        }

                        "intro" -> {
                            intro = reader.nextString()
                        }

                        "animation" -> {
                            animation = reader.nextString()
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            }
        }
    }
}
