/*
 * Room DAO for kp_word_2 rows, filtered by courseId and keyed by uid. It reads whole rows or info
 * blobs for a course or a set of uids, reports which requested uids are missing and which stored
 * ones have newer timestamps in a caller map, and applies a batch of rows via replace in one
 * transaction.
 */
package com.dorsara.cn.data.database.kp.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorsara.cn.data.database.BaseDao
import entity.KpWord

@Dao
interface KpWordDao : BaseDao<KpWord> {
    @Query("select * from kp_word_2 where courseId= :cid")
    fun getAllKpWords(cid: String): List<KpWord>

    @Query("select info from kp_word_2 where courseId= :cid")
    fun getAllKpWordInfos(cid: String): List<ByteArray>

    @Query("select * from kp_word_2 where courseId = :cid and uid in (:uids)")
    fun getKpWords(cid: String, uids: List<String>): List<KpWord>

    @Query("select uid from kp_word_2 where courseId = :cid and uid in (:uids)")
    fun getIds(cid: String, uids: List<String>): List<String>

    @Transaction
    fun getMissinWordsId(cid: String,uids: List<String>): List<String> {
        return uids.minus(getIds(cid, uids))
    }



    @Query("select info from kp_word_2 where courseId = :cid and uid in (:uids)")
    fun getWordsInfo(cid: String,uids: List<String>): List<ByteArray>

    @Query("select info from kp_word_2 where courseId = :cid and uid = :uid")
    fun getWordInfo(cid: String,uid: String): ByteArray?

    // Uids whose timestamp in tsMap is newer than the stored one; missing entries count as -1
    @Transaction
    fun getNeedUpdateUids(cid: String,tsMap: HashMap<String, Long>): List<String> {
        return getAllKpWords(cid).filter {
            val ts = tsMap[it.uid] ?: -1L
            ts > it.timestamp
        }.map { it.uid }
    }

    @Transaction
    fun updateWords(cid: String,words: List<KpWord>) {
        for (word in words) {
            replace(word)
        }
    }




}
