/*
 * Room row mapping a badge-progress key to its JSON payload.
 */
package entity4

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "badge_progress_table")
class BadgeProgress(
    @PrimaryKey val key: String,
    val json: String
) {
    /**
     * Key values used for the key column, each naming one tracked progress kind.
     */
    companion object {
        const val KEY_BETS = "bets"
        const val KEY_DAILY_CHALLENGE = "daily_challenge"
        const val KEY_PREMIUM_DAYS = "premium_days"
        const val KEY_REVIEW_TASK = "review_task"
    }
}
