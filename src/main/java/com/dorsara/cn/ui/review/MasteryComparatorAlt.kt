/*
 * Orders review entries by ascending mastery, the same ordering MasteryComparator uses, with nulls
 * first.
 */
package com.dorsara.cn.ui.review

import app.review.adapter.ReviewAdapter
import kotlin.comparisons.compareValues

class MasteryComparatorAlt: Comparator<ReviewAdapter.ReviewData> {
    override fun compare(o1: ReviewAdapter.ReviewData, o2: ReviewAdapter.ReviewData): Int {
        return compareValues(o1.mastery, o2.mastery)
    }
}
