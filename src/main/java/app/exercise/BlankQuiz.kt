/*
 * Represents a fill-in-the-blank question decoded from a JSON object: a sentence, a list of
 * integer indices and one integer answer index. decode assigns whichever of these keys it finds
 * and skips any others, and requireResources forwards to the sentence's own resource lookup.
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

class BlankQuiz<T : Word> : Checker, ResourceProvider {
    companion object {
        @Throws(IOException::class)

        @NonNull2
        fun <T : Word> decode(reader: JsonReader): BlankQuiz<T> {
            val ret = BlankQuiz<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "sentence" -> ret.sentence = Lesson2.decode(reader)
                    "blankIndices" -> {
                        // Each element is read with nextInt, which throws if a value is not a
                        // number that fits an int; an empty array yields an empty list.
                        val list = mutableListOf<Int>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            list.add(reader.nextInt())
                        }
                        reader.endArray()
                        ret.blankIndices = list
                    }

                    "answerIndex" -> ret.answerIndex = reader.nextInt()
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

    lateinit var sentence: Lesson2<T>
    lateinit var blankIndices: List<Int>
    /**
     * Stays -1 when the JSON has no answerIndex key.
     */
    var answerIndex = -1

    @NonNull2
    override fun requireResources(@NonNull2 repo: MediaPathConfig): Set<ResourceFile> {
        // Requires sentence to have been decoded, or the lateinit access throws.
        return sentence.requireResource(repo)
    }
}
