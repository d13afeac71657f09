/*
 * Represents a question built from one main Lesson2 sentence, a list of candidate sentences and a
 * flag, all read by decode from a JSON object. requireResources then gathers the resources of the
 * main sentence and of every candidate. sentence and missingSentences must both be set before
 * requireResources runs.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class MissingSentenceQuestion<T: Word> : Checker, ResourceProvider {
    lateinit var sentence: Lesson2<T>
    lateinit var missingSentences: List<Lesson2<T>>
    /**
     * Stays false when the JSON has no missingRoleA key.
     */
    var missingRoleA = false

    override fun check(answer: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        val mainR = sentence.requireResource(repo)
        val sentenceR = mutableListOf<ResourceFile>()
        missingSentences.forEach { sentenceR.addAll(it.requireResource(repo)) }
        // Adding onto the main sentence's set yields a Set, so a file that several sentences need
        // appears once.
        return mainR + sentenceR
    }

    companion object {
        fun <T: Word> decode(jr: JsonReader): MissingSentenceQuestion<T> {
            return MissingSentenceQuestion<T>().apply {
                jr.beginObject()
                while (jr.hasNext()) {
                    when (jr.nextName()) {
                        "sentence" -> sentence = Lesson2.decode(jr)
                        "missingSentences" -> {
                            val sentences = mutableListOf<Lesson2<T>>()
                            jr.beginArray()
                            while (jr.hasNext()) {
                                sentences.add(Lesson2.decode(jr))
                            }
                            jr.endArray()
                            missingSentences = sentences
                        }
                        "missingRoleA" -> missingRoleA = jr.nextBoolean()
                        else -> jr.skipValue()
                    }
                }
                jr.endObject()
            }
        }
    }
}
