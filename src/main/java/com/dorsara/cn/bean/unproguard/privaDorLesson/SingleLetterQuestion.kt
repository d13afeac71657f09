/*
 * A question about one letter, decoded from a JSON object's "letter" key, whose resources are
 * exactly that letter's.
 */
package com.dorsara.cn.bean.unproguard.privaDorLesson

import app.data.MediaPathConfig
import app.lesson.model.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class SingleLetterQuestion : ResourceProvider {
    lateinit var letter: KoreanLetter

    /**
     * Throws if decode never met a "letter" key, since the lateinit field stays unset.
     */
    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        return letter.provideResources(repo)
    }

    companion object {
        fun decode(reader: JsonReader): SingleLetterQuestion {
            return SingleLetterQuestion().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "letter" -> {
                            // The nested object is read whole by KoreanLetter.decode, leaving the
                            // reader on this object's next key.
                            letter = KoreanLetter.decode(reader)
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
