/*
 * Decodes one element of the "prons" array into a hiragana and romaji pair, leaving either as an
 * empty string when its key is absent and skipping any other key.
 */
package com.dorsara.cn.bean.unproguard.belvolia

import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.Serializable

class Pronunciation : Serializable{
    var hiragana:String = ""
    var romaji:String = ""
    companion object {
        @Throws(IOException::class)
        fun decode(reader: JsonReader): Pronunciation {
            val result = Pronunciation()

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "hiragana" -> result.hiragana = reader.nextString()
                    "romaji" -> result.romaji = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            // endObject leaves the reader just past this object, so the caller's array loop can
            // check hasNext for the next pronunciation.
            reader.endObject()
            return result
        }
    }
}
