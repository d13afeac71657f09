/*
 * Holds a fill-in exercise for one word whose choices are plain strings. decode fills word,
 * fixedOptions and options from one JSON object. optionsWithFixedOptions puts the fixed strings
 * first and tops them up from options, and requireResources reads only the word.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model2.Word
import app.util2.readValue
import app.util2.takeRandom
import com.google.gson.stream.JsonReader

/**
 * Fill word, with fixed options
 * Example:
 * Fill in the vowel, optionally with fixedOptions - if empty, it's just fill the word
 */
class WordFixedOptions<out T : Word>: Checker, ResourceProvider {

    lateinit var word: @UnsafeVariance T
    var fixedOptions: List<String>? = null
    /**
     * Top-up pool: with two fixed options the getter asks takeRandom for 3 - 2 = 1 entry, and with
     * four fixed maxOf clamps -1 to 0.
     */
    lateinit var options: List<String>

    override fun check(entry: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * Needs at least 3 options at any time.
     */
    val optionsWithFixedOptions get() = (fixedOptions ?: emptyList()).let { fixed ->
        fixed + options.takeRandom(maxOf(3 - fixed.size, 0))
    }

    /**
     * Options are strings, not Word objects, so only the word adds resources; calling this before
     * decode sets word throws UninitializedPropertyAccessException.
     */
    override fun requireResources(repo: MediaPathConfig) =
        word.provideResources(repo)


    companion object {
        fun <T : Word> decode(reader: JsonReader) = WordFixedOptions<T>().apply {
            reader.beginObject()
            while (reader.hasNext()) {
                // Fields may arrive in any order, an unknown name is skipped whole by skipValue,
                // and a repeated name overwrites the earlier value.
                when (reader.nextName()) {
                    "word" -> word = reader.readValue()
                    "fixedOptions" -> fixedOptions = ArrayList<String>().apply {
                        reader.beginArray()
                        while (reader.hasNext()) add(reader.nextString())
                        reader.endArray()
                    }
                    "options" -> options = ArrayList<String>().apply {
                        reader.beginArray()
                        while (reader.hasNext()) add(reader.nextString())
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        }
    }
}
