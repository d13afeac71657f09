/*
 * Decodes a stroke-answer question from one JSON object, filling each property from its matching
 * key: integer stroke indices, a Sentence, an answer string, option strings and a BelvoLia value.
 * All five properties are lateinit. Any key missing from the JSON leaves its property unset, and
 * reading that property later throws. Unknown keys are skipped whole. requireResources asks for
 * nothing and returns an empty set.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model3.Sentence
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia

class StrokeAnswerQuestion : Checker, ResourceProvider {
    lateinit var strokeIndices: List<Int> // List<int>

    lateinit var stroke: Sentence // Sentence

    lateinit var answer: String

    lateinit var options: List<String>

    lateinit var char: BelvoLia

    override fun check(o: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }

    companion object {
        // strokeIndices: List<int>
        private const val JSON_STROKE_INDICES = "strokeIndices"

        // stroke: Sentence
        private const val JSON_STROKE = "stroke"

        // answer: String
        private const val JSON_ANSWER = "answer"

        // options: List<String>
        private const val JSON_OPTIONS = "options"

        // char: BelvoLia
        private const val JSON_CHAR = "char"

        /**
         * Expects the reader to be positioned at the start of an object. It leaves the reader just
         * past the matching end, so a caller can keep reading a surrounding array or object.
         */
        fun decode(reader: JsonReader): StrokeAnswerQuestion {
            val question = StrokeAnswerQuestion()

            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    JSON_STROKE_INDICES -> {
                        // nextInt also accepts a quoted number such as "3", but a value like 1.5
                        // throws NumberFormatException; for example [0, 2, 5] gives [0, 2, 5].
                        question.strokeIndices = buildList<Int> {
                            reader.beginArray()
                            while (reader.hasNext()) {
                                add(reader.nextInt())
                            }
                            reader.endArray()
                        }
                    }

                    JSON_STROKE -> {
                        // Relies on Sentence.decode consuming exactly the value under this key, so
                        // that the next nextName call lands on a name.
                        question.stroke = Sentence.decode(reader)
                    }

                    JSON_ANSWER -> {
                        question.answer = reader.nextString()
                    }

                    JSON_OPTIONS -> {
                        question.options = buildList {
                            reader.beginArray()
                            while (reader.hasNext()) {
                                add(reader.nextString())
                            }

                            reader.endArray()
                        }
                    }

                    JSON_CHAR -> {
                        question.char = BelvoLia.decode(reader)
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
