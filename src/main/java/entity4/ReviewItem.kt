/*
 * Tracks one text's review bucket and moves it between buckets once per session, based on the
 * number of wrong answers. A caller records misses in currentSessionWrongTimes and then calls
 * judgeSession. That call bumps reviewedTimes, may change bufferType and stamp addedAt in seconds,
 * and resets the per-session counters.
 */
package entity4

import app.util.TimeProvider

class ReviewItem(
    val text: String,
    val langTag: String,
    var bufferType: Int,
    var addedAt: Long = 0,
    var reviewedTimes: Int
) {
    var currentSessionWrongTimes: Int = 0
    var index: Int = 0
    /**
     * Zero misses move an item up one bucket and two or more move it down, but MASTER drops on a
     * single miss. For example, B1 with one miss stays B1 and keeps its old addedAt. A bufferType
     * outside the constants changes no bucket but still counts the review.
     */
    fun judgeSession() {
        reviewedTimes++
        when (bufferType) {
            INIT -> {
                if (currentSessionWrongTimes >= 2) {
                    bufferType = HARD
                } else if (currentSessionWrongTimes == 1) {
                    bufferType = B1
                } else {
                    bufferType = B2
                }
                // The time is stored in seconds, not milliseconds. Every INIT outcome changes the
                // bucket, so an INIT item always gets a timestamp.
                addedAt = TimeProvider.instance.getCurrentTimeMillis().div(1000)
            }

            B2 -> {
                if (currentSessionWrongTimes == 0) {
                    bufferType = MASTER
                    addedAt = TimeProvider.instance.getCurrentTimeMillis().div(1000)
                } else if (currentSessionWrongTimes >= 2) {
                    bufferType = B1
                    addedAt = TimeProvider.instance.getCurrentTimeMillis().div(1000)
                }
            }

            B1 -> {
                if (currentSessionWrongTimes == 0) {
                    bufferType = B2
                    addedAt = TimeProvider.instance.getCurrentTimeMillis().div(1000)
                } else if (currentSessionWrongTimes >= 2) {
                    bufferType = HARD
                    addedAt = TimeProvider.instance.getCurrentTimeMillis().div(1000)
                }
            }

            HARD -> {
                if (currentSessionWrongTimes == 0) {
                    bufferType = B1
                    addedAt = TimeProvider.instance.getCurrentTimeMillis().div(1000)
                }
            }

            MASTER -> {
                if (currentSessionWrongTimes >= 1) {
                    bufferType = B2
                    addedAt = TimeProvider.instance.getCurrentTimeMillis().div(1000)
                }
            }
        }
        // Cleared so the next session counts misses from zero.
        currentSessionWrongTimes = 0
        index = 0
    }

    companion object {
        /**
         * The buckets are ordered HARD < B1 < B2 < MASTER. INIT is the start state, and
         * judgeSession never sets it again.
         */
        const val INIT = -1
        const val HARD = 0
        const val B1 = 1
        const val B2 = 2
        const val MASTER = 3
    }
}
