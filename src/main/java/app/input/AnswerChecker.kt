/*
 * Checks typed answers in Korean and Japanese courses and builds the feedback view shown
 * afterwards. The input mode combines a stored setting with the course language. validateInput
 * screens Korean text before grading. checkAnswer picks, by course language, a whole-sentence
 * comparison (ko) or a word-by-word prefix walk (ja). createResultView turns the resulting
 * AnswerState into a QuestionViewState.
 */
package app.input

import android.content.Context
import app.config.SettingsStore
import app.image2.AnswerRenderer
import app.image2.WordTextFormatter
import app.model.AnswerState
import app.model2.DisplayState
import app.model2.Lesson2
import app.model2.TextStyleConfig
import app.model2.Word
import app.model5.JapaneseWord
import app.model6.FontStyle
import app.model6.ResourceFile
import app.model6.ViewEffect
import app.splitview.KoreanLetters
import app.toast.ToastFactory
import app.ui.widget.QuestionViewState
import app.ui.widget.SentenceLayout
import app.util.CourseManager
import app.util.TextPatterns
import app.util2.dpToPx
import app.util2.keepDigits
import app.util2.removeWhitespace
import com.dorsara.cn.R

object AnswerChecker {

    /**
     * state starts at STATE_NONE and becomes STATE_DONE only when validateInput rejects Korean
     * input; processedAnswer is the input exactly as passed in.
     */
    class ProcessedAnswer(var state: Int = STATE_NONE, var processedAnswer: String)

    const val STATE_NONE = 0
    const val STATE_DONE = 1

    // Matches the text with every dash variant for "ー", then falls back to comparing only the digits
    fun containsAnyDash(text: String, target: String): Boolean {
        // Each variant replaces every ー with a single character, so the length is unchanged.
        // Example: text コーヒー against target コ-ヒ-を matches through the "-" variant.
        if (text.contains("ー")) {
            val dashes = listOf("\u2014", "-", "一", "ー", "－")
            if (dashes.any { dash -> text.replace("ー", dash).indexOfText(target) == 0 }) {
                return true
            }
        }
        // The digit fallback succeeds when the target's kept digits start with the text's kept
        // digits, as produced by keepDigits.
        if (TextPatterns.containsDigit(text) || TextPatterns.containsDigit(target)) {
            if (text.keepDigits().indexOfText(target.keepDigits()) == 0) {
                return true
            }
        }
        return false
    }

    /**
     * Receiver and argument are swapped compared with String.indexOf: a.indexOfText(b) == 0 means
     * b starts with a, which is how every check tests the remaining answer against a word.
     */
    fun String.indexOfText(text: String): Int = text.indexOf(this)
    /**
     * Returns null only past the end; idx equal to length yields an empty string.
     */
    fun String.substringFrom(idx: Int): String? = if (idx > length) null else substring(idx)

    /**
     * Flips only the stored setting; inputQuestionMode also requires a ko or ja course, so
     * elsewhere the toggle has no visible effect until the course changes.
     */
    fun toggleInputQuestionMode() {
        val oldMode = SettingsStore.getInstance().inputQuestionMode
        SettingsStore.getInstance().inputQuestionMode = !oldMode
    }

    val inputQuestionMode: Boolean
        get() = SettingsStore.getInstance().inputQuestionMode && isInputLanguage()

    fun isInputQuestionEnabled() = inputQuestionMode

    fun isInputLanguage(): Boolean {
        return CourseManager.courseLanguage in listOf("ko", "ja")
    }

    /**
     * Other course languages get an empty hint.
     */
    fun getInputHint(context: Context) = when (CourseManager.courseLanguage) {
        "ja" -> context.getString(R.string.input_hint_ja)
        "ko" -> context.getString(R.string.input_hint_ko)
        else -> ""
    }

    /**
     * Only Korean input is screened: it passes if at least one non-whitespace character is Hangul
     * or has a vowel, final-consonant or consonant pronunciation per KoreanLetters. Otherwise,
     * including input that is empty after whitespace removal, state becomes STATE_DONE and a toast
     * is shown when a context is given.
     */
    fun validateInput(context: Context?, input: String): ProcessedAnswer {
        val result = ProcessedAnswer(processedAnswer = input)
        val courseLanguage = CourseManager.courseLanguage
        if (courseLanguage == "ko") {
            var wrongAnswer = true
            input.removeWhitespace()
                .forEach {
                    if (wrongAnswer) {
                        if (KoreanLetters.isHangul(it.toString())) {
                            wrongAnswer = false
                        } else if (KoreanLetters.hasVowelPron(it.toString())) {
                            wrongAnswer = false
                        } else if (KoreanLetters.hasFinalConsonantPron(it.toString())) {
                            wrongAnswer = false
                        } else if (KoreanLetters.hasConsonantPron(it.toString())) {
                            wrongAnswer = false
                        }
                    }
                }
            if (wrongAnswer) {
                result.state = STATE_DONE
                context?.let { ctx ->
                    ToastFactory.makeStyledToast(ctx, R.string.input_warn_ko).show()
                }
            }
        } else if (courseLanguage == "ja") {
            // Japanese input is not pre-checked
        }
        return result
    }

