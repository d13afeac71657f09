/*
 * Room row keyed by id and language whose info JSON parses into a VocabItem on each call.
 */
package entity2

import androidx.room.Entity
import app.util.JsonUtils
import app.model3.VocabItem

@Entity(tableName = "srs_group_table", primaryKeys = ["id", "lang"])
class SrsGroup(
    val id: String,
    val lang: String,
    var info: String
) {
    fun requireSRSGroup(): VocabItem {
        return JsonUtils.fromJson2(info, VocabItem::class.java)
    }
}
