/*
 * Holds a list of Lesson2 sentences decoded from a JSON array and reports the union of the
 * resources each sentence requires.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class SentenceListQuestion<T: Word> : Checker, ResourceProvider {
    /**
     * Left uninitialised if the JSON object has no "sentences" key, and requireResources then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sentences: List<Lesson2<T>>

    override fun check(answer: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        val list = mutableListOf<ResourceFile>()
        sentences.forEach {
            list.addAll(it.requireResource(repo))
        }
        // Collecting into a list first and converting at the end removes files shared between
        // sentences; an empty sentence list gives an empty set.
        return list.toSet()
    }

    companion object {
        fun <T: Word> decode(jr: JsonReader): SentenceListQuestion<T> {
            return SentenceListQuestion<T>().apply {
                jr.beginObject()
                while (jr.hasNext()) {
                    // Unknown keys are skipped whole, so extra fields in the JSON are tolerated.
                    when (jr.nextName()) {
                        "sentences" -> {
                            val list = mutableListOf<Lesson2<T>>()
                            jr.beginArray()
                            while (jr.hasNext()) {
                                list.add(Lesson2.decode(jr))
                            }
                            jr.endArray()
                            sentences = list
                        }
                        else -> jr.skipValue()
                    }
                }
                jr.endObject()
            }
        }
    }
}
