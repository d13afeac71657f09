/*
 * Holds one lesson question and chooses the screen class that shows it. decodeBelvoLiaQs streams a
 * JSON object with Gson's JsonReader: it reads mid, then picks a model decoder by that mid. Later,
 * getFragmentName maps the same mid, together with the word class the caller passes, to a fully
 * qualified fragment class name. The two mappings share mid as their key but list their codes
 * separately, so each must be checked on its own for a given code. The kps lists hold plain string
 * codes, and the two primary views filter them by their first letter.
 */
package app.lesson

import app.model2.Checker
import app.model2.Word
import app.model5.JapaneseWord
import app.exercise.AnimatedIntro
import app.exercise.AnimationCard
import app.exercise.CharIntro
import app.exercise.CharOptionsPrompt
import app.exercise.CharOptionsQuestion
import app.exercise.CharOptionsQuestion2
import app.exercise.CharacterIntroExercise
import app.exercise.CharacterOptionExercise
import app.exercise.CharacterOptionsItem
import app.exercise.ChoiceQuestion
import app.exercise.ComponentChoiceItem
import app.exercise.ComponentItem
import app.exercise.ComponentOptionsItem
import app.exercise.ComponentReviewItem
import app.exercise.MnemonicCard
import app.exercise.MnemonicDrill
import app.exercise.MnemonicQuiz
import app.exercise.OptionsOnlyQuestion
import app.exercise.ParagraphList
import app.exercise.RomajiChoice
import app.exercise.StrokeAnswerQuestion
import app.exercise.StrokeGroupQuestion
import app.exercise.StrokeOnlyExercise
import app.exercise.StrokeOnlyPractice
import app.exercise.StrokeOnlyQuestion
import app.exercise.WordChoice
import app.exercise.WordInput
import app.exercise.WordMatch
import app.exercise.WordQuestion
import app.exercise.WordSpelling
import app.exercise.WordStudy

import app.lesson.question.AudioOptionsFragment
import app.lesson.question.CharacterAnswerFragment
import app.lesson.question.CharacterChoiceFragment
import app.lesson.question.CharacterPickerFragment
import app.lesson.question.CharacterQuestionFragment
import app.lesson.question.CharacterQuestionFragment2
import app.lesson.question.CharacterQuestionFragment3
import app.lesson.question.ChoiceAnswerFragment
import app.lesson.question.ChoiceFragment
import app.lesson.question.ChoiceFragment2
import app.lesson.question.ChoiceFragment3
import app.lesson.question.ChoiceQuestionFragment
import app.lesson.question.ChoiceQuestionFragment2
import app.lesson.question.ComponentChoiceFragment
import app.lesson.question.FillBlankFragment2
import app.lesson.question.FlashcardFragment
import app.lesson.question.InputQuestionFragment
import app.lesson.question.InputQuestionFragment2
import app.lesson.question.JointWordsFragment
import app.lesson.question.JointWordsQuestionFragment
import app.lesson.question.KeyboardQuestionFragment
import app.lesson.question.LottieIntroFragment
import app.lesson.question.MatchQuestionFragment
import app.lesson.question.MnemonicQuestionFragment
import app.lesson.question.OptionQuestionFragment2
import app.lesson.question.ParagraphFragment
import app.lesson.question.Question17Fragment
import app.lesson.question.Question3014Fragment
import app.lesson.question.Question3017Fragment
import app.lesson.question.Question3033Fragment
import app.lesson.question.Question43Fragment
import app.lesson.question.Question54Fragment
import app.lesson.question.Question55Fragment
import app.lesson.question.Question6Fragment
import app.lesson.question.QuestionFragment
import app.lesson.question.QuestionFragment2
import app.lesson.question.QuestionFragment49
import app.lesson.question.QuestionWriteFragment
import app.lesson.question.QuizFragment
import app.lesson.question.ReadingFragment
import app.lesson.question.ReadingQuestionFragment
import app.lesson.question.SentenceOptionFragment
import app.lesson.question.StrokeWritingFragment
import app.lesson.question.T1001Fragment
import app.lesson.question.T15Fragment
import app.lesson.question.T24Fragment
import app.lesson.question.T26Fragment
import app.lesson.question.T28Fragment
import app.lesson.question.T3003Fragment
import app.lesson.question.T3007Fragment
import app.lesson.question.T38IntroFragment
import app.lesson.question.T44AFragment
import app.lesson.question.T50AFragment
import app.lesson.question.T56Fragment
import app.lesson.question.T5QuestionFragment
import app.lesson.question.T60Fragment
import app.lesson.question.T61Fragment
import app.lesson.question.TrueFalseFragment
import app.lesson.question.TrueFalseFragment2
import app.lesson.question.TypingAnswerFragment
import app.lesson.question.VideoQuestionFragment
import app.lesson.question.WordAnswerFragment
import app.lesson.question.WordChoiceFragment
import app.lesson.question.WordChoiceFragment2
import app.lesson.question.WordComponentFragment
import app.lesson.question.WordFlowFragment
import app.lesson.question.WordMatchFragment
import app.lesson.question.WordOptionFragment
import app.lesson.question.WordPuzzleFragment
import app.lesson.question.WordQuestionFragment
import app.lesson.question.WordSelectFragment
import app.lesson.question.WritingQuestionFragment
import app.lesson.question.WritingQuestionFragment2

