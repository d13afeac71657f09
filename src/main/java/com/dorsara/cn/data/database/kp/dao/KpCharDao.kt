/*
 * Room queries over kp_char_2, each limited to one courseId and keyed by uid. Reads give full rows
 * or only the info byte arrays, two transactional helpers compare caller data with stored rows,
 * and updateChars hands a batch to the inherited replace in one transaction.
 */
package com.dorsara.cn.data.database.kp.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorsara.cn.data.database.BaseDao
import entity.KpChar

@Dao
interface KpCharDao : BaseDao<KpChar> {
    @Query("select * from kp_char_2 where courseId= :cid")
    fun getAllKpChars(cid: String): List<KpChar>

    @Query("select * from kp_char_2 where courseId = :cid and uid in (:uids)")
    fun getKpChars(cid: String, uids: List<String>): List<KpChar>

    @Query("select uid from kp_char_2 where courseId = :cid and uid in (:uids)")
    fun getIds(cid: String, uids: List<String>): List<String>

    @Transaction
    fun getMissinCharsId(cid: String, uids: List<String>): List<String> {
        // minus removes each uid the query found and keeps the rest in input order: uids [a, b, c]
        // with stored [b] gives [a, c].
        return uids.minus(getIds(cid, uids))
    }

    @Query("select info from kp_char_2 where courseId = :cid and uid in (:uids)")
    fun getCharsInfo(cid: String, uids: List<String>): List<ByteArray>

    @Query("select info from kp_char_2 where courseId = :cid and uid = :uid")
    fun getCharInfo(cid: String, uid: String): ByteArray?

    // Uids whose timestamp in tsMap is newer than the stored one; missing entries count as -1
    @Transaction
    fun getNeedUpdateUids(cid: String, tsMap: HashMap<String, Long>): List<String> {
        return getAllKpChars(cid).filter {
            val ts = tsMap[it.uid] ?: -1L
            ts > it.timestamp
        }.map { it.uid }
    }

    @Transaction
    fun updateChars(cid: String, words: List<KpChar>) {
        for (word in words) {
            replace(word)
        }
    }
}
