/*
 * Holds a sentence and choices that are each a list of words, decoded from JSON, and builds the
 * choice groups to show. decode reads options and fixedOptions as arrays of arrays, passing every
 * inner element to readValue for the word type T. optionsWithFixedOptions keeps all fixed groups
 * first and adds random groups from options up to three in total. Only the sentence contributes
 * resource files; the words inside the groups are not asked for theirs.
 */
package app.exercise

import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.data.MediaPathConfig
import app.util2.readValue
import app.util2.takeRandom
import com.google.gson.stream.JsonReader

class NestedChoiceExercise<T: Word> : Checker, ResourceProvider {

    lateinit var sentence: Lesson2<T>
    lateinit var options: List<List<T>>
    var fixedOptions: List<List<T>>? = null

    override fun check(value: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * Groups are drawn whole, never split: with one fixed group, max(3 - 1, 0) = 2 groups come
     * from options; with three or more fixed groups, none are drawn.
     */
    val optionsWithFixedOptions: List<List<T>> get() {
        val fixedOptions = fixedOptions ?: listOf()
        val optionsCount = kotlin.math.max(3 - fixedOptions.size, 0)
        return fixedOptions + options.takeRandom(optionsCount)
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return sentence.requireResource(repo)
    }

    companion object {

        fun <T: Word> decode(
            reader: JsonReader
        ): NestedChoiceExercise<T> {
            val ins = NestedChoiceExercise<T>()
            reader.beginObject()
            while(reader.hasNext()) {
                val name = reader.nextName()
                when(name) {
                    "sentence" -> ins.sentence = Lesson2.decode(reader)
                    "options" -> {
                        // The outer array gives the groups and each inner array gives one group's
                        // words; an empty inner array yields an empty group.
                        val outside = mutableListOf<List<T>>()
                        reader.beginArray()
                        while(reader.hasNext()) {
                            val inside = mutableListOf<T>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                inside.add(readValue(reader))
                            }
                            reader.endArray()
                            outside.add(inside)
                        }
                        reader.endArray()
                        ins.options = outside
                    }
                    "fixedOptions" -> {
                        val outside = mutableListOf<List<T>>()
                        reader.beginArray()
                        while(reader.hasNext()) {
                            val inside = mutableListOf<T>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                inside.add(readValue(reader))
                            }
                            reader.endArray()
                            outside.add(inside)
                        }
                        reader.endArray()
                        ins.fixedOptions = outside
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ins
        }
    }
}
