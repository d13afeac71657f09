/*
 * Turns one JSON object into a study card for a single word and gathers that word's resources.
 * decode keeps only the word key and skips every other, and requireResources delegates to the
 * word.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model6.ResourceFile
import com.dorsara.cn.bean.unproguard.belvolia.CharWord
import java.io.IOException

public class WordStudy(): ResourceProvider, Checker {
    public lateinit var word: CharWord

    /**
     * decode never sets this, so it stays false unless a caller assigns it after decoding.
     */
    public var in3028StudyProcess: Boolean = false

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return word.provideResources(repo)
    }

    override fun check(any: Any?): Int {
        TODO("Not yet implemented")
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    public companion object {

        @Throws(IOException::class)
        public fun decode(reader: com.google.gson.stream.JsonReader): WordStudy {
            return WordStudy().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    // An object without a word key decodes without error, but requireResources
                    // then throws UninitializedPropertyAccessException.
                    when(reader.nextName()) {
                        "word" -> word = CharWord.decode(reader)
                        else -> reader.skipValue()
                    }

                }
                reader.endObject()
            }
        }
    }
}
