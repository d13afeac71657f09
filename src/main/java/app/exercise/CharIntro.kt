/*
 * Holds an intro exercise with two text strings and a character object that BelvoLia.decode reads
 * from the same reader. requireResources asks MediaPathConfig.kanaItems for that object's romaji.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import com.google.gson.stream.JsonReader
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLia

class CharIntro : Checker, ResourceProvider {
    lateinit var intro1: String
    lateinit var intro2: String
    lateinit var char: BelvoLia

    override fun check(userAnswers: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * This access throws if the JSON had no char key, because char is lateinit.
     */
    override fun requireResources(repo: MediaPathConfig) = repo.kanaItems(char.romaji)

    companion object {
        fun decode(reader: JsonReader): CharIntro {
            val intro = CharIntro()

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "intro1" -> {
                        intro.intro1 = reader.nextString()
                    }

                    "intro2" -> {
                        intro.intro2 = reader.nextString()
                    }

                    "char" -> {
                        // The nested decoder gets the reader positioned at this value. It has to
                        // consume the whole value so the loop resumes at the next name.
                        intro.char = BelvoLia.decode(reader)
                    }

                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

            return intro
        }
    }
}
