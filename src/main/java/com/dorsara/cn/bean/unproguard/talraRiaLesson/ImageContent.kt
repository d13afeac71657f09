/*
 * Holds the file name of an image paragraph, decoded from JSON, and gets the resources that file
 * needs from the media path config.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import com.google.gson.stream.JsonReader
import app.lesson.model.NoResources
import app.data.MediaPathConfig
import app.model6.ResourceFile

class ImageContent : NoResources() {
    var filename: String = ""

    /**
     * The set comes straight from avatarItems for the decoded filename. If no "filename" key was
     * read, the call uses the field's default.
     */
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return repo.avatarItems(filename)
    }

    companion object {
        fun decode(reader: JsonReader): ImageContent {
            val resObj = ImageContent()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "filename" -> resObj.filename = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return resObj
        }
    }
}
