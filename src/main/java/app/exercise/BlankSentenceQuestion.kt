/*
 * Holds a question built on a Lesson2 sentence and a list of integer blank positions, which the
 * companion decode fills from a JSON object. requireResources hands back whatever the sentence
 * requires. It reads sentence, so decode must run (or the fields be set by hand) before it is
 * called.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

/**
 * TODO: implementation
 */
class BlankSentenceQuestion<T: Word>: Checker, ResourceProvider {
    lateinit var sentence: Lesson2<T>
    // 填词处
    lateinit var blankIndices: List<Int>

    override fun check(userInput: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return sentence.requireResource(repo)
    }

    companion object {
        /**
         * Expects the reader at the start of a JSON object. Keys may come in any order, unknown
         * keys are skipped, and a repeated key overwrites the earlier value. A key that never
         * appears leaves its lateinit field unset, so a later read throws
         * UninitializedPropertyAccessException.
         */
        fun <T: Word> decode(reader: JsonReader): BlankSentenceQuestion<T> {
            val blankSentenceQuestion = BlankSentenceQuestion<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (name == "sentence") {
                    blankSentenceQuestion.sentence = Lesson2.decode(reader)
                }
                else if (name == "blankIndices") {
                    val blankIndices = mutableListOf<Int>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        blankIndices.add(reader.nextInt())
                    }
                    reader.endArray()
                    blankSentenceQuestion.blankIndices = blankIndices
                }
                else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return blankSentenceQuestion
        }
    }
}
