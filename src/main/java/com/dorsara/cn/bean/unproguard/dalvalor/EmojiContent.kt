/*
 * Decodes an emoji message from a streaming JSON object into a list of emoji strings. The message
 * needs no downloadable files, so requireResources returns an empty set and LessonData adds
 * nothing for it.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.data.MediaPathConfig
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class EmojiContent<T: Word> : ResourceProvider, LessonMessage<T> {
    lateinit var emojis: List<String>

    companion object {
        // Only the "emojis" array is kept, and any other key is skipped. If the key is absent,
        // emojis stays uninitialised and reading it throws.
        fun <T: Word> decode(`in`: JsonReader): EmojiContent<T> {
            val emojiContent = EmojiContent<T>()
            `in`.beginObject()
            while (`in`.hasNext()) {
                when(`in`.nextName()) {
                    "emojis" -> {
                        val emojis = mutableListOf<String>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            emojis += `in`.nextString()
                        }
                        `in`.endArray()
                        emojiContent.emojis = emojis
                    }
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return emojiContent
        }
    }

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return setOf()
    }
}
