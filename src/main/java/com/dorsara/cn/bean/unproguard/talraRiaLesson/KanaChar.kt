/*
 * Represents one kana character: its romaji, its text, and an optional mnemonic image, formula and
 * homophone, each decoded from a JSON object. Identity depends on romaji and text only. The
 * resource set it reports joins image resources under "kana/" with word resources for the romaji.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import com.google.gson.stream.JsonReader
import app.data.MediaPathConfig
import app.model6.ResourceFile
import java.io.Serializable

class KanaChar() : Serializable {
    var romaji: String = ""
    var text: String = ""
    var mnemonicImage: String? = null
    var mnemonicFormula: String? = null
    var homophone: String? = null

    constructor(romaji: String, text: String) : this() {
        this.romaji = romaji
        this.text = text
    }

    /**
     * Optional fields are ignored here, so two chars with the same romaji and text but different
     * mnemonics count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is KanaChar)
            return other.romaji == romaji && other.text == text
        return false
    }
    /**
     * Hashes the joined string; for example, "ka" and "か" hash "kaか". This agrees with equals,
     * because equal chars always join to the same string.
     */
    override fun hashCode(): Int {
        return (romaji + text).hashCode()
    }

    fun providePicMode() = mnemonicImage != null && mnemonicFormula != null

    fun provideResources(repo: MediaPathConfig): Set<ResourceFile> {
        return repo.avatarItems(
            name = mnemonicImage,
            subURL = "kana/"
        ) + repo.wordItems(
            name = romaji
        )
    }

    companion object {
        fun decode(reader: JsonReader): KanaChar {
            val kanaChar = KanaChar()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "romaji" -> kanaChar.romaji = reader.nextString()
                    "text" -> kanaChar.text = reader.nextString()
                    "mnemonicImage" -> kanaChar.mnemonicImage = reader.nextString()
                    "mnemonicFormula" -> kanaChar.mnemonicFormula = reader.nextString()
                    "homophone" -> kanaChar.homophone = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return kanaChar
        }
    }
}
