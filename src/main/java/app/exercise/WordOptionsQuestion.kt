/*
 * Represents a question about one word, with a pool of alternative words and optional fixed
 * alternatives, all read from a JSON object through readValue. optionsWithFixedOptions puts the
 * fixed alternatives first and fills the rest from the pool with takeRandom, sized by floorLevel.
 * requireResources collects resources from the word, the pool and the fixed alternatives alike.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.floorLevel
import app.util2.readValue
import app.util2.takeRandom
import com.google.gson.stream.JsonReader

class WordOptionsQuestion<T : Word> : Checker, ResourceProvider {
    lateinit var word: T
    lateinit var options: List<T>
    var fixedOptions: List<T>? = null

    override fun check(answer: Any?): Int {
        TODO("Not yet implemented")
    }

    // Fixed options first, then as many regular options as the bounds allow.
    val optionsWithFixedOptions: List<T> get() {
        val fixOpts = fixedOptions ?: emptyList()
        val old = options
        // floorLevel is called on the pool size, and both bounds shrink by the number of fixed
        // alternatives. With none, the bounds are 1 and 3. With two, they are -1 and 1.
        val num = old.size.floorLevel(1 - fixOpts.size, 3 - fixOpts.size)
        return fixOpts + old.takeRandom(num)
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {

        val setWord = word.provideResources(repo)
        val setOptions = options.flatMap {
            it.provideResources(repo)
        }
        // fixedOptions is null when the JSON had no such key, and orEmpty turns that into no extra
        // resources.
        val setFixedOptions = fixedOptions.orEmpty().flatMap {
            it.provideResources(repo)
        }
        // A Set plus lists gives a Set, so a resource shared by several words is listed once.
        return setWord + setOptions + setFixedOptions
    }

    companion object {
        fun <T : Word> decode(`in`: JsonReader): WordOptionsQuestion<T> {
            val question = WordOptionsQuestion<T>()
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "word" -> question.word = readValue(`in`)
                    "options" -> {
                        val options = mutableListOf<T>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            options.add(readValue(`in`))
                        }
                        `in`.endArray()
                        question.options = options
                    }

                    "fixedOptions" -> {
                        val options = mutableListOf<T>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            options.add(readValue(`in`))
                        }
                        `in`.endArray()
                        question.fixedOptions = options
                    }
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return question
        }
    }
}
