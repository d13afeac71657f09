/*
 * Per-table learning settings that convert into a LearnedBook for a given language.
 */
package app.model3

import entity2.LearnedBook

class TableSettings(

    var id: String = "",
    var includesWriting: Boolean = true,
    var learningGoal: Int = 0,
    var reviewGoal: Int = 0,
    var ts: Long = 0

) {

    /**
     * Passes fields by position with lang second, so the argument order must match LearnedBook's
     * constructor.
     */
    fun parseTable(lang: String): LearnedBook {
        return LearnedBook(
            id,
            lang,
            includesWriting,
            learningGoal,
            reviewGoal,
            ts
        )
    }

}
