/*
 * Sorts a score into one of three tiers and ties those tiers to the integer levels EASY, GOOD and
 * BAD. Each tier carries a solid color, a light background color and a two-color gradient.
 */
package app.model6

import android.content.Context
import android.graphics.Color
import com.dorsara.cn.R

sealed class MasteryLevel(val color: Int, val colorHolo: Int, val colors: IntArray) {
    companion object {
        // 熟悉程度
        const val EASY = 1
        const val GOOD = 2
        const val BAD = 4

        /**
         * Learning is the open band between 60 and 80, so 60 gives Struggling, 60.5 gives Learning
         * and 80 gives Mastered. NaN fails both tests and also yields Struggling. Each call builds
         * a new instance.
         */
        fun forScore(score: Float): MasteryLevel {
            return if (score > 60f && score < 80f) {
                Learning()
            } else if (score >= 80f) {
                Mastered()
            } else {
                Struggling()
            }
        }

        /**
         * True only when the level names the score's tier, e.g. GOOD with 70; any other level
         * number gives false.
         */
        fun matches(level: Int, score: Float): Boolean {
            val masteryLevel = forScore(score)
            return (level == EASY && masteryLevel is Mastered) ||
                    (level == GOOD && masteryLevel is Learning) ||
                    (level == BAD && masteryLevel is Struggling)
        }

        /**
         * Unknown level numbers give an empty string.
         */
        fun label(context: Context, level: Int): String {
            return when (level) {
                EASY -> context.getString(R.string.mastery_easy)
                GOOD -> context.getString(R.string.mastery_good)
                BAD -> context.getString(R.string.mastery_bad)
                else -> ""
            }
        }
    }

    class Struggling : MasteryLevel(
        Color.parseColor("#D94043"),
        Color.parseColor("#FFDAD9"),
        intArrayOf(Color.parseColor("#F7817D"), Color.parseColor("#D94043"))
    )

    class Learning : MasteryLevel(
        Color.parseColor("#FFC133"),
        Color.parseColor("#FFEEC8"),
        intArrayOf(Color.parseColor("#FFE262"), Color.parseColor("#FFC133"))
    )

    class Mastered : MasteryLevel(
        Color.parseColor("#13E37F"),
        Color.parseColor("#D1FFED"),
        intArrayOf(Color.parseColor("#1EFFCD"), Color.parseColor("#13E37F"))
    )
}
