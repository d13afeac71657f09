/*
 * Holds a question built from a sentence, an asking string and groups of option words, all read
 * from one JSON object by decode. decode assigns each lateinit field only when its key appears, so
 * reading a field whose key was absent throws UninitializedPropertyAccessException.
 * optionsWithFixedOptions merges the fixed groups with regular groups drawn at random on every
 * read. requireResources reports only the sentence's resources.
 */
package app.exercise

import androidx.annotation.NonNull as NonNull2
import androidx.annotation.Nullable as Nullable2
import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.readValue
import app.util2.takeRandom
import com.google.gson.stream.JsonReader
import java.io.IOException
import kotlin.math.max

class AskingQuiz<T : Word> : Checker, ResourceProvider {
    companion object {
        @Throws(IOException::class)

        @NonNull2
        fun <T : Word> decode(reader: JsonReader): AskingQuiz<T> {
            // Fields start unset; each key found below assigns one, and a key that appears twice
            // keeps its last value.
            val ret = AskingQuiz<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                // Every name must be followed by consuming its value, so unknown keys go through
                // skipValue to keep the reader lined up with the next name.
                when (reader.nextName()) {
                    "sentence" -> ret.sentence = Lesson2.decode(reader)
                    "asking" -> ret.asking = reader.nextString()
                    "options" -> {
                        // Options arrive as an array of arrays: each inner array becomes one
                        // option made of several words, read one element at a time by readValue.
                        val list = mutableListOf<List<T>>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val list2 = mutableListOf<T>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                list2.add(readValue<T>(reader))
                            }
                            reader.endArray()
                            list.add(list2)
                        }
                        reader.endArray()
                        ret.options = list
                    }

                    "fixedOptions" -> {
                        val list = mutableListOf<List<T>>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val list2 = mutableListOf<T>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                list2.add(readValue<T>(reader))
                            }
                            reader.endArray()
                            list.add(list2)
                        }
                        reader.endArray()
                        ret.fixedOptions = list
                    }

                    else -> reader.skipValue()
                }
            }
            // Consuming the closing brace leaves the reader just past this object, so a caller
            // decoding an enclosing array or object can go on.
            reader.endObject()
            return ret
        }
    }

    override fun check(ans: Any?): Int {
        TODO("Not yet implemented")
    }

    lateinit var sentence: Lesson2<T>
    lateinit var asking: String
    lateinit var options: List<List<T>>

    @Nullable2
    var fixedOptions: List<List<T>>? = null

    /**固定选项在前，再随机补足到三个选项**/
    val optionsWithFixedOptions: List<List<T>>
        get() {
            // A missing fixedOptions counts as zero fixed groups.
            val fixed = fixedOptions ?: emptyList<List<T>>()
            // Two fixed groups give 3 - 2 = 1 regular group requested; four give -1, which max
            // raises to 0.
            val drawCount = max(3 - fixed.size, 0)
            // The getter draws again on every access, so two reads can return different groups,
            // with the fixed groups first each time.
            return fixed + options.takeRandom(drawCount)
        }

    @NonNull2
    override fun requireResources(@NonNull2 repo: MediaPathConfig): Set<ResourceFile> {
        // Only the sentence contributes resources; the asking string and the option words are not
        // looked at here.
        return sentence.requireResource(repo)
    }
}
