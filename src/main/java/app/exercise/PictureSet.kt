/*
 * Represents a picture exercise made of one picture filename and a list of sentences, decoded from
 * a JSON object. requireResources gathers every sentence's resources and adds the image resources
 * that the MediaPathConfig reports for the picture.
 */
package app.exercise

import androidx.annotation.NonNull as NonNull2
import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader
import java.io.IOException

class PictureSet<T : Word> : Checker, ResourceProvider {
    companion object {
        @Throws(IOException::class)

        @NonNull2
        fun <T : Word> decode(reader: JsonReader): PictureSet<T> {
            val ret = PictureSet<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "picFilename" -> ret.picFilename = reader.nextString()
                    "sentences" -> {
                        // Each array element is a full sentence object, decoded in order; an empty
                        // array yields an empty list.
                        val list = mutableListOf<Lesson2<T>>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            list.add(Lesson2.decode<T>(reader))
                        }
                        reader.endArray()
                        ret.sentences = list
                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ret
        }
    }

    override fun check(ans: Any?): Int {
        TODO("Not yet implemented")
    }

    lateinit var picFilename: String
    lateinit var sentences: List<Lesson2<T>>

    @NonNull2
    override fun requireResources(@NonNull2 repo: MediaPathConfig): Set<ResourceFile> {
        val resources = mutableListOf<ResourceFile>()
        for (x in sentences) resources.addAll(x.requireResource(repo, true))
        // toSet drops resources shared by several sentences before the picture's image items are
        // added; with no sentences only the image items remain.
        return resources.toSet().plus(repo.imageItems(picFilename))
    }
}
