/*
 * Holds one day's learning goal, its target ids and the ids already learned.
 */
package app.model3

class DailyProgress(
    val date: String = "",
    var ids: List<String> = emptyList(),
    var goal: Int = 0,
    var learnedIds: List<String> = emptyList()
)
