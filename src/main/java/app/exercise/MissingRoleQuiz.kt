/*
 * Represents a question that pairs a full sentence with a second sentence, a boolean role flag and
 * groups of option words, all read from one JSON object by decode. decode assigns fields as their
 * keys appear and skips unknown keys, so sentence, missingSentence and options must each have been
 * present before they are read. optionsWithFixedOptions combines fixed groups with regular ones
 * drawn at random on each read, and requireResources merges the resources of both sentences.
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

class MissingRoleQuiz<T : Word> : Checker, ResourceProvider {
    companion object {
        @Throws(IOException::class)

        @NonNull2
        fun <T : Word> decode(reader: JsonReader): MissingRoleQuiz<T> {
            // Keys may appear in any order; a repeated key overwrites the earlier value.
            val ret = MissingRoleQuiz<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "sentence" -> ret.sentence = Lesson2.decode(reader)
                    "missingSentence" -> ret.missingSentence = Lesson2.decode(reader)
                    "missingRoleA" -> ret.missingRoleA = reader.nextBoolean()
                    "options" -> {
                        val list = mutableListOf<List<T>>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val list2 = mutableListOf<T>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                // No type argument is written here; Kotlin infers T from list2, so
                                // readValue is still called for the word type.
                                list2.add(readValue(reader))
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
                                list2.add(readValue(reader))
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
            // The closing brace must be consumed before returning so the enclosing reader can
            // continue with the next token.
            reader.endObject()
            return ret
        }

    }

    override fun check(ans: Any?): Int {
        TODO("Not yet implemented")
    }

    lateinit var sentence: Lesson2<T>
    /**
     * An item without a missingRoleA key keeps this false.
     */
    var missingRoleA = false
    lateinit var missingSentence: Lesson2<T>

    lateinit var options: List<List<T>>

    @Nullable2
    var fixedOptions: List<List<T>>? = null

    /**固定选项在前，再随机补足到三个选项**/
    val optionsWithFixedOptions: List<List<T>>
        get() {
            val fixed = fixedOptions ?: emptyList<List<T>>()
            // With one fixed option, two random ones are requested. With three or more fixed,
            // drawCount is 0 and every fixed option is still kept, so the result can exceed three.
            val drawCount = max(3 - fixed.size, 0)
            // Fixed groups come before the drawn ones, and each read of this property draws again.
            return fixed + options.takeRandom(drawCount)
        }

    @NonNull2
    override fun requireResources(@NonNull2 repo: MediaPathConfig): Set<ResourceFile> {
        // Both sentences' sets are joined with Set.plus, so a resource that both sentences need
        // appears once; both lateinit sentences must have been decoded.
        return sentence.requireResource(repo).plus(missingSentence.requireResource(repo))
    }
}
