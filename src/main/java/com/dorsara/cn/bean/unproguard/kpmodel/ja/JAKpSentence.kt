/*
 * Wraps a single Lesson2 sentence so it can report the resource files it needs, and decodes it
 * from a Gson JsonReader. The nested TypeAdapter forwards read to the companion decode, which
 * passes the current JSON value straight to Lesson2.decode. The simplyfied flag is carried along
 * but has no effect on decoding.
 */
package com.dorsara.cn.bean.unproguard.kpmodel.ja

import app.data.MediaPathConfig as IResourceRepo
import app.model2.Lesson2
import app.model4.ResourceRequirer
import app.model5.JapaneseWord
import app.model6.ResourceFile
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class JAKpSentence(var sentence: Lesson2<JapaneseWord>? = null): ResourceRequirer {

    override fun requireResource(repo: IResourceRepo): Set<ResourceFile> {
        // When no sentence is set, the result is an empty set rather than null.
        return sentence?.requireResource(repo, false, true)
            ?: emptySet()
    }
    companion object {


        fun decode(simplyfied: Boolean, `in`: JsonReader): JAKpSentence {
            val data = JAKpSentence()
            val item =
                Lesson2.decode<JapaneseWord>(`in`)
            data.sentence = item

            return data
        }

    }

    class JAKpSentenceTypeAdapter(val simplyfied: Boolean) : TypeAdapter<JAKpSentence>() {
        override fun write(out: JsonWriter?, value: JAKpSentence?) {
        }

        override fun read(`in`: JsonReader): JAKpSentence {
            return JAKpSentence.decode(simplyfied, `in`)
        }
    }
}
