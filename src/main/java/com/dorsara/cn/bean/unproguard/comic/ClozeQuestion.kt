/*
 * Models a fill-in question whose blanks are word positions in a sentence, with one list of word
 * choices per blank. decode fills blanks and options from a JSON object. parseSentenceToWords then
 * uses blanks to cut a given sentence down to the blanked words, joined by ellipsis words wherever
 * the positions skip. The question asks for no media files.
 */
package com.dorsara.cn.bean.unproguard.comic

import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import app.util.CourseManager
import app.util2.readValue
import comic.model.ComicModel
import com.google.gson.stream.JsonReader
import java.io.IOException

class ClozeQuestion<T : Word> : ComicModel(), ResourceProvider {

    /**
     * Zero-based indexes into the sentence's word list; each one is compared with its neighbour in
     * this list to decide where an ellipsis goes.
     */
    var blanks: List<Int> = listOf()

    var options: List<List<T>> = listOf()

    /**
     * Returns only the words at blank positions, in sentence order, or the whole word list when
     * blanks is empty, and indexes past the end add nothing. Example: blanks [2, 3, 5] gives flags
     * [false, false, true], so the result is word 2, word 3, an ellipsis, then word 5.
     */
    fun parseSentenceToWords(sentence: Lesson2<T>): List<Word> {
        val blanksList = blanks
        if (blanksList.isNotEmpty()) {
            // An ellipsis goes before every blank that does not directly follow the previous blank
            val shouldInsertSep = blanksList.mapIndexed { index, it ->
                val value = blanksList.getOrNull(index - 1) ?: return@mapIndexed false
                it - value != 1
            }
            val result = mutableListOf<Word>()
            sentence.words.forEachIndexed IndexedBlock@{ index, word ->
                if (index !in blanksList) {
                    return@IndexedBlock
                }
                // indexOf picks the first matching entry, so the flag comes from the first place
                // this index appears in blanks.
                val needSep = shouldInsertSep[blanksList.indexOf(index)]
                if (needSep) {
                    // The ellipsis unit matches the lesson's word class: a plain Word when the
                    // course uses that class, otherwise a JapaneseWord, both with type 1.
                    val unit = if (CourseManager.getLessonModuleClass() == app.model5.Word::class.java) {
                        app.model5.Word().also {
                            it.text = "\u2026"
                            it.type = 1
                        }
                    } else {
                        app.model5.JapaneseWord().also {
                            it.text = "\u2026"
                            it.type = 1
                        }
                    }

                    result += unit
                }
                result += word
            }
            return result
        } else {
            return sentence.words
        }
    }

    companion object {
        @Throws(IOException::class)
        fun <T : Word> decode(reader: JsonReader): ClozeQuestion<T> {
            val data: ClozeQuestion<T> = ClozeQuestion()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "blanks" -> data.blanks = buildList {
                        // Keeps the inner grouping: [[a, b], [c]] becomes one list of two words
                        // and one list of one word.
                        reader.beginArray()
                        while (reader.hasNext()) {
                            add(reader.nextInt())
                        }
                        reader.endArray()
                    }
                    "options" -> data.options = buildList {
                        reader.beginArray()
                        while (reader.hasNext()) {
                            add(buildList {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    add(reader.readValue())
                                }
                                reader.endArray()
                            })
                        }
                        reader.endArray()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return data
        }
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }
}
