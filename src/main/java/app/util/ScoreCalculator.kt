package app.util

/**
 * XP earned by a finished lesson. Both parts are multiplied by the amplify rate (1, or more
 * while a streak guard / XP booster is active).
 */
object ScoreCalculator {

    /** XP for finishing a lesson; a first completion earns the full amount. */
    private const val FIRST_TIME_POINTS = 10
    private const val REPEAT_POINTS = 5

    /** XP for a lesson answered all right; a partly right lesson earns its share, rounded down. */
    private const val ACCURACY_POINTS = 5

    @JvmStatic
    fun calculatePoints(firstTime: Boolean, amplify: Int): Int =
        (if (firstTime) FIRST_TIME_POINTS else REPEAT_POINTS) * amplify

    @JvmStatic
    fun calculateAccuracyScore(correct: Int, total: Int, amplify: Int): Int =
        if (total <= 0) 0 else correct.coerceIn(0, total) * ACCURACY_POINTS / total * amplify
}