import com.google.gson.stream.JsonReader

import java.io.Serializable

/**
 * One question of a lesson. decodeBelvoLiaQs fills only mid and model. Every other field keeps
 * its default unless set elsewhere.
 */
class Question : Serializable {

    /**
     * lid and uid start as null and nothing in this class assigns them, so code reading a freshly
     * decoded Question must handle null here.
     */
    var lid: String? = null
    var uid: String? = null

    // 本节课中顺序号
    var order: Int = -1
    var pv: Int = 0

    /**
     * Defaults to -1, which matches none of the QUESTION_TYPE_ constants (0 through 5), so an
     * untouched value can be told apart from every named type.
     */
    var type: Int = -1

    /**
     * -1 is a sentinel that no branch handles. While mid is still -1 the decoder skips a model
     * value, and getFragmentName throws for it whatever class is passed.
     */
    var mid: Int = -1

    /**
     * Reading model before it is assigned throws UninitializedPropertyAccessException. It gets a
     * value only when the decoder meets a "model" key after a "mid" that has a decoder branch.
     */
    lateinit var model: Checker

    // 期望输出考察的知识点
    var primaryKps: List<String> = emptyList()
    /**
     * Unlike primaryKps, this list has no filtered word or grammar view.
     */
    var secondaryKps: List<String> = emptyList()

