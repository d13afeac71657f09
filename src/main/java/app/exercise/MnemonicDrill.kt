/*
 * Holds a drill of answer strings, option strings and a character component, all read by decode
 * from one JSON object. requireResources needs only the component's mnemonic image. Its fields and
 * parsing are the same as in MnemonicQuiz.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent

class MnemonicDrill : Checker, ResourceProvider {
    lateinit var answers: List<String>
    lateinit var options: List<String>
    lateinit var component: CharComponent

    override fun check(userAnswers: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * Returns the image items for the mnemonic's image. If either mnemonic or image is null,
     * imageItems is never called and the result is emptySet().
     */
    override fun requireResources(repo: MediaPathConfig) =
        component.mnemonic?.image?.let(repo::imageItems) ?: emptySet()

    companion object {
        fun decode(reader: JsonReader): MnemonicDrill {
            val drill = MnemonicDrill()

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "answers" -> {
                        // The array is read element by element with nextString. An empty JSON
                        // array gives an empty list, while a missing key leaves the lateinit list
                        // unset.
                        val answers = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            answers.add(reader.nextString())
                        }
                        reader.endArray()
                        drill.answers = answers
                    }

                    "options" -> {
                        // Any order of answers or options is kept exactly as it appears in the
                        // JSON.
                        val options = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            options.add(reader.nextString())
                        }
                        reader.endArray()
                        drill.options = options
                    }

                    "component" -> {
                        // CharComponent.decode must leave the reader just after the component
                        // value, or the next nextName call fails.
                        drill.component = CharComponent.decode(reader)
                    }

                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

            return drill
        }
    }
}
