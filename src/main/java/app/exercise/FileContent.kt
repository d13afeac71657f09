/*
 * Decodes a file payload from a JSON object, keeping only the "filename" string and skipping every
 * other key; filename stays empty when the key is absent.
 */
package app.exercise

import com.google.gson.stream.JsonReader

class FileContent : Payload() {
    var filename: String = ""

    companion object FileContentDecoder {
        fun decode(reader: JsonReader): FileContent {
            val fileContent = FileContent()
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                if (key == "filename") {
                    fileContent.filename = reader.nextString()
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return fileContent
        }
    }
}
