/*
 * Orders bookshelf entries newest first by comparing createAt in reverse.
 */
package com.dorsara.cn.data.database

import entity3.Bookshelf

class CreateAtDescComparator : Comparator<Bookshelf> {
    override fun compare(a: Bookshelf, b: Bookshelf): Int = compareValues(b.createAt, a.createAt)
}
