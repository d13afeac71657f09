/*
 * Holds a quiz with answer strings, option strings and a character component, parsed exactly as
 * MnemonicDrill parses them. Its resources are only the picture attached to the component's
 * mnemonic, if there is one.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent

class MnemonicQuiz : Checker, ResourceProvider {
    lateinit var answers: List<String>
    lateinit var options: List<String>
    lateinit var component: CharComponent

    override fun check(userAnswers: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * Example: if component.mnemonic is null, the safe calls short-circuit and the quiz requests
     * nothing. Accessing component itself still throws if the component key was absent.
     */
    override fun requireResources(repo: MediaPathConfig) =
        component.mnemonic?.image?.let(repo::imageItems) ?: emptySet()

    companion object {
        fun decode(reader: JsonReader): MnemonicQuiz {
            val quiz = MnemonicQuiz()

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "answers" -> {
                        // Each array element must be a JSON string or a number, since nextString
                        // throws on objects, arrays, booleans and nulls.
                        val answers = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            answers.add(reader.nextString())
                        }
                        reader.endArray()
                        quiz.answers = answers
                    }

                    "options" -> {
                        val options = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            options.add(reader.nextString())
                        }
                        reader.endArray()
                        quiz.options = options
                    }

                    "component" -> {
                        // The nested value is handed to CharComponent.decode. That decoder has to
                        // consume the entire value before the loop resumes here.
                        quiz.component = CharComponent.decode(reader)
                    }

                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

            return quiz
        }
    }
}
