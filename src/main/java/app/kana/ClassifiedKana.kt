/*
 * Holds one classified kana string with its script type, its category and its position in the set
 * it was found in. For katakana it can give back the hiragana at that same position.
 */
package app.kana

class ClassifiedKana(
    val text: String,
    val type: TextType,
    val category: Status2,
    val indexInTextTable: Int
) {

    // Katakana is shown as the hiragana at the same index of the matching table.
    fun displayText(): String {
        if (type is TextType.KatakanaType) {
            return when (category) {
                Status2.Idle() -> {
                    // An index past the end of the set, including the -1 from a failed
                    // classification, falls back to the original text.
                    BaseKanaSets.bases.toList().getOrNull(indexInTextTable) ?: text
                }

                Status2.Pending() -> {
                    BaseKanaSets.sokuons.toList().getOrNull(indexInTextTable) ?: text
                }

                Status2.Done() -> {
                    BaseKanaSets.youons.toList().getOrNull(indexInTextTable) ?: text
                }

                Status2.Loading() -> {
                    BaseKanaSets.commonLoans.toList().getOrNull(indexInTextTable) ?: text
                }

                Status2.Ready() -> {
                    BaseKanaSets.otherLoans.toList().getOrNull(indexInTextTable) ?: text
                }

                else -> text
            }
        } else {
            return text
        }
    }


}
