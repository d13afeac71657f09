/*
 * A card of text with an audio file name, decoded from a JSON object. It overrides
 * requireResources from NoResources to return the audio items for its audio name.
 */
package com.dorsara.cn.bean.unproguard.talraRiaLesson

import app.data.MediaPathConfig
import app.lesson.model.NoResources
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

class KanaAudioCard : NoResources() {
    var text: String = ""
    var audio: String = ""

    override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
        return repo.audioItems(audio)
    }

    companion object {
        fun decode(reader: JsonReader): KanaAudioCard {
            // Absent keys leave both fields at their empty-string defaults and unknown keys are
            // skipped, so decode leaves no field uninitialised.
            return KanaAudioCard().apply {
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "text" -> {
                            text = reader.nextString()
                        }

                        "audio" -> {
                            audio = reader.nextString()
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
