/*
 * Holds one word entry read from JSON and asks BelvoLiaManager whether its uid marks a character
 * or a radical. That answer decides whether provideResources looks up media. decode fills the
 * fields from one JSON object and passes each "prons" element to CharPronunciation.decode.
 */
package com.dorsara.cn.bean.unproguard.belvolia

import app.belvolia.manager.BelvoLiaManager
import app.data.MediaPathConfig
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader
import java.io.Serializable

class CharWord : Serializable {
    var uid: String = ""
    var text: String = ""
    var trans: String = ""
    var hiragana: String = ""
    var romaji: String = ""
    var pos: List<Int> = listOf()
    var prons : List<CharPronunciation> = listOf()


    /**
     * Both checks depend only on uid, so call them after uid has been set, for example by decode.
     */
    fun checkCharacter(): Boolean {
        return BelvoLiaManager.isCharUid(uid)
    }

    fun checkComponent(): Boolean {
        return BelvoLiaManager.isRadicalUid(uid)
    }

    /**
     * A uid that BelvoLiaManager treats as a radical gives an empty set. Any other uid, including
     * a character uid, uses romaji as the lookup key for repo.wordItems.
     */
    fun provideResources(repo: MediaPathConfig): Set<ResourceFile> {
        return if (checkComponent()) {
            setOf()
        } else {
            repo.wordItems(romaji)
        }
    }

    companion object {
        /**
         * Keys are matched in any order; absent keys keep their defaults, and unknown keys are
         * skipped.
         */
        fun decode(reader: JsonReader): CharWord {
            val result = CharWord()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "uid" -> {
                        result.uid = reader.nextString()
                    }
                    "text" -> {
                        result.text = reader.nextString()
                    }
                    "trans" -> {
                        result.trans = reader.nextString()
                    }
                    "hiragana" -> {
                        result.hiragana = reader.nextString()
                    }
                    "romaji" -> {
                        result.romaji = reader.nextString()
                    }
                    "pos" -> {
                        // pos and prons are each replaced by a new list in array order, so if a
                        // key repeats, only its last array is kept.
                        val list = mutableListOf<Int>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            list.add(reader.nextInt())
                        }
                        reader.endArray()
                        result.pos = list
                    }
                    "prons" -> {
                        val list = mutableListOf<CharPronunciation>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            list.add(CharPronunciation.decode(reader))
                        }
                        reader.endArray()
                        result.prons = list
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