    /**
     * Returns the fully qualified name of the fragment class for this mid, chosen by exact class
     * equality on clazz, so a subclass of JapaneseWord does not match the first branch and falls
     * through to the final throw. The two branches share many codes but not all: mid 4 yields
     * QuizFragment's name for app.model5.Word yet throws for JapaneseWord, and 3027 does the
     * reverse. Every failure is a plain Exception carrying either the mid or a fixed message.
     */
    fun getFragmentName(clazz: Class<out Word>): String {
        return when (clazz) {
            JapaneseWord::class.java -> {
                // Every mid decoded in decodeBelvoLiaQs also needs an entry here. If it has
                // none, it reaches the throw below even though its model was read.
                when (mid) {
                    3002 -> FlashcardFragment::class.java.name
                    3013 -> MnemonicQuestionFragment::class.java.name
                    3012 -> CharacterQuestionFragment::class.java.name
                    3019 -> CharacterQuestionFragment2::class.java.name
                    3004 -> CharacterQuestionFragment3::class.java.name
                    3010 -> CharacterChoiceFragment::class.java.name
                    3011 -> CharacterAnswerFragment::class.java.name
                    3001 -> WordChoiceFragment2::class.java.name
                    3003 -> T3003Fragment::class.java.name
                    3017 -> Question3017Fragment::class.java.name
                    3015 -> ChoiceFragment::class.java.name
                    3014 -> Question3014Fragment::class.java.name
                    3005 -> MatchQuestionFragment::class.java.name
                    3020 -> ParagraphFragment::class.java.name
                    3016 -> ChoiceFragment2::class.java.name
                    3006 -> ComponentChoiceFragment::class.java.name
                    3009 -> WritingQuestionFragment::class.java.name
                    3018 -> ChoiceAnswerFragment::class.java.name
                    3021 -> LottieIntroFragment::class.java.name
                    10038 -> QuestionWriteFragment::class.java.name
                    3008 -> StrokeWritingFragment::class.java.name
                    3007 -> T3007Fragment::class.java.name
                    20 -> InputQuestionFragment::class.java.name
                    17 -> Question17Fragment::class.java.name
                    43 -> Question43Fragment::class.java.name
                    46 -> WordMatchFragment::class.java.name
                    26 -> T26Fragment::class.java.name
                    44 -> T44AFragment::class.java.name
                    49 -> QuestionFragment49::class.java.name
                    24 -> T24Fragment::class.java.name
                    11 -> KeyboardQuestionFragment::class.java.name
                    8 -> OptionQuestionFragment2::class.java.name
                    40 -> WordSelectFragment::class.java.name
                    28 -> T28Fragment::class.java.name
                    15 -> T15Fragment::class.java.name
                    52 -> QuestionFragment2::class.java.name
                    31 -> WordFlowFragment::class.java.name
                    45 -> VideoQuestionFragment::class.java.name
                    41 -> WordQuestionFragment::class.java.name
                    18 -> SentenceOptionFragment::class.java.name
                    50 -> T50AFragment::class.java.name
                    6 -> Question6Fragment::class.java.name
                    38 -> T38IntroFragment::class.java.name
                    51 -> TypingAnswerFragment::class.java.name
                    53 -> FillBlankFragment2::class.java.name
                    54 -> Question54Fragment::class.java.name
                    55 -> Question55Fragment::class.java.name
                    56 -> T56Fragment::class.java.name
                    57 -> ChoiceFragment3::class.java.name
                    59 -> QuestionFragment::class.java.name
                    60 -> T60Fragment::class.java.name
                    61 -> T61Fragment::class.java.name
                    58 -> AudioOptionsFragment::class.java.name

                    3034 -> WordOptionFragment::class.java.name
                    3031 -> ChoiceQuestionFragment2::class.java.name
                    1005 -> InputQuestionFragment2::class.java.name
                    3029 -> WordAnswerFragment::class.java.name
                    2001 -> TrueFalseFragment2::class.java.name
                    1002 -> ChoiceQuestionFragment::class.java.name
                    1004 -> JointWordsQuestionFragment::class.java.name
                    3032 -> JointWordsFragment::class.java.name
                    2003 -> ReadingFragment::class.java.name
                    2004 -> ReadingQuestionFragment::class.java.name
                    1001 -> T1001Fragment::class.java.name
                    2005 -> TrueFalseFragment::class.java.name
                    1003 -> WordChoiceFragment::class.java.name
                    3033 -> Question3033Fragment::class.java.name
                    3025 -> WordComponentFragment::class.java.name

                    // Four codes, 3026, 3027, 3028 and 30288, share WritingQuestionFragment2, and
                    // the decoder reads all four with WordStudy.decode. 3025 uses that same
                    // decoder but gets WordComponentFragment above.
                    3028 -> WritingQuestionFragment2::class.java.name
                    3027 -> WritingQuestionFragment2::class.java.name
                    3026 -> WritingQuestionFragment2::class.java.name
                    30288 -> WritingQuestionFragment2::class.java.name
                    5 -> T5QuestionFragment::class.java.name

                    else -> {
                        // The message carries the mid, so a value of -1 here shows that no "mid"
                        // key was read for this question.
                        throw Exception("not our support question mid:$mid")
                    }
                }
            }
            // This compares against app.model5.Word exactly, a class distinct from the
            // app.model2.Word in the parameter's bound. No code of 3001 or above appears in this
            // branch, so those codes throw for this class.
            app.model5.Word::class.java -> {
                when (mid) {
                    8 -> OptionQuestionFragment2::class.java.name
                    20 -> InputQuestionFragment::class.java.name
                    17 -> Question17Fragment::class.java.name
                    43 -> Question43Fragment::class.java.name
                    46 -> WordMatchFragment::class.java.name
                    26 -> T26Fragment::class.java.name
                    49 -> QuestionFragment49::class.java.name
                    24 -> T24Fragment::class.java.name
                    44 -> T44AFragment::class.java.name
                    40 -> WordSelectFragment::class.java.name
                    28 -> T28Fragment::class.java.name
                    15 -> T15Fragment::class.java.name
                    52 -> QuestionFragment2::class.java.name
                    31 -> WordFlowFragment::class.java.name
                    45 -> VideoQuestionFragment::class.java.name
                    41 -> WordQuestionFragment::class.java.name
                    18 -> SentenceOptionFragment::class.java.name
                    50 -> T50AFragment::class.java.name
                    6 -> Question6Fragment::class.java.name
                    5 -> T5QuestionFragment::class.java.name
                    55 -> Question55Fragment::class.java.name
                    54 -> Question54Fragment::class.java.name
                    56 -> T56Fragment::class.java.name
                    57 -> ChoiceFragment3::class.java.name
                    59 -> QuestionFragment::class.java.name
                    60 -> T60Fragment::class.java.name
                    61 -> T61Fragment::class.java.name
                    58 -> AudioOptionsFragment::class.java.name
                    4 -> QuizFragment::class.java.name
                    62 -> CharacterPickerFragment::class.java.name
                    63 -> WordPuzzleFragment::class.java.name
                    1005 -> InputQuestionFragment2::class.java.name
                    2003 -> ReadingFragment::class.java.name
                    2004 -> ReadingQuestionFragment::class.java.name
                    2001 -> TrueFalseFragment2::class.java.name
                    1002 -> ChoiceQuestionFragment::class.java.name
                    1004 -> JointWordsQuestionFragment::class.java.name
                    1001 -> T1001Fragment::class.java.name
                    2005 -> TrueFalseFragment::class.java.name
                    1003 -> WordChoiceFragment::class.java.name
                    else -> {
                        throw Exception("not our support question mid:$mid")
                    }
                }
            }
            else -> {
                // Any other class ends here, including app.model2.Word itself, since neither
                // branch compares against it.
                throw Exception("not our support clazz type")
            }
        }
    }

