/*
 * Room DAO for kp_sentence_2, where every query filters on courseId and rows are identified by
 * uid. It offers full-row and info-blob reads, including a course-wide read of just the info
 * blobs, plus checks for missing uids and stale timestamps and a transactional batch write through
 * replace.
 */
package com.dorsara.cn.data.database.kp.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorsara.cn.data.database.BaseDao
import entity.KpSentence

@Dao
interface KpSentenceDao : BaseDao<KpSentence> {
    @Query("select * from kp_sentence_2 where courseId= :cid")
    fun getAllKpSentences(cid: String): List<KpSentence>

    @Query("select info from kp_sentence_2 where courseId= :cid")
    fun getAllKpSentenceInfos(cid: String): List<ByteArray>

    @Query("select * from kp_sentence_2 where courseId = :cid and uid in (:uids)")
    fun getKpSentences(cid: String, uids: List<String>): List<KpSentence>

    @Query("select uid from kp_sentence_2 where courseId = :cid and uid in (:uids)")
    fun getIds(cid: String, uids: List<String>): List<String>

    @Transaction
    fun getMissinSenteceId(cid: String,uids: List<String>): List<String> {
        return uids.minus(getIds(cid, uids))
    }

    /**
     * There is no order by clause, so the blobs come back in whatever order SQLite returns them
     * rather than in the order of uids, and uids with no row simply yield fewer entries.
     */
    @Query("select info from kp_sentence_2 where courseId = :cid and uid in (:uids)")
    fun getSentencesInfo(cid: String,uids: List<String>): List<ByteArray>

    @Query("select info from kp_sentence_2 where courseId = :cid and uid = :uid")
    fun getSenteceInfo(cid: String,uid: String): ByteArray?

    // Uids whose timestamp in tsMap is newer than the stored one; missing entries count as -1
    @Transaction
    fun getNeedUpdateUids(cid: String,tsMap: HashMap<String, Long>): List<String> {
        return getAllKpSentences(cid).filter {
            val ts = tsMap[it.uid] ?: -1L
            ts > it.timestamp
        }.map { it.uid }
    }

    @Transaction
    fun updateWords(cid: String,words: List<KpSentence>) {
        for (word in words) {
            replace(word)
        }
    }
}
