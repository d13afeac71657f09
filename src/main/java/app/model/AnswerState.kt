package app.model

/**
 * status holds one of the STATUS_ constants; LessonSession counts STANDARD, TONE and POSSIBLE as
 * acceptable.
 */
class AnswerState(val canAnswer: Boolean = true, val status: Int = STATUS_STANDARD, var payload: Any? = null, var userAnswer: String? = null) {

    val isCanAnswer: Boolean
        get() = canAnswer


    companion object {
        // quit or not finished
        val STATUS_QUIT = 0

        // answer successfully
        val STATUS_STANDARD = 1

        // answer wrong
        val STATUS_WRONG = 2

        // answer wrong but release as right
        val STATUS_POSSIBLE = 3

        val STATUS_SKIP = 4

        /* mark tone error but release as right*/
        val STATUS_TONE = 5

        /*mark a question as don't remember answer*/
        val STATUS_NOT_REMEBER = 6
    }


    /**
     * kp is the option shown to the user; correct tells whether it was answered right.
     */
    class AnswerOption(val kp: String, val correct: Boolean) {

        fun isCorrect() = correct
    }


    /**
     * 不做空判断
     */
    var extraAnswerState: List<AnswerOption> = listOf()
    var extraTitleResId: Int? = null

}
