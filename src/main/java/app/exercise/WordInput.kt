/*
 * Turns one JSON object into a word-input exercise and gathers its word's resources. decode fills
 * word and the string options list in the same way as the other word exercises, and
 * requireResources delegates to the word alone.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import java.io.IOException

public class WordInput(): ResourceProvider, Checker {
    public lateinit var word: CharWord

    public lateinit var options: List<String>

    /**
     * decode never reads this or fromHanziBook, so both stay false unless assigned after decoding,
     * and JSON keys with these names are skipped.
     */
    public var forbiddenInputMode: Boolean = false

    public var fromHanziBook: Boolean = false

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return word.provideResources(repo)
    }

    override fun check(any: Any?): Int {
        TODO("Not yet implemented")
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    public companion object {
        @Throws(IOException::class)
        public fun decode(reader: com.google.gson.stream.JsonReader): WordInput {
            return WordInput().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    when(reader.nextName()) {
                        "word" -> word = CharWord.decode(reader)
                        "options" -> {
                            // A fresh mutable list is built for each options key, so a second
                            // options entry replaces the first rather than appending to it.
                            options = mutableListOf<String>().apply {
                                reader.beginArray()
                                while(reader.hasNext()) {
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
