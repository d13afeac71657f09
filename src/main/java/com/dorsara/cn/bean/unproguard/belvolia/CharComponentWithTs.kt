/*
 * Holds a CharComponent with a long ts; the nested adapter's read parses one JSON object and
 * passes "info" to CharComponent.decode.
 */
package com.dorsara.cn.bean.unproguard.belvolia

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.Serializable

class CharComponentWithTs(
    var info: CharComponent = CharComponent(),
    var ts: Long = 0
) : Serializable {

    class CharComponentWithTsTypeAdapter : TypeAdapter<CharComponentWithTs>() {
        override fun write(out: JsonWriter?, value: CharComponentWithTs?) {

        }

        /**
         * Unlike BelvoLiaWordWithTs, a missing "info" leaves a fresh empty CharComponent instead
         * of null. A missing "ts" leaves ts at 0.
         */
        override fun read(reader: JsonReader): CharComponentWithTs {
            val result = CharComponentWithTs()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "ts" -> result.ts = reader.nextLong()
                    "info" -> result.info = CharComponent.decode(reader)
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
