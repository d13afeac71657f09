/*
 * Tracks a review pass over one course: an ordered queue of word ids, the ids already reviewed,
 * and answer records per word. Weak words come from two sources, stored SRS mastery and this
 * session's answer records. The whole session can be turned into JSON.
 */
package app.model2

import app.kp.SRSRepository
import app.model.WrongTimesRecord
import app.util.JsonUtils
import java.io.Serializable
import kotlin.math.max

class ReviewSession(
    val courseId: String,
    val queue: List<String>,
    val hasReviewed: MutableSet<String>
) : Serializable {

    var isFinished: Boolean = false

    var answerStateMap: MutableMap<String, WrongTimesRecord> = mutableMapOf()

    var queueOptionsMap: Map<String, List<String>> = emptyMap()


    // Words with low mastery or a flagged answer state in this session
    fun getBadPerformanceWords():List<String> {
        // A set, so a word flagged by both checks below is returned only once.
        val set = mutableSetOf<String>()
        SRSRepository().getSRSModels(courseId, queue).forEach { model ->
            if (model.getMastery() <= 0.5f) {
                set.add(model.uid)
            }
        }
        answerStateMap.forEach { entry ->
            val bad = entry.value.isRetryBlocked()
            val word = entry.key
            if (bad) {
                set.add(word)
            }
        }
        return set.toList()
    }


    fun reviewLeft(): Int {
        // Uses sizes only, not the overlap between the two collections. If hasReviewed holds more
        // ids than the queue, for example 3 queued and 5 reviewed, it returns 0 instead of -2.
        return max(queue.size - hasReviewed.size, 0)
    }

    fun toJson(): String {
        // Serializes every property, including the answer and option maps and the finished flag.
        return JsonUtils.toJsonString(this)
    }
}
