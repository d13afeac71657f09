/*
 * Decodes a text message with an optional picture name and text, and reports that picture's files
 * through the repository.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.data.MediaPathConfig
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class TextContent<T: Word> : ResourceProvider, LessonMessage<T> {
    /**
     * When the keys are absent, pic stays empty and text stays null.
     */
    var pic = ""
    var text : String? = null
    companion object {
        fun <T: Word> decode(`in`: JsonReader): TextContent<T> {
            val textContent = TextContent<T>()
            `in`.beginObject()
            while (`in`.hasNext()) {
                when(`in`.nextName()) {
                    "pic" -> textContent.pic = `in`.nextString()
                    "text" -> textContent.text = `in`.nextString()
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return textContent
        }
    }
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Passes pic to imageItems even when no "pic" key was decoded.
        return repo.imageItems(pic)
    }
}
