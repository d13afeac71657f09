/*
 * Models a cloze question made of a Lesson2 sentence, integer blank positions, a pool of Word
 * options and optional fixed options, all filled by the companion decode from a JSON object.
 * optionsWithFixedOptions builds the shown choices by putting the fixed options first and
 * appending a random draw from the pool. requireResources gathers the media of the sentence and of
 * every option. Both read lateinit fields, so decode must have set sentence and options first.
 */
package app.exercise

import app.data.MediaPathConfig
import app.model2.Checker
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util2.readValue
import app.util2.takeRandom
import com.google.gson.stream.JsonReader
import kotlin.math.min
import kotlin.random.Random

/**
 * 完形填空式问题
 */
class ClozeQuestion<T: Word> : Checker, ResourceProvider {
    // 句子
    lateinit var sentence: Lesson2<T>
    // 填空处
    lateinit var blankIndices: List<Int>
    // 填空选项
    lateinit var options: List<T>
    /**
     * Stays null when the JSON has no fixedOptions key. The getter and requireResources both treat
     * null as an empty list.
     */
    var fixedOptions: List<T>? = null

    /**
     * TODO: implementation
     */
    override fun check(userInput: Any?): Int {
        TODO("Not yet implemented")
    }

    /**
     * 带有固定选项
     */
    val optionsWithFixedOptions: List<T> get() {
        val fixed = fixedOptions ?: emptyList()
        // Random amount between min(1, options.size) and options.size, minus the fixed ones
        val amountToFill = (options.size.fill() - fixed.size..options.size - fixed.size).random(Random)
        return fixed + options.takeRandom(amountToFill)
    }

    /**
     * TODO: 更鲁榛化
     */
    private fun Int.fill(): Int = (min(1, this))

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        val sentenceResource = sentence.requireResource(repo, true)

        // Each word in options and fixedOptions adds its own resources to those of the sentence.
        val optionResource = (options + (fixedOptions ?: emptyList())).flatMap { word -> word.provideResources(repo) }

        // Adding the list to a Set gives a Set, so a resource shared by the sentence and several
        // words appears once.
        return sentenceResource + optionResource
    }

    companion object {
        /**
         * Reads key by key in any order and skips unknown keys. The options and fixedOptions
         * values are arrays whose elements each go through readValue as T. A missing sentence,
         * blankIndices or options key leaves that field unset.
         */
        fun <T : Word> decode(reader: JsonReader): ClozeQuestion<T> {
            val question: ClozeQuestion<T> = ClozeQuestion()
            reader.beginObject()
            while (reader.hasNext()) {
                val name: String = reader.nextName()
                when (name) {
                    "sentence" -> {
                        question.sentence = Lesson2.decode(reader)
                    }
                    "blankIndices" -> {
                        val blankIndices = mutableListOf<Int>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            blankIndices.add(reader.nextInt())
                        }
                        reader.endArray()
                        question.blankIndices = blankIndices
                    }
                    "options" -> {
                        val options = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val optionItem: T = readValue(reader)
                            options.add(optionItem)
                        }
                        reader.endArray()
                        question.options = options
                    }
                    "fixedOptions" -> {
                        val fixedOptions = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val optionItem: T = readValue(reader)
                            fixedOptions.add(optionItem)
                        }
                        reader.endArray()
                        question.fixedOptions = fixedOptions
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return question
        }
    }
}