    /**
     * Languages other than ko and ja get a default AnswerState.
     */
    fun <T : Word> checkAnswer(s: Lesson2<T>, input: String): AnswerState {
        return when (CourseManager.courseLanguage) {
            "ko" -> checkAnswerKo(s, input)
            "ja" -> checkAnswerJa(s, input)
            else -> AnswerState()
        }
    }

    /**
     * Joins the formatted text of type-0 words and needs an exact match with the input once
     * punctuation is stripped from both; any difference is wrong and keeps the trimmed input.
     */
    private fun <T : Word> checkAnswerKo(s: Lesson2<T>, input: String): AnswerState {
        val standardText = StringBuilder()
        s.words.forEach {
            if (it.type == 0) {
                standardText.append(WordTextFormatter.instance.wordText(it))
            }
        }
        val newAnswer = TextPatterns.removePunctuation(input)
        val target = TextPatterns.removePunctuation(standardText.toString())
        return if (target == newAnswer) {
            AnswerState()
        } else {
            AnswerState(false, AnswerState.STATUS_WRONG, userAnswer = input.trim())
        }
    }

    /**
     * Walks the type-0 Japanese words in order, with idx as a cursor into the stripped answer.
     * Each word must start the remaining answer by its text, or by its reading for words that are
     * not only hiragana, and the cursor advances by the matched length. Example: 私 (reading わたし)
     * then は against わたしは: 私 matches by reading, idx 3; は matches, idx 4 equals the length, so it
     * is correct with STATUS_STANDARD.
     */
    private fun <T : Word> checkAnswerJa(s: Lesson2<T>, input: String): AnswerState {
        val newAnswer = TextPatterns.removePunctuationKeepDashes(input)
        // In display mode 7 the typed answer is also kept when a word was matched by its reading
        val keepReadingAnswer = (DisplayState.display.value ?: 0) == 7
        var isAnswerCorrect = true
        val newSentence = s.words.filter { it.type == 0 }
        var status = AnswerState.STATUS_STANDARD
        var textAnswer: String? = null
        var idx = 0
        for (word in newSentence) {
            // Other word types are skipped without consuming answer text.
            if (word !is JapaneseWord) {
                continue
            }
            if (word.onlyHiragana()) {
                val completeAnswer = newAnswer.substringFrom(idx)
                if (completeAnswer != null &&
                    (word.text.indexOfText(completeAnswer) == 0 || containsAnyDash(word.text, completeAnswer))
                ) {
                    idx += word.text.length
                    continue
                }
            } else {
                val completeAnswer = newAnswer.substringFrom(idx)
                if (completeAnswer != null) {
                    if (word.text.indexOfText(completeAnswer) == 0 || containsAnyDash(word.text, completeAnswer)) {
                        idx += word.text.length
                        continue
                    }
                    val hiragana = word.hiragana
                    if (hiragana != null &&
                        (hiragana.indexOfText(completeAnswer) == 0 || containsAnyDash(hiragana, completeAnswer))
                    ) {
                        if (keepReadingAnswer) {
                            textAnswer = input.trim()
                        }
                        idx += hiragana.length
                        continue
                    }
                }
            }
            // Reached when no form matched: the answer is wrong, the trimmed input is kept and the
            // walk stops.
            status = AnswerState.STATUS_WRONG
            textAnswer = input.trim()
            isAnswerCorrect = false
            break
        }
        // Catches leftover text, e.g. わたしはね against 私は stops at idx 4 of 5.
        if (idx != newAnswer.length) {
            isAnswerCorrect = false
            status = AnswerState.STATUS_WRONG
        }

        // textAnswer is non-null only on a wrong answer or a reading match in mode 7;
        // createResultView adds the answer line only then.
        return AnswerState(isAnswerCorrect, status, userAnswer = textAnswer)
    }


    /**
     * Adds, in order, an optional hint line, the sentence rendered by AnswerRenderer, then the
     * user's answer with whitespace removed.
     */
    fun <T : Word> createResultView(
        context: Context,
        answerState: AnswerState,
        sentence: Lesson2<T>,
        audio: ResourceFile?
    ): QuestionViewState {
        val sl = SentenceLayout(context)
        val canAnswer = answerState.isCanAnswer
        if (canAnswer && answerState.userAnswer != null) {
            val text = context.getString(R.string.answer_typehint_ja)
            val textStyleConfig = TextStyleConfig(
                textSize = 16f,
                textColor = R.color.colorPrimary_white,
                font = FontStyle.RegularFont(),
                defaultOp = ViewEffect.GlowEffect(),
                isColorUsingResId = true,
                alpha = 1.0f
            )
            sl.addTextLine(
                alignLeft = true,
                text = text,
                textStyleConfig = textStyleConfig,
                margins = intArrayOf(
                    dpToPx(0),
                    dpToPx(-15),
                    dpToPx(90),
                    dpToPx(20)
                )
            )
        }
        AnswerRenderer.addSentenceWithBuilder(
            canAnswer,
            sentence,
            CourseManager.getLessonModuleClass(),
            sl
        )
        // A null userAnswer adds no answer line; a null result from removeWhitespace becomes an
        // empty string.
        answerState.userAnswer?.let { s ->
            sl.addAnswer(canAnswer, TextPatterns.removeWhitespace(s) ?: "")
        }
        val qvs = QuestionViewState(
            answerState = answerState,
            view = sl,
            audio = audio
        )
        return qvs
    }
}
