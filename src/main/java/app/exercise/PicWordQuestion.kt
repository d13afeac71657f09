/*
 * Pairs a picture word with candidate WordEntry options decoded from a JSON object, and gathers
 * the resources that both need. requireResources asks the picture word and every option for their
 * own resources and merges them. convert2T5Model copies the picture word's data into a
 * WordPictureExercise. Both methods read picWord, so decode must have set it first.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.ResourceProvider
import app.model2.Word
import app.model5.WordEntry
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class PicWordQuestion<T : Word> : Checker, ResourceProvider {
    lateinit var picWord: WordEntry<T>
    lateinit var options: List<WordEntry<T>>

    override fun check(answer: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * Only picFilename and word are copied, and the options are not carried into the returned
     * exercise.
     */
    fun convert2T5Model(): WordPictureExercise<T> {
        val exercise = WordPictureExercise<T >()
        val pw = picWord
        exercise.picFilename = pw.picFilename
        exercise.word = pw.word
        return exercise
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        val setWord = picWord.requireResources(repo)
        val setOptions = options.flatMap { it.requireResources(repo) }
        // Adding a list to a Set yields a Set, so a file named by both the picture word and an
        // option appears once.
        return setWord + setOptions
    }

    companion object {
        fun <T : Word> decode(`in`: JsonReader): PicWordQuestion<T> {
            val question = PicWordQuestion<T>()
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "picWord" -> question.picWord = WordEntry.decode(`in`)
                    "options" -> {
                        val options = mutableListOf<WordEntry<T>>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            // Each array element is decoded as a WordEntry of the same T that the
                            // caller chose for decode.
                            options.add(WordEntry.decode(`in`))
                        }
                        `in`.endArray()
                        question.options = options
                    }

                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return question
        }
    }
}
