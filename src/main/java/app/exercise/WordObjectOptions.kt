/*
 * Holds a word exercise whose options are themselves Word objects of type T. decode reads word and
 * options from one JSON object, and requireResources then gathers resources from the word and from
 * every option.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model2.Word
import app.util2.readValue
import com.google.gson.stream.JsonReader

/**
 * See also [WordOptions]
 */
class WordObjectOptions<out T : Word>: Checker, ResourceProvider {

    lateinit var word: @UnsafeVariance T
    lateinit var options: List<@UnsafeVariance T>

    override fun check(entry: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * The resources of all options are flattened and added after the word's; both lateinit fields
     * must be set by decode first, or this throws.
     */
    override fun requireResources(repo: MediaPathConfig) =
        word.provideResources(repo) + options.flatMap { it.provideResources(repo) }


    companion object {
        fun <T : Word> decode(reader: JsonReader) = WordObjectOptions<T>().apply {
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "word" -> word = reader.readValue()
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
