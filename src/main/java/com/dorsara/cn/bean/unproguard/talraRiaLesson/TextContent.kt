/*
 * Holds a text paragraph's string and an optional font value decoded through AudioPlayer.decode,
 * and skips any other key.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import com.google.gson.stream.JsonReader
import app.lesson.model.NoResources

class TextContent : NoResources() {
    var text: String = ""
    /**
     * Stays null unless the JSON has a "font" key; that key's value is passed to
     * AudioPlayer.decode.
     */
    var font: AudioPlayer? = null

    companion object {
        fun decode(reader: JsonReader): TextContent {
            val resObj = TextContent()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "text" -> resObj.text = reader.nextString()
                    "font" -> resObj.font = AudioPlayer.decode(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return resObj
        }
    }
}
