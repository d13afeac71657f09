/*
 * Pairs a CharComponent with a list of integer stroke indices, both read from one JSON object; the
 * component goes through CharComponent.decode.
 */
package com.dorsara.cn.bean.unproguard.belvolia

import com.google.gson.stream.JsonReader
import java.io.Serializable

class CharComponentStrokes : Serializable {
    var component = CharComponent()
    var strokeIndices: List<Int> = listOf()

    companion object {
        fun decode(reader: JsonReader): CharComponentStrokes {
            val result = CharComponentStrokes()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "component" -> result.component = CharComponent.decode(reader)
                    "strokeIndices" -> {
                        // Indices are kept in array order, duplicates included, so [0, 2, 2] stays
                        // [0, 2, 2]. A non-integer element makes nextInt throw.
                        val list = mutableListOf<Int>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            list.add(reader.nextInt())
                        }
                        reader.endArray()
                        result.strokeIndices = list
                    }
                    else -> {
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return result
        }
    }
}
