/*
 * Pairs one Word with a picture file name, both read from a JSON object by the companion decode.
 * Its resources are the word's own plus whatever repo.avatarItems returns for that file name.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.readValue
import com.google.gson.stream.JsonReader

/**
 * TODO: implementation
 */
class PictureWordItem<T: Word> : Checker, ResourceProvider {
    lateinit var word: T
    lateinit var picFilename: String

    override fun check(userInput: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return word.provideResources(repo) + repo.avatarItems(picFilename)
    }

    companion object {
        /**
         * Only "word" and "picFilename" are read and everything else is skipped. Both must appear,
         * or requireResources will touch an unset lateinit field.
         */
        fun <T: Word> decode(reader: JsonReader): PictureWordItem<T> {
            val pictureWordItem = PictureWordItem<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (name == "word") {
                    pictureWordItem.word = readValue(reader)
                }
                else if (name == "picFilename") {
                    pictureWordItem.picFilename = reader.nextString()
                }
                else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return pictureWordItem
        }
    }
}
