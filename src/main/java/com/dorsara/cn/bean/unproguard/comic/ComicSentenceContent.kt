/*
 * Holds one comic panel made of a picture, a position, a sentence and an optional question, all
 * decoded from one JSON object. Its resource set merges what each of these parts needs.
 */
package com.dorsara.cn.bean.unproguard.comic

import app.comic.reader.ComicMessageRouter
import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model2.Word
import app.model6.ResourceFile
import comic.model.NoResourceRequirer
import com.google.gson.stream.JsonReader
import java.io.IOException

class ComicSentenceContent<T : Word> : NoResourceRequirer<T>() {

    var picFilename: String = ""

    var position: Int = 0

    /**
     * Filled only when the JSON has a sentence key; requireResources reads it, so it must be
     * decoded first.
     */
    lateinit var sentence: Lesson2<T>

    /**
     * Stays null when the JSON has no question key, and then adds nothing to the resources.
     */
    var question: ComicModule<T>? = null

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Unions the picture's image items, the sentence's resources without forcing all of them
        // or translations (a null result counts as empty), and the question's resources if there
        // is a question.
        return repo.imageItems(
            picFilename,
            ComicMessageRouter.comicSubRepo
        ) + (sentence.requireResource(
            repo = repo,
            speaker = ComicMessageRouter.comicSubRepo,
            forceAllResource = false,
            requireTranslate = false,
        )
            ?: setOf()) + (question?.requireResources(repo) ?: setOf())
    }

    companion object {
        @Throws(IOException::class)
        fun <T : Word> decode(reader: JsonReader): ComicSentenceContent<T> {
            val data: ComicSentenceContent<T> = ComicSentenceContent()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "picFilename" -> data.picFilename = reader.nextString()
                    "position" -> data.position = reader.nextInt()
                    "question" -> data.question = ComicModule.decode(reader)
                    "sentence" -> data.sentence = Lesson2.decode<T>(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return data
        }
    }
}
