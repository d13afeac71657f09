/*
 * Pairs a word of type T with a picture file, decoded from a JSON object. requireResources joins
 * the word's own resources with the image files for picFilename.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.readValue
import com.google.gson.stream.JsonReader

class WordPictureExercise<T : Word> : Checker, ResourceProvider {
    lateinit var word: T
    lateinit var picFilename: String

    override fun check(o: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // This throws if decode never saw a word or picFilename key, because both are lateinit.
        return word.provideResources(repo) + repo.imageItems(picFilename)
    }

    companion object {
        fun <T : Word> decode(reader: JsonReader): WordPictureExercise<T> {
            return WordPictureExercise<T>().apply {
                // Unknown keys are skipped, and a later duplicate key replaces the earlier value.
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "word" -> {
                            word = readValue(reader)
                        }

                        "picFilename" -> {
                            picFilename = reader.nextString()
                        }

                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            }
        }
    }
}
