/*
 * Declares the Room lookup of one app_preference row by its key column. Insert, replace and delete
 * calls come through BaseDao.
 */
package com.dorsara.cn.data.database.global.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorsara.cn.data.database.BaseDao;
import com.dorsara.cn.data.database.global.AppPreferenceEntry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface AppPreferenceDao extends BaseDao<AppPreferenceEntry> {
    @Nullable
    @Query("select * from app_preference where `key` = :key")
    AppPreferenceEntry getAppPreference(@NotNull String key);
}
