/*
 * Room DAO for gambling_mission_table that reads back a stored record, or null when there is none,
 * and clears the whole table, on top of the BaseDao writes.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.Nullable;
import com.dorsara.cn.data.database.BaseDao;
import entity4.GamblingMissionRecord;

@Dao
public interface GamblingMissionDao extends BaseDao<GamblingMissionRecord> {

    @Query("select * from gambling_mission_table")
    @Nullable
    GamblingMissionRecord getMission();

    @Query("delete from gambling_mission_table")
    void deleteMission();
}
