/*
 * Holds the file name of a single comic picture, decoded from a JSON object with unknown keys
 * skipped, and reports the image files it needs from the media config.
 */
package com.dorsara.cn.bean.unproguard.comic

import app.comic.reader.ComicMessageRouter
import app.data.MediaPathConfig
import app.model2.Word
import app.model6.ResourceFile
import comic.model.NoResourceRequirer
import com.google.gson.stream.JsonReader
import java.io.IOException

class ComicPicture<T : Word> : NoResourceRequirer<T>() {

    var picFilename: String = ""

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Asks the repo for the image items of picFilename within the comic sub-repository named
        // by ComicMessageRouter.
        return repo.imageItems(
            picFilename,
            ComicMessageRouter.comicSubRepo
        )
    }

    companion object {

        @Throws(IOException::class)
        fun <T : Word> decode(reader: JsonReader): ComicPicture<T> {
            val data = ComicPicture<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "picFilename" -> data.picFilename = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return data
        }
    }
}
