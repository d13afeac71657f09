package com.dorsara.cn.bean.unproguard.talraRiaLesson

import com.google.gson.stream.JsonReader

/**
 * The model of mid 1, the first page of a new kana. Lesson.parseLesson follows each one with a
 * writing question (mid 8) for the same kana.
 */
class TalraRia1Model : KanaModel() {
    companion object {
        fun decode(reader: JsonReader): TalraRia1Model = decodeInto(TalraRia1Model(), reader)
    }
}
