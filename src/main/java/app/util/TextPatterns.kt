/*
 * Regex helpers that test for Han, hiragana and katakana ranges and digit forms, and strip
 * whitespace, digits or punctuation from text.
 */
package app.util

import android.text.TextUtils
import java.util.regex.Pattern

object TextPatterns {

    const val HAN_PATTERN     = "[\u4E00-\u9FA5]"
    const val HIRAGANA_PATTERN = "[\u3040-\u309F]"
    const val KATAKANA_PATTERN = "[\u30A0-\u30FF]"
    const val KATAKANA_PHONETIC_PATTERN = "[\u31F0-\u31FF]"

    /**
     * Uses find(), so one matching character anywhere is enough; null or empty input returns false
     * before any pattern is compiled.
     */
    fun matchesPattern(pattern: String, input: String?): Boolean {
        if (TextUtils.isEmpty(input)) return false
        val matcher = Pattern.compile(pattern).matcher(input!!)
        return matcher.find()
    }

    fun containsHan(str: String) = matchesPattern(HAN_PATTERN, str)

    fun containsDigit(input: String): Boolean {
        for (ch in input) {
            if (Character.isDigit(ch)) return true
        }
        return false
    }

    fun containsHiragana(str: String) = matchesPattern(HIRAGANA_PATTERN, str)

    fun containsKatakanaPhonetic(str: String) = matchesPattern(KATAKANA_PHONETIC_PATTERN, str)

    fun containsKatakana(str: String) = matchesPattern(KATAKANA_PATTERN, str)

    /**
     * Anchored at both ends, so the whole string must be exactly count digits: count 4 accepts
     * "1234" but not "12345" or "12a4".
     */
    fun hasDigitCount(str: String, count: Int): Boolean {
        return Pattern.compile("^\\d{$count}$").matcher(str).find()
    }

    fun isPhoneNumber(str: String): Boolean {
        return Pattern.compile("^\\d{11}$").matcher(str).find()
    }

    /**
     * Null or empty input yields an empty string rather than null.
     */
    fun removeWhitespace(s: String?): String? {
        return if (TextUtils.isEmpty(s)) "" else Pattern.compile("\\s+").matcher(s!!).replaceAll("")
    }

    fun removeNewlines(str: String): String {
        return if (TextUtils.isEmpty(str)) "" else Pattern.compile("\\n+").matcher(str).replaceAll("")
    }

    fun removeDigits(s: String?): String? {
        return if (TextUtils.isEmpty(s)) "" else Pattern.compile("\\d+").matcher(s!!).replaceAll("")
    }

    fun removePunctuation(str: String): String = str.replace("[\\p{P}\\s]".toRegex(), "")

    fun removePunctuationKeepDashes(str: String): String {
        // The && intersection removes punctuation and whitespace except the characters excluded
        // after ^, so the listed hyphens and dashes stay.
        return str.replace("[\\p{P}\\s&&[^\u2014\\-\u4e00\u30fc\uff0d]]".toRegex(), "")
    }
}
