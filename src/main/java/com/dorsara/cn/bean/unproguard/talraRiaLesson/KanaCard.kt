/*
 * A card with text, trans, pron and a picture name, decoded from a JSON object. It overrides
 * requireResources from NoResources to return the image items for pic alone.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import app.data.MediaPathConfig
import app.lesson.model.NoResources
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class KanaCard : NoResources() {
    var text: String = ""
    var trans: String = ""
    var pron: String = ""
    var pic: String = ""

    /**
     * Only pic is passed to the repository; text, trans and pron play no part in the resource set.
     */
    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return repo.imageItems(pic)
    }

    companion object {
        fun decode(reader: JsonReader): KanaCard {
            // Every field starts as an empty string, so a key missing from the JSON leaves that
            // default, and unknown keys are skipped.
            return KanaCard().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "text" -> {
                            text = reader.nextString()
                        }

                        "trans" -> {
                            trans = reader.nextString()
                        }

                        "pron" -> {
                            pron = reader.nextString()
                        }

                        "pic" -> {
                            pic = reader.nextString()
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
