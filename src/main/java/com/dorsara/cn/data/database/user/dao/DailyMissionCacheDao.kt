/*
 * Keeps daily mission cache rows, each tagged with a date and a random token. The token lets a
 * single row be removed without touching other rows for the same date.
 */
package com.dorsara.cn.data.database.user.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorsara.cn.data.database.BaseDao
import entity4.DailyMissionCache
import java.util.UUID

@Dao
interface DailyMissionCacheDao : BaseDao<DailyMissionCache> {

    @Transaction
    fun insertCache(date: String) {
        // A fresh UUID on each call means repeated calls for one date give rows that differ by
        // token. deleteCache needs both values to remove one of them.
        val token = UUID.randomUUID().toString()
        insert(DailyMissionCache(token, date))
    }

    @Query("select * from daily_mission_cache_table")
    fun getAllChache(): List<DailyMissionCache>

    @Query("delete from daily_mission_cache_table where date = :date and token = :token")
    fun deleteCache(date: String,token:String)

    @Query("delete from daily_mission_cache_table")
    fun deleteAllCache()


}
