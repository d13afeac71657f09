/*
 * Decodes a text payload made of an integer type and a string from a JSON object. Unlike the
 * lateinit question classes, it keeps the properties' initial values for any key that is missing.
 */
package app.exercise

import com.google.gson.stream.JsonReader

class TextPart : Payload() {
    // type: Int
    var type: Int = 0

    // text: String
    var text: String = ""

    companion object {
        // type: Int
        private const val JSON_TYPE = "type"

        // text: String
        private const val JSON_TEXT = "text"

        fun decode(reader: JsonReader): TextPart {
            return TextPart().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    when (name) {
                        JSON_TYPE -> {
                            // nextInt parses a quoted number too, so "type":"2" yields 2, while a
                            // non-integer value throws NumberFormatException.
                            this.type = reader.nextInt()
                        }
                        JSON_TEXT -> {
                            this.text = reader.nextString()
                        }
                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
            }
        }
    }
}
