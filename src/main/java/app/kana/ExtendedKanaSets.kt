package app.kana

/**
 * The katakana sets, in the order of BaseKanaSets. Each set keeps its order, and the hiragana and katakana objects list the same sounds at
 * the same positions, so an index found in one names the same sound in the other.
 */
object ExtendedKanaSets {
    /** The 46 basic kana, in table order. */
    val katakanaTable: List<String> = listOf("ア", "イ", "ウ", "エ", "オ", "カ", "キ", "ク", "ケ", "コ", "サ", "シ", "ス", "セ", "ソ", "タ", "チ", "ツ", "テ", "ト", "ナ", "ニ", "ヌ", "ネ", "ノ", "ハ", "ヒ", "フ", "ヘ", "ホ", "マ", "ミ", "ム", "メ", "モ", "ヤ", "ユ", "ヨ", "ラ", "リ", "ル", "レ", "ロ", "ワ", "ヲ", "ン")

    /** Kana with (han)dakuten. */
    val dullResonance: Set<String> = linkedSetOf("ガ", "ギ", "グ", "ゲ", "ゴ", "ザ", "ジ", "ズ", "ゼ", "ゾ", "ダ", "ヂ", "ヅ", "デ", "ド", "バ", "ビ", "ブ", "ベ", "ボ", "パ", "ピ", "プ", "ペ", "ポ")

    /** Every single kana a word is built from: the basic ones, then those with (han)dakuten. */
    val bases: Set<String> = linkedSetOf("ア", "イ", "ウ", "エ", "オ", "カ", "キ", "ク", "ケ", "コ", "サ", "シ", "ス", "セ", "ソ", "タ", "チ", "ツ", "テ", "ト", "ナ", "ニ", "ヌ", "ネ", "ノ", "ハ", "ヒ", "フ", "ヘ", "ホ", "マ", "ミ", "ム", "メ", "モ", "ヤ", "ユ", "ヨ", "ラ", "リ", "ル", "レ", "ロ", "ワ", "ヲ", "ン", "ガ", "ギ", "グ", "ゲ", "ゴ", "ザ", "ジ", "ズ", "ゼ", "ゾ", "ダ", "ヂ", "ヅ", "デ", "ド", "バ", "ビ", "ブ", "ベ", "ボ", "パ", "ピ", "プ", "ペ", "ポ")

    val sokuons: Set<String> = linkedSetOf("ッ")

    val youons: Set<String> = linkedSetOf("キャ", "キュ", "キョ", "シャ", "シュ", "ショ", "チャ", "チュ", "チョ", "ニャ", "ニュ", "ニョ", "ヒャ", "ヒュ", "ヒョ", "ミャ", "ミュ", "ミョ", "リャ", "リュ", "リョ", "ギャ", "ギュ", "ギョ", "ジャ", "ジュ", "ジョ", "ビャ", "ビュ", "ビョ", "ピャ", "ピュ", "ピョ")

    /** Sounds of loanwords that lessons teach. */
    val commonLoans: Set<String> = linkedSetOf("ファ", "フィ", "フェ", "フォ", "ティ", "ディ", "デュ", "シェ", "ジェ", "チェ", "ウィ", "ウェ", "ウォ", "ヴァ")

    /** Rarer sounds of loanwords. */
    val otherLoans: Set<String> = linkedSetOf("イェ", "スィ", "ズィ", "トゥ", "ドゥ", "クァ", "グァ", "ツァ")

    val prolongedTag: Set<String> = linkedSetOf("ー")
}
