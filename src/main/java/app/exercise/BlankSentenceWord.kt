package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.util2.readValue
import com.google.gson.stream.JsonReader

/**
 * One of the words in a [Lesson2] is missing, so it has to be filled out.
 * Word example: I am hungry, fill in the missing word ["am"] ["hungry", "thirsty", "sad"]
 */
class BlankSentenceWord<T : Word>: Checker, ResourceProvider {

    lateinit var word: @UnsafeVariance T
    /**
     * Set only when the JSON has a "sentence" key. While it is null, requireResources adds an
     * empty set.
     */
    var sentence: Lesson2<T>? = null //Optional example of usage
    /**
     * decode accepts any integers here, including negatives or duplicates. Nothing in this class
     * checks them against the sentence.
     */
    lateinit var blankIndices: List<Int>

    override fun check(entry: Any?): Int {
        TODO("Not yet implemented")
    }

    override fun requireResources(repo: MediaPathConfig) =
        word.provideResources(repo) + (sentence?.requireResource(repo, true) ?: emptySet())

    companion object {
        fun <T : Word> decode(reader: JsonReader) = BlankSentenceWord<T>().apply {
            reader.beginObject()
            while (reader.hasNext()) {
                // Key order is free and unknown keys are skipped. "sentence" is handed to
                // Lesson2.decode, which reads that whole nested value.
                when (reader.nextName()) {
                    "word" -> word = reader.readValue()
                    "sentence" -> sentence = Lesson2.decode(reader)
                    "blankIndices" -> blankIndices = ArrayList<Int>().apply {
                        reader.beginArray()
                        while (reader.hasNext()) add(reader.nextInt())
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        }
    }
}
