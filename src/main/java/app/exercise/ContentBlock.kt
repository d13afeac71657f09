/*
 * Streams one JSON object into a ContentBlock: a numeric "type" and a "content" payload whose
 * concrete Payload subclass is picked from that type, with any other key skipped.
 */
package app.exercise

import com.google.gson.stream.JsonReader
import java.io.Serializable

class ContentBlock : Serializable {
    var type: Int = 0
    lateinit var content: Payload

    companion object ContentBlockDecoder {
        fun decode(reader: JsonReader): ContentBlock {
            val contentBlock = ContentBlock()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "type" -> contentBlock.type = reader.nextInt()
                    "content" -> {
                        // The branch uses the type read so far, so "type" must come before
                        // "content" in the JSON; otherwise type is still 0 and the content goes to
                        // TextPart.decode.
                        contentBlock.content = when (contentBlock.type) {
                            0 -> TextPart.decode(reader)
                            1 -> FileContent.decode(reader)
                            2 -> LinkContent.decode(reader)
                            else -> Payload()
                        }
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return contentBlock
        }
    }
}
