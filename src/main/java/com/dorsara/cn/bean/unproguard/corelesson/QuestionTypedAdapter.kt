/*
 * Turns one JSON object into a lesson Question for Gson, moving through the reader once and
 * filling fields as their names arrive. Scalar fields and the two string lists are copied
 * directly. The model field is decoded by a decode function chosen from two inputs: the word class
 * that CourseManager reports for the current course, and the mid already read from this same
 * object. Because of that, mid has to come before model in the JSON. Otherwise the choice uses
 * whatever mid the fresh Question started with.
 */
package com.dorsara.cn.bean.unproguard.corelesson

import app.exercise.AskingAnswerExercise
import app.exercise.AskingQuiz
import app.exercise.BlankQuiz
import app.exercise.BlankSentenceQuestion
import app.exercise.BlankSentenceWord
import app.exercise.BlankWordExercise
import app.exercise.ChoiceExercise
import app.exercise.FixedOptionsQuestion
import app.exercise.GroupedChoiceExercise
import app.exercise.ItemChoiceExercise
import app.exercise.KanjiQuestion
import app.exercise.MissingRoleQuiz
import app.exercise.MissingSentenceQuestion
import app.exercise.MultiClozeQuestion
import app.exercise.NestedChoiceExercise
import app.exercise.OptionQuiz
import app.exercise.PicWordQuestion
import app.exercise.PictureChoiceExercise
import app.exercise.PictureSet
import app.exercise.PictureWordItem
import app.exercise.RandomChoiceExercise
import app.exercise.SentenceChoiceQuestion
import app.exercise.SentenceFillQuestion
import app.exercise.SentenceWrongsExercise
import app.exercise.TextChoiceExercise
import app.exercise.WordAnswersQuestion
import app.exercise.WordFixedObjectOptions
import app.exercise.WordFixedOptions
import app.exercise.WordItem
import app.exercise.WordListExercise
import app.exercise.WordObjectOptions
import app.exercise.WordOptions
import app.exercise.WordOptionsQuestion
import app.exercise.WordPictureExercise
import app.lesson.Question
import app.model5.JapaneseWord
import app.model5.Word
import app.util.CourseManager
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class QuestionTypedAdapter: TypeAdapter<Question>() {
    override fun write(out: JsonWriter?, value: Question?) {
    }

    /**
     * Consumes exactly one JSON object, from its opening brace to its closing brace. An empty
     * object still yields a Question whose fields keep the defaults from its constructor.
     */
    override fun read(`in`: JsonReader): Question {
        // Created up front so that each field read below updates the same instance. A key that
        // appears twice is read twice, and the later value wins.
        val question = Question()

        `in`.beginObject()
        while (`in`.hasNext()) {
            // Keys are handled in whatever order they appear. Names not listed are passed to
            // skipValue, which consumes any nested objects or arrays so the reader stays in step.
            when (`in`.nextName()) {
                "primaryKps" -> {
                    // A new list is built each time this key appears, so an empty JSON array gives
                    // an empty list. Strings keep their array order, and duplicates are kept.
                    val pks = arrayListOf<String>()
                    `in`.beginArray()
                    while (`in`.hasNext()) {
                        pks.add(`in`.nextString())
                    }
                    `in`.endArray()
                    question.primaryKps = pks
                }
                "secondaryKps" -> {
                    // Handled the same way as primaryKps, but into a separate list that is stored
                    // in secondaryKps.
                    val sks = arrayListOf<String>()
                    `in`.beginArray()
                    while (`in`.hasNext()) {
                        sks.add(`in`.nextString())
                    }
                    `in`.endArray()
                    question.secondaryKps = sks
                }
                "pv" -> question.pv = `in`.nextInt()
                "lid" -> question.lid = `in`.nextString()
                "mid" -> question.mid = `in`.nextInt()
                "type" -> question.type = `in`.nextInt()
                "model" -> {
                    // The model type depends on both the course's word class and the question's mid
                    when (CourseManager.getLessonModuleClass()) {
                        // The class is matched by equality, so only the exact JapaneseWord or Word
                        // class objects select a table. Any other class, a subclass included,
                        // drops to the outer else and the model value is skipped.
                        JapaneseWord::class.java -> {
                            // The mid read earlier picks the decoder, and several mids share one:
                            // 50, 61 and 1004 all go to MultiClozeQuestion, 8 and 1003 both go to
                            // WordOptionsQuestion, and 36 and 38 both go to KanjiQuestion, which
                            // takes no type argument. For example, with JapaneseWord as the course
                            // class and mid 61, the model object goes to
                            // MultiClozeQuestion.decode<JapaneseWord>, which has to consume the
                            // whole value for this loop to stay in step.
                            when (question.mid) {
                                5 -> question.model = app.exercise.WordPictureExercise.decode<JapaneseWord>(`in`)
                                6 -> question.model = app.exercise.PicWordQuestion.decode<JapaneseWord>(`in`)
                                8 -> question.model = WordOptionsQuestion.decode<JapaneseWord>(`in`)
                                20 -> question.model = app.exercise.RandomChoiceExercise.decode<JapaneseWord>(`in`)
                                15 -> question.model = app.exercise.SentenceChoiceQuestion.decode<JapaneseWord>(`in`)
                                36 -> question.model = app.exercise.KanjiQuestion.decode(`in`)
                                26 -> question.model = BlankQuiz.decode<JapaneseWord>(`in`)
                                28 -> question.model = app.exercise.SentenceChoiceExercise.decode<JapaneseWord>(`in`)
                                24 -> question.model = MissingRoleQuiz.decode<JapaneseWord>(`in`)
                                38 -> question.model = app.exercise.KanjiQuestion.decode(`in`)
                                31 -> question.model = MissingSentenceQuestion.decode<JapaneseWord>(`in`)
                                40 -> question.model = app.exercise.WordAnswersQuestion.decode<JapaneseWord>(`in`)
                                41 -> question.model = FixedOptionsQuestion.decode<JapaneseWord>(`in`)
                                17 -> question.model = app.exercise.ChoiceExercise.decode<JapaneseWord>(`in`)
                                18 -> question.model = app.exercise.NestedChoiceExercise.decode<JapaneseWord>(`in`)
                                11 -> question.model = PictureWordItem.decode<JapaneseWord>(`in`)
                                43 -> question.model = TextChoiceExercise.decode<JapaneseWord>(`in`)
                                44 -> question.model = ItemChoiceExercise.decode<JapaneseWord>(`in`)
                                45 -> question.model = GroupedChoiceExercise.decode<JapaneseWord>(`in`)
                                46 -> question.model = WordListExercise.decode<JapaneseWord>(`in`)
                                50 -> question.model = MultiClozeQuestion.decode<JapaneseWord>(`in`)
                                61 -> question.model = MultiClozeQuestion.decode<JapaneseWord>(`in`)
                                52 -> question.model = BlankSentenceQuestion.decode<JapaneseWord>(`in`)
                                53 -> question.model = BlankWordExercise.decode<JapaneseWord>(`in`)
                                56 -> question.model = app.exercise.OptionQuiz.decode<JapaneseWord>(`in`)
                                57 -> question.model = app.exercise.AskingQuiz.decode<JapaneseWord>(`in`)
                                58 -> question.model = app.exercise.AskingAnswerExercise.decode<JapaneseWord>(`in`)
                                51 -> question.model = WordItem.decode<JapaneseWord>(`in`)
                                54 -> question.model = PictureChoiceExercise.decode<JapaneseWord>(`in`)
                                55 -> question.model = app.exercise.PictureSet.decode<JapaneseWord>(`in`)
                                59 -> question.model = SentenceWrongsExercise.decode<JapaneseWord>(`in`)
                                60 -> question.model = SentenceFillQuestion.decode<JapaneseWord>(`in`)
                                48 -> question.model = WordObjectOptions.decode<JapaneseWord>(`in`)
                                49 -> question.model = WordFixedObjectOptions.decode<JapaneseWord>(`in`)
                                1003 -> question.model = WordOptionsQuestion.decode<JapaneseWord>(`in`)
                                1001 -> question.model = WordOptions.decode<JapaneseWord>(`in`)
                                1002 -> question.model = WordFixedOptions.decode<JapaneseWord>(`in`)
                                1004 -> question.model = MultiClozeQuestion.decode<JapaneseWord>(`in`)
                                1005 -> question.model = BlankSentenceWord.decode<JapaneseWord>(`in`)
                                else -> `in`.skipValue()
                            }
                        }
                        Word::class.java -> {
                            // This table does not match the JapaneseWord one. It has 62, 63 and 4,
                            // which the other lacks, and it has no 38, 11, 53 or 48.
                            // PictureWordItem is reached here through 62 rather than 11, both 51
                            // and 63 go to WordItem, and both 4 and 6 go to PicWordQuestion.
                            when (question.mid) {
                                17 -> question.model = app.exercise.ChoiceExercise.decode<Word>(`in`)
                                18 -> question.model = app.exercise.NestedChoiceExercise.decode<Word>(`in`)
                                62 -> question.model = PictureWordItem.decode<Word>(`in`)
                                5 -> question.model = app.exercise.WordPictureExercise.decode<Word>(`in`)
                                50 -> question.model = MultiClozeQuestion.decode<Word>(`in`)
                                61 -> question.model = MultiClozeQuestion.decode<Word>(`in`)
                                51 -> question.model = WordItem.decode<Word>(`in`)
                                63 -> question.model = WordItem.decode<Word>(`in`)
                                46 -> question.model = WordListExercise.decode<Word>(`in`)
                                36 -> question.model = KanjiQuestion.decode(`in`)
                                31 -> question.model = MissingSentenceQuestion.decode<Word>(`in`)
                                41 -> question.model = FixedOptionsQuestion.decode<Word>(`in`)
                                40 -> question.model = WordAnswersQuestion.decode<Word>(`in`)
                                57 -> question.model = AskingQuiz.decode<Word>(`in`)
                                56 -> question.model = OptionQuiz.decode<Word>(`in`)
                                20 -> question.model = RandomChoiceExercise.decode<Word>(`in`)
                                1003 -> question.model = WordOptionsQuestion.decode<Word>(`in`)
                                6 -> question.model = PicWordQuestion.decode<Word>(`in`)
                                8 -> question.model = WordOptionsQuestion.decode<Word>(`in`)
                                52 -> question.model = BlankSentenceQuestion.decode<Word>(`in`)
                                45 -> question.model = GroupedChoiceExercise.decode<Word>(`in`)
                                24 -> question.model = MissingRoleQuiz.decode<Word>(`in`)
                                44 -> question.model = ItemChoiceExercise.decode<Word>(`in`)
                                55 -> question.model = app.exercise.PictureSet.decode<Word>(`in`)
                                54 -> question.model = PictureChoiceExercise.decode<Word>(`in`)
                                43 -> question.model = TextChoiceExercise.decode<Word>(`in`)
                                60 -> question.model = SentenceFillQuestion.decode<Word>(`in`)
                                26 -> question.model = BlankQuiz.decode<Word>(`in`)
                                28 -> question.model = app.exercise.SentenceChoiceExercise.decode<Word>(`in`)
                                59 -> question.model = SentenceWrongsExercise.decode<Word>(`in`)
                                1002 -> question.model = WordFixedOptions.decode<Word>(`in`)
                                49 -> question.model = WordFixedObjectOptions.decode<Word>(`in`)
                                15 -> question.model = SentenceChoiceQuestion.decode<Word>(`in`)
                                1004 -> question.model = MultiClozeQuestion.decode<Word>(`in`)
                                58 -> question.model = AskingAnswerExercise.decode<Word>(`in`)
                                1001 -> question.model = WordOptions.decode<Word>(`in`)
                                4 -> question.model = PicWordQuestion.decode<Word>(`in`)
                                // After this entry, any mid without an entry has its whole model
                                // value skipped. That includes a mid that was never read from the
                                // JSON. question.model keeps its initial value, and the remaining
                                // keys are still read.
                                1005 -> question.model = BlankSentenceWord.decode<Word>(`in`)
                                else -> `in`.skipValue()
                            }
                        }
                        else -> `in`.skipValue()
                    }
                }
                "order" -> question.order = `in`.nextInt()
                else -> `in`.skipValue()
            }
        }
        // Consuming the closing brace leaves the reader just after this object. A caller reading a
        // list of questions can then carry on with the next element.
        `in`.endObject()
        return question
    }
}
