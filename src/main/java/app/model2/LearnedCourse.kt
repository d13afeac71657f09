/*
 * Serializable record of a course id, timestamps and a mutable level that defaults to -1.
 */
package app.model2

import java.io.Serializable

data class LearnedCourse(
    val cid: String,
    val createdAt: Long,
    var level: Int = -1,
    val updatedAt: Long
): Serializable{

}
