/*
 * Wraps a single Word decoded from a JSON object, and its resources are exactly the word's own as
 * returned by provideResources.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.readValue
import com.google.gson.stream.JsonReader

class WordItem<T: Word> : Checker, ResourceProvider {
    lateinit var word: T

    /**
     * TODO: implementation
     */
    override fun check(userInput: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return word.provideResources(repo)
    }

    companion object {
        /**
         * Reads only the "word" key through readValue and skips the rest. Without that key, word
         * stays unset and requireResources throws UninitializedPropertyAccessException.
         */
        fun <T: Word> decode(reader: JsonReader): WordItem<T> {
            val wordItem = WordItem<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (name == "word") {
                    wordItem.word = readValue(reader)
                }
                else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return wordItem
        }
    }
}