    /**
     * Keeps entries whose first character is w or W, so ["w12","W3","g7"] gives ["w12","W3"]. An
     * empty string is dropped because it has no first character. The list is rebuilt on every
     * read, so it always follows the current primaryKps.
     */
    val primaryWordKps: List<String>
        get() = primaryKps.filter { m -> m.startsWith('w', true) }
    /**
     * Same filter for g or G: ["w12","G4","g7"] gives ["G4","g7"]. An entry starting with neither
     * letter appears in neither view.
     */
    val primaryGrammarKps: List<String>
        get() = primaryKps.filter { m -> m.startsWith('g', true) }

    companion object {

        const val QUESTION_TYPE_ORDINARY = 0
        const val QUESTION_TYPE_SPOKEN = 1
        const val QUESTION_TYPE_WRITE = 2
        const val QUESTION_TYPE_PINYIN = 3
        const val QUESTION_TYPE_VIDEO = 4
        const val QUESTION_TYPE_LISTENING = 5

        /**
         * Expects the reader to sit at the start of an object and leaves it just past the matching
         * end, consuming every value in between. For example, {"mid":3026,"model":{…}} decodes
         * with WordStudy.decode, and getFragmentName(JapaneseWord::class.java) then returns
         * WritingQuestionFragment2's name.
         */
        fun decodeBelvoLiaQs(reader: JsonReader): Question {
            val question = Question()
            reader.beginObject()
            // Every name read here must have its value consumed, either by a decode call or by
            // skipValue. Otherwise the next nextName would land on a value and the reader would
            // throw.
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "mid" -> {
                        // nextInt throws if the value cannot be read as an int. A repeated "mid"
                        // key overwrites the earlier one but does not redecode a model already
                        // read under the old value.
                        question.mid = reader.nextInt()
                    }
                    "model" -> {
                        // model 的解析类型取决于之前读到的 mid
                        when (question.mid) {
                            // If "model" comes before "mid", mid is still -1 here, so the value
                            // goes to skipValue and model stays unassigned even though mid is read
                            // afterwards. A repeated "model" key replaces the object decoded
                            // earlier.
                            3001 -> question.model = CharacterOptionExercise.decode(reader)
                            3002 -> question.model = CharacterIntroExercise.decode(reader)
                            3003 -> question.model = CharOptionsQuestion.decode(reader)
                            3004 -> question.model = CharOptionsPrompt.decode(reader)
                            3005 -> question.model = OptionsOnlyQuestion.decode(reader)
                            3006 -> question.model = CharOptionsQuestion2.decode(reader)
                            3007 -> question.model = StrokeOnlyQuestion.decode(reader)
                            3008 -> question.model = StrokeOnlyExercise.decode(reader)
                            3009 -> question.model = StrokeOnlyPractice.decode(reader)
                            3010 -> question.model = StrokeAnswerQuestion.decode(reader)
                            3011 -> question.model = StrokeGroupQuestion.decode(reader)
                            3012 -> question.model = CharacterOptionsItem.decode(reader)
                            3013 -> question.model = ComponentItem.decode(reader)
                            3014 -> question.model = ComponentReviewItem.decode(reader)
                            3015 -> question.model = ComponentOptionsItem.decode(reader)
                            3016 -> question.model = ComponentChoiceItem.decode(reader)
                            3017 -> question.model = MnemonicQuiz.decode(reader)
                            3018 -> question.model = MnemonicDrill.decode(reader)
                            3019 -> question.model = RomajiChoice.decode(reader)
                            3020 -> question.model = ParagraphList.decode(reader)
                            3021 -> question.model = AnimatedIntro.decode(reader)
                            3022 -> question.model = CharIntro.decode(reader)
                            3023 -> question.model = MnemonicCard.decode(reader)
                            3024 -> question.model = AnimationCard.decode(reader)
                            // These five codes decode to the same WordStudy model and differ only
                            // in the fragment that getFragmentName picks for them.
                            3025, 30288, 3026, 3027, 3028 -> question.model = WordStudy.decode(reader)
                            3029 -> question.model = WordChoice.decode(reader)
                            3030 -> question.model = WordMatch.decode(reader)
                            3031 -> question.model = WordSpelling.decode(reader)
                            3032 -> question.model = WordInput.decode(reader)
                            3033 -> question.model = WordQuestion.decode(reader)
                            3034 -> question.model = ChoiceQuestion.decode(reader)
                            else -> {
                                // Codes without a decoder skip the model value and leave model
                                // unassigned. This covers -1, 10038 and every code below 3001,
                                // such as 20 or 1002, even though getFragmentName may still return
                                // a fragment for them.
                                reader.skipValue()
                            }
                        }
                    }
                    else -> {
                        // Every key other than "mid" and "model" is skipped as a whole value,
                        // including nested objects and arrays. This holds even for a key named
                        // like a field, such as "order" or "primaryKps", so those fields keep
                        // their defaults.
                        reader.skipValue()
                    }
                }
            }
            // endObject throws unless the loop consumed every member, which confirms the object
            // closes where expected before the question is returned.
            reader.endObject()
            return question
        }

    }


}
