/*
 * Stores a thumb count and thumbed flag for each pair of unit and course.
 */
package entity4

import androidx.room.Entity

@Entity(tableName = "tt_thumb", primaryKeys = ["unitId", "courseId"])
class UnitThumb(val unitId:String, val courseId:String, var thumbs:Int, var isThumbed:Boolean)
