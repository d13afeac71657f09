/*
 * Builds a ComicTextBlock by streaming one JSON object from a Gson JsonReader. It copies the text
 * and picFilename string fields and skips every other key. Fields missing from the JSON stay as
 * empty strings.
 */
package com.dorsara.cn.bean.unproguard.comic

import com.google.gson.stream.JsonReader
import java.io.Serializable

class ComicTextBlock : Serializable {
    var text: String = ""
    var picFilename: String = ""

    companion object {
        @Suppress("SpellCheckingInspection")
        fun decode(`in`: JsonReader): ComicTextBlock {
            val block = ComicTextBlock()
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "text" -> block.text = `in`.nextString()
                    "picFilename" -> block.picFilename = `in`.nextString()
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return block
        }

    }


}
