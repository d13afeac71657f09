/*
 * Stores one user item keyed by its id alone, with its state, json, creation time and an unSync
 * flag.
 */
package entity4

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_item")
class UserItem(
    @PrimaryKey
    val id: String,//itemId
    val type: String,//itemType
    val state: Int,//物品状态
    val json: String,//物品json串
    val createdAt: Long,//物品创建时间；
    var unSync: Int
)
