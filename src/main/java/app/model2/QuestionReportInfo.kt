/*
 * Holds one question report's order, mid, optional answer and case, content and screenshot text.
 */
package app.model2

data class QuestionReportInfo(
    val order: Int,
    val mid: Int,
    val answer: String?,
    val case: Int?,
    val content: String,
    val screenshot: String
) {
    /**
     * Null answer or case prints as null.
     */
    override fun toString(): String {
        return "QuestionReportInfo(order=$order, mid=$mid, answer=$answer, case=$case, content=$content, screenshot=$screenshot)"
    }
}
