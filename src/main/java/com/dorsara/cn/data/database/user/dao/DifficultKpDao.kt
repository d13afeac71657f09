/*
 * Keeps difficult knowledge points per course in difficult_kp. Rows are looked up by courseId plus
 * uid, and the removal and existence helpers are built on that lookup.
 */
package com.dorsara.cn.data.database.user.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorsara.cn.data.database.BaseDao
import entity4.DifficultKp

@Dao
interface DifficultKpDao : BaseDao<DifficultKp> {

    /**
     * Returns the newest entries first, ordered by createAt.
     */
    @Query("select * from difficult_kp where courseId = :cid order by `createAt` desc")
    fun getAllDifficultKps(cid: String): List<DifficultKp>

    @Query("select uid from difficult_kp where courseId= :cid")
    fun getAllDifficultKpIds(cid: String): List<String>


    /**
     * Returns null when the course has no entry with that uid.
     */
    @Query("select * from difficult_kp where courseId = :cid and uid = :uid")
    fun getDifficultKp(cid: String, uid: String): DifficultKp?


    @Query("delete from difficult_kp where courseId = :cid")
    fun deleteAll(cid: String)


    @Transaction
    fun deleteKp(cid: String, uid: String) {
        val kp = getDifficultKp(cid, uid)
        if (kp != null) {
            delete(kp)
        }
    }

    /**
     * True only when a row exists for both cid and uid.
     */
    @Transaction
    fun isDifficultKpExist(cid: String, uid: String): Boolean {
        return getDifficultKp(cid, uid) != null
    }

}
