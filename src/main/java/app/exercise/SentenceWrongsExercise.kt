/*
 * Holds an exercise that pairs one right string with a list of wrong ones around a Lesson2
 * sentence, decoded from a JSON object. Its only media comes from the sentence.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class SentenceWrongsExercise<T : Word> : Checker, ResourceProvider {
    lateinit var right: String
    /**
     * This is filled from a JSON array of strings: an empty array gives an empty list, while a
     * missing key leaves it uninitialized.
     */
    lateinit var wrongs: List<String>
    lateinit var sentence: Lesson2<T>

    override fun check(o: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // right and wrongs add no files, so only the sentence's requireResource result is
        // returned.
        return sentence.requireResource(repo)
    }

    companion object {
        fun <T : Word> decode(reader: JsonReader): SentenceWrongsExercise<T> {
            return SentenceWrongsExercise<T>().apply {
                // Lesson2.decode has to consume the whole sentence value so that the loop resumes
                // on the next key.
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "right" -> {
                            right = reader.nextString()
                        }

                        "wrongs" -> {
                            wrongs = mutableListOf<String>().apply {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    add(reader.nextString())
                                }
                                reader.endArray()
                            }
                        }

                        "sentence" -> {
                            sentence = Lesson2.decode(reader)
                        }

                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            }
        }
    }
}
