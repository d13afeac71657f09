/*
 * Holds a list of strings read from one JSON object under the strings key. It reports no media.
 * Because strings is lateinit, an object without that key decodes without error, but any later
 * read of strings throws.
 */
package com.dorsara.cn.bean.unproguard.privaDorLesson

import com.google.gson.stream.JsonReader
import app.data.MediaPathConfig
import app.lesson.model.ResourceProvider
import app.model6.ResourceFile
import java.io.IOException

class StringsBean: ResourceProvider {
    lateinit var strings: List<String>
    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        // Always empty; the strings carry no files to fetch.
        return setOf()
    }

    companion object {

        @Throws(IOException::class)
        fun decode(`in`: JsonReader): StringsBean {
            val bean = StringsBean()

            `in`.beginObject()

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "strings" -> {
                        val list = mutableListOf<String>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            // Numbers are also accepted here and returned as text, while a null
                            // element throws.
                            list.add(`in`.nextString())
                        }
                        `in`.endArray()
                        bean.strings = list
                    }
                    else -> {
                        // Any key other than strings is consumed and ignored.
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()

            return bean
        }
    }
}
