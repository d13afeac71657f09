/*
 * Holds a choice exercise: a character object, option strings and a component index, all read by
 * decode from one JSON object. Resources come from MediaPathConfig.kanaItems for the character's
 * romaji.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia

class RomajiChoice : Checker, ResourceProvider {
    lateinit var char: BelvoLia
    lateinit var options: List<String>
    /**
     * Unlike the lateinit fields, this has a default, so JSON without componentIndex decodes to 0.
     */
    var componentIndex: Int = 0

    override fun check(userAnswers: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * char is lateinit, so this throws UninitializedPropertyAccessException when the decoded JSON
     * lacked a char key.
     */
    override fun requireResources(repo: MediaPathConfig) = repo.kanaItems(char.romaji)

    companion object {
        fun decode(reader: JsonReader): RomajiChoice {
            val choice = RomajiChoice()

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "componentIndex" -> {
                        // nextInt throws NumberFormatException if the value is not an integer, for
                        // example 1.5.
                        choice.componentIndex = reader.nextInt()
                    }

                    "char" -> {
                        choice.char = BelvoLia.decode(reader)
                    }

                    "options" -> {
                        // Options keep their JSON order. An empty array yields an empty list
                        // rather than leaving the field unset.
                        val options = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            options.add(reader.nextString())
                        }
                        reader.endArray()
                        choice.options = options
                    }

                    else -> {
                        // Any other key is skipped with its full value, so unknown fields do not
                        // break decoding.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

            return choice
        }
    }
}
