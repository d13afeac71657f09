package com.dorsara.cn.bean.unproguard.talraRiaLesson

import com.google.gson.stream.JsonReader
import java.io.Serializable

/**
 * The "font" of a text paragraph: colours as hex without '#', the size in half-sp and the weight.
 * Absent keys stay null.
 */
class AudioPlayer : Serializable {
    var color: String? = null
    var colorDark: String? = null
    var size: Double? = null
    var weight: String? = null

    companion object {
        fun decode(reader: JsonReader): AudioPlayer {
            val font = AudioPlayer()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "color" -> font.color = reader.nextString()
                    "colorDark" -> font.colorDark = reader.nextString()
                    "size" -> font.size = reader.nextDouble()
                    "weight" -> font.weight = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return font
        }
    }
}
