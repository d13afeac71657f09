/*
 * Has the same columns as user_item, but the key is id plus type, so one id may appear under
 * several types.
 */
package entity4

import androidx.room.Entity

@Entity(tableName = "user_item_2", primaryKeys = ["id", "type"])
class UserItemV2(
    val id: String,//itemId
    val type: String,//itemType
    val state: Int,//物品状态
    val json: String,//物品json串
    val createdAt: Long,//物品创建时间；
    var unSync: Int
)
