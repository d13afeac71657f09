/*
 * Wraps one KanaChar, decoded from the "kana" key of a JSON object, and passes resource requests
 * straight to it.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import com.google.gson.stream.JsonReader
import app.lesson.model.ResourceProvider
import app.data.MediaPathConfig
import app.model6.ResourceFile

class KanaItem : ResourceProvider {
    /**
     * Left uninitialized if the JSON has no "kana" key; getResources then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var kana: KanaChar

    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        return kana.provideResources(repo)
    }

    companion object {
        fun decode(reader: JsonReader): KanaItem {
            val item = KanaItem()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "kana" -> item.kana = KanaChar.decode(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return item
        }
    }
}
