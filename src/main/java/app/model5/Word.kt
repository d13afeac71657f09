/*
 * Builds a serializable word from a JSON stream one field at a time, skipping keys it does not
 * know. A nested "original" object is decoded recursively as another word, and "form" is passed to
 * Form.decode. Beyond decoding, the word supplies its audio resources by its roman value, builds
 * spacer and partial-copy words on demand, and walks its chain of original words to reach the
 * root.
 */
package app.model5

import app.data.MediaPathConfig
import app.model6.ResourceFile
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import java.io.Serializable

class Word : app.model2.Word, Serializable {

    companion object {
        /**
         * The reader must sit at the start of an object and is left just past its end. If a key
         * appears twice, its last value wins. Missing keys leave their defaults: empty text, type
         * 0, false flags and null for the rest. A JSON null, or a value whose JSON kind does not
         * match the read call, makes the reader throw.
         */
        fun decode(reader: JsonReader): Word {
            val word = Word()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "text" -> word.text = reader.nextString()
                    "type" -> word.type = reader.nextInt()
                    "level" -> word.level = reader.nextInt()
                    "trans" -> word.trans = reader.nextString()
                    "roman" -> word.roman = reader.nextString()
                    "sandhi" -> word.sandhi = reader.nextString()
                    "spaced" -> word.spaced = reader.nextBoolean()
                    "uid" -> word.uid = reader.nextString()
                    "gid" -> word.gid = reader.nextString()
                    "isHidden" -> word.isHidden = reader.nextBoolean()
                    "pos" -> {
                        // "pos" must be a JSON array of integers. An empty array gives an empty
                        // list, not null, so callers can tell an empty array from a missing key.
                        val listPos = mutableListOf<Int>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            listPos.add(reader.nextInt())
                        }
                        reader.endArray()
                        word.pos = listPos
                    }
                    "gids" -> {
                        val listGids = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            listGids.add(reader.nextString())
                        }
                        reader.endArray()
                        word.gids = listGids
                    }
                    "original" -> {
                        // Each nested "original" object becomes a full Word, so the chain is as
                        // deep as the nesting in the JSON.
                        word.originalWord = decode(reader)
                    }
                    "form" -> {
                        word.form = Form.decode(reader)
                    }
                    "isNewGrammar" -> word.isNewGrammar = reader.nextBoolean()
                    // display stuff
                    "isHighlighted" -> word.isHighlighted = reader.nextBoolean()
                    "isNewWord" -> word.isNewWord = reader.nextBoolean()
                    // unknown attribute, just skip
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return word
        }
    }

    var text: String = ""
    override var type: Int = 0
    var level: Int? = null

    var trans: String? = null
    var roman: String? = null
    var sandhi: String? = null
    var spaced: Boolean? = null
    override var isHidden: Boolean = false

    var gids: List<String>? = null
    override var gid: String? = null
    override var uid: String? = null

    override var pos: List<Int>? = null

    var form: Form? = null

    /**
     * The Gson name matches the "original" key that decode reads, so both paths use the same JSON
     * field.
     */
    @SerializedName("original")
    var originalWord: Word? = null // original word

    /**
     * Holds the grammatical form data read from a word's "form" object. Unknown keys are skipped
     * in the same way as in Word.decode.
     */
    class Form : Serializable {

        companion object {
            fun decode(reader: JsonReader): Form {
                val form = Form()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "irreg" -> form.irreg = reader.nextInt()
                        "type" -> form.type = reader.nextInt()
                        "abbr" -> form.abbr = reader.nextInt()
                        // other metadata
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return form
            }
        }

        var irreg: Int? = null
        var type: Int = 0
        var abbr: Int? = null
    }

    override var isNewGrammar: Boolean = false

    // display stuff

    override var isHighlighted: Boolean = false
    override var isNewWord: Boolean = false

    /**
     * The lookup uses roman, which stays null unless the JSON had a "roman" key.
     */
    override fun provideResources(repo: MediaPathConfig): Set<ResourceFile> = repo.audioItems(roman)

    /**
     * Each access builds a new Word. Only text, sandhi and a roman of a single space are set, and
     * everything else keeps its default.
     */
    override val blankWordSpacer: Word
        get() {
            val word = Word()
            word.text = "\u3042\u3042"
            word.roman = " "
            word.sandhi = "\u3042\u3042"
            return word
        }

    /**
     * Each access builds a new Word that carries only text, roman and sandhi. Type, level, trans,
     * spaced, ids, pos, form, originalWord and all flags are left at their defaults.
     */
    override val copy: Word
        get() {
            val word = Word()
            word.text = text
            word.roman = roman
            word.sandhi = sandhi
            return word
        }

    // follows the chain of original words to its root
    override fun findOriginWord(): app.model2.Word {
        // If there is no originalWord, this word itself is returned. Otherwise the loop stops at
        // the first word whose originalWord is null.
        var word = this
        while (word.originalWord != null) {
            word = word.originalWord!!
        }
        return word
    }
}
