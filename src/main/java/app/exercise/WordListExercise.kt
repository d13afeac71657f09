/*
 * Holds a list of words decoded from a JSON object's "words" array and reports the media those
 * words need; any other key is skipped, and reading words throws if the key was absent.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.readValue
import com.google.gson.stream.JsonReader

class WordListExercise<T : Word> : Checker, ResourceProvider {
    lateinit var words: List<T>

    override fun check(userAnswer: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * Flattens each word's resources into one set, so a file shared by several words appears once.
     */
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> = words.flatMap { it.provideResources(repo) }.toSet()

    companion object WordListExerciseDecoder {
        fun <T : Word> decode(reader: JsonReader): WordListExercise<T> {
            val wordListExercise = WordListExercise<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "words" -> {
                        // Each entry is decoded in turn by readValue, so the list keeps the JSON
                        // order.
                        val words = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            words.add(readValue(reader))
                        }
                        reader.endArray()
                        wordListExercise.words = words
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return wordListExercise
        }
    }
}
