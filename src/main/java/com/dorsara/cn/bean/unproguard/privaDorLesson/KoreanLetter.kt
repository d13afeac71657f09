/*
 * Holds one letter of a lesson, filled from a JSON object by decode, with equality and hashing
 * based only on roman and text. provideResources unites two sets into one: the mnemonic image,
 * requested with the "ko-letter/" folder, and the word items for roman.
 */
package com.dorsara.cn.bean.unproguard.privaDorLesson

import app.data.MediaPathConfig
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader
import java.io.Serializable

class KoreanLetter : Serializable {
    var text = ""
    var roman = ""
    var homophone: String? = null
    var mnemonicImage: String? = null
    var mnemonicFormula: String? = null

    constructor()
    constructor(romaji: String, text: String) {
        this.roman = romaji
        this.text = text
    }

    override fun equals(other: Any?): Boolean {
        return other is KoreanLetter && other.roman == roman && other.text == text
    }


    /**
     * Hashes roman followed by text, so equal letters hash alike. Roman "ab" with text "c" and
     * roman "a" with text "bc" share a hash but stay unequal.
     */
    override fun hashCode(): Int {
        return (roman + text).hashCode()
    }

    fun provideResources(repo: MediaPathConfig): Set<ResourceFile> {
        return repo.imageItems(mnemonicImage, "ko-letter/") + repo.wordItems(
            roman
        )
    }

    companion object {
        /**
         * Expects the reader at the start of an object and leaves it just past its end. Unlisted
         * keys are skipped, and absent ones keep their defaults: empty text and roman, null for
         * the rest.
         */
        fun decode(reader: JsonReader): KoreanLetter {
            return KoreanLetter().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "text" -> {
                            text = reader.nextString()
                        }

                        "roman" -> {
                            roman = reader.nextString()
                        }

                        "homophone" -> {
                            homophone = reader.nextString()
                        }

                        "mnemonicImage" -> {
                            mnemonicImage = reader.nextString()
                        }

                        "mnemonicFormula" -> {
                            mnemonicFormula = reader.nextString()
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
            }
        }
    }
}
