/*
 * Decodes a vocabulary entry from a Gson JsonReader in one of two modes. Simplified mode reads
 * hiragana, romaji, uid, text, trans and synonyms. Full mode also reads transShort, level, pos,
 * form, sentences and a nested original word, which is always decoded in full mode. covert2IWord
 * copies the entry into a JapaneseWord and recurses down the originalWord chain. displayRomaji is
 * computed lazily from romaji, and requireResource looks up files in the repository keyed by
 * romaji.
 */
package com.dorsara.cn.bean.unproguard.kpmodel.ja

import android.content.Context
import app.data.MediaPathConfig as IResourceRepo
import app.model2.Lesson2
import app.model2.Word
import app.model4.ResourceItem
import app.model5.JapaneseWord
import app.model6.ResourceFile
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.annotations.SerializedName

class JAKpWord() : ResourceItem {
    override var uid: String = ""
    lateinit var hiragana: String
    lateinit var romaji: String

    /**
     * The value is computed once on first read and then cached. Assigning null makes the next read
     * compute it again. romaji must be set before this is read.
     */
    var displayRomaji: String? = null
        get() {
            if (field == null) {
                field = processRomaji()
            }
            return field
        }

    /**
     * Trace for "ka2 n a1 i": removing digits gives "ka n a i", which splits to [ka, n, a, i].
     * Index 2 is "a" and the token before it is "n", so an apostrophe goes in and the result is
     * "kan'ai". Tokens are joined with no spaces.
     */
    private fun processRomaji(): String {
        val builder = StringBuilder()
        // Digits are stripped before trimming and splitting. The split is on single spaces, so a
        // double space produces an empty token, which appends nothing.
        val lst = romaji.replace("\\d+".toRegex(), "").trim().split(" ")
        val start = listOf('a', 'i', 'u', 'e', 'o')
        lst.forEachIndexed { index, s ->
            if (index > 0 && start.contains(s.firstOrNull()) && lst.getOrNull(index - 1) == "n") {
                builder.append("'")
            }
            builder.append(s)
        }
        return builder.toString()
    }

    var synonyms: List<String>? = null
    var transShort: String? = null
    var sentences: List<Lesson2<JapaneseWord>>? = null

    /**
     * The custom decode reads the "original" key in its own branch. This annotation maps the same
     * key when Gson binds the class by reflection.
     */
    @SerializedName("original")
    var originalWord: JAKpWord? = null

    /**
     * text of word
     * */
    lateinit var text: String

    /**
     * translation of word
     * */
    lateinit var trans: String

    var level: Int = 0

    var form: Int? = null

    /**
     * pos, text and trans are set only by decoding. For pos, that means full mode only.
     * covert2IWord reads all three, so calling it on a word decoded in simplified mode throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pos: List<Int>

    /**
     * Copies text, romaji, hiragana, trans, uid, form and pos, but not synonyms, transShort, level
     * or sentences. The cast holds because this method always builds a JapaneseWord, and each
     * level of the original chain is converted in turn.
     */
    override fun covert2IWord(): Word {
        val word = JapaneseWord()
        word.text = text
        word.romaji = romaji
        word.hiragana = hiragana
        word.trans = trans
        word.uid = uid
        word.form = form
        word.pos = pos
        originalWord?.let {
            word.originalWord = it.covert2IWord() as JapaneseWord
        }
        return word
    }

    fun getDecodeSentences(ctx: Context): List<Lesson2<JapaneseWord>>? {
        return sentences
    }

    override fun requireResource(repo: IResourceRepo): Set<ResourceFile> {
        // Looks up files by romaji, so romaji must already be set.
        return repo.wordItems(romaji)
    }

    companion object {


        /**
         * Same precondition as the grammar decoder: the reader must be at an object start, and
         * decode consumes the object through endObject. In simplified mode, level stays 0 and form
         * stays null.
         */
        fun decode(simplefied: Boolean, `in`: JsonReader): JAKpWord {
            val word = JAKpWord()
            if (simplefied) {
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "hiragana" -> {
                            word.hiragana = `in`.nextString()
                        }

                        "romaji" -> {
                            word.romaji = `in`.nextString()
                        }

                        "uid" -> {
                            word.uid = `in`.nextString()
                        }

                        "text" -> {
                            word.text = `in`.nextString()
                        }

                        "trans" -> {
                            word.trans = `in`.nextString()
                        }

                        "synonyms" -> {
                            val lst = mutableListOf<String>()
                            `in`.beginArray()
                            while (`in`.hasNext()) {
                                val item = `in`.nextString()
                                lst.add(item)
                            }
                            `in`.endArray()
                            word.synonyms = lst
                        }

                        else -> {
                            `in`.skipValue()
                        }
                    }
                }
                `in`.endObject()
            } else {
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "hiragana" -> {
                            word.hiragana = `in`.nextString()
                        }

                        "romaji" -> {
                            word.romaji = `in`.nextString()
                        }

                        "uid" -> {
                            word.uid = `in`.nextString()
                        }

                        "text" -> {
                            word.text = `in`.nextString()
                        }

                        "trans" -> {
                            word.trans = `in`.nextString()
                        }

                        "transShort" -> {
                            word.transShort = `in`.nextString()
                        }

                        "level" -> {
                            word.level = `in`.nextInt()
                        }

                        "pos" -> {
                            val lst = mutableListOf<Int>()
                            `in`.beginArray()
                            while (`in`.hasNext()) {
                                val item = `in`.nextInt()
                                lst.add(item)
                            }
                            `in`.endArray()
                            word.pos = lst
                        }

                        "form" -> {
                            word.form = `in`.nextInt()
                        }

                        "synonyms" -> {
                            val lst = mutableListOf<String>()
                            `in`.beginArray()
                            while (`in`.hasNext()) {
                                val item = `in`.nextString()
                                lst.add(item)
                            }
                            `in`.endArray()
                            word.synonyms = lst
                        }

                        "sentences" -> {
                            val lst: MutableList<Lesson2<JapaneseWord>> = mutableListOf()
                            `in`.beginArray()
                            while (`in`.hasNext()) {
                                val item = Lesson2.decode<JapaneseWord>(`in`)
                                lst.add(item)
                            }
                            `in`.endArray()
                            word.sentences = lst
                        }

                        "original" -> { // word
                            // The nested word is always decoded in full mode, whatever mode the
                            // outer call used. Its own "original" key recurses the same way,
                            // producing a chain of entries.
                            word.originalWord = decode(false, `in`)
                        }
                        else -> {
                            `in`.skipValue()
                        }
                    }
                }
                `in`.endObject()
            }
            return word
        }
    }

    /**
     * With the default of false, the adapter decodes in full mode.
     */
    class JAKpWordTypeAdapter(
        val simplefied: Boolean = false
    ) : TypeAdapter<JAKpWord>() {
        override fun write(out: JsonWriter?, value: JAKpWord?) {
        }

        override fun read(`in`: JsonReader): JAKpWord {
            return JAKpWord.decode(simplefied, `in`)
        }
    }
}
