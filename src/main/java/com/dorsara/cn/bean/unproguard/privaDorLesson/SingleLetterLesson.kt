/*
 * Wraps a single Korean letter decoded from one JSON object and reports that letter's resources.
 * The field is lateinit, so getResources throws if the letter key was absent.
 */
package com.dorsara.cn.bean.unproguard.privaDorLesson

import com.google.gson.stream.JsonReader
import app.data.MediaPathConfig
import app.lesson.model.ResourceProvider
import app.model6.ResourceFile
import java.io.IOException

class SingleLetterLesson: ResourceProvider {
    lateinit var letter: KoreanLetter

    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        return letter.provideResources(repo)
    }
    companion object {

        @Throws(IOException::class)
        fun decode(`in`: JsonReader): SingleLetterLesson {
            val bean = SingleLetterLesson()

            `in`.beginObject()

            while (`in`.hasNext()) {
                when (`in`.nextName()) {
                    "letter" -> {
                        // KoreanLetter.decode reads the value of this key.
                        bean.letter = KoreanLetter.decode(`in`)
                    }
                    else -> {
                        // Other keys are skipped whole, so extra data does not break decoding.
                        `in`.skipValue()
                    }

                }
            }

            `in`.endObject()
            return bean
        }
    }
}
