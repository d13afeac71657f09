/*
 * Tracks a review session through an ordered queue of ids, the set of ids already reviewed and a
 * finished flag, and can write itself as JSON.
 */
package app.course2

import app.util.JsonUtils
import java.io.Serializable

class ReviewProgress: Serializable{
    var key = ""
    var premiumType = 0
    var isFinished = false
    var queue : List<String> = listOf()
    var hasReviewed: Set<String> = mutableSetOf()

    constructor()

    constructor(key: String, premiumType: Int, queue: List<String>, hasReviewed: Set<String>) {
        this.key = key
        this.premiumType = premiumType
        this.isFinished = false
        this.queue = queue
        this.hasReviewed = hasReviewed
    }

    /**
     * Keeps queue order and duplicates while dropping reviewed ids and the passed ones; for
     * example, queue [a, b, c] with reviewed {b} and passed [c] gives [a].
     */
    fun reviewLeft(deprecetaedKpids: List<String>): List<String> {
        val left = queue.minus(hasReviewed)
        return left.minus(deprecetaedKpids)
    }

    fun getRightReviewed(): Set<String> {
        return hasReviewed
    }

    /**
     * Replaces the reviewed set outright instead of merging the new ids in.
     */
    fun setRightReviewed(list: Set<String>) {
        hasReviewed = list
    }

    fun toJson(): String {
        return JsonUtils.toJsonString(this)
    }
}
