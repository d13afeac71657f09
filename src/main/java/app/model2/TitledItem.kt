/*
 * Holds a title and an id, plus a streaming decoder that fills both from one JSON object read by a
 * Gson JsonReader.
 */
package app.model2

import com.google.gson.stream.JsonReader

import java.io.IOException
import java.io.Serializable

class TitledItem(var title: String, var id: String) : Serializable {
    companion object {

        @Throws(IOException::class)
        fun decode(`in`: JsonReader): TitledItem {
            // Both fields start empty, so a key missing from the JSON leaves that field as "".
            val item = TitledItem("", "")

            // The reader must sit at the start of an object. Unknown keys are skipped, and
            // endObject leaves the reader just past the object.
            `in`.beginObject()
            while (`in`.hasNext()) {
                val name = `in`.nextName()
                when (name) {
                    "title" -> item.title = `in`.nextString()
                    "id" -> item.id = `in`.nextString()
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return item
        }
    }
}
