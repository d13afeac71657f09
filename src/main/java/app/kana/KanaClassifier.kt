/*
 * Finds a kana string's script type and category by scanning an ordered list of twelve kana sets,
 * returning the first match with the string's position in that set. It also builds random runs of
 * basic kana and holds an exclusion map and file name constants.
 */
package app.kana

object KanaClassifier {

    val JAUnitClassifyTable: List<Triple<Set<String>, TextType, Status2>>

    init {

        // Order matters: classify stops at the first set containing the string, so a string
        // present in several sets gets the earliest entry's type and category.
        JAUnitClassifyTable = listOf(
            Triple(BaseKanaSets.bases, TextType.HiraganaType(), Status2.Idle()),
            Triple(BaseKanaSets.sokuons, TextType.HiraganaType(), Status2.Pending()),
            Triple(BaseKanaSets.youons, TextType.HiraganaType(), Status2.Done()),
            Triple(BaseKanaSets.commonLoans, TextType.HiraganaType(), Status2.Loading()),
            Triple(BaseKanaSets.otherLoans, TextType.HiraganaType(), Status2.Ready()),
            Triple(BaseKanaSets.prolongedTag, TextType.ProlongedType(), Status2.Empty()),

            Triple(ExtendedKanaSets.bases, TextType.KatakanaType(), Status2.Idle()),
            Triple(ExtendedKanaSets.sokuons, TextType.KatakanaType(), Status2.Pending()),
            Triple(ExtendedKanaSets.youons, TextType.KatakanaType(), Status2.Done()),
            Triple(ExtendedKanaSets.commonLoans, TextType.KatakanaType(), Status2.Loading()),
            Triple(ExtendedKanaSets.otherLoans, TextType.KatakanaType(), Status2.Ready()),
            Triple(ExtendedKanaSets.prolongedTag, TextType.ProlongedType(), Status2.Empty())
        )
    }

    val t52ExcludeMap: Map<String, List<String>> = mapOf(
        Pair("が", listOf("は")),
        Pair("は", listOf("が")),
        Pair("に", listOf("へ", "ま", "で")),
        Pair("へ", listOf("に", "ま", "で")),
        Pair("まで", listOf("へ", "に"))
    )

    fun classify(str: String): ClassifiedKana {
        for (table in JAUnitClassifyTable) {
            if (table.first.contains(str)) {
                // The index is the string's position in the set's iteration order, the same order
                // displayText reads through toList.
                return ClassifiedKana(
                    str, table.second, table.third, table.first.indexOf(str)
                )
            }
        }

        // No set matched: UnknownType, Failed and index -1, which displayText treats as out of
        // range.
        return ClassifiedKana(str, TextType.UnknownType(), Status2.Failed(), -1)
    }

    // Builds a string of random basic kana whose length varies by one around maxKanaLength.
    fun randomKana(maxKanaLength: Int): String {
        if (maxKanaLength == 0) return BaseKanaSets.bases.random()
        // For 3 the length is 2, 3 or 4; for 1 it is 0, 1 or 2 raised to 1. Negative input also
        // gives length 1.
        val sql = (maxKanaLength - 1..maxKanaLength + 1).random().coerceAtLeast(1)
        val sb = StringBuilder()
        for (i in 0 until sql) {
            sb.append(BaseKanaSets.bases.random())
        }
        return sb.toString()
    }

    const val hiraganaDakuonsFile = "all_dakuons_h"
    const val katakanaDakuonsFile = "all_dakuons_k"
    const val hiraganaYouonsFile = "all_youons_h"
    const val katakanaYouonsFile = "all_youons_k"


}
