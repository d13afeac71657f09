/*
 * Room row marking an id as shelved under a key, with creation time.
 */
package entity3

import androidx.room.Entity

@Entity(primaryKeys = ["key", "id"],
    tableName="hsk_bookshelf_table"
)
class Bookshelf(
    val key: String,
    val id:String,
    val createAt:Long
) {

}
