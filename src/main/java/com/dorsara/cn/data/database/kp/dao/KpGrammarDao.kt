/*
 * Room access to kp_grammar_2 rows scoped by courseId and keyed by uid. Besides plain row and
 * info-blob reads, it can list requested uids absent from the table, list stored uids whose
 * supplied timestamp is newer, and write a batch through the inherited replace inside one
 * transaction.
 */
package com.dorsara.cn.data.database.kp.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorsara.cn.data.database.BaseDao
import entity.KpGrammar

@Dao
interface KpGrammarDao : BaseDao<KpGrammar> {
    @Query("select * from kp_grammar_2 where courseId= :cid")
    fun getAllKpGrammars(cid: String): List<KpGrammar>

    @Query("select * from kp_grammar_2 where courseId = :cid and uid in (:uids)")
    fun getKpGrammars(cid: String, uids: List<String>): List<KpGrammar>

    @Query("select uid from kp_grammar_2 where courseId = :cid and uid in (:uids)")
    fun getIds(cid: String, uids: List<String>): List<String>

    @Transaction
    fun getMissinGrammarsId(cid: String, uids: List<String>): List<String> {
        return uids.minus(getIds(cid, uids))
    }

    @Query("select info from kp_grammar_2 where courseId = :cid and uid in (:uids)")
    fun getGrammarsInfo(cid: String, uids: List<String>): List<ByteArray>

    @Query("select info from kp_grammar_2 where courseId = :cid and uid = :uid")
    fun getGrammarInfo(cid: String, uid: String): ByteArray?

    // Uids whose timestamp in tsMap is newer than the stored one; missing entries count as -1
    @Transaction
    fun getNeedUpdateUids(cid: String, tsMap: HashMap<String, Long>): List<String> {
        // Only rows already stored for the course are checked, so a uid present just in tsMap is
        // never returned; a stored timestamp of 5 with a map value of 7 is returned, while a uid
        // with no map entry is not.
        return getAllKpGrammars(cid).filter {
            val ts = tsMap[it.uid] ?: -1L
            ts > it.timestamp
        }.map { it.uid }
    }

    @Transaction
    fun updateGrammars(cid: String, words: List<KpGrammar>) {
        for (word in words) {
            replace(word)
        }
    }
}
