/*
 * Decodes a question whose stroke indices come in groups, along with an answer string, option
 * strings and a BelvoLia value, from one JSON object read through a streaming reader. Each key
 * fills its lateinit property, and a missing key leaves that property unset, so reading it later
 * throws. Keys may appear in any order, unknown keys are skipped, and a repeated key keeps its
 * last value. requireResources returns an empty set.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia

class StrokeGroupQuestion : Checker, ResourceProvider {
    lateinit var strokeIndices: List<List<Int>> // List<List<Int>>

    lateinit var answer: String

    lateinit var options: List<String>

    lateinit var char: BelvoLia // BelvoLia

    override fun check(o: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }

    companion object {
        // strokeIndices: List<List<Int>>
        private const val JSON_STROKE_INDICES = "strokeIndices"

        // answer: String
        private const val JSON_ANSWER = "answer"

        // options: List<String>
        private const val JSON_OPTIONS = "options"

        // char: BelvoLia
        private const val JSON_CHAR = "char"

        fun decode(reader: JsonReader): StrokeGroupQuestion {
            val question = StrokeGroupQuestion()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    JSON_STROKE_INDICES -> {
                        // Reads an array of arrays while keeping the group boundaries. For example
                        // [[0,1],[2],[]] becomes three lists: [0,1], [2] and an empty one.
                        question.strokeIndices = buildList<List<Int>> {
                            reader.beginArray()
                            while (reader.hasNext()) {
                                // Each group must itself be an array. A bare number at this level,
                                // as in [[0],1], makes beginArray throw IllegalStateException.
                                add(buildList {
                                    reader.beginArray()
                                    while (reader.hasNext()) {
                                        add(reader.nextInt())
                                    }
                                    reader.endArray()
                                })
                            }
                            reader.endArray()
                        }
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
                        // The loop resumes at the next name only if BelvoLia.decode reads exactly
                        // one whole value.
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
