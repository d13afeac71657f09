/*
 * Keeps a progress fraction between 0 and 1 across answers and returns it as a whole percentage. A
 * correct answer moves it toward 1, and a wrong answer lowers it by a penalty that grows with
 * streak.
 */
package app.practice.progress

import kotlin.math.pow

class ProgressTracker(progressCount: Int) {
    private val full = 1F
    private val step = full / progressCount
    private var progress = 0F
    var progressbarType = PROGRESS_TYPE_NORMAL
    var shuffle = false

    fun updateProgress(
        correct: Boolean,
        phase: Int,
        maxPhase: Int,
        streak: Int,
        progressbarType: Int
    ): Int {

        val phaseGap = maxPhase - phase
        val phasesLeft = phaseGap + 1
        // The && terms bind tighter than ||, so the review case needs the stored type to be
        // REVIEW, the argument to be 1 and streak to be at least 3.
        if (correct || this.progressbarType == PROGRESS_TYPE_REVIEW && progressbarType == 1 && streak >= 3) {
            // 答对，或复习模式下 streak 达到 3
            if (phaseGap <= 1) {
                progress = full
            } else {
                // Closes a share of the remaining gap. For example, progress 0.4 with 3 phases
                // left becomes 0.4 + 0.6/3 = 0.6.
                progress += (full - progress) * 1f / phasesLeft
            }
        } else {
            // 答错
            if (progressbarType == 1) {
                if (!shuffle && maxPhase <= 1) {
                    progress = full
                }
            } else {
                // With step 0.1 and streak 3, the penalty is 0.05 × 1.44 = 0.072. It is capped at
                // 2 × step and the result is floored at 0.
                val extraStep = step / 2 * 1.2.pow((streak - 1))
                val minusStep = kotlin.math.min(2 * step, extraStep.toFloat())
                progress = kotlin.math.max(progress - minusStep, 0f)
            }

        }
        // Truncates rather than rounds, so 0.999 gives 99.
        return (progress * 100).toInt()
    }


    companion object {
        const val PROGRESS_TYPE_NORMAL = 0
        const val PROGRESS_TYPE_REVIEW = 1
    }
}
