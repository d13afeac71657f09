/*
 * Models a mnemonic entry for a Japanese word: text, readings, translation, an image reference, a
 * formula string and example words. Each example word is paired with a sentence and three integer
 * highlight values. MnemonicEntry.decode streams the JSON object and hands each "words" element to
 * WordSentence.decode, which delegates to Lesson2.decode, Highlights.decode and readValue. Every
 * field has a non-null default, so absent keys leave empty strings, empty lists, fresh objects or
 * zero.
 */
package app.model5

import app.model2.Lesson2
import app.util2.readValue
import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.Serializable

class MnemonicEntry : Serializable {
    var text: String = ""
    var romaji: String = ""
    var hiragana: String = ""
    var trans: String = ""
    var mnemonicImage: String = ""
    var mnemonicFormula: String = ""
    var words: List<WordSentence> = listOf()

    companion object {
        // Keys may come in any order and unknown ones are skipped. "words" replaces the empty
        // default with the decoded elements in array order.
        @Throws(IOException::class)
        fun decode(`in`: JsonReader): MnemonicEntry {
            val result = MnemonicEntry()
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "hiragana" -> result.hiragana = `in`.nextString()
                    "romaji" -> result.romaji = `in`.nextString()
                    "mnemonicImage" -> result.mnemonicImage = `in`.nextString()
                    "text" -> result.text = `in`.nextString()
                    "trans" -> result.trans = `in`.nextString()
                    "words" -> {
                        val res = arrayListOf<WordSentence>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            val time = WordSentence.decode(`in`)
                            res.add(time)
                        }
                        `in`.endArray()
                        result.words = res
                    }
                    "mnemonicFormula" -> result.mnemonicFormula = `in`.nextString()
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return result
        }
    }

    /**
     * Links one word to an example sentence and its highlight values; each field starts as a fresh
     * object, so an absent key still leaves a usable value.
     */
    class WordSentence : Serializable {
        var word: JapaneseWord = JapaneseWord()
        var highlights: Highlights = Highlights()
        var sentence: Lesson2<JapaneseWord> = Lesson2()

        companion object {
            @Throws(IOException::class)
            fun decode(`in`: JsonReader): WordSentence {
                val result = WordSentence()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    // The "word" value goes through the generic readValue, and the cast throws if
                    // that returns anything other than a JapaneseWord.
                    when (`in`.nextName()) {
                        "sentence" -> result.sentence = Lesson2.decode(`in`)
                        "highlights" -> result.highlights = Highlights.decode(`in`)
                        "word" -> result.word = `in`.readValue() as JapaneseWord
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
                return result
            }
        }
    }

    /**
     * Three integers keyed like the word's text, romaji and hiragana fields, each 0 unless present
     * in the JSON.
     */
    class Highlights : Serializable {
        var hiragana: Int = 0
        var romaji: Int = 0
        var text: Int = 0

        companion object {
            @Throws(IOException::class)
            fun decode(`in`: JsonReader): Highlights {
                val result = Highlights()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "text" -> result.text = `in`.nextInt()
                        "romaji" -> result.romaji = `in`.nextInt()
                        "hiragana" -> result.hiragana = `in`.nextInt()
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
                return result
            }
        }
    }
}
