/*
 * Orders category scores highest first by comparing score values in reverse.
 */
package com.dorsara.cn.data.database

import entity3.CategoryScore

class ScoreDescComparator : Comparator<CategoryScore> {
    override fun compare(a: CategoryScore, b: CategoryScore): Int = compareValues(b.score, a.score)
}
