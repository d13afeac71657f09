/*
 * Turns one JSON object into a spelling exercise and gathers its word's resources. decode reads
 * the nested word and an optional options array of strings, and requireResources delegates to the
 * word alone, ignoring options.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import java.io.IOException

public class WordSpelling(): ResourceProvider, Checker {
    public lateinit var word: CharWord

    /**
     * Defaults to an empty list, so unlike word, this stays readable when the options key is
     * missing.
     */
    public var options: List<String> = emptyList()

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return word.provideResources(repo)
    }

    override fun check(any: Any?): Int {
        TODO("Not yet implemented")
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    public companion object {

        @Throws(IOException::class)
        public fun decode(reader: com.google.gson.stream.JsonReader): WordSpelling {
            return WordSpelling().apply {
                reader.beginObject()
                // The loop ends when hasNext meets the object's closing brace, which endObject
                // then consumes.
                while(reader.hasNext()) {
                    when(reader.nextName()) {
                        "word" -> word = CharWord.decode(reader)
                        "options" -> {
                            // Elements must be strings or numbers, because nextString throws on
                            // null, booleans or nested values.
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
