/*
 * Reads one JSON object into a BelvoLia by streaming it field by field with Gson's JsonReader. The
 * nested "mnemonic" object goes to Mnemonic.decode, and each element of the "components" and
 * "prons" arrays goes to that type's decode, all on the same reader. Each nested decode must
 * consume exactly its own value so that the outer loop resumes at the next field name.
 */
package com.dorsara.cn.bean.unproguard.belvolia

import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.Serializable

class BelvoLia : Serializable {
    var text:String = ""
    var romaji:String = ""
    var trans:String = ""
    var hiragana:String = ""
    /**
     * The three nullable fields stay null when their key is absent, whereas the string fields
     * default to empty.
     */
    var mnemonic: Mnemonic? = null
    var components : MutableList<CharComponentStrokes>? = null
    var prons: MutableList<Pronunciation>? = null

    companion object {
        @Throws(IOException::class)
        fun decode(reader: JsonReader): BelvoLia {
            val result = BelvoLia()

            reader.beginObject()
            while (reader.hasNext()) {
                // Key order does not matter, a repeated key overwrites the earlier value, and
                // unknown keys are skipped whole, so extra fields in the data do not stop
                // decoding.
                when (reader.nextName()) {
                    "mnemonic" -> result.mnemonic = Mnemonic.decode(reader)
                    "hiragana" -> result.hiragana = reader.nextString()
                    "romaji" -> result.romaji = reader.nextString()
                    "components" -> {
                        val components = mutableListOf<CharComponentStrokes>()

                        reader.beginArray()
                        while (reader.hasNext()) {
                            components.add(CharComponentStrokes.decode(reader))
                        }
                        reader.endArray()
                        result.components = components
                    }
                    "text" -> result.text = reader.nextString()
                    "prons" -> {
                        val prons = mutableListOf<Pronunciation>()

                        reader.beginArray()
                        while (reader.hasNext()) {
                            prons.add(Pronunciation.decode(reader))
                        }
                        reader.endArray()
                        result.prons = prons
                    }
                    "trans" -> result.trans = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return result
        }
    }
}
