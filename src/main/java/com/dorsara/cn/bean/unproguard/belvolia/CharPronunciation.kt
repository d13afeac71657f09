/*
 * Holds one hiragana reading, read from a JSON object that keeps only the "hiragana" key.
 */
package com.dorsara.cn.bean.unproguard.belvolia

import com.google.gson.stream.JsonReader
import java.io.Serializable

class CharPronunciation(
    var hiragana: String = ""
) : Serializable {
    companion object {
        /**
         * Any other key is skipped, and an object without "hiragana" leaves the default empty
         * string.
         */
        fun decode(reader: JsonReader): CharPronunciation {
            val result = CharPronunciation()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "hiragana" -> result.hiragana = reader.nextString()

                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return result
        }
    }
}
