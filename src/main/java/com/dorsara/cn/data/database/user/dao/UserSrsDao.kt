/*
 * Reads and writes per-course SRS rows in user_srs, keyed by courseId and uid, and can report
 * which uids of a list have no row yet.
 */
package com.dorsara.cn.data.database.user.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dorsara.cn.data.database.BaseDao
import entity4.UserSrs

@Dao
interface UserSrsDao : BaseDao<UserSrs> {

    @Query("select * from user_srs where courseId = :courseId")
    fun getAllSRSEntitiesWithSameCourseId(courseId: String): List<UserSrs>


    @Query("delete from user_srs where courseId = :courseId")
    fun deleteSRSWithSameCourseId(courseId: String)


    @Query("select * from user_srs where courseId = :courseId and uid = :uid")
    fun getSRSEntity(courseId: String, uid: String): UserSrs?


    @Query("select * from user_srs where courseId = :courseId and uid in (:uids)")
    fun getSRSs(courseId: String, uids: List<String>): List<UserSrs>


    /**
     * Returns only those ids from the list that already have a row for the course.
     */
    @Query("select uid from user_srs where courseId = :cid and uid in (:ids)")
    fun getSRSIds(cid: String, ids: List<String>): List<String>


    @Transaction
    fun getMissingSRS(cid: String, uids: List<String>): List<String> {
        // For example, uids [a, b, c] with only b stored give [a, c]. minus removes every copy of
        // a stored id, and duplicate missing ids are kept.
        return uids.minus(getSRSIds(cid, uids))
    }

    /**
     * Matches the row by its primary key. An entity with no matching row changes nothing.
     */
    @Update
    fun updateSRSEntity(entity: UserSrs)
}
