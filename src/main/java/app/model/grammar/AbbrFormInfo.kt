/*
 * Room entity row holding a title and explanation per course and word form code.
 */
package app.model.grammar

import androidx.room.Entity

@Entity(tableName = "abbr_form_info", primaryKeys = ["courseId", "wordFormCode"])
class AbbrFormInfo(
    val courseId: String,
    val wordFormCode: Int,
    val title: String,
    val explanation: String
)
