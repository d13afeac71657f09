/*
 * Each function reads the shared display mode from DisplayState.display and chooses one string for
 * a word based on that mode, on the word's subtype (JapaneseWord or the imported romanized Word)
 * and on whether its type equals 1. A mode that no branch lists, or a word of a subtype the mode
 * does not expect, yields null. An empty string is returned where the text is to be hidden. The
 * mode is read again on every call, so results follow its latest value.
 */
package app.display

import android.content.Context
import app.model2.DisplayState
import app.model2.Word
import app.model5.JapaneseWord
import app.model5.Word as RomanizedWord

object DisplayTextFormatter {
    /** This object itself, for callers that reach it as DisplayTextFormatter.instance. */
    @JvmField val instance = this
    /**
     * For example, in mode 3 a JapaneseWord of type 1 gives "", one of type 0 gives its
     * displayRomaji, and a romanized Word gives null.
     */
    fun resolveDisplayText(context: Context?, w: Word): String? {
        // A null display value counts as mode 0, which no branch in the three functions lists, so
        // each of them then returns null.
        val displayMode = DisplayState.display.value ?: 0
        val isKanjiMode = w.type == 1

        return when (displayMode) {
            3 -> if (w is JapaneseWord) {
                if (isKanjiMode) "" else w.displayRomaji
            } else {
                null
            }
            5 -> if (w is JapaneseWord) {
                if (isKanjiMode) w.text else w.text
            } else {
                null
            }
            9 -> if (w is RomanizedWord) {
                if (isKanjiMode) "" else w.roman
            } else {
                null
            }
            6 -> if (w is JapaneseWord) {
                if (isKanjiMode) {
                    w.text
                } else {
                    w.text
                }
            } else {
                null
            }
            else -> null
        }
    }

    /**
     * Only mode 5 yields romaji here, and only for a JapaneseWord whose type is not 1; all other
     * modes return null.
     */
    fun resolveDisplayRomaji(context: Context?, w: Word): String? {
        val displayMode = DisplayState.display.value ?: 0
        val isKanjiMode = w.type == 1

        return when (displayMode) {
            5 -> if (w is JapaneseWord) {
                if (isKanjiMode) "" else w.displayRomaji
            } else {
                null
            }
            else -> null
        }
    }

    fun resolveHiraganaText(context: Context?, w: Word): String? {
        val displayMode = DisplayState.display.value ?: 0
        val isKanjiMode = w.type == 1

        return when (displayMode) {
            3 -> if (w is JapaneseWord) {
                // Modes 3 and 4 substitute "" when hiragana is null, so a JapaneseWord whose type
                // is not 1 never gets null in these modes.
                if (isKanjiMode) w.text else w.hiragana ?: ""
            } else {
                null
            }
            4 -> if (w is JapaneseWord) {
                if (isKanjiMode) w.text else w.hiragana ?: ""
            } else {
                null
            }
            5 -> if (w is JapaneseWord) {
                if (isKanjiMode) "" else {
                    // Hiragana is suppressed when the word is already all hiragana; otherwise it
                    // is returned without the empty-string fallback used in mode 6.
                    if (w.onlyHiragana()) "" else w.hiragana
                }
            } else {
                null
            }
            6 -> if (w is JapaneseWord) {
                if (isKanjiMode) "" else {
                    if (w.onlyHiragana()) "" else w.hiragana ?: ""
                }
            } else {
                null
            }
            // Modes 8 and 9 expect the romanized Word rather than JapaneseWord, and other subtypes
            // get null.
            8 -> if (w is RomanizedWord) {
                if (isKanjiMode) w.text else w.text
            } else {
                null
            }
            9 -> if (w is RomanizedWord) {
                if (isKanjiMode) w.text else w.text
            } else {
                null
            }
            7 -> if (w is JapaneseWord) {
                if (isKanjiMode) w.text else w.text
            } else {
                null
            }
            else -> null
        }
    }
}
