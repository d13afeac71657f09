package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model2.Word
import app.util2.floorLevel
import app.util2.readValue
import app.util2.takeRandom
import com.google.gson.stream.JsonReader

/**
 * Fill word, with fixed options
 * Example:
 * Fill in the vowel, optionally with fixedOptions - if empty, it's just fill the word
 */
class WordFixedObjectOptions<T: Word>: Checker, ResourceProvider {

    lateinit var word: T
    /**
     * Stays null when the JSON has no "fixedOptions" key, and optionsWithFixedOptions treats null
     * as an empty list.
     */
    var fixedOptions: List<T>? = null
    lateinit var options: List<T>

    override fun check(entry: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * Needs at least 3 options at any time.
     * This makes sure that there's at least 3 options but min is used only if there are enough fixed options.
     */
    val optionsWithFixedOptions get() = (fixedOptions ?: emptyList()).let { fixed ->
        fixed + options.takeRandom(options.size.floorLevel(1 - fixed.size, 3 - fixed.size))
    }

    /**
     * The word, the entries of fixedOptions and the entries of options are listed here, flattened into one collection.
     */
    override fun requireResources(repo: MediaPathConfig) =
        word.provideResources(repo) + (fixedOptions ?: emptyList()).flatMap { it.provideResources(repo) } +
            options.flatMap { it.provideResources(repo) }


    companion object {
        fun <T : Word> decode(reader: JsonReader) = WordFixedObjectOptions<T>().apply {
            reader.beginObject()
            while (reader.hasNext()) {
                // Key order is free and unknown keys are skipped. Options are read as full Word
                // values through readValue, not as plain strings.
                when (reader.nextName()) {
                    "word" -> word = reader.readValue()
                    "fixedOptions" -> fixedOptions = ArrayList<T>().apply {
                        reader.beginArray()
                        while (reader.hasNext()) add(reader.readValue())
                        reader.endArray()
                    }
                    "options" -> options = ArrayList<T>().apply {
                        reader.beginArray()
                        while (reader.hasNext()) add(reader.readValue())
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        }
    }
}
