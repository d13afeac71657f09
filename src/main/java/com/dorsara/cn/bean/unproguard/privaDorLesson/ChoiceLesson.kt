/*
 * Builds a multiple-choice lesson (word, picture and option words) from one JSON object and
 * reports its media. decode fills the lateinit fields key by key and skips unknown keys.
 * requireOptions and getResources then read those fields.
 */
package com.dorsara.cn.bean.unproguard.privaDorLesson

import com.google.gson.stream.JsonReader
import app.data.MediaPathConfig
import app.util2.readValue
import app.lesson.model.ResourceProvider
import app.model5.Word
import app.model6.ResourceFile
import app.util.RandomListPicker
import java.io.IOException

class ChoiceLesson: ResourceProvider {
    // 图片文件名
    lateinit var picFilename: String
    // 单词
    lateinit var word: Word
    // 选项
    lateinit var options: List<Word>

    /**
     * Hands the answer word and the decoded options to RandomListPicker.appendOption and returns
     * what it gives back. This throws if word or options was never decoded.
     */
    fun requireOptions(): List<Word> {
        return RandomListPicker.appendOption(word, options)
    }

    /**
     * Only the word's resources and the picture are returned; resources of the option words are
     * not added here.
     */
    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        val wordRes = word.provideResources(repo)
        return wordRes + repo.imageEntries(picFilename)
    }

    companion object {

        @Throws(IOException::class)
        fun decode(`in`: JsonReader): ChoiceLesson {
            val bean = ChoiceLesson()

            `in`.beginObject()

            while (`in`.hasNext()) {
                // Key order is free; a missing key leaves its lateinit field unset until first
                // access throws.
                when (`in`.nextName()) {
                    "word" -> {
                        bean.word = `in`.readValue()
                    }
                    "options" -> {
                        val list = mutableListOf<Word>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            list.add(Word.decode(`in`))
                        }
                        `in`.endArray()
                        bean.options = list
                    }
                    "picFilename" -> {
                        bean.picFilename = `in`.nextString()
                    }
                    else -> {
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()

            return bean
        }
    }
}
