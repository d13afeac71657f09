/*
 * Builds a grammar point from one streamed JSON object: a title, an explanation, a level, a uid
 * and, optionally, two lists of sentence lessons. The nested TypeAdapter only forwards reading to
 * the companion decode and passes its flag along. With the flag set, only the four scalar fields
 * are read and every other key is skipped. Without it, the "sentences" and "reviewSents" arrays
 * are also decoded element by element through Lesson2.decode. Callers then read sentences through
 * getDecodeSentences, which turns an absent list into an empty one.
 */
package com.dorsara.cn.bean.unproguard.kpmodel.ko

import android.content.Context
import app.model2.Lesson2
import app.model4.Uniquable
import app.model5.Word
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class KOKpGrammar : Uniquable {
    /**
     * If the JSON has no "title" key, this lateinit property stays unset, and reading it throws
     * UninitializedPropertyAccessException; explanation and uid behave the same way.
     */
    lateinit var title: String
    lateinit var explanation: String
    /**
     * Stays 0 when the object has no "level" key.
     */
    var level: Int = 0
    override lateinit var uid: String

    /**
     * Gives an empty list when sentences was never assigned, for example after a simplified
     * decode, so callers need no null check.
     */
    fun getDecodeSentences(ctx: Context) : List<Lesson2<Word>> {
        return sentences ?: emptyList()
    }
    var sentences: List<Lesson2<Word>>? = null
    /**
     * Assigned only by a full decode that meets a "reviewSents" key; otherwise it stays null.
     */
    var reviewSents: List<Lesson2<Word>>? = null

    class KOKpGrammarTypeAdapter(val simplyfied: Boolean) :
        TypeAdapter<KOKpGrammar>() {
        override fun write(out: JsonWriter?, value: KOKpGrammar?) {
        }

        override fun read(`in`: JsonReader): KOKpGrammar {
            return Companion.decode(simplyfied, `in`)
        }
    }

    companion object {
        /**
         * The reader must sit at the start of the object, and afterwards it sits just past the
         * closing brace, so a caller can go on reading sibling values. Unknown keys are consumed
         * with skipValue, so extra fields, even nested ones, never leave the stream out of step.
         */
        fun decode(simplified: Boolean, `in`: JsonReader): KOKpGrammar {
            val bean = KOKpGrammar()
            if (simplified) { // 精简版
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "uid" -> bean.uid = `in`.nextString()
                        "title" -> bean.title = `in`.nextString()
                        "level" -> bean.level = `in`.nextInt()
                        "explanation" -> bean.explanation = `in`.nextString()
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
            } else {
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "uid" -> bean.uid = `in`.nextString()
                        "title" -> bean.title = `in`.nextString()
                        "level" -> bean.level = `in`.nextInt()
                        "explanation" -> bean.explanation = `in`.nextString()
                        "sentences" -> {
                            // An empty JSON array still yields an empty list rather than null, and
                            // each element must be a value that Lesson2.decode consumes in full.
                            val list: MutableList<Lesson2<Word>> = mutableListOf()
                            `in`.beginArray()
                            while (`in`.hasNext()) {
                                list.add(Lesson2.decode(`in`))
                            }
                            `in`.endArray()
                            bean.sentences = list
                        }
                        "reviewSents" -> {
                            val list: MutableList<Lesson2<Word>> = mutableListOf()
                            `in`.beginArray()
                            while (`in`.hasNext()) {
                                list.add(Lesson2.decode(`in`))
                            }
                            `in`.endArray()
                            bean.reviewSents = list
                        }
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
            }
            return bean
        }
    }
}
