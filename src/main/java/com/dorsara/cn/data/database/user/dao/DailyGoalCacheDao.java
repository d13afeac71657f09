/*
 * Declares the daily_goal_cache queries: bulk delete by uuid list, clear all, read all. Single-row
 * insert, replace and delete come from BaseDao.
 */
package com.dorsara.cn.data.database.user.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.annotation.NonNull;
import com.dorsara.cn.data.database.BaseDao;
import entity4.DailyGoalCache;

import java.util.List;

@Dao
public interface DailyGoalCacheDao extends BaseDao<DailyGoalCache> {
    /**
     * Overloads the inherited delete(entity); the list is expanded into one placeholder per
     * element.
     */
    @Query("delete from daily_goal_cache where uuid in (:uuids)")
    void delete(@NonNull List<String> uuids);

    @Query("delete from daily_goal_cache")
    void deleteAll();

    @Query("select * from daily_goal_cache")
    @NonNull
    List<DailyGoalCache> getAllCache();
}
