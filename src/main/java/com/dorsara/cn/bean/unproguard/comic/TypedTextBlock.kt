/*
 * Reads one JSON object from a Gson JsonReader into a new TypedTextBlock, keeping only the text
 * string and skipping every other key. The caller picks the type parameter; nothing in the JSON
 * affects it.
 */
package com.dorsara.cn.bean.unproguard.comic

import app.model2.Word
import comic.model.NoResourceRequirer
import com.google.gson.stream.JsonReader

class TypedTextBlock<T : Word> : NoResourceRequirer<T>() {
    var text: String = ""

    companion object {
        fun <T : Word> decode(`in`: JsonReader): TypedTextBlock<T> {
            val textBlock = TypedTextBlock<T>()
            `in`.beginObject()
            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "text" -> textBlock.text = `in`.nextString()
                    else -> `in`.skipValue()
                }
            }
            `in`.endObject()
            return textBlock
        }

    }
}
