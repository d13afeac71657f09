/*
 * Queues SRS cache rows per course, each stamped with a random token. Callers read the rows of a
 * course and can later delete exactly those rows by their tokens.
 */
package com.dorsara.cn.data.database.user.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorsara.cn.data.database.BaseDao
import entity4.SrsCache
import java.util.UUID

@Dao
interface SrsCacheDao : BaseDao<SrsCache> {

    @Transaction
    fun insertCache(courseId:String,uid: String){
        // A new UUID per insert keeps repeated inserts of the same courseId and uid apart.
        val token = UUID.randomUUID().toString()
        insert(SrsCache(courseId,uid,token))
    }

    @Query("select * from srs_cache where courseId = :courseId")
    fun getAllChacheWithSameCourseId(courseId: String): List<SrsCache>


    @Query("delete from srs_cache where courseId = :courseId")
    fun deleteAllCacheWithSameCourseId(courseId: String)


    /**
     * Deleting by token removes only the rows a caller already read, so rows inserted after that
     * read remain.
     */
    @Query("delete from srs_cache where token in (:tokens)")
    fun deleteCaches(tokens: List<String>)

}
