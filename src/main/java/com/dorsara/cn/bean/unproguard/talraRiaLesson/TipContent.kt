/*
 * Decodes a tip paragraph's content, keeping only the "tip" string and skipping other keys; the
 * text keeps its default when the key is absent.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import com.google.gson.stream.JsonReader
import app.lesson.model.NoResources

class TipContent : NoResources() {
    var tip: String = ""

    companion object {
        fun decode(reader: JsonReader): TipContent {
            val resObj = TipContent()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "tip" -> resObj.tip = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return resObj
        }
    }
}
