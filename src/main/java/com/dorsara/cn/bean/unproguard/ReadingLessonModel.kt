/*
 * Turns reading-lesson JSON into an object tree through a custom Gson TypeAdapter built on
 * streaming JsonReader decoders. parse registers ReadingLessonModelTypeAdapter, whose read walks
 * the top-level keys and hands each nested value to a static decode; every decode must consume
 * exactly one JSON value so that the shared reader stays aligned for its caller. The word type
 * used for nested content comes from global CourseManager state: courseLanguage for paragraphs,
 * and getLessonModuleClass for quizzes. Within an object, a numeric selector key must come before
 * the value it selects. The quiz models compare a user's answer with the decoded answer and return
 * an AnswerState status.
 */
package com.dorsara.cn.bean.unproguard

import app.data.MediaPathConfig
import app.image2.WordTextFormatter
import app.lesson.Question
import app.model.AnswerState
import app.model2.Checker
import app.model2.Lesson2
import app.model2.Word
import app.model5.JapaneseWord
import app.model6.ResourceFile
import app.reading.ReadingPlayer
import app.util.CourseManager
import app.util2.readList
import app.util2.readValue
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.Serializable

/**
 * Plain holder filled by ReadingLessonModelTypeAdapter.read. Any key missing from the JSON leaves
 * its default here: a null id, an empty content, an empty audio and an empty quiz.
 */
class ReadingLessonModel : Serializable {
    var id: String? = null
    var content: ReadingContent = ReadingContent()
    var audio: AudioInfo = AudioInfo()
    var quiz: List<Question> = listOf()

    /**
     * Names the reading's audio file and a map of named time points read as longs.
     */
    class AudioInfo : Serializable {
        var filename: String = ""
        var timeAnchors: Map<String, Long> = mapOf()

