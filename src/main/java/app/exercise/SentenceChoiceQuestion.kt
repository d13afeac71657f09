/*
 * Models a choice question on a Lesson2 sentence whose options are plain strings, decoded from a
 * JSON object by the companion decode. optionsWithFixedOptions returns the fixed strings followed
 * by random picks from options, aiming at three choices in total. requireResources asks only the
 * sentence for media, because the string options carry none.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.takeRandom
import com.google.gson.stream.JsonReader
import kotlin.math.max

class SentenceChoiceQuestion<T: Word> : Checker, ResourceProvider {
    lateinit var sentence: Lesson2<T>
    // 答案选项
    lateinit var options: List<String>
    var fixedOptions: List<String>? = null

    /**
     * TODO: implementation
     */
    override fun check(userInput: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * 带有固定选项
     */
    val optionsWithFixedOptions: List<String> get() {
        // 总共3个选取
        val fixed = fixedOptions ?: emptyList()
        // With 1 fixed option, 2 are drawn from the pool. With 4 fixed options, 3 - 4 = -1 is
        // raised to 0 by fill, so the result is the 4 fixed options alone. Each read draws again.
        val amountToFill = 3 - fixed.size
        return fixed + options.takeRandom(amountToFill.fill())
    }

    /**
     * TODO: 更鲁榛化
     */
    private fun Int.fill(): Int = (max(this, 0))

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return sentence.requireResource(repo)
    }

    companion object {
        /**
         * Keys are matched in any order and unknown ones are skipped. fixedOptions stays null when
         * absent, while an absent sentence or options key leaves that lateinit field unset.
         */
        fun <T : Word> decode(reader: JsonReader): SentenceChoiceQuestion<T> {
            val question: SentenceChoiceQuestion<T> = SentenceChoiceQuestion()
            reader.beginObject()
            while (reader.hasNext()) {
                val name: String = reader.nextName()
                when (name) {
                    "sentence" -> {
                        question.sentence = Lesson2.decode(reader)
                    }
                    "fixedOptions" -> {
                        val fixedOptions = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            fixedOptions.add(reader.nextString())
                        }
                        reader.endArray()
                        question.fixedOptions = fixedOptions
                    }
                    "options" -> {
                        val options = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            options.add(reader.nextString())
                        }
                        reader.endArray()
                        question.options = options
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return question
        }
    }
}
