/*
 * Models a fill question built from two Lesson2 sentences, a pool of candidates where each
 * candidate is itself a list of words, and optional fixed candidates. decode fills all of these
 * from one JSON object. optionsWithFixedOptions joins the fixed candidates with a takeRandom pick
 * from the pool, and requireResources merges the resources of the two sentences.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.readValue
import app.util2.takeRandom
import com.google.gson.stream.JsonReader

class SentenceFillQuestion<T : Word>  : Checker, ResourceProvider {
    lateinit var missingSentence: Lesson2<T>
    lateinit var sentence: Lesson2<T>
    lateinit var options: List<List<T>>
    var fixedOptions: List<List<T>>? = null

    override fun check(answer: Any?): Int {
        TODO("Not yet implemented")
    }

    // Fixed options first, then regular options up to three in total.
    val optionsWithFixedOptions: List<List<T>> get() {
        // An absent fixedOptions counts as zero. With one fixed candidate, num is 2, so takeRandom
        // is asked for two from options. With four fixed, 3 - 4 = -1 is clamped to 0, so only the
        // four fixed come back. The value is computed again on every read.
        val fixOpts = fixedOptions ?: emptyList()
        val num = maxOf(3 - fixOpts.size, 0)
        return fixOpts + options.takeRandom(num)
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Only the two sentences contribute here. Both must have been decoded first, or the
        // lateinit read throws.
        return sentence.requireResource(repo) + missingSentence.requireResource(repo)
    }

    companion object {
        fun <T : Word> decode(`in`: JsonReader): SentenceFillQuestion<T> {
            val question = SentenceFillQuestion<T>()
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "sentence" -> question.sentence = Lesson2.decode(`in`)
                    "missingSentence" -> question.missingSentence = Lesson2.decode(`in`)
                    "options" -> {
                        // Options arrive as an array of arrays. Each inner array becomes one
                        // candidate, and each of its elements goes through readValue.
                        `in`.beginArray()
                        val list = mutableListOf<List<T>>()
                        while (`in`.hasNext()) {
                            `in`.beginArray()
                            val innerList = mutableListOf<T>()
                            while (`in`.hasNext()) {
                                innerList.add(readValue(`in`))
                            }
                            `in`.endArray()
                            list.add(innerList)
                        }
                        `in`.endArray()
                        question.options = list
                    }
                    "fixedOptions" -> {
                        // This uses the same nested layout as options. When the key is missing,
                        // fixedOptions stays null rather than becoming an empty list.
                        `in`.beginArray()
                        val list = mutableListOf<List<T>>()
                        while (`in`.hasNext()) {
                            `in`.beginArray()
                            val innerList = mutableListOf<T>()
                            while (`in`.hasNext()) {
                                innerList.add(readValue(`in`))
                            }
                            `in`.endArray()
                            list.add(innerList)
                        }
                        `in`.endArray()
                        question.fixedOptions = list
                    }
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return question
        }
    }
}
