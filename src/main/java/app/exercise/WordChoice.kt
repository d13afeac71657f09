/*
 * Turns one JSON object into a word-choice exercise and gathers the resources of its word. decode
 * reads a nested word through CharWord.decode and an options array of strings. requireResources
 * delegates entirely to the word, so the option strings contribute no files.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import java.io.IOException

public class WordChoice(): ResourceProvider, Checker {
    public lateinit var word: CharWord

    public lateinit var options: List<String>

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return word.provideResources(repo)
    }

    override fun check(any: Any?): Int {
        TODO("Not yet implemented")
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    public companion object {
        @Throws(IOException::class)
        public fun decode(reader: com.google.gson.stream.JsonReader): WordChoice {
            return WordChoice().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    when(reader.nextName()) {
                        "word" -> word = CharWord.decode(reader)
                        "options" -> {
                            // Reads every array element with nextString, so a nested object or
                            // array inside options makes the reader throw. An empty array yields
                            // an empty list, while a missing key leaves options uninitialised.
                            options = mutableListOf<String>().apply {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    add(reader.nextString())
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
