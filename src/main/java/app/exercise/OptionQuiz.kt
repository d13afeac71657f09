/*
 * Represents a choice question whose options are single words rather than groups, decoded from a
 * JSON object with a sentence, fixedOptions and options. optionsWithFixedOptions puts the fixed
 * words first and then adds a random number of words drawn from options. requireResources collects
 * the sentence's resources together with those of every option word.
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

class OptionQuiz<T : Word> : Checker, ResourceProvider {
    companion object {
        @Throws(IOException::class)

        @NonNull2
        fun <T : Word> decode(reader: JsonReader): OptionQuiz<T> {
            val ret = OptionQuiz<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "sentence" -> ret.sentence = Lesson2.decode(reader)
                    "fixedOptions" -> {
                        // Unlike the grouped questions, this array is flat: each element is one
                        // word read by readValue.
                        val list = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            list.add(readValue<T>(reader))
                        }
                        reader.endArray()
                        ret.fixedOptions = list
                    }

                    "options" -> {
                        val list = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            list.add(readValue<T>(reader))
                        }
                        reader.endArray()
                        ret.options = list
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

    lateinit var sentence: Lesson2<T>
    lateinit var options: List<T>

    @Nullable2
    var fixedOptions: List<T>? = null

    /**固定选项在前，再随机取若干个选项**/
    val optionsWithFixedOptions: List<T>
        get() {
            // A null fixedOptions means zero fixed words, so fixedCount is 0.
            val fixed = fixedOptions ?: emptyList<T>()
            val fixedCount = fixed.size
            // The lower end min(1, size) - fixedCount never exceeds the upper end
            // size - fixedCount, so random() always has a value. For example, 4 options and no
            // fixed ones give 1..4.
            val drawRange = (1.coerceAtMost(options.size) - fixedCount..options.size - fixedCount)
            // random() picks one count from drawRange on each read; with 4 options and 1 fixed
            // word the range is 0..3, so the fixed word is followed by a request for 0 to 3 drawn
            // words.
            return fixed + options.takeRandom(drawRange.random())
        }

    @NonNull2
    override fun requireResources(@NonNull2 repo: MediaPathConfig): Set<ResourceFile> {
        val user = sentence.requireResource(repo, true)
        val list = mutableListOf<ResourceFile>()
        // Regular and fixed option words both contribute; a file needed by several words collapses
        // into one entry when the list is added to the set below.
        for (x in options + (fixedOptions ?: emptyList<T>())) {
            list.addAll(x.provideResources(repo))
        }
        return user.plus(list)
    }
}
