/*
 * Maps one row of the user_coin table, whose json column holds a serialized record that
 * convert2CoinBill parses into a CoinBill through JsonUtils.
 */
package entity4

import account.CoinBill
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.JsonUtils

@Entity(tableName = "user_coin")
class CoinRecord(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val type: String,
    val amount: Int,
    val item: String,
    val unSync: Int,
    val createAt: Long,
    val json: String//记录相关的序列化json字符串

) {
    fun convert2CoinBill(): CoinBill {
        return JsonUtils.fromJson2(json, CoinBill::class.java);
    }
}
