/*
 * Holds a fill-in exercise for one word with plain string choices. decode reads word, fixedOptions
 * and options from a JSON object in any order, skipping unknown names. The getter builds the shown
 * choices from those lists, and requireResources uses only the word.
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
class WordOptions<out T : Word>: Checker, ResourceProvider {

    lateinit var word: @UnsafeVariance T
    /**
     * Stays null when the JSON lacks this field; the getter below reads null as an empty list.
     */
    var fixedOptions: List<String>? = null
    lateinit var options: List<String>

    override fun check(entry: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * Recomputed on each read: fixed strings come first, then takeRandom is asked for enough
     * options to reach three, e.g. one fixed gives 3 - 1 = 2, and three or more give 0 because
     * maxOf clamps the negative count.
     */
    val optionsWithFixedOptions get() = (fixedOptions ?: emptyList()).let { fixed ->
        fixed + options.takeRandom(maxOf(3 - fixed.size, 0))
    }

    /**
     * Option strings carry no resources, so only the word's are returned; word must already be
     * decoded.
     */
    override fun requireResources(repo: MediaPathConfig) =
        word.provideResources(repo)


    companion object {
        fun <T : Word> decode(reader: JsonReader) = WordOptions<T>().apply {
            reader.beginObject()
            while (reader.hasNext()) {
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
