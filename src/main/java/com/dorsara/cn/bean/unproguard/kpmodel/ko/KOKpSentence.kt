/*
 * Wraps a single Lesson2 sentence read directly from JSON and reports which media files that
 * sentence needs.
 */
package com.dorsara.cn.bean.unproguard.kpmodel.ko

import app.data.MediaPathConfig
import app.model2.Lesson2
import app.model4.ResourceRequirer
import app.model5.Word
import app.model6.ResourceFile
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class KOKpSentence(
    var sentence: Lesson2<Word>? = null
) : ResourceRequirer {

    class KOKpSentenceTypeAdapter(val simplyfied: Boolean) : TypeAdapter<KOKpSentence>() {
        override fun write(out: JsonWriter?, value: KOKpSentence?) {
        }

        override fun read(`in`: JsonReader): KOKpSentence {
            return Companion.decode(simplyfied, `in`)
        }
    }

    companion object {
        /**
         * The current JSON value is handed whole to Lesson2.decode, with no surrounding object
         * read here, and the flag leads to the same decoding either way.
         */
        fun decode(simplified: Boolean, `in`: JsonReader): KOKpSentence {
            val bean = KOKpSentence()
            bean.sentence = Lesson2.decode(`in`)
            return bean
        }
    }

    override fun requireResource(repo: MediaPathConfig): Set<ResourceFile> {
        // The sentence audio only, without its words. A null sentence needs no files.
        return sentence?.requireResource(repo, forceAllResource = false) ?: emptySet()
    }
}
