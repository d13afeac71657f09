/*
 * Decodes a vocabulary entry from JSON and turns it into the app's Word model and its audio
 * lookup. The TypeAdapter forwards to the companion decode. The simplified path reads only uid,
 * text, roman, trans and sandhi. The full path also reads form, level, sentences, pos and a nested
 * "original" word. covert2IWord copies the decoded fields into a Word, converting the
 * original-word chain recursively, and requireResource asks the media config for audio keyed by
 * roman.
 */
package com.dorsara.cn.bean.unproguard.kpmodel.ko

import android.content.Context
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.SuperWord
import app.model4.ResourceItem
import app.model5.Word
import app.model6.ResourceFile
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.annotations.SerializedName

class KOKpWord : ResourceItem {
    lateinit var text: String
    lateinit var roman: String
    /**
     * Has a default value, unlike the lateinit strings, so it can be read even when the JSON omits
     * "uid".
     */
    override var uid: String = ""
    lateinit var trans: String
    var transShort: String? = null
    var form: Word.Form? = null

    var synonyms: List<String>? = null
    /**
     * Only the full decode assigns pos, so covert2IWord, which reads it, needs an entry decoded in
     * full that contained "pos"; otherwise it throws UninitializedPropertyAccessException.
     */
    lateinit var pos: List<Int>
    var level: Int = 0
    var sandhi: String? = null
    var sentences: List<Lesson2<Word>>? = null
    /**
     * The annotation maps the JSON key "original" for Gson's reflective binding, and the
     * hand-written decode matches the same key.
     */
    @SerializedName("original")
    var originalWord: KOKpWord? = null

    fun getDecodeSentences(ctx: Context): List<Lesson2<Word>>? {
        return sentences
    }

    /**
     * Copies text, roman, sandhi, trans, uid, form and pos into a new Word, while transShort,
     * synonyms, level and sentences are not carried over. The lateinit fields text, roman, trans
     * and pos must already be set.
     */
    override fun covert2IWord(): SuperWord {
        val word = Word()
        word.text = text
        word.roman = roman
        word.sandhi = sandhi
        word.trans = trans
        word.uid = uid
        word.form = form
        word.pos = pos
        // Walks the originalWord chain one level per call; the cast holds because covert2IWord
        // always builds a Word.
        originalWord?.let {
            word.originalWord = it.covert2IWord() as Word
        }
        return word
    }

    class KOKpWordTypeAdapter(val simplefied: Boolean = false) :
        TypeAdapter<KOKpWord>() {
        override fun write(out: JsonWriter?, value: KOKpWord?) {
        }

        override fun read(`in`: JsonReader): KOKpWord {
            return Companion.decode(simplefied, `in`)
        }
    }

    companion object {
        fun decode(simplified: Boolean, `in`: JsonReader): KOKpWord {

            val bean = KOKpWord()
            // This branch skips form, level, pos, sentences and original, so pos stays unset and
            // sentences stays null.
            if (simplified) {
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "uid" -> bean.uid = `in`.nextString()
                        "text" -> bean.text = `in`.nextString()
                        "roman" -> bean.roman = `in`.nextString()
                        "trans" -> bean.trans = `in`.nextString()
                        "sandhi" -> bean.sandhi = `in`.nextString()

                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
            } else {

                `in`.beginObject()
                while (`in`.hasNext()) {
                    // A nested "original" object is decoded by calling decode again in full mode
                    // whatever the outer flag is, so originals can nest to any depth.
                    when (`in`.nextName()) {
                        "uid" -> bean.uid = `in`.nextString()
                        "form" -> bean.form = Word.Form.decode(`in`)
                        "text" -> bean.text = `in`.nextString()
                        "roman" -> bean.roman = `in`.nextString()
                        "trans" -> bean.trans = `in`.nextString()
                        "level" -> bean.level = `in`.nextInt()
                        "sandhi" -> bean.sandhi = `in`.nextString()
                        "sentences" -> {
                            val list = mutableListOf<Lesson2<Word>>()
                            `in`.beginArray()
                            while (`in`.hasNext()) {
                                list.add(Lesson2.decode(`in`))
                            }
                            `in`.endArray()
                            bean.sentences = list
                        }

                        "original" -> bean.originalWord = decode(false, `in`)
                        "pos" -> {
                            // Reads an array of ints, so [1, 3] becomes the list [1, 3], and an
                            // empty array still initializes pos with an empty list.
                            val list = mutableListOf<Int>()
                            `in`.beginArray()
                            while (`in`.hasNext()) {
                                list.add(`in`.nextInt())
                            }
                            `in`.endArray()
                            bean.pos = list
                        }

                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
            }
            return bean
        }
    }

    /**
     * The audio lookup is keyed by the romanization, so roman must have been decoded or this call
     * throws.
     */
    override fun requireResource(repo: MediaPathConfig): Set<ResourceFile> {
        return repo.audioItems(roman)
    }
}
