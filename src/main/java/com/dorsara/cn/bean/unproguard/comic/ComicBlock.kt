/*
 * Wraps one comic content item whose concrete class is chosen by a numeric type. decode builds it
 * from JSON, and requireResources passes resource requests through to that content.
 */
package com.dorsara.cn.bean.unproguard.comic

import app.data.MediaPathConfig
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import comic.model.NoResourceRequirer
import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.Serializable

class ComicBlock<T : Word> : ResourceProvider, Serializable {
    companion object {

        @Throws(IOException::class)
        fun <T : Word> decode(reader: JsonReader): ComicBlock<T> {
            val data = ComicBlock<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "type" -> data.type = reader.nextInt()
                    // The content's format depends on the type read before it
                    "content" -> when (data.type) {
                        // Types 101, 102 and 103 decode a sentence, typed text or picture. Any
                        // other type skips the value and leaves content unset, and so does a
                        // content key that comes before type while type is still 0.
                        101 -> data.content = ComicSentenceContent.decode<T>(reader)
                        102 -> data.content = TypedTextBlock.decode<T>(reader)
                        103 -> data.content = ComicPicture.decode<T>(reader)
                        else -> reader.skipValue()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return data
        }
    }

    var type: Int = 0

    /**
     * Set only by decode for a known type; reading it before then, as requireResources does,
     * throws.
     */
    lateinit var content: NoResourceRequirer<T>

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return content.requireResources(repo)
    }
}
