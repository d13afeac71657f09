/*
 * Room entity storing a score and updateAt per cid and text pair.
 */
package entity4

import androidx.room.Entity

@Entity(primaryKeys = ["cid", "text"], tableName = "ko_letter_writing_info_table")
class PrivaDorWritingInfo(
    val cid: String, val text: String, var score: Int, var updateAt: Long
)
