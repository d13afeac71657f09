/*
 * Declares the Room access contract for the global_time table: the shared BaseDao writes plus one
 * nullable read of a stored ts value.
 */
package com.dorsara.cn.data.database.global.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.Nullable;

import com.dorsara.cn.data.database.BaseDao;
import com.dorsara.cn.data.database.global.GlobalTimeEntry;

@Dao
public interface GlobalTimeDao extends BaseDao<GlobalTimeEntry> {
    @Query("select ts from global_time limit 1")
    @Nullable
    Long getTime();

}
