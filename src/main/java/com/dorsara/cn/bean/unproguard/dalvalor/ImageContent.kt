/*
 * Decodes an image message holding a picture name and a from value, and reports the image files
 * that picture needs through the repository.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.data.MediaPathConfig
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class ImageContent<T: Word> : ResourceProvider, LessonMessage<T> {
    lateinit var pic: String
    /**
     * Stays -1 when the JSON has no "from" key.
     */
    var from: Int = -1
    companion object {
        fun <T : Word> decode(`in`: JsonReader): ImageContent<T> {
            val imageContent = ImageContent<T>()
            `in`.beginObject()
            while (`in`.hasNext()) {
                when(`in`.nextName()) {
                    "pic" -> imageContent.pic = `in`.nextString()
                    "from" -> imageContent.from = `in`.nextInt()
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return imageContent
        }
    }
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Throws if no "pic" key was decoded, since pic is lateinit.
        return  repo.imageItems(pic)
    }
}
