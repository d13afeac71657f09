package app.kana

/**
 * The hiragana sets. Each set keeps its order, and the hiragana and katakana objects list the same sounds at
 * the same positions, so an index found in one names the same sound in the other.
 */
object BaseKanaSets {
    /** The 46 basic kana, in table order. */
    val hiraganaTable: List<String> = listOf("あ", "い", "う", "え", "お", "か", "き", "く", "け", "こ", "さ", "し", "す", "せ", "そ", "た", "ち", "つ", "て", "と", "な", "に", "ぬ", "ね", "の", "は", "ひ", "ふ", "へ", "ほ", "ま", "み", "む", "め", "も", "や", "ゆ", "よ", "ら", "り", "る", "れ", "ろ", "わ", "を", "ん")

    /** Kana with (han)dakuten. */
    val dullResonance: Set<String> = linkedSetOf("が", "ぎ", "ぐ", "げ", "ご", "ざ", "じ", "ず", "ぜ", "ぞ", "だ", "ぢ", "づ", "で", "ど", "ば", "び", "ぶ", "べ", "ぼ", "ぱ", "ぴ", "ぷ", "ぺ", "ぽ")

    /** Every single kana a word is built from: the basic ones, then those with (han)dakuten. */
    val bases: Set<String> = linkedSetOf("あ", "い", "う", "え", "お", "か", "き", "く", "け", "こ", "さ", "し", "す", "せ", "そ", "た", "ち", "つ", "て", "と", "な", "に", "ぬ", "ね", "の", "は", "ひ", "ふ", "へ", "ほ", "ま", "み", "む", "め", "も", "や", "ゆ", "よ", "ら", "り", "る", "れ", "ろ", "わ", "を", "ん", "が", "ぎ", "ぐ", "げ", "ご", "ざ", "じ", "ず", "ぜ", "ぞ", "だ", "ぢ", "づ", "で", "ど", "ば", "び", "ぶ", "べ", "ぼ", "ぱ", "ぴ", "ぷ", "ぺ", "ぽ")

    val sokuons: Set<String> = linkedSetOf("っ")

    val youons: Set<String> = linkedSetOf("きゃ", "きゅ", "きょ", "しゃ", "しゅ", "しょ", "ちゃ", "ちゅ", "ちょ", "にゃ", "にゅ", "にょ", "ひゃ", "ひゅ", "ひょ", "みゃ", "みゅ", "みょ", "りゃ", "りゅ", "りょ", "ぎゃ", "ぎゅ", "ぎょ", "じゃ", "じゅ", "じょ", "びゃ", "びゅ", "びょ", "ぴゃ", "ぴゅ", "ぴょ")

    /** Sounds of loanwords that lessons teach. */
    val commonLoans: Set<String> = linkedSetOf("ふぁ", "ふぃ", "ふぇ", "ふぉ", "てぃ", "でぃ", "でゅ", "しぇ", "じぇ", "ちぇ", "うぃ", "うぇ", "うぉ", "ゔぁ")

    /** Rarer sounds of loanwords. */
    val otherLoans: Set<String> = linkedSetOf("いぇ", "すぃ", "ずぃ", "とぅ", "どぅ", "くぁ", "ぐぁ", "つぁ")

    val prolongedTag: Set<String> = linkedSetOf("ー")
}
