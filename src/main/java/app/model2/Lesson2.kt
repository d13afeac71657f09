/*
 * Models one lesson: its audio, its words, its translation and any substitute lessons, built from
 * JSON by decode. The requireResource overloads gather the resource files the lesson needs from a
 * MediaPathConfig. The one that takes a speaker passes it on to the audio lookup. With
 * forceAllResource set they also read words, so words must be initialised first, which
 * requireWordInit checks. transWithTags builds display text from trans and tags.
 */
package app.model2

import app.data.MediaPathConfig
import app.image2.PunctuationHelper
import app.model6.ResourceFile
import app.util2.readList as decodeLesson
import app.util2.readValue as decodeWord
import com.google.gson.stream.JsonReader
import java.io.IOException
import java.io.Serializable

class Lesson2<T: Word> : Serializable{
    var id: String? = null

    // group id
    var gids: List<String>? = null

    // 父节点
    var parentLesson: TitledItem? = null

    // 标签列表，用于备注是第几课之类的，用于显示
    var tags: List<Int>? = null

    // 识别顺序，用于顺序播放
    var order = 0

    var audioFilename: String? = null

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException;
     * decode assigns it only when the JSON has a "words" key.
     */
    lateinit var words: List<T>

    var trans // 后续补上
            : String? = null

    var transAudio // 后续补上
            : String? = null
    var substitutes: List<Lesson2<T>>? = null

    /**
     * Appends each tag between the left and right angle bracket strings, e.g. trans "Hi" with tags
     * [1, 2] gives "Hi", then bracketed 1, then bracketed 2; a null trans or null tags returns
     * trans unchanged.
     */
    val transWithTags: String? get() {
        var transString = trans
        if (transString != null && (tags != null)) {
            //和原本plus的语法一致
            for (tag: Int? in tags!!) {
                transString += (PunctuationHelper.getLeftAngleBracket()
                        + tag + PunctuationHelper.getRightAngleBracket())
            }
        }
        return transString
    }

    constructor()
    constructor(
        audioFilename: String?,
        words: List<T>,
        trans: String?,
        substitutes: List<Lesson2<T>>? = null
    ) {
        this.audioFilename = audioFilename
        this.words = words
        this.trans = trans
        this.substitutes = substitutes
    }

    /**
     * Lets callers check for words before requireResource with forceAllResource, or any other read
     * of words, would throw.
     */
    fun requireWordInit(): Boolean = ::words.isInitialized

    fun requireResource(
        repo: MediaPathConfig,
        forceAllResource: Boolean = false,
        requireTranslate: Boolean = false,
    ): Set<ResourceFile> {
        // Collected in a list and turned into a set on return, so a file supplied by both the
        // audio and the word lookups appears once.
        val sourceFiles = mutableListOf<ResourceFile>()

        sourceFiles.addAll(
            repo.audioItems(
                audioFilename,
            ).toList(),
        )

        // 需要把词也下载下来
        if (forceAllResource) {
            // Reads words, so this branch throws if words was never set.
            words.forEach { word ->
                // 每个词放着
                sourceFiles.addAll(word.provideResources(repo).toList())
            }
        }

        // 需要下载翻译
        if (requireTranslate) {
            // transAudio may be null here; the repo receives it as is.
            sourceFiles.addAll(repo.transItems(transAudio))
        }
        // Deduplication uses ResourceFile equality, so it works only as far as that class defines
        // equals and hashCode.
        return sourceFiles.toSet()
    }

    /**
     * Same gathering as the overload above, except the lesson audio lookup also receives the
     * speaker.
     */
    fun requireResource(
        repo: MediaPathConfig,
        speaker: String?,
        forceAllResource: Boolean = false,
        requireTranslate: Boolean = false,
    ): Set<ResourceFile> {
        val sourceFiles = mutableListOf<ResourceFile>()

        sourceFiles.addAll(
            repo.audioItems(
                audioFilename,
                speaker,
            ).toList(),
        )

        // 需要把词也下载下来
        if (forceAllResource) {
            words.forEach { word ->
                // 每个词放着
                sourceFiles.addAll(word.provideResources(repo).toList())
            }
        }

        // 需要下载翻译
        if (requireTranslate) {
            sourceFiles.addAll(repo.transItems(transAudio))
        }
        return sourceFiles.toSet()
    }

    companion object {
        @Throws(IOException::class)
        fun <T : Word> decode(reader: JsonReader): Lesson2<T> {
            val lesson = Lesson2<T>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "transAudio" -> lesson.transAudio = reader.nextString()
                    "substitutes" -> {
                        val list = mutableListOf<Lesson2<T>>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            // Each substitute element is read with decodeLesson, so nested lessons
                            // share this same element type T.
                            list.add(decodeLesson<T>(reader))
                        }
                        reader.endArray()
                        lesson.substitutes = list
                    }
                    "id" -> lesson.id = reader.nextString()
                    "gids" -> {
                        val list = mutableListOf<String>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            list.add(reader.nextString())
                        }
                        reader.endArray()
                        lesson.gids = list
                    }
                    "tags" -> {
                        val list = mutableListOf<Int>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            list.add(reader.nextInt())
                        }
                        reader.endArray()
                        lesson.tags = list
                    }
                    "trans" -> lesson.trans = reader.nextString()
                    "words" -> {
                        val list = mutableListOf<T>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            // Each word element is read through decodeWord with the caller's T.
                            list.add(decodeWord<T>(reader))
                        }
                        reader.endArray()
                        lesson.words = list
                    }
                    "parentLesson" -> lesson.parentLesson = TitledItem.decode(reader)
                    "audioFilename" -> lesson.audioFilename = reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return lesson
        }
    }
}
