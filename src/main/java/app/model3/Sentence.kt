/*
 * Example sentence with an id, text and translation, read from JSON by a streaming decoder.
 */
package app.model3

import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.Serializable

/**
 * 例句
 */
class Sentence : Serializable {

    /**
     * 例句编码
     */
    var id: String? = null

    /**
     * 例句文本
     */
    var text: String = ""

    /**
     * 译文
     */
    var trans: String = ""

    companion object {

        /**
         * Reads one JSON object from the reader's current position. Known names set fields,
         * unknown names are skipped, and missing names keep their defaults. A JSON null value
         * makes nextString throw.
         */
        @Throws(IOException::class)
        fun decode(`in`: JsonReader): Sentence {
            val insatnce = Sentence()
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "id" -> insatnce.id = `in`.nextString()
                    "text" -> insatnce.text = `in`.nextString()
                    "trans" -> insatnce.trans = `in`.nextString()
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return insatnce
        }

    }

}