        // Takes the first entry of repo.audioItems(filename), or null when that list is empty. The
        // nullable cast throws ClassCastException if the first entry is some other ResourceFile
        // kind.
        fun getAudio(repo: MediaPathConfig = ReadingPlayer.readingAudioRepo): ResourceFile.BasicResource? = repo.audioItems(filename).firstOrNull() as ResourceFile.BasicResource?
        companion object {
            // Expects the reader at the start of an object and leaves it just after the closing
            // brace. Unknown keys are skipped, and with a repeated key the last value wins.
            fun decode(reader: JsonReader): AudioInfo {
                val audioInfo = AudioInfo()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "filename" -> audioInfo.filename = reader.nextString()
                        "timeAnchors" -> {
                            // Each member becomes one map entry, so {"p1": 1200, "p2": 3400} gives
                            // p1→1200 and p2→3400. A non-numeric value makes nextLong throw, and a
                            // repeated name overwrites the earlier entry.
                            val map = mutableMapOf<String, Long>()
                            reader.beginObject()
                            while (reader.hasNext()){
                                val key = reader.nextName()
                                val value = reader.nextLong()
                                map[key!!]  = value
                            }
                            reader.endObject()
                            // Replaces any earlier map outright rather than merging, so a second
                            // "timeAnchors" key discards the first one.
                            audioInfo.timeAnchors = map
                        }
                        else -> reader.skipValue()
                    }

                }
                reader.endObject()
                return audioInfo
            }

        }
    }

    /**
     * Holds the ordered paragraphs of the reading text, decoded with a word type chosen by course
     * language.
     */
    class ReadingContent : Serializable {

        var paragraphs: List<Paragraph> = listOf() //内容

        companion object {
            // Only "paragraphs" is read; other keys are skipped. Paragraph order in the list
            // matches the JSON array order.
            fun decode(reader: JsonReader): ReadingContent {
                val readingContent = ReadingContent()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "paragraphs" -> {
                            val paragraphs = mutableListOf<Paragraph>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                // The language is checked for each array element, so an empty
                                // paragraphs array passes for any language. A non-empty array
                                // under a language other than "ja" or "ko" throws and aborts the
                                // whole parse.
                                when (CourseManager.courseLanguage) {
                                    "ja" -> {
                                        paragraphs.add(
                                            Paragraph.decode<JapaneseWord>(
                                                reader
                                            )
                                        )
                                    }

                                    "ko" -> {
                                        paragraphs.add(
                                            Paragraph.decode<app.model5.Word>(
                                                reader
                                            )
                                        )
                                    }

                                    else -> {
                                        throw Exception("not our support reading content language type")
                                    }

                                }
                            }
                            reader.endArray()
                            readingContent.paragraphs = paragraphs
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }
                }

                reader.endObject()
                return readingContent
            }
        }
    }

    /**
     * One block of the reading. type selects which ResourceProvider class content holds, as listed
     * in the KDoc below.
     */
    class Paragraph : Serializable {
        /**
         * 0:标题 [TitleResource] 1:小标题 [HeadingResource] 2:句子 [SentenceGroup] 3:单文本 [TextResource] 4:单文件 [FilenameResource]
         */
        var type: Int = 0 //标题类型，见上
        /**
         * Stays uninitialised when "content" is absent or type is outside 0..4, because that value
         * is skipped. Reading it then throws UninitializedPropertyAccessException.
         */
        lateinit var content: ResourceProvider
        companion object {
            /**
             * T is only passed on to the content decoders, which type the words they read with it.
             */
            fun <T: Word> decode(reader: JsonReader): Paragraph {
                val paragraph = Paragraph()

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "type" -> paragraph.type = reader.nextInt()
                        "content" -> {
                            // Relies on "type" appearing before "content" in the JSON object,
                            // since this reads the type decoded so far. If "content" comes first,
                            // type is still 0 and the object is decoded as a TitleResource; for
                            // {"content":{"sentences":[]},"type":2} that gives a TitleResource
                            // whose title is never set.
                            when (paragraph.type) {
                                0 -> paragraph.content = TitleResource.decode<T>(reader)
                                1 -> paragraph.content = HeadingResource.decode<T>(reader)
                                2 -> paragraph.content = SentenceGroup.decode<T>(reader)
                                3 -> paragraph.content = TextResource.decode<T>(reader)
                                4 -> paragraph.content = FilenameResource.decode<T>(reader)
                                else -> reader.skipValue()
                            }
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()

                return paragraph
            }

        }
    }

    /**
     * Lets a paragraph report the media files it needs from a MediaPathConfig. In this file only
     * FilenameResource returns a non-empty set.
     */
    interface ResourceProvider {

        fun provideResource(repo:MediaPathConfig) : Set<ResourceFile>

    }

    /**
     * Paragraph type 3: a single plain string. T plays no part in its fields.
     */
    class TextResource<T: Word> : ResourceProvider {
        /**
         * Left unset if the object has no "text" key.
         */
        lateinit var text: String //内容

        override fun provideResource(repo: MediaPathConfig): Set<ResourceFile> {
            return setOf()
        }

        companion object {

            fun <T: Word> decode(reader: JsonReader): TextResource<T> {
                val textResource = TextResource<T>()

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "text" -> {
                            textResource.text = reader.nextString()
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }

                }
                reader.endObject()
                return textResource
            }

        }
    }

    class FilenameResource<T: Word> : ResourceProvider{
        /**
         * Empty when the object has no "filename" key; that empty value is still passed to
         * imageEntries.
         */
        var filename: String = "" //文件名

        override fun provideResource(repo: MediaPathConfig): Set<ResourceFile> {
            // Paragraph type 4 needs the image entries the repo resolves for this name.
            return repo.imageEntries(filename)
        }

        companion object {

            fun <T: Word> decode(reader: JsonReader): FilenameResource<T> {
                val filenameResource = FilenameResource<T>()

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "filename" -> {
                            filenameResource.filename = reader.nextString()
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }

                }
                reader.endObject()
                return filenameResource
            }

        }
    }


    /**
     * Paragraph type 0: a title held as a Lesson2 of words of type T.
     */
    class TitleResource<T: Word> : ResourceProvider {
        lateinit var title: Lesson2<T>

        override fun provideResource(repo: MediaPathConfig): Set<ResourceFile> {
            return setOf()
        }

        companion object {

            fun <T: Word> decode(reader: JsonReader): TitleResource<T> {
                val titleResource = TitleResource<T>()

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "title" -> {
                            // readList consumes the whole title value, so the loop continues at
                            // the next key.
                            titleResource.title = readList<T>(reader)
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }

                }
                reader.endObject()
                return titleResource
            }


        }
    }

    /**
     * Paragraph type 1. It has the same layout as TitleResource but is a separate class, so
     * headings and titles stay distinguishable after decoding.
     */
    class HeadingResource<T: Word> : ResourceProvider {
        lateinit var title: Lesson2<T>

        override fun provideResource(repo:MediaPathConfig): Set<ResourceFile> {
            return setOf()
        }

        companion object {

            fun <T: Word> decode(reader: JsonReader): HeadingResource<T> {
                val headingResource = HeadingResource<T>()

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "title" -> {
                            headingResource.title = readList<T>(reader)
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }

                }
                reader.endObject()
                return headingResource
            }

        }
    }

    /**
     * Paragraph type 2: optional speaker words plus a list of sentences. role stays null when
     * absent, while sentences is lateinit and unset when absent.
     */
    class SentenceGroup<T: Word> : ResourceProvider {
        var role: List<T>? = null
        lateinit var sentences: List<Lesson2<T>>

        override fun provideResource(repo: MediaPathConfig): Set<ResourceFile> {
            return setOf()
        }

        companion object {
            fun <T: Word> decode(reader: JsonReader): SentenceGroup<T> {
                val sentenceGroup = SentenceGroup<T>()

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "role" -> {
                            // Each role element is read by readValue as one T, in array order.
                            val roleList = mutableListOf<T>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                roleList.add(readValue(reader))
                            }
                            reader.endArray()
                            sentenceGroup.role = roleList
                        }

                        "sentences" -> {
                            // Each array element becomes one Lesson2<T> through readList, in array
                            // order.
                            val sentenceList = mutableListOf<Lesson2<T>>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                sentenceList.add(readList(reader))
                            }
                            reader.endArray()
                            sentenceGroup.sentences = sentenceList
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }

                }
                reader.endObject()
                return sentenceGroup
            }
        }


    }

    companion object {
        /**
         * Builds a new Gson on each call and registers the adapter under the same Type later
         * passed to fromJson, so fromJson goes through ReadingLessonModelTypeAdapter.read. Pretty
         * printing affects only Gson's output and has no effect on parsing.
         */
        fun parse(json: String): ReadingLessonModel {
            val gsonBuilder = GsonBuilder()
            // The anonymous TypeToken subclass supplies the Type object that is used both as the
            // registration key and as the fromJson target.
            val type = object : TypeToken<ReadingLessonModel>() {}.type
            gsonBuilder.registerTypeAdapter(type, ReadingLessonModelTypeAdapter())
            gsonBuilder.setPrettyPrinting()
            val gson = gsonBuilder.create()
            return gson.fromJson(json, type)
        }

    }

    class ReadingLessonModelTypeAdapter : com.google.gson.TypeAdapter<ReadingLessonModel>() {
        override fun write(out: JsonWriter?, value: ReadingLessonModel?) {


        }

        /**
         * Top-level keys may come in any order, and unknown ones are skipped. A repeated key
         * replaces the earlier decoded value.
         */
        override fun read(reader: JsonReader): ReadingLessonModel {
            val res = ReadingLessonModel()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                when (name) {
                    "id" -> res.id = reader.nextString()
                    "content" -> {
                        res.content = ReadingContent.decode(reader)
                    }

                    "audio" -> {
                        res.audio = AudioInfo.decode(reader)
                    }

                    "quiz" -> {
                        // Each array element becomes one Question, in array order; an empty array
                        // gives an empty quiz.
                        val quizList = mutableListOf<Question>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            quizList.add(QuizParser.decode(reader))
                        }
                        reader.endArray()
                        res.quiz = quizList
                    }

                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return res
        }
    }

    class QuizParser {

        companion object {
            /**
             * "mid" must come before "model" in each quiz object, because the model branch reads
             * questionModel.mid as decoded so far. If "model" comes first, mid still holds
             * Question's initial value.
             */
            fun decode(reader: JsonReader): Question {
                val questionModel = Question()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "mid" -> questionModel.mid = reader.nextInt()
                        "model" -> {
                            // Branches on the Class returned by getLessonModuleClass. With any
                            // class other than these two, the model value is skipped and
                            // Question's model keeps whatever it started with.
                            when (CourseManager.getLessonModuleClass()) {
                                JapaneseWord::class.java -> {
                                    // Any other mid has no branch here, so its model value is
                                    // skipped when "model" is reached.
                                    when (questionModel.mid) {
                                        2001 -> {
                                            questionModel.model = SentenceJudgement.decode<JapaneseWord>(reader)
                                        }

                                        2003 -> {
                                            questionModel.model = ChoiceQuestion.decode<JapaneseWord>(reader)
                                        }

                                        2004 -> {
                                            questionModel.model = WordSelectQuestion.decode<JapaneseWord>(reader)
                                        }

                                        2005 -> {
                                            questionModel.model = StatementJudgement.decode<JapaneseWord>(reader)
                                        }

                                        else -> reader.skipValue()
                                    }
                                }

                                // Mirrors the JapaneseWord branch with app.model5.Word. A new mid
                                // code has to be added in both branches.
                                app.model5.Word::class.java -> {
                                    when (questionModel.mid) {
                                        2001 -> {
                                            questionModel.model = SentenceJudgement.decode<app.model5.Word>(reader)
                                        }

                                        2003 -> {
                                            questionModel.model = ChoiceQuestion.decode<app.model5.Word>(reader)
                                        }

                                        2004 -> {
                                            questionModel.model = WordSelectQuestion.decode<app.model5.Word>(reader)
                                        }

                                        2005 -> {
                                            questionModel.model = StatementJudgement.decode<app.model5.Word>(reader)
                                        }

                                        else -> reader.skipValue()
                                    }
                                }

                                else -> reader.skipValue()
                            }

                        }

                        else -> reader.skipValue()
                    }

                }

                reader.endObject()
                return questionModel
            }

        }


    }

    /**
     * 2001
     */
    class SentenceJudgement<T: Word> : Checker, app.model2.ResourceProvider {
        /**
         * The statement to judge, as a word sequence read by readList. It is left unset when the
         * key is absent.
         */
        lateinit var question: Lesson2<T>
        /**
         * Defaults to false, so an object without "answer" treats false as the correct reply.
         */
        var answer: Boolean = false

        /**
         * Only a Boolean equal to answer scores STATUS_STANDARD. With answer = true, the input
         * true is standard, while the string "true" or null is wrong.
         */
        override fun check(value: Any?): Int {
            return if (value is Boolean) {
                if (value == answer) {
                    AnswerState.STATUS_STANDARD
                } else {
                    AnswerState.STATUS_WRONG
                }
            } else {
                AnswerState.STATUS_WRONG
            }
        }

        override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
            return setOf()
        }
        companion object {
            fun <T: Word> decode(reader: JsonReader): SentenceJudgement<T> {
                val sentenceJudgement = SentenceJudgement<T>()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "answer" -> {
                            sentenceJudgement.answer = reader.nextBoolean()
                        }

                        "question" -> {
                            sentenceJudgement.question = readList(reader)
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }

                }
                reader.endObject()
                return sentenceJudgement
            }
        }
    }

    /**
     * 2003
     */
    class ChoiceQuestion<T: Word> : Checker, app.model2.ResourceProvider {

        /**
         * The question text, the option strings and the answer string are all lateinit and stay
         * unset when their keys are absent.
         */
        lateinit var question: String
        lateinit var options: List<String>
        lateinit var answer: String

        /**
         * Compares the chosen string with answer by exact, case-sensitive equality. options is not
         * consulted, so a value matching answer counts even if it is not in options.
         */
        override fun check(value: Any?): Int {
            if (value is String) {
                return if (value == answer) {
                    AnswerState.STATUS_STANDARD
                } else {
                    AnswerState.STATUS_WRONG
                }
            }
            return AnswerState.STATUS_WRONG

        }

        override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
            return setOf()
        }

        companion object {
            fun <T: Word> decode(reader: JsonReader): ChoiceQuestion<T> {
                val choiceQuestion = ChoiceQuestion<T>()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "answer" -> {
                            choiceQuestion.answer = reader.nextString()
                        }

                        "question" -> {
                            choiceQuestion.question = reader.nextString()
                        }

                        "options" -> {
                            // Options keep their JSON order; each element must be a string or
                            // nextString throws.
                            val optionsList = mutableListOf<String>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                optionsList.add(reader.nextString())
                            }
                            reader.endArray()
                            choiceQuestion.options = optionsList
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }

                }
                reader.endObject()
                return choiceQuestion
            }
        }

    }

    /**
     * 2004
     */
    class WordSelectQuestion<T: Word> : Checker, app.model2.ResourceProvider {
        /**
         * The sentence from which the answer span is cut.
         */
        lateinit var sentence: Lesson2<T>
        /**
         * Read as [start, count]: the first entry is the span's start index in sentence.words and
         * the second is its length. Any further entries are ignored.
         */
        lateinit var answerIndex: List<Int>
        lateinit var options: List<List<T>>

        /**
         * Needs a Lesson2 input and at least two answerIndex entries, otherwise the answer is
         * wrong. For answerIndex [2, 3], endIndex = 2 + 3 - 1 = 4, so words 2, 3 and 4 of sentence
         * form the expected span.
         */
        override fun check(value: Any?): Int {
            if (value is Lesson2<*>) {
                val words = value.words
                val startIndex = answerIndex.firstOrNull()
                val offset = answerIndex.getOrNull(1)
                if (startIndex != null && offset != null) {
                    // Computed before count is checked. With count 0 the range would run from
                    // start to start - 1 and select nothing, so a count below 1 is rejected first.
                    val endIndex = startIndex + offset - 1
                    if (offset < 1) {
                        return AnswerState.STATUS_WRONG
                    }
                    // Keeps words in sentence order. Indices in the range that fall outside
                    // sentence.words select nothing, so a start past the end gives an empty span.
                    val currentWords = sentence.words.filterIndexed { index, t ->
                        index in startIndex..endIndex
                    }
                    // Both sides are compared as the strings joinWordRomaji builds, not word by
                    // word. Any submitted word list that joins to the same text as the span is
                    // therefore accepted.
                    return if (WordTextFormatter.instance.joinWordRomaji(currentWords) == WordTextFormatter.instance.joinWordRomaji(words)) {
                        AnswerState.STATUS_STANDARD
                    } else {
                        AnswerState.STATUS_WRONG
                    }
                }
            }
            return AnswerState.STATUS_WRONG
        }

        override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
            return setOf()
        }

        companion object {
            fun <T: Word> decode(reader: JsonReader): WordSelectQuestion<T> {
                val wordSelectQuestion = WordSelectQuestion<T>()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "answerIndex" -> {
                            // Integer entries are kept in JSON order, because check reads them by
                            // position.
                            val answerIndexList = mutableListOf<Int>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                answerIndexList.add(reader.nextInt())
                            }
                            reader.endArray()
                            wordSelectQuestion.answerIndex = answerIndexList
                        }

                        "sentence" -> {
                            wordSelectQuestion.sentence = readList(reader)
                        }

                        "options" -> {
                            // Options are an array of arrays: each inner array is one choice, made
                            // of words read one by one with readValue.
                            val lssonList = mutableListOf<List<T>>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                val subList = mutableListOf<T>()
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    subList.add(readValue(reader))
                                }
                                reader.endArray()
                                lssonList.add(subList)
                            }
                            reader.endArray()
                            wordSelectQuestion.options = lssonList
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }

                }
                reader.endObject()
                return wordSelectQuestion
            }
        }

    }

    /**
     * 2005
     */
    class StatementJudgement<T: Word> : Checker, app.model2.ResourceProvider {
        /**
         * The statement is plain text, unlike SentenceJudgement's word sequence.
         */
        var question: String = ""
        /**
         * Defaults to true, the opposite of SentenceJudgement, so an object without "answer"
         * treats true as the correct reply.
         */
        var answer: Boolean = true

        /**
         * The same rule as SentenceJudgement.check: only a Boolean equal to answer is standard,
         * and every other input, null included, is wrong.
         */
        override fun check(value: Any?): Int {
            return if (value is Boolean) {
                if (value == answer) {
                    AnswerState.STATUS_STANDARD
                } else {
                    AnswerState.STATUS_WRONG
                }
            } else {
                AnswerState.STATUS_WRONG
            }

        }

        override fun requireResources(repo: MediaPathConfig): Set<ResourceFile> {
            return setOf()
        }

        companion object {
            /**
             * Reads only "answer" and "question" and skips other keys. A missing key leaves the
             * default value of that field.
             */
            fun <T: Word> decode(reader: JsonReader): StatementJudgement<T> {
                val statementJudgement = StatementJudgement<T>()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "answer" -> {
                            statementJudgement.answer = reader.nextBoolean()
                        }

                        "question" -> {
                            statementJudgement.question = reader.nextString()
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }

                }
                reader.endObject()
                return statementJudgement
            }
        }

    }

}
