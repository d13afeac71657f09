/*
 * Holds a CharWord together with a long ts, read from JSON. The nested adapter's read hands the
 * reader to decode, which passes the "info" object on to CharWord.decode.
 */
package com.dorsara.cn.bean.unproguard.belvolia

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.Serializable

class BelvoLiaWordWithTs(
    var info: CharWord? = null,
    var ts: Long = 0
) : Serializable {

    class CharWordTsTypeAdapter : TypeAdapter<BelvoLiaWordWithTs>() {
        override fun write(out: JsonWriter?, value: BelvoLiaWordWithTs?) {
        }

        override fun read(reader: JsonReader): BelvoLiaWordWithTs {
            return BelvoLiaWordWithTs.decode(reader)
        }
    }

    companion object {
        /**
         * Keys may arrive in any order, and unknown keys are skipped. A missing "info" leaves info
         * null, and a missing "ts" leaves ts at 0.
         */
        fun decode(reader: JsonReader): BelvoLiaWordWithTs {
            val result = BelvoLiaWordWithTs()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "ts" -> result.ts = reader.nextLong()
                    "info" -> result.info = CharWord.decode(reader)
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
