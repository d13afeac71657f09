/*
 * Holds a titled explanation with its words and sentences, plus an optional second explanation,
 * all filled by decode from one JSON object the reader must be positioned at; LessonItem.from maps
 * this type to -1.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.model2.Lesson2
import app.model2.Word
import app.util2.readList as readSentence
import app.util2.readValue
import com.google.gson.stream.JsonReader

class WordsAndSentences<T : Word> : LessonMessage<T> {
    lateinit var title: String
    lateinit var explanation: String
    lateinit var words: List<T>

    lateinit var sentences: List<Lesson2<T>>

    /**
     * Unlike the other text fields this one is nullable and stays null when the key is absent, so
     * it needs no presence check.
     */
    var explanation_Trad: String? = null

    companion object {

        fun <T : Word> decode(reader: JsonReader): WordsAndSentences<T> {
            val item = WordsAndSentences<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                // Keys may come in any order; title, explanation, words and sentences are
                // lateinit, so a missing one throws when read later.
                when (reader.nextName()) {
                    "explanation" -> item.explanation = reader.nextString()
                    "title" -> item.title = reader.nextString()
                    "words" -> {
                        val words = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val word = reader.readValue<T>()
                            words.add(word)
                        }
                        reader.endArray()
                        item.words = words
                    }

                    "sentences" -> {
                        val sentences = mutableListOf<Lesson2<T>>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            // readList is imported under the name readSentence and yields one
                            // Lesson2 per array element, so the loop collects sentences in JSON
                            // order.
                            val sentence = reader.readSentence<T>()
                            sentences.add(sentence)
                        }
                        reader.endArray()
                        item.sentences = sentences

                    }

                    "explanation_Trad" -> {
                        item.explanation_Trad = reader.nextString()
                    }

                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return item
        }
    }
}
