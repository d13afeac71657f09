/*
 * Reads one lesson message from JSON, choosing a content decoder by its numeric mid. Serialising
 * messages back to JSON is not supported by this adapter's code.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.model2.Word
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class MessageTypeAdapter<T : Word> : TypeAdapter<LessonItem<T>>() {
    override fun write(out: JsonWriter?, value: LessonItem<T>?) {

    }

    /**
     * Keys may arrive in any order, and unrecognised ones are skipped.
     */
    override fun read(`in`: JsonReader): LessonItem<T> {
        val bean = LessonItem<T>()
        `in`.beginObject()
        while (`in`.hasNext()) {
            when(`in`.nextName()) {
                "mid" -> {bean.mid = `in`.nextInt()}
                "order"-> {bean.order = `in`.nextInt()}
                "content" -> when(bean.mid) {
                            1 -> { bean.content = TextContent.decode(`in`)}
                            2 -> { bean.content = ImageContent.decode(`in`)}
                            3 -> { bean.content = EmojiContent.decode(`in`)}
                            4 -> { bean.content = WordsAndSentences.decode(`in`)}
                            5 -> { bean.content = TextSegment.decode(`in`)}
                            6 -> { bean.content = SentenceSegment.decode(`in`)}
                            7 -> { bean.content = OptionSentences.decode(`in`)}
                            8 -> { bean.content = AnswerOptions.decode(`in`)}
                            9 -> { bean.content = BlankFilling.decode(`in`)}
                            10 -> { bean.content = SentenceContent.decode(`in`)}
                            // unknown message type: its content is skipped
                            else -> `in`.skipValue()
                        }
                else -> `in`.skipValue()
            }
        }
        `in`.endObject()
        return bean
    }
}
