package com.dorsara.cn.bean.unproguard.talraRiaLesson

import app.data.MediaPathConfig
import app.lesson.model.ResourceProvider
import app.model6.ResourceFile
import com.google.gson.stream.JsonReader

/**
 * A kana lesson question about one kana (the intro pages). Only "kana" is read; other keys are
 * skipped, and reading kana when the key was absent throws UninitializedPropertyAccessException.
 */
open class KanaModel : ResourceProvider {
    lateinit var kana: KanaChar

    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        return kana.provideResources(repo)
    }

    companion object {
        fun <T : KanaModel> decodeInto(model: T, reader: JsonReader): T {
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "kana" -> model.kana = KanaChar.decode(reader)
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return model
        }

        fun decode(reader: JsonReader): KanaModel = decodeInto(KanaModel(), reader)
    }
}
