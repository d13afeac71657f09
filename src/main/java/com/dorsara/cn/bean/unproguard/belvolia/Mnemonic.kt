/*
 * Decodes a mnemonic object with a text and an optional image, using the same read-name, dispatch
 * and skip-unknown loop as the other decoders in this package.
 */
package com.dorsara.cn.bean.unproguard.belvolia

import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.Serializable

/**
 * The defaults let decode start from an empty instance, and image stays null if its key is
 * missing.
 */
class Mnemonic(var text:String = "", var image:String? = null) : Serializable {

    companion object {
        @Throws(IOException::class)
        fun decode(reader: JsonReader): Mnemonic {
            val result = Mnemonic()

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "text" -> result.text = reader.nextString()
                    "image" -> result.image = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return result
        }
    }
}
