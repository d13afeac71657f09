/*
 * Records a pv count for a lesson lid within cid, with mid and order values.
 */
package app.model2

class PageViewRecord(
    val cid: String,
    val lid: String,
    val pv: Int,
    val mid: Int,
    val order: Int
)
