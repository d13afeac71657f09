/*
 * Turns a JSON question object into a LessonQuestion, reading order and mid as integers and
 * choosing the decoder for model by the number in mid. The choice uses mid as it stands when
 * "model" is reached, so the "mid" key must come earlier in the object. Keys other than order, mid
 * and model are skipped.
 */
package com.dorsara.cn.bean.unproguard.privaDorLesson

import app.lesson.model.LessonQuestion
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class PrivaDorQuestionTypeAdapter : TypeAdapter<LessonQuestion>() {
    override fun write(out: JsonWriter?, value: LessonQuestion?) {

    }

    override fun read(reader: JsonReader): LessonQuestion {
        return LessonQuestion().apply {
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "order" -> {
                        order = reader.nextInt()
                    }

                    "mid" -> {
                        mid = reader.nextInt()
                    }

                    "model" -> {
                        // For example, {"mid": 2, "model": {...}} yields a LetterOptionsQuestion
                        // model. A mid outside 1 to 8 skips the model value and leaves model
                        // unassigned.
                        when (mid) {
                            1 -> {
                                model = SingleLetterQuestion.decode(reader)
                            }

                            2 -> {
                                model = LetterOptionsQuestion.decode(reader)
                            }

                            3 -> {
                                model = LetterListQuestion.decode(reader)
                            }

                            4 -> {
                                model = WordPicQuestion.decode(reader)
                            }

                            5 -> {
                                model = BlankFillLesson.decode(reader)
                            }

                            6 -> {
                                model = ChoiceLesson.decode(reader)
                            }

                            7 -> {
                                model = LetterTextLesson.decode(reader)
                            }

                            8 -> {
                                model = StringsBean.decode(reader)
                            }

                            else -> {
                                // Skipping the whole value keeps the reader aligned, so the next
                                // key can still be read.
                                reader.skipValue()
                            }
                        }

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
