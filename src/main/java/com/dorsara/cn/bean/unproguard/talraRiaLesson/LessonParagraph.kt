/*
 * Decodes one lesson paragraph, made of a type string and a content object, and picks the content
 * decoder from the type. Each listed type maps to its own content class, and all of them are
 * stored in the NoResources field. For an unlisted type, the content is skipped and replaced with
 * a plain NoResources.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import com.google.gson.stream.JsonReader
import app.lesson.model.NoResources
import java.io.Serializable

class LessonParagraph : Serializable {
    /**
     * Defaults to ITEM_TYPE_TEXT, so content that appears before any "type" key is decoded as
     * TextContent.
     */
    var type: String = "text"
    var content: NoResources = NoResources()

    companion object {
        const val ITEM_TYPE_TEXT = "text"
        const val ITEM_TYPE_TIP = "tip"
        const val ITEM_TYPE_IMAGE = "image"
        const val ITEM_TYPE_CHART = "chart"
        const val ITEM_TYPE_WORD_CARD = "wordCard"
        const val ITEM_TYPE_RAW_SENT = "rawSA"

        fun decode(reader: JsonReader): LessonParagraph {
            val resObj = LessonParagraph()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "type" -> resObj.type = reader.nextString()
                    // the content is decoded according to the type read so far
                    "content" -> when (resObj.type) {
                        ITEM_TYPE_TIP -> resObj.content = TipContent.decode(reader)
                        ITEM_TYPE_TEXT -> resObj.content = TextContent.decode(reader)
                        ITEM_TYPE_WORD_CARD -> resObj.content = KanaCard.decode(reader)
                        ITEM_TYPE_CHART -> resObj.content = ChartContent.decode(reader)
                        ITEM_TYPE_IMAGE -> resObj.content = ImageContent.decode(reader)
                        ITEM_TYPE_RAW_SENT -> resObj.content = KanaAudioCard.decode(reader)
                        else -> {
                            // Skipping moves the reader past the content value so the loop can
                            // read the next key. Any unlisted type ends up with a new, empty
                            // NoResources.
                            reader.skipValue()
                            resObj.content = NoResources()
                        }
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return resObj
        }
    }
}
