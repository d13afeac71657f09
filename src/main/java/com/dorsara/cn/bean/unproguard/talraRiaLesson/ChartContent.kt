/*
 * Builds a chart paragraph's content from a JSON object by walking its keys. It reads an integer
 * "chart" value and an ordered list of "strings", and skips any other key.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import com.google.gson.stream.JsonReader
import app.lesson.model.NoResources

class ChartContent : NoResources() {
    var chart: Int = 1
    var strings: List<String>? = null

    companion object {
        fun decode(reader: JsonReader): ChartContent {
            val resObj = ChartContent()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "chart" -> resObj.chart = reader.nextInt()
                    "strings" -> {
                        // A new list is built for each "strings" key, so a repeated key replaces
                        // the earlier list instead of adding to it. An empty array gives an empty
                        // list, and an absent key leaves the field null.
                        val strings: MutableList<String> = mutableListOf()
                        reader.beginArray()
                        while (reader.hasNext())
                            strings.add(reader.nextString())
                        reader.endArray()
                        resObj.strings = strings
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return resObj
        }
    }
}
