/*
 * Represents a question pairing a list of words with a list of Lesson2 answers, both decoded from
 * one JSON object. Only the answers feed requireResources; the words are decoded and held, but
 * their resources are not collected here.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.readValue
import com.google.gson.stream.JsonReader

class WordAnswersQuestion<T: Word> : Checker, ResourceProvider {
    lateinit var answers: List<Lesson2<T>>

    lateinit var words: List<T>

    override fun check(answer: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        val list = mutableListOf<ResourceFile>()
        answers.forEach {
            list.addAll(it.requireResource(repo))
        }
        // toSet drops files that several answers require, so each one appears once.
        return list.toSet()
    }

    companion object {
        fun <T: Word> decode(jr: JsonReader): WordAnswersQuestion<T> {
            return WordAnswersQuestion<T>().apply {
                jr.beginObject()
                while (jr.hasNext()) {
                    // Keys may come in any order; a repeated key replaces the list built for the
                    // earlier one.
                    when (jr.nextName()) {
                        "words" -> {
                            // Both branches reuse the local name options, but each is a separate
                            // list scoped to its own block.
                            val options = mutableListOf<T>()
                            jr.beginArray()
                            while (jr.hasNext()) {
                                options.add(jr.readValue())
                            }
                            jr.endArray()
                            words = options
                        }
                        "answers" -> {
                            val options = mutableListOf<Lesson2<T>>()
                            jr.beginArray()
                            while (jr.hasNext()) {
                                options.add(Lesson2.decode(jr))
                            }
                            jr.endArray()
                            answers = options
                        }
                        else -> jr.skipValue()
                    }
                }
                jr.endObject()
            }
        }
    }
}
