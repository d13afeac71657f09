/*
 * Describes a kana chart lesson decoded from a JSON object: which chart to show, its texts, its
 * highlighted rows, how far rows are unlocked and the display mode. It needs no resources and
 * returns an empty set. Unknown keys are skipped.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import com.google.gson.stream.JsonReader
import app.lesson.model.ResourceProvider
import app.data.MediaPathConfig
import app.model6.ResourceFile

class KanaChartLesson : ResourceProvider {
    /**
     * Compared against JAKANATYPE or JAHANATYPE; the default 0 matches JAKANATYPE.
     */
    var chartType: Int = 0
    var texts: List<String> = emptyList()
    var highlightedRows: List<Int> = emptyList()
    /**
     * Stays 1 when the JSON has no "unlockedToRow" key.
     */
    var unlockedToRow: Int = 1
    /**
     * The default 0 matches DISPLAY_EXPANDED; DISPLAY_SCROLLABLE is 1.
     */
    var chartDisplay: Int = 0

    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> = setOf()

    companion object {
        const val JAKANATYPE = 0
        const val JAHANATYPE = 1

        const val DISPLAY_EXPANDED = 0
        const val DISPLAY_SCROLLABLE = 1

        fun decode(reader: JsonReader): KanaChartLesson {
            val lesson = KanaChartLesson()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "chartType" -> lesson.chartType = reader.nextInt()
                    "texts" -> {
                        val texts: MutableList<String> = mutableListOf()
                        reader.beginArray()
                        while (reader.hasNext())
                            texts.add(reader.nextString())
                        reader.endArray()
                        lesson.texts = texts
                    }
                    "highlightedRows" -> {
                        // Each element is read with nextInt, which throws NumberFormatException
                        // for a value such as 1.5. A repeated key replaces the earlier list.
                        lesson.highlightedRows = mutableListOf<Int>().apply {
                            reader.beginArray()
                            while (reader.hasNext())
                                add(reader.nextInt())
                            reader.endArray()
                        }
                    }
                    "unlockedToRow" -> lesson.unlockedToRow = reader.nextInt()
                    "chartDisplay" -> lesson.chartDisplay = reader.nextInt()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return lesson
        }
    }
}
