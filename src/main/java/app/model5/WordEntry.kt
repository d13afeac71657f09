/*
 * Pairs a picture file name with a word of any Word subtype, decoded from a JSON object. Its
 * required resources are the picture's image items plus the word's own resource set.
 */
package app.model5

import app.data.MediaPathConfig
import app.model6.ResourceFile
import app.model2.ResourceProvider
import app.util2.provideResourceSet
import app.util2.readValue
import com.google.gson.stream.JsonReader
import java.io.Serializable

class WordEntry<T : app.model2.Word>() : Serializable, ResourceProvider {

    companion object {
        /**
         * If "word" or "picFilename" is missing, that lateinit field stays unset. Any later read
         * of it, including in requireResources, then throws UninitializedPropertyAccessException.
         */
        fun <T : app.model2.Word> decode(reader: JsonReader): WordEntry<T> {
            val wordEntry = WordEntry<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "picFilename" -> wordEntry.picFilename = reader.nextString()
                    "word" -> wordEntry.word = readValue(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return wordEntry
        }
    }

    lateinit var word: T
    lateinit var picFilename: String

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> =
        repo.imageItems(picFilename) + word.provideResourceSet(repo)
}
