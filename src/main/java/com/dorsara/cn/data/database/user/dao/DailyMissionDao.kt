/*
 * Reads and clears daily_mission_table, which holds one mission row per date string, and can
 * gather the mission lists of several dates at once.
 */
package com.dorsara.cn.data.database.user.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorsara.cn.data.database.BaseDao
import entity4.DailyMission
import entity4.DailyMissionTable

@Dao
interface DailyMissionDao:BaseDao<DailyMissionTable> {
    @Query("select * from daily_mission_table where date = :date")
    fun getMission(date:String): DailyMissionTable?

    @Transaction
    fun getMission(dates:List<String>):Map<String,List<DailyMission>>{
        // Runs one query per date inside a single transaction. Dates without a row are left out
        // instead of mapped to an empty list. For example, dates [a, b] with only a stored give a
        // map holding just a.
        val result = mutableMapOf<String,List<DailyMission>>()
        dates.forEach {
            val mission = getMission(it)
            if (mission != null) {
                result[it] = mission.dailyMissions
            }
        }
        return result
    }

    @Query("select * from daily_mission_table")
    fun getAllMissions(): List<DailyMissionTable>


    @Query("delete from daily_mission_table")
    fun deleteAllMissions()

}
