/*
 * Room row storing recommendation info under a single string primary key.
 */
package entity3

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "hsk_recommand_table"
)
class Recommendation(
    @PrimaryKey
    val key: String,
    val info: String
) {

}
