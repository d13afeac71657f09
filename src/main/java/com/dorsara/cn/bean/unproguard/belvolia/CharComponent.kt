/*
 * Holds one character component, read by hand from a JSON object, with the "mnemonic" value
 * delegated to Mnemonic.decode.
 */
package com.dorsara.cn.bean.unproguard.belvolia

import com.google.gson.stream.JsonReader
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class CharComponent : Serializable {
    var id: String = ""
    @SerializedName("isSingle")
    var isSingle: Boolean = false
    var explanation: String = ""
    var mnemonic: Mnemonic? = null

    companion object {

        /**
         * Reads one object whose keys may come in any order. Absent keys keep their defaults
         * (empty strings, false, a null mnemonic), and unknown keys are skipped whole.
         */
        fun decode(reader: JsonReader): CharComponent {
            val result = CharComponent()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "id" -> result.id = reader.nextString()
                    "isSingle" -> result.isSingle = reader.nextBoolean()
                    "explanation" -> result.explanation = reader.nextString()
                    "mnemonic" -> result.mnemonic = Mnemonic.decode(reader)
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
