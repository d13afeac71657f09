package app.kana

import app.data.RomajiLyric.LyricSpan

/**
 * The long-vowel table of the special-pronunciation lessons (chart types 4 and 11): one line per
 * vowel, one cell per spelling, each with the romaji whose audio it plays ("e i" and "o u" are
 * played as "e e" and "o o").
 */
object KanaData {
    val prolongSounds: List<List<LyricSpan>>
        get() = listOf(
            listOf(LyricSpan.create("ああ", "a a", 0, false)),
            listOf(LyricSpan.create("いい", "i i", 0, false)),
            listOf(LyricSpan.create("うう", "u u", 0, false)),
            listOf(LyricSpan.create("ええ", "e e", 0, false), LyricSpan.create("えい", "e i", 0, false)),
            listOf(LyricSpan.create("おお", "o o", 0, false), LyricSpan.create("おう", "o u", 0, false))
        )

    val prolongKataSounds: List<List<LyricSpan>>
        get() = listOf(
            listOf(LyricSpan.create("アー", "a a", 0, false)),
            listOf(LyricSpan.create("イー", "i i", 0, false)),
            listOf(LyricSpan.create("ウー", "u u", 0, false)),
            listOf(LyricSpan.create("エー", "e e", 0, false)),
            listOf(LyricSpan.create("オー", "o o", 0, false))
        )
}
