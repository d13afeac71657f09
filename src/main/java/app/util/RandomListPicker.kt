/*
 * Builds randomized lists: mergeWithBackup pads the distinct essential items with random backups
 * up to a random size, and appendOption mixes a correct option into random distractors.
 */
package app.util

import app.util2.shuffled
import kotlin.math.max

class RandomListPicker {
    companion object {
        fun <T> mergeWithBackup(
            enssential: List<T>,
            backUp: List<T>,
            amount: Int,
            maxSize: Int,
        ): List<T> {
            val r = enssential.distinct()
            val minAmount = max(r.size, amount)
            val maxAmount = maxSize.coerceAtLeast(minAmount)
            if (maxAmount > r.size)
            {
                // For example, two distinct essentials with amount 3 and maxSize 5 give a target
                // in 3..5; backups already present add nothing, and the list stays shorter if
                // backups run out.
                val randomAmount = (minAmount .. maxAmount ).random()
                val finalList = r.toMutableList()
                backUp.distinct().shuffled().takeWhile {
                    if (!finalList.contains(it)) {
                        finalList.add(it)
                    }
                    finalList.size < randomAmount
                }
                return finalList.shuffled()
            }
            // No backups are added when neither amount nor maxSize is above the distinct essentials.
            return r
        }

        fun <T> appendOption(
            correctOptions: T,
            options: List<T>,
            amount: Int = 4,
            shuffled: Boolean = true,
        ): List<T> {
            // With amount 4 this gives three random options plus the correct one; the correct
            // option is not removed from options first.
            val result = options.shuffled().takeLast(amount - 1) + correctOptions
            return if (shuffled) {
                result.shuffled()
            } else {
                result
            }
        }

    }
}
