package com.dorsara.cn.bean.unproguard.talraRiaLesson

import app.lesson.model.LessonQuestion
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads one kana lesson question; its model class depends on mid (1 to 10). Lessons are only
 * read, never written.
 */
class TalraRiaQuestionTypeAdapter : TypeAdapter<LessonQuestion>() {
    override fun write(out: JsonWriter?, value: LessonQuestion?) {
    }

    override fun read(reader: JsonReader): LessonQuestion {
        return LessonQuestion().apply {
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "order" -> order = reader.nextInt()
                    "mid" -> mid = reader.nextInt()
                    // "mid" must come before "model": the decoder is chosen by the mid read so far.
                    "model" -> when (mid) {
                        1 -> model = TalraRia1Model.decode(reader)
                        2 -> model = KanaModel.decode(reader)
                        3 -> model = WordQuestionModel.decode(reader)
                        4 -> model = KanaQuestion.decode(reader)
                        5, 6, 7 -> model = RandomQuestionModel.decode(reader)
                        8 -> model = KanaItem.decode(reader)
                        9 -> model = TalraRia9Model.decode(reader)
                        10 -> model = KanaChoiceQuestion.decode(reader)
                        else -> reader.skipValue()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        }
    }
}
