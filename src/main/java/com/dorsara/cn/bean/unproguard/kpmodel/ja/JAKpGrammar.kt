/*
 * Turns one grammar-point JSON object from a Gson JsonReader into a JAKpGrammar. The simplified
 * path keeps only explanation, uid, title and level. The full path also builds the sentences and
 * reviewSents lists out of Lesson2 items. The nested TypeAdapter stores the mode flag and forwards
 * read to the companion decode, so one adapter instance always yields the same shape. Keys the
 * code does not recognize are skipped, which keeps the reader in step with the next name.
 */
package com.dorsara.cn.bean.unproguard.kpmodel.ja

import android.content.Context
import app.model2.Lesson2
import app.model4.Uniquable
import app.model5.JapaneseWord
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class JAKpGrammar: Uniquable {
    /**
     * null 简化
     * sent 完整
     * */
    var sentences: List<Lesson2<JapaneseWord>>? = null
    override lateinit var uid: String
    var level: Int = 0
    /**
     * Like uid and title, this is set only when the JSON has its key, and reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var explanation: String
    lateinit var title: String

    /**
     * 用于复习的句子
     * */
    var reviewSents: List<Lesson2<JapaneseWord>>? = null
    /**
     * Gives an empty list instead of null, so callers can iterate over grammar decoded in
     * simplified mode, where sentences stays null.
     */
    fun getDecodeSentences(ctx: Context): List<Lesson2<JapaneseWord>> {
        return sentences ?: emptyList()
    }
    companion object {

        /**
         * The reader must sit at the start of an object, and decode consumes that object through
         * endObject. Keys may come in any order, and a repeated key overwrites the earlier value.
         */
        fun decode(simplyfied: Boolean, `in`: JsonReader): JAKpGrammar {
            val data = JAKpGrammar()
            if (simplyfied) {
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "explanation" -> {
                            data.explanation = `in`.nextString()
                        }

                        "uid" -> {
                            data.uid = `in`.nextString()
                        }

                        "title" -> {
                            data.title = `in`.nextString()
                        }

                        "level" -> {
                            data.level = `in`.nextInt()
                        }

                        // 过滤无效字段

                        else -> {
                            // skipValue consumes the whole value, nested arrays included, so a
                            // "sentences" key met in simplified mode is dropped and sentences
                            // remains null.
                            `in`.skipValue()
                        }
                    }
                }
                `in`.endObject()
            } else {
                `in`.beginObject()
                while (`in`.hasNext()) {
                    when (`in`.nextName()) {
                        "explanation" -> {
                            data.explanation = `in`.nextString()
                        }

                        "uid" -> {
                            data.uid = `in`.nextString()
                        }

                        "title" -> {
                            data.title = `in`.nextString()
                        }

                        "level" -> {
                            data.level = `in`.nextInt()
                        }

                        "sentences" -> {
                            val lst: MutableList<Lesson2<JapaneseWord>> = mutableListOf()
                            // The hasNext loop works only if each Lesson2.decode call consumes
                            // exactly one array element.
                            `in`.beginArray()
                            while (`in`.hasNext()) {
                                val item = Lesson2.decode<JapaneseWord>(`in`)
                                lst.add(item)
                            }
                            `in`.endArray()
                            // An empty JSON array gives an empty list, not null, so a present but
                            // empty array can be told apart from a missing key.
                            data.sentences = lst
                        }


                        "reviewSents" -> {
                            val lst: MutableList<Lesson2<JapaneseWord>> = mutableListOf()
                            `in`.beginArray()
                            while (`in`.hasNext()) {
                                val item = Lesson2.decode<JapaneseWord>(`in`)
                                lst.add(item)
                            }
                            `in`.endArray()
                            data.reviewSents = lst
                        }
                        // 过滤无效字段

                        else -> {
                            `in`.skipValue()
                        }
                    }
                }
                `in`.endObject()
            }
            return data
        }
    }

    /**
     * The simplyfied flag is fixed per adapter, so a Gson instance registered with it decodes
     * every JAKpGrammar in one mode.
     */
    class JAKpGrammarTypeAdapter(val simplyfied: Boolean) : TypeAdapter<JAKpGrammar>() {
        override fun write(out: JsonWriter?, value: JAKpGrammar?) {
        }

        override fun read(`in`: JsonReader): JAKpGrammar {
            return JAKpGrammar.decode(simplyfied, `in`)
        }
    }
}
