/*
 * Builds a fill-in-the-blank lesson from one JSON object and reports the media it needs. decode
 * reads the picture name, blank indexes, letter options and word, and skips unknown keys. All four
 * fields are lateinit, so getResources works only if decode saw every key.
 */
package com.dorsara.cn.bean.unproguard.privaDorLesson

import com.google.gson.stream.JsonReader
import app.data.MediaPathConfig
import app.util2.readValue
import app.lesson.model.ResourceProvider
import app.model5.Word
import app.model6.ResourceFile
import java.io.IOException

class BlankFillLesson: ResourceProvider {
    // 图片文件名
    lateinit var picFilename: String
    // 空白字母索引
    lateinit var blanks: List<Int>
    // 字母选项
    lateinit var options: List<KoreanLetter>
    // 单词
    lateinit var word: Word

    /**
     * Set union, so a file reported by both the word and an option appears once. It throws
     * UninitializedPropertyAccessException if word, options or picFilename was never decoded.
     */
    override fun getResources(repo: MediaPathConfig): Set<ResourceFile> {
        val wordRes = word.provideResources(repo)
        // Gathers every option's resources in list order; an empty options list adds nothing.
        val optionsRes = options.flatMap { it.provideResources(repo) }

        return wordRes + optionsRes + repo.imageEntries(picFilename)
    }

    companion object {

        @Throws(IOException::class)
        fun decode(`in`: JsonReader): BlankFillLesson {
            val bean = BlankFillLesson()

            // Gson throws IllegalStateException unless the reader sits at an object start.
            `in`.beginObject()

            while (`in`.hasNext()) {
                // Keys may come in any order; a repeated key overwrites the earlier value.
                when (`in`.nextName()) {
                    "picFilename" -> {
                        bean.picFilename = `in`.nextString()
                    }
                    "blanks" -> {
                        val list = mutableListOf<Int>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            // Each entry must be a JSON number that fits an Int, otherwise Gson
                            // throws NumberFormatException.
                            list.add(`in`.nextInt())
                        }
                        `in`.endArray()
                        bean.blanks = list
                    }
                    "options" -> {
                        val list = mutableListOf<KoreanLetter>()
                        `in`.beginArray()
                        while (`in`.hasNext()) {
                            list.add(KoreanLetter.decode(`in`))
                        }
                        `in`.endArray()
                        bean.options = list
                    }
                    "word" -> {
                        bean.word = `in`.readValue()
                    }
                    else -> {
                        // Consumes the whole value of an unknown key, nested arrays or objects
                        // included, so the loop stays aligned on the next name.
                        `in`.skipValue()
                    }
                }
            }

            `in`.endObject()

            return bean
        }
    }

}
