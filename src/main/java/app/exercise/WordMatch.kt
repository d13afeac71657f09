/*
 * Turns one JSON object into a word-matching exercise whose target word and options are all
 * CharWord values. decode parses each of them through CharWord.decode from the shared reader.
 * requireResources merges the resources of the target and every option into one set.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import java.io.IOException

public class WordMatch(): ResourceProvider, Checker {
    public lateinit var word: CharWord

    public lateinit var options: List<CharWord>

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Set plus list keeps the target's files first, in order, then adds option files not
        // already present, so two words naming an equal file yield it only once.
        return word.provideResources(repo) + options.flatMap { it.provideResources(repo) }
    }

    override fun check(any: Any?): Int {
        TODO("Not yet implemented")
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    public companion object {
        @Throws(IOException::class)
        public fun decode(reader: JsonReader): WordMatch {
            return WordMatch().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    when(reader.nextName()) {
                        "word" -> word = CharWord.decode(reader)
                        "options" -> {
                            options = mutableListOf<CharWord>().apply {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    // Each call consumes one whole word object and leaves the
                                    // reader at the next element or the closing bracket.
                                    add(CharWord.decode(reader))
                                }
                                reader.endArray()
                            }
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            }
        }
    }
}
