/*
 * Room row holding an integer score for each key and category id.
 */
package entity3

import androidx.room.Entity

@Entity(primaryKeys = ["key", "id"],
        tableName = "category_scroe_table")
class CategoryScore(
        val key: String,
        val id: String,
        val score: Int
)
