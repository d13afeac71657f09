/*
 * Room row tracking a step and timestamp for an id and language; a step at or above STEP_7 counts
 * as finished.
 */
package entity2

import androidx.room.Entity
import app.util2.isExpired

@Entity(tableName = "learn_stage_table", primaryKeys = ["id", "lang"])
class LearnStage(var id: String, var lang: String, var step: Int, var ts: Long) {
    companion object {
        val STEP_1 = 1
        val STEP_2 = 2
        val STEP_3 = 3
        val STEP_4 = 4
        val STEP_5 = 5
        val STEP_6 = 6
        val STEP_7 = 7
    }

    fun chekcFinished(): Boolean {
        return step >= STEP_7
    }

    fun chekcLawful(): Boolean {
        // The product is 172800, the number of seconds in 48 hours; the row stays lawful until
        // isExpired reports ts past that span.
        return !isExpired(ts, 60 * 60 * 48L)
    }
}
