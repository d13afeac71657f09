/*
 * Room row keyed by course and uid, holding an order and initial mastery.
 */
package entity4

import androidx.room.Entity

@Entity(primaryKeys = ["courseId", "uid"], tableName = "ai_review_mission")
class AiReviewMission(
    val courseId: String,
    val uid: String,
    val order: Int,
    val initialMastery: Float
)
