/*
 * Vocabulary entry with pronunciation, meaning and writing review cards. Radical ids skip the
 * pronunciation card when averaging mastery and when splitting into cards.
 */
package app.model3

import app.belvolia.manager.BelvoLiaManager
import app.model2.ReviewCard

class VocabItem constructor(
    val id: String,
    val createdAt: Long,
    val pron: ReviewCard,
    val meaning: ReviewCard,
    val writing: ReviewCard
) {

    /**
     * Takes the plain average of the counted cards. For example, a radical with meaning 0.6 and
     * writing 0.8 gives 0.7.
     */
    fun requireMastery(): Float {
        val sum: Float
        val count: Int
        if (BelvoLiaManager.isRadicalUid(id)) {
            sum = meaning.getMastery() + writing.getMastery()
            count = 2
        } else {
            sum = pron.getMastery() + meaning.getMastery() + writing.getMastery()
            count = 3
        }
        return sum / count
    }


    /**
     * Sets each returned card's uid to the id plus a /p, /m or /w suffix before listing the cards.
     */
    fun splitGroup(): List<ReviewCard> {
        return if (BelvoLiaManager.isRadicalUid(id)) {
            meaning.uid = "$id/m"
            writing.uid = "$id/w"
            listOf(meaning, writing)
        } else {
            pron.uid = "$id/p"
            meaning.uid = "$id/m"
            writing.uid = "$id/w"
            listOf(pron, meaning, writing)
        }
    }

}
