/*
 * Holds a word plus two text ranges read from JSON, and reports the resource files the word needs.
 * The companion decode walks one JSON object with a streaming reader. It hands the word to
 * readValue and each range to TextRange.decode, and the nested TextRange type reads its own start
 * and length in the same key-by-key way. Resources come from the word alone, so the ranges add
 * none.
 */
package app.exercise

import app.model2.Checker
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.data.MediaPathConfig
import app.util2.readValue
import com.google.gson.stream.JsonReader
import java.io.Serializable

class BlankWordExercise<T: Word>: Checker, ResourceProvider {

    /**
     * Set only by decode; if the JSON lacks the key, reading this field throws
     * UninitializedPropertyAccessException, so requireResources fails on such an instance.
     */
    lateinit var word: T
    lateinit var blanks: TextRange
    lateinit var highlights: TextRange

    override fun check(value: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return word.provideResources(repo)
    }

    class TextRange: Serializable {
        /**
         * Start and length stay at -1 when the JSON object omits them, so -1 marks an absent value
         * rather than a real position.
         */
        var start = -1
        var length = -1

        companion object {
            fun decode(reader: JsonReader): TextRange {
                val range = TextRange()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "start" -> range.start = reader.nextInt()
                        "length" -> range.length = reader.nextInt()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return range
            }
        }
    }

    companion object {
        fun <T: Word> decode(
            reader: JsonReader
        ): BlankWordExercise<T> {
            val ins = BlankWordExercise<T>()
            reader.beginObject()
            while(reader.hasNext()) {
                val name = reader.nextName()
                when(name) {
                    "word" -> ins.word = readValue(reader)
                    "blanks" -> ins.blanks = BlankWordExercise.TextRange.decode(reader)
                    "highlights" -> ins.highlights = BlankWordExercise.TextRange.decode(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ins
        }
    }
}
